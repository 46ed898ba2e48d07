/*
 * Adds paged pull-to-refresh and load-more to the presenter fragment. initRefresh binds a
 * SmartRefreshLayout, turns its events into page state and two overridable hooks each, and by
 * default starts a first refresh. Subclasses build requests from getCurrentPage and getPageSize
 * and end the indicators with finishRefresh, one of its aliases or stopLoading. showError takes
 * back a failed load-more page.
 */
package com.torvivan.android.jobenterprise.base.fragment;

import android.support.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;

/**
 * 带下拉刷新/上拉加载的列表 Fragment 基类：刷新时 isRefresh 为 true、页码回到 1；加载更多时页码加 1。
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment2<P> {

    protected boolean isRefresh = true;
    /**
     * Page number starting at 1: refresh sets it back to 1, and each load-more adds 1 before its
     * hooks run.
     */
    private int currentPage = 1;
    /**
     * True from a load-more until finishRefresh; it tells showError whether currentPage was
     * advanced.
     */
    private boolean loadingMore = false;
    private int pageSize = 10;
    private SmartRefreshLayout refreshLayout;

    /** 绑定刷新控件并自动刷新一次（加载第一页） */
    protected void initRefresh(SmartRefreshLayout layout) {
        initRefresh(layout, true);
    }

    /** 绑定刷新控件；autoRefresh 为 false 时不自动加载第一页 */
    protected void initRefresh(SmartRefreshLayout layout, boolean autoRefresh) {
        refreshLayout = layout;
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                isRefresh = true;
                // Reset before the hooks, so after loading pages 2 and 3 a pull still asks for
                // page 1.
                currentPage = 1;
                BaseMvpFragment.this.onRefresh();
                onRefreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                isRefresh = false;
                currentPage++;
                loadingMore = true;
                BaseMvpFragment.this.onLoadMore();
                onLoadMoreData();
            }
        });
        // With false, the listener is still set, but nothing loads until the user pulls or the
        // caller starts a refresh.
        if (autoRefresh) {
            layout.autoRefresh();
        }
    }

    protected void initRefreshLayout(SmartRefreshLayout layout) {
        initRefresh(layout);
    }

    protected void initRefreshLayout(SmartRefreshLayout layout, boolean autoRefresh) {
        initRefresh(layout, autoRefresh);
    }

    protected void setupRefreshLayout(SmartRefreshLayout layout) {
        initRefresh(layout);
    }

    protected void onRefresh() {
    }

    protected void onRefreshData() {
    }

    protected void onLoadMore() {
    }

    protected void onLoadMoreData() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** 结束刷新与加载状态 */
    public void finishRefresh() {
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void finishLoading() {
        finishRefresh();
    }

    public void finishLoad() {
        finishRefresh();
    }

    public void finishRefreshing() {
        finishRefresh();
    }

    public void finishRefreshLoading() {
        finishRefresh();
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void stopRefreshing() {
        finishRefresh();
    }

    /** A list's load is over: the refresh ends too, so a later autoRefresh loads again. */
    @Override
    public void stopLoading() {
        // Ends both indicators, then lets BaseFragment close the loading dialog.
        finishRefresh();
        super.stopLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        // A failed load-more from page 3 goes back to 2, so the next pull asks for 3 again. The
        // check keeps the page at 1 or above.
        if (loadingMore && currentPage > 1) {
            currentPage--;
        }
        finishRefresh();
        super.showError(throwable);
    }
}
