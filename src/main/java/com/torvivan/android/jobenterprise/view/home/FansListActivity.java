/*
 * Shows a paged list of users who followed the current account. Pull-to-refresh and load-more both
 * request a page through FansPresenter, and the presenter calls back into showFans with the rows.
 * The first callback builds the adapter, layout manager and empty view. Every later callback
 * passes the rows to the adapter together with the base class's isRefresh flag. Tapping a row
 * opens that student's resume preview.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.favorite.FansBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.home.contract.FansContract;
import com.torvivan.android.jobenterprise.view.home.presenter.FansPresenter;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 粉丝列表界面
 */
public class FansListActivity extends BaseMvpActivity<FansPresenter> implements FansContract.FansView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private CommonAdapter<FansBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_refresh;
    }

    /**
     * Refresh and load-more share one request. Which page is fetched depends only on
     * getCurrentPage from the base class.
     */
    @Override
    protected void onRefresh() {
        loadFans();
    }

    @Override
    protected void onLoadMore() {
        loadFans();
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        setupRefreshLayout(refreshLayout);
    }

    /**
     * Builds the request from the base class's page size and current page and hands it to the
     * presenter. The rows come back later through showFans.
     */
    private void loadFans() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        presenter.fetchFans(params);
    }

    @Override
    public void showFans(List<FansBean> datas) {
        // The progress indicator is dismissed before the rows are handled, whether or not the list
        // is empty.
        dismissProgress();
        // On the first response the adapter is created directly with the rows, so isRefresh is not
        // consulted. If that first page is empty, the empty view with the message icon is shown.
        if (adapter == null) {
            adapter = new CommonAdapter<FansBean>(R.layout.item_msg, datas) {
                @Override
                protected void convertItem(BaseViewHolder helper, FansBean item, int position) {
                    bindItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));

            View emptyView = emptyView(getString(R.string.empty_10));
            ImageView ivEmptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            ivEmptyLogo.setImageResource(R.mipmap.ic_empty_msg);
            adapter.setEmptyView(emptyView);
        } else {
            // Later responses are passed to refreshData together with the base class's isRefresh
            // flag.
            adapter.refreshData(isRefresh, datas);
        }
    }

    /**
     * Fills one row. The avatar is loaded from a URL built from the student id. The name falls
     * back to an empty string when missing, the remark is a fixed followed-me text, and the follow
     * time is formatted as yyyy-MM-dd. Clicking the row opens PreviewResumeActivity for the same
     * student id.
     */
    private void bindItem(BaseViewHolder helper, final FansBean item, int position) {
        ImageView ivUserLogo = helper.getView(R.id.iv_user_logo);
        ImageLoader.loadImage(this, ImageUrlBuilder.buildUrl(item.getStudent_id()), ivUserLogo);
        helper.setText(R.id.tv_user_name, StringUtils2.orDefault(item.getStudent_name(), ""));
        helper.setText(R.id.tv_remark, "关注了我");
        helper.setText(R.id.tv_time, DateUtils.formatTime(item.getAttention_time(), "yyyy-MM-dd"));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewResumeActivity.start(FansListActivity.this, item.getStudent_id());
            }
        });
    }
}
