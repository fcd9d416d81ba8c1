/*
 * Wraps one RecyclerView in a pull-to-refresh layout and turns scrolling into paging and refresh
 * events. Subclasses supply the layout manager and adapter, and initView builds the list during
 * construction. A scroll listener marks the adapter as scrolling or idle and pauses or resumes
 * Glide image loads. Reaching the last item while moving down calls the loading callback, and a
 * pull gesture goes to onRefresh, which hands off to the refresh callback.
 */
package com.tellerel.core.activities.kezi.customview.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.tellerel.core.activities.kezi.customview.recyclerview.adapter.BaseRecyclerAdapter;

/**
 * 封装的recycleView
 * <p>
 * 范型LAYOUT：表示外部传入的layoutManager
 * 范型ADAPTER：表示要继承BaseRecyclerAdapter
 */
public abstract class BaseRecyclerView<LAYOUT extends RecyclerView.LayoutManager, ADAPTER extends BaseRecyclerAdapter>
        extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    private LoadingCallback mLoadingCallback;
    private RefreshCallback mRefreshCallback;
    /**
     * Set by onScrolled from the last vertical delta; it is true only while the latest movement
     * was downward.
     */
    private boolean isSlidingToLast = false;
    protected LAYOUT layoutManager;
    protected RecyclerView mRecyclerView;
    protected Context mContext;
    public ADAPTER baseRecyclerAdapter;

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Runs from the constructor, so the abstract factories and setPageChangeCallback execute
        // before any subclass field initializers; their implementations must not rely on subclass
        // fields.
        initView();
    }

    /**
     * 加载更多
     *
     * @param mLoadingCallback callback
     */
    public void addLoadingCallback(LoadingCallback mLoadingCallback) {
        this.mLoadingCallback = mLoadingCallback;
    }


    /**
     * 刷新
     *
     * @param mRefreshCallback callback
     */
    public void addRefreshCallback(RefreshCallback mRefreshCallback) {
        this.mRefreshCallback = mRefreshCallback;
    }


    /**
     * 创建layoutManager
     */
    public abstract LAYOUT getLayoutParam();

    /**
     * 初始化adapter
     */
    public abstract ADAPTER initAdapter();

    /**
     * 获取adapter
     */
    public ADAPTER getAdapter() {
        return baseRecyclerAdapter;
    }

    /**
     * 获取layoutManager
     */
    public LAYOUT getLayoutManager() {
        return layoutManager;
    }


    /**
     * 初始化View
     */
    public void initView() {
        mRecyclerView = new RecyclerView(mContext);
        // Both are created before being attached below; the scroll listener's null checks tolerate
        // a null adapter.
        baseRecyclerAdapter = initAdapter();
        layoutManager = getLayoutParam();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滑动时的判断，取最后一个完全可见的position
                    //通知适配器 不滑动
                    if (baseRecyclerAdapter != null) {
                        baseRecyclerAdapter.setScrolling(false);
                        // Rebinds all rows with the scrolling flag now false.
                        baseRecyclerAdapter.notifyDataSetChanged();
                    }
                    // Glide.with can throw, for example for a context whose activity is destroyed;
                    // the error is ignored and scroll handling goes on.
                    try {
                        Glide.with(getContext()).resumeRequests();
                    } catch (Exception e) {

                    }
                    // Stays 0 for a layout manager that is neither linear nor grid.
                    int lastVisibleIndex = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleIndex = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    } else if (layoutManager instanceof GridLayoutManager) {
                        lastVisibleIndex = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    }
                    //向下滑到最后一个item时加载更多
                    if (lastVisibleIndex == layoutManager.getItemCount() - 1 && isSlidingToLast) {
                        // Example: with 20 items, a last fully visible position of 19 and a
                        // downward last move, 19 equals 20 - 1 and onLoading fires; the same stop
                        // after scrolling up does not fire it.
                        if (mLoadingCallback != null) {
                            mLoadingCallback.onLoading();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //通知适配器 在滑动
                    if (baseRecyclerAdapter != null) {
                        baseRecyclerAdapter.setScrolling(true);
                    }
                    try {
                        Glide.with(getContext()).pauseRequests();
                    } catch (Exception e) {

                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {//向下滑动，判断是否滑动到底部
                    isSlidingToLast = true;
                } else {
                    // A zero delta also counts as not downward.
                    isSlidingToLast = false;
                }
            }
        });
        mRecyclerView.setAdapter(baseRecyclerAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // Keeps up to 10 spare views of view type 0 for reuse.
        if (mRecyclerView.getRecycledViewPool() != null)
            mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(mRecyclerView);
        // Routes the pull gesture to this class's onRefresh.
        setOnRefreshListener(this);
        setPageChangeCallback();
    }


    /**
     * 加载
     */
    public interface LoadingCallback {
        void onLoading();
    }

    /**
     * 刷新
     */
    public interface RefreshCallback {
        void onRefresh();
    }

    /**
     * An empty hook called last in initView, so an override also runs during construction.
     */
    public void setPageChangeCallback() {
    }


    @Override
    public void onRefresh() {
        if (mRefreshCallback != null) {
            mRefreshCallback.onRefresh();
        } else {
            // Without a callback the spinner is stopped at once; with one, the callback must call
            // setRefreshing(false) when it is done, since this class does not.
            setRefreshing(false);
        }
    }
}
