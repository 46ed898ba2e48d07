/*
 * Base activity for a paged pull-to-refresh list. A refresh or load-more sets the loading flag and
 * calls the subclass's loadData, and the subclass reports results through setTotal. onLoadComplete
 * then clears the flag, stops both spinners and shows the empty view when no rows remain. Network
 * errors and timeouts from a bound RequestHandler end the load the same way, and the load listener
 * set in bindViews fetches further pages until page * pageSize reaches total.
 */
package com.torvivan.android.job.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

/**
 * 可下拉滚动的Activity
 */
public abstract class SwipeLayoutActivity extends BaseActivity implements OnRefreshListener {
    public SwipeListAdapter adapter;
    protected TorvivanListView listView;
    private SwipeRefreshLayout refreshLayout;
    boolean loading;
    /**
     * This is 0 until the first refresh sets it to 1; SwipeLoadListener advances it by one for
     * each extra page.
     */
    int page = 0;
    int total = 0;
    int pageSize = 10;
    // 处理请求
    private RequestHandler request;
    // 空View,需要在列表为空时显示
    private View emptyView;

    /**
     * 设置总项目数量并结束加载
     */
    public final void setTotal(int total) {
        // Because this also ends the load, subclasses can call it once per response instead of
        // calling onLoadComplete.
        this.total = total;
        onLoadComplete();
    }

    /**
     * 绑定View
     * @param refreshLayout 刷新容器
     * @param listView      列表
     */
    public final void bindViews(SwipeRefreshLayout refreshLayout, TorvivanListView listView) {
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        // The load listener is created here, so paging works only after bindViews has run.
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setColorSchemeResources(R.color.blue, R.color.white, R.color.white, R.color.green);
        this.listView.setILoadListener(new SwipeLoadListener(this));
    }

    /**
     * 请求绑定的数据
     *
     * @param request 请求封装器
     */
    public final void requestData(RequestHandler request) {
        // Both request methods replace the previous request; a null request is stored but gets no
        // error callback.
        this.request = request;
        if (this.request != null) {
            this.request.setNetworkErrorListener(new SwipeRequestCallback(this));
        }
    }

    /**
     * 绑定数据请求和空页面
     * @param request       请求封装器
     * @param emptyView     空页面
     */
    public final void requestDataWithEmptyView(RequestHandler request, View emptyView) {
        this.request = request;
        this.emptyView = emptyView;
        if (this.request != null) {
            this.request.setNetworkErrorListener(new SwipeRequestWithEmptyViewCallback(this));
        }
    }

    public final void setLoading(Boolean x) {
        // Auto-unboxing makes a null argument throw NullPointerException.
        loading = x;
    }

    /**
     * 清空列表并重新加载当前页
     */
    public final void loadMore() {
        // Skipped entirely while a load runs, which is the same guard onRefresh uses.
        if (!loading) {
            loading = true;
            if (adapter != null) {
                adapter.clear();
            }
            loadData();
        }
    }

    /**
     * 获取日志标签,需要实现
     * @return
     */
    public abstract String getTag();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * 创建每一个Item的View
     * @param position      位置
     * @param convertView   当前View
     * @return
     */
    public abstract View getItemView(int position, View convertView);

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
        // A null adapter counts as empty; with no empty view bound, only the flag and the spinners
        // change.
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
     * 请求是否在进行中
     * @return 是/否
     */
    public final boolean isLoading() {
        return loading;
    }

    /**
     * 获取当前数据页码
     */
    public final int getPage() {
        return page;
    }

    /**
     * 获取每页数据数量
     */
    public final int getPageSize() {
        return pageSize;
    }

    @Override
    public void onRefresh() {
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
