/*
 * Base fragment for a pull-to-refresh list. bindViews wires the refresh layout and the list to
 * helper listeners, a refresh clears the adapter and asks the subclass to load page 1, and
 * onLoadComplete ends the cycle. The loading flag blocks overlapping refreshes, so subclasses need
 * to call onLoadComplete when a request finishes.
 */
package com.torvivan.android.job.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

/**
 * 含有下拉刷新列表样式的Fragment
 */
public abstract class ScrollSwipeListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public JobListAdapter adapter;
    protected TorvivanListView listView;
    private SwipeRefreshLayout refreshLayout;
    boolean loading;
    /**
     * Starts at 0 and is reset to 1 on each refresh. Like total and pageSize, it is
     * package-visible, so other classes in this package can read and change it.
     */
    int page = 0;
    int total = 0;
    int pageSize = 10;
    Context context;

    /**
     * 绑定需要用到的View
     * @param refreshLayout 刷新布局
     * @param listView      列表
     */
    public final void bindViews(SwipeRefreshLayout refreshLayout, TorvivanListView listView) {
        // Must be called after the fragment is attached, because context comes from getActivity,
        // which is null before that.
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        context = getActivity();
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.blue, R.color.white, R.color.white, R.color.green);
        this.listView.setVerticalScrollBarEnabled(false);
        this.listView.setILoadListener(new LoadMoreListener(this));
        this.listView.setScrollUpOrDownListener(new ScrollListener(this));
    }

    public abstract void loadMore();

    public abstract void onScroll(int currentScrollState);

    /**
     * 创建每一项的View
     * @param position      位置
     * @param convertView   当前View
     * @return
     */
    public abstract View getItemView(int position, View convertView);

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 设置总个数
     * @param total 个数
     */
    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * 请求完成
     */
    public final void onLoadComplete() {
        loading = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (listView != null) {
            listView.loadComplete();
        }
    }

    /**
     * 获取当前页码
     * @return 当前页码
     */
    public final int getPage() {
        return page;
    }

    /**
     * 获取每页数据条数
     * @return 每页数据条数
     */
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    public void onRefresh() {
        // Ignored while a load is running; in this class only onLoadComplete clears the flag.
        if (!loading) {
            loading = true;
            if (adapter != null) {
                adapter.clear();
            }
            page = 1;
            loadData();
        }
    }
}
