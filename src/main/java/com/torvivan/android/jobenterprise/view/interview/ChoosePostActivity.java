/*
 * Lists the company's posted jobs in a pull-to-refresh list and lets the user mark at most one
 * row. The marked job goes back to the caller when the confirm menu item is tapped. Refresh and
 * load-more send the same paged query to the presenter, which answers through showPosts. The first
 * answer builds the adapter and empty view, and later answers refresh the rows. The mark is kept
 * in two places that must stay in step: selectedPosition, and the selected flag on the bean, which
 * is drawn as a check mark.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.interview.contract.ChoosePostContract;
import com.torvivan.android.jobenterprise.view.interview.presenter.ChoosePostPresenter;
import com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择职位列表
 */
public class ChoosePostActivity extends BaseMvpActivity<ChoosePostPresenter> implements ChoosePostContract.View2 {
    /**
     * Extra key under which the chosen job is put in the result intent; callers read it back with
     * the same key.
     */
    public final static String intentDataKey = "intent_data";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //adapter
    private CommonAdapter<PublishedPostBean> adapter;
    //Selected position
    private int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_post;
    }

    @Override
    protected void onRefresh() {
        // Both handlers issue the same request; which page is sent depends on getCurrentPage in
        // the base class.
        requestPostList();
    }

    @Override
    protected void onLoadMore() {
        requestPostList();
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        toolbar.setNavigationIcon(R.mipmap.ic_close_icon);
        //SmartRefreshLayout
        initRefreshLayout(refreshLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_confirm) {
            //confirm
            if (selectedPosition == -1) {
                // selectedPosition is -1 when no row is marked, so confirming then only shows a
                // hint and keeps the screen open.
                ToastUtils.showLong("请选择职位");
                return true;
            }
            //选中该position数据并返回
            Intent resultIntent = new Intent();
            // The bean is passed as a Serializable extra, so the cast requires PublishedPostBean
            // to implement Serializable.
            resultIntent.putExtra(intentDataKey, (Serializable) adapter.getData().get(selectedPosition));
            //返回
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        return true;
    }


    private void requestPostList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", getPageSize());
        params.put("currentpage", getCurrentPage());
        params.put("pushTimeType", 0);
        params.put("jobState", DTEnum.JobState.posted.getId());
        presenter.getPostList(params);
    }

    @Override
    public void showPosts(List<PublishedPostBean> list) {
        // Stops the refresh or load-more indicator before the list is updated.
        finishRefresh();
        // Only the first response creates the adapter, attaches it with its layout manager and
        // builds the empty view shown when there are no rows.
        if (adapter == null) {
            //adapter
            adapter = new CommonAdapter<PublishedPostBean>(R.layout.item_choose_post, list) {
                @Override
                protected void convertItem(BaseViewHolder holder, PublishedPostBean item, int position) {
                    ChoosePostActivity.this.convertItem(holder, item, position);
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            //设置Empty view
            View emptyView = createEmptyView(getString(R.string.empty_6), true, "发布职位");
            ImageView ivEmptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            Button btAction = (Button) emptyView.findViewById(R.id.bt_action);
            ivEmptyLogo.setImageResource(R.mipmap.ic_empty_post);
            //发布职位
            btAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The empty view's button leads to the add-job screen, so a user with no
                    // posted jobs can create one.
                    AddPositionActivity.start(ChoosePostActivity.this);
                }
            });
            adapter.setEmptyView(emptyView);
        } else {
            if (isRefresh) {
                // A refresh replaces the rows, so an old index would point at a different job; the
                // mark is dropped first.
                selectedPosition = -1;
            }
            adapter.refreshData(isRefresh, list);
        }
    }

    /*
    item view convert
    */
    private void convertItem(BaseViewHolder holder, PublishedPostBean item, final int position) {
        holder.setText(R.id.tv_post_name, StringUtils2.defaultIfEmpty(item.getJob_name(), ""));
        String category = StringUtils2.defaultIfEmpty(item.getSalary_name(), "未填写");
        String addr = StringUtils2.defaultIfEmpty(item.getWork_area(), "未填写");
        item.getDeliver_num();
        DTEnum.SalaryType type = DTEnum.SalaryType.valueOfIdForDt(item.getSalary_type());
        String info;
        // Negotiable salaries get no unit; otherwise the unit name follows a slash, e.g. unit name
        // U gives the middle argument /U between category and area.
        if (item.getSalary_type() == DTEnum.SalaryType.negotiable.getChooseId()) {
            info = String.format(getString(R.string.post_post_info), category, "", addr);

        } else {
            info = String.format(getString(R.string.post_post_info), category, "/" + type.getChooseName(), addr);
        }
        holder.setText(R.id.tv_post_info, info);
        // The check mark follows the bean's flag, which the click listener below sets and clears;
        // that listener is replaced on every bind and keeps the position of that bind.
        holder.setVisible(R.id.iv_selected, item.isSelected());
        // item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选中与否
                if (selectedPosition != -1) {
                    //清除之前选中
                    adapter.getData().get(selectedPosition).setSelected(false);
                    //再次点击取消选择
                    if (selectedPosition == position) {
                        // Example: with row 2 marked, tapping row 2 again leaves -1, while tapping
                        // row 5 unmarks 2 and marks 5.
                        selectedPosition = -1;
                    } else {
                        selectedPosition = position;
                        adapter.getData().get(position).setSelected(true);
                    }
                } else {
                    selectedPosition = position;
                    adapter.getData().get(position).setSelected(true);
                }
                // Redraws all rows so both the old row and the new row update their check mark.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
