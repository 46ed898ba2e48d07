/*
 * Base fragment for a paged pull-to-refresh list. A refresh clears the adapter, sets page 1 and
 * calls the subclass's loadData, and FragmentLoadListener requests further pages until page *
 * pageSize reaches total. onLoadComplete, called by the subclass or by the network error
 * callbacks, clears the loading flag, stops the spinners and toggles the empty view. Unlike in
 * SwipeLayoutActivity, setTotal here does not end the load.
 */
package com.torvivan.android.job.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

/**
 * 可下拉滚动的Fragment
 */
public abstract class SwipeLayoutFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    public FragmentListAdapter adapter;
    protected TorvivanListView listView;
    private SwipeRefreshLayout refreshLayout;
    boolean loading;
    /**
     * Package-visible so FragmentLoadListener can read and advance it. It starts at 0, which with
     * total 0 makes the first load-more stop at once, since 0 >= 0.
     */
    int page = 0;
    int total = 0;
    int pageSize = 10;
    Context context;
    // 处理请求
    private RequestHandler request;
    // 空View,需要在列表为空时显示
    private View emptyView;

    /**
     * 设置总数量
     * @param total 总数量
     */
    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * 绑定需要用到的View
     * @param refreshLayout 刷新布局
     * @param listView      列表
     */
    public final void bindViews(SwipeRefreshLayout refreshLayout, TorvivanListView listView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        // getActivity is null before the fragment is attached, so this must run after attach, or
        // context stays null for the toast in FragmentLoadListener.
        context = getActivity();
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.blue, R.color.white, R.color.white, R.color.green);
        this.listView.setVerticalScrollBarEnabled(false);
        this.listView.setILoadListener(new FragmentLoadListener(this));
    }

    /**
     * 绑定数据请求
     * @param request 请求
     */
    public final void requestData(RequestHandler request) {
        // Replaces any earlier request; a null request is stored without a callback.
        this.request = request;
        if (this.request != null) {
            this.request.setNetworkErrorListener(new FragmentRequestCallback(this));
        }
    }

    /**
     * 绑定数据请求和空页面
     * @param request 请求
     * @param emptyView 空页面
     */
    public final void requestDataWithEmptyView(RequestHandler request, View emptyView) {
        this.request = request;
        this.emptyView = emptyView;
        if (this.request != null) {
            this.request.setNetworkErrorListener(new FragmentRequestWithEmptyViewCallback(this));
        }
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
        // Shows the empty view when the adapter is missing or has no rows and hides it otherwise;
        // nothing changes here without a bound empty view.
        if (adapter == null || adapter.getCount() == 0) {
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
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

    @Override
    public void onRefresh() {
        // A refresh during a running load is dropped; only onLoadComplete or FragmentLoadListener
        // clear the flag.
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
