/*
 * Lists the job positions of one fair as a paged, pull-to-refresh list. The fair id comes from the
 * launching intent and is stored with the paging values in a query map that lives with the
 * activity. initView fills that map once. Refresh and load-more update only the paging entries
 * before sending the same map to the presenter, which answers through showJobList. The first
 * answer creates the adapter and empty view, and later answers go to refreshData. Each row shows
 * area, salary, head count and a name icon chosen by job nature, and opens the job preview when
 * tapped.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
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
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.PositionManagementContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.PositionManagementPresenter;
import com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 职位管理界面
 */

public class PositionManagementActivity extends BaseMvpActivity<PositionManagementPresenter> implements PositionManagementContract.View2 {

    /**
     * Shared by initView and both load callbacks so each request overwrites the same map entries.
     */
    public static final String PAGE_SIZE_KEY = "pageSize";
    public static final String CURRENT_PAGE_KEY = "currentpage";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private int fairId;

    //请求参数的集合
    private Map<String, Object> queryParams = new HashMap();
    private CommonAdapter<FairJobBean> jobAdapter;


    public static void start(Context context, int fairId) {
        Intent starter = new Intent(context, PositionManagementActivity.class);
        starter.putExtra("fairId", fairId);
        context.startActivity(starter);
    }

    /**
     * Falls back to 0 when the intent has no fairId extra, as with any launch other than start().
     */
    private void readFairId() {
        Intent intent = getIntent();
        fairId = intent.getIntExtra("fairId", 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_man_list;
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        tvTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.ic_navback_white);
        StatusBarUtils.setTransparent(this);

        initStatusBar();

        // Must run before the map is filled below; otherwise the default 0 would be stored as
        // fairId.
        readFairId();

        initRefreshLayout(refreshLayout);
        queryParams.put(PAGE_SIZE_KEY, getPageSize());
        queryParams.put(CURRENT_PAGE_KEY, getCurrentPage());
        queryParams.put("fairId", fairId);

    }

    @Override
    protected void initPresenter() {
        // 注入
        getActivityComponent().inject(this);
    }

    @Override
    protected void onRefresh() {
        // Only the paging entries are refreshed here. fairId was put into the reused map in
        // initView and stays for every request.
        queryParams.put(PAGE_SIZE_KEY, getPageSize());
        queryParams.put(CURRENT_PAGE_KEY, getCurrentPage());
        presenter.loadJobs(queryParams);
    }

    @Override
    protected void onLoadMore() {
        queryParams.put(PAGE_SIZE_KEY, getPageSize());
        queryParams.put(CURRENT_PAGE_KEY, getCurrentPage());
        presenter.loadJobs(queryParams);
    }

    @Override
    public void showJobList(ArrayList<FairJobBean> jobList) {
        hideLoading();
        // The first list creates the adapter and its empty view; later lists go to refreshData,
        // which replaces or appends depending on isRefresh.
        if (jobAdapter == null) {
            jobAdapter = new CommonAdapter<FairJobBean>(R.layout.item_fair_position_management, jobList) {
                @Override
                protected void convertItem(BaseViewHolder helper, FairJobBean item, final int position) {
                    PositionManagementActivity.this.bindItem(helper, item, position);
                }
            };
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(jobAdapter);
            View empty = createEmptyView(getString(R.string.empty_22));
            ImageView backImage = empty.findViewById(R.id.iv_empty_logo);
            backImage.setImageResource(R.mipmap.ic_empty_ent);
            jobAdapter.setEmptyView(empty);
        } else {
            jobAdapter.refreshData(isRefresh, jobList);
        }
    }

    private void bindItem(BaseViewHolder helper, FairJobBean item, final int position) {
        // A failure while formatting the two info lines is printed and skipped, and the rest of
        // the row is still bound.
        try {
            helper.setText(R.id.tv_info1, String.format(getString(R.string.position_area_shalry),
                    StringUtils2.nullToEmpty(item.getWork_area()), StringUtils2.nullToEmpty(item.getSalary_name())));
            helper.setText(R.id.tv_info2, StringUtils2.formatString(R.string.fair_position_num, String.valueOf(item.getTake_num())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_job_name, item.getJob_name());
        Drawable drawable = null;
        //根据岗位性质显示不同的图标
        int jobNatureId = item.getJob_nature();
        // Full-time and part-time ids get their own icons; any other job nature id falls through
        // to the internship icon.
        if (jobNatureId == DTEnum.JobNature.fullTime.getId()) {
            // 全职
            drawable = ContextCompat.getDrawable(PositionManagementActivity.this, R.mipmap.ic_full_time_job);
        } else if (jobNatureId == DTEnum.JobNature.partTime.getId()) {
            // 兼职
            drawable = ContextCompat.getDrawable(PositionManagementActivity.this, R.mipmap.ic_part_time_job);
        } else {
            // 实习
            drawable = ContextCompat.getDrawable(PositionManagementActivity.this, R.mipmap.ic_training_job);
        }
        TextView tvJobName = (TextView) helper.getView(R.id.tv_job_name);
        tvJobName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The job id is read from the adapter data at the bound position, not from the item passed
        // to this call.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JobPreviewActivity.launch(PositionManagementActivity.this, 1,
                        jobAdapter.getData().get(position).getId(), true);

            }
        });

    }

}
