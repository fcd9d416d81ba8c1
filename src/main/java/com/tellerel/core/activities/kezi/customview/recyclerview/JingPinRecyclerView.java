/*
 * Fills BaseRecyclerView's two hooks for the JingPin list: a vertical LinearLayoutManager and a
 * JingPinAdapter, which JingPinFragment reaches through getAdapter to load rows.
 */
package com.tellerel.core.activities.kezi.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tellerel.core.activities.kezi.customview.recyclerview.adapter.JingPinAdapter;

/**
 * 精品列表
 */
public class JingPinRecyclerView extends BaseRecyclerView<LinearLayoutManager, JingPinAdapter> {

    public JingPinRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinearLayoutManager getLayoutParam() {
        // mContext comes from BaseRecyclerView, and the default orientation gives one row per
        // line.
        return new LinearLayoutManager(mContext);
    }

    @Override
    public JingPinAdapter initAdapter() {
        // A new adapter starts with no rows until setDataList is called.
        return new JingPinAdapter();
    }
}
