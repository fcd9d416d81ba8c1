/*
 * Binds a list of JingPinBean data items to item_jing_pin rows, one row per item, showing each
 * game's name, list title and new price. The list arrives whole through setDataList, which redraws
 * every row. Until then there are no rows.
 */
package com.tellerel.core.activities.kezi.customview.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.DataBean.JingPinBean;

import java.util.List;

public class JingPinAdapter extends BaseRecyclerAdapter<JingPinAdapter.ViewHolder> {
    /**
     * Held as given and not copied, so later changes to the caller's list need another notify
     * before they show.
     */
    private List<JingPinBean.ResultBean.DataBean> dataList;

    public void setDataList(List<JingPinBean.ResultBean.DataBean> dataList) {
        this.dataList = dataList;
        // A full refresh, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null before the first setDataList, which counts as zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jing_pin, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null here.
        JingPinBean.ResultBean.DataBean data = dataList.get(position);
        holder.gameName.setText(data.getGame_Name());
        holder.listTitle.setText(data.getList_Title());
        holder.newPrice.setText(data.getNew_Price());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView gameName;
        TextView listTitle;
        TextView newPrice;

        /**
         * Views are looked up once per holder and then reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            gameName = itemView.findViewById(R.id.game_name);
            listTitle = itemView.findViewById(R.id.list_title);
            newPrice = itemView.findViewById(R.id.new_price);
        }
    }
}
