/*
 * Shows the JingPin list and fills it from the backend. onCreateView builds a fresh list view,
 * registers this fragment as its refresh callback and sends the first request at once. Each answer
 * stops the spinner and, when it carries a result, replaces the adapter's rows.
 */
package com.tellerel.core.activities.kezi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tellerel.core.activities.kezi.DataBean.JingPinBean;
import com.tellerel.core.activities.kezi.api.ApiClient;
import com.tellerel.core.activities.kezi.customview.recyclerview.BaseRecyclerView;
import com.tellerel.core.activities.kezi.customview.recyclerview.JingPinRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 部落：精品游戏列表
 */
public class JingPinFragment extends Fragment implements BaseRecyclerView.RefreshCallback {
    private JingPinRecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new JingPinRecyclerView(getContext(), null);
        mRecyclerView.addRefreshCallback(this);
        // The spinner is turned on before the request, so the list reads as loading until an
        // answer stops it.
        mRecyclerView.setRefreshing(true);
        onRefresh();
        return mRecyclerView;
    }

    @Override
    public void onRefresh() {
        // On Android, Retrofit runs these callbacks on the main thread, so they may touch views.
        ApiClient.getBannerService(getContext()).getJingPin().enqueue(new Callback<JingPinBean>() {
            @Override
            public void onResponse(Call<JingPinBean> call, Response<JingPinBean> response) {
                mRecyclerView.setRefreshing(false);
                JingPinBean bean = response.body();
                // A non-2xx reply gives a null body. In that case, or when there is no result, the
                // rows already shown stay as they were.
                if (bean != null && bean.getResult() != null) {
                    mRecyclerView.getAdapter().setDataList(bean.getResult().getData());
                }
            }

            @Override
            public void onFailure(Call<JingPinBean> call, Throwable t) {
                // Network errors and bodies that Gson can't parse land here and only stop the
                // spinner.
                mRecyclerView.setRefreshing(false);
            }
        });
    }
}
