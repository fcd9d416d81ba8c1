/*
 * Shows a fixed list of text sticker entries as rows of a RecyclerView and reports the chosen
 * entry's value to a listener. The constructor builds the list once. Each bound row gets a click
 * handler that forwards its entry's stickerValue, and the ViewHolder keeps the one TextView that
 * shows stickerName.
 */
package com.huantansheng.easyphotos.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.sticker.StickerModel;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;

import java.util.ArrayList;
import java.util.List;

public class TextStickerAdapter extends RecyclerView.Adapter<TextStickerAdapter.TextStickerViewHolder> {
    private OnStickerValueSelectedListener listener;
    private List<TextStickerData> dataList;

    public TextStickerAdapter(Context context, OnStickerValueSelectedListener listener) {
        this.listener = listener;
        dataList = new ArrayList<>();
        // Index 0 is the hint entry; the list is still empty here, so add(0, …) puts it in the
        // same place a plain add would.
        dataList.add(0, new TextStickerData(context.getString(R.string.text_sticker_hint_name_easy_photos), context.getString(R.string.text_sticker_hint_easy_photos)));
        // This entry's value is the literal "-1", which is passed to the listener unchanged like
        // any other value.
        dataList.add(new TextStickerData(context.getString(R.string.text_sticker_date_easy_photos), "-1"));
        // The static list's current items are copied in once, so entries added to it later do not
        // show until a new adapter is built.
        dataList.addAll(StickerModel.textDataList);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TextStickerViewHolder holder, int position) {
        final TextStickerData data = dataList.get(position);
        holder.textView.setText(data.stickerName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onStickerValueSelected(data.stickerValue);
                    // Rebinds every row after each click; a click with no listener does nothing,
                    // not even a rebind.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public TextStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_sticker_easy_photos, parent, false);
        return new TextStickerViewHolder(view);
    }

    public static class TextStickerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public TextStickerViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.puzzle);
        }
    }

    public interface OnStickerValueSelectedListener {
        void onStickerValueSelected(String value);
    }
}
