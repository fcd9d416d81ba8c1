/*
 * Adapter base holding a scrolling flag that subclasses can read. The flag stays false until
 * setScrolling is called.
 */
package com.tellerel.core.activities.kezi.customview.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerView的adapter，滑动时isScrolling为true
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected boolean isScrolling;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }
}
