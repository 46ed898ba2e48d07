/*
 * Lists job posts page by page with filters, and lets the user edit, publish, refresh, stop,
 * delete or copy each row. loadPosts turns the filter fields and paging into a request to the
 * presenter. onPostResult receives both list pages and the replies to state-change requests, and
 * tells them apart by pendingAction. The adapter and swipe manager are built on the first list
 * reply and reused after that. Each row's buttons are picked from its job state and fair state. An
 * RxBus message of type 3 on this class's key starts a new refresh.
 */
package com.torvivan.android.jobenterprise.view.post.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.view.post.base.PostCenterContract;
import com.daimajia.swipe.SimpleSwipeListener;
import com.torvivan.android.jobenterprise.view.post.adapter.PostListAdapter;
import com.torvivan.android.jobenterprise.view.post.presenter.PostCenterPresenter;
import com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity;
import com.torvivan.android.jobenterprise.view.post.view.JobPreviewActivity;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description: 我的职位
 */

public class PostCenterFragment extends BaseMvpFragment<PostCenterPresenter> implements PostCenterContract.PostCenterView {
    /**
     * Filled by PostCenterFragment_ViewBinding from the layout and set back to null when it
     * unbinds.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Null until the first list reply in onPostResult creates it; later replies feed their data
     * into this same adapter.
     */
    private PostListAdapter postAdapter;
    /**
     * Created right after the adapter, so it is null until the first list page arrives;
     * convertItem binds each row's SwipeLayout to it.
     */
    private SwipeItemRecyclerMangerImpl swipeManager;

    /**
     * Row last tapped in the click listener. The edit, delete, republish and dialog callbacks all
     * read its id, so a confirmation acts on whichever row was tapped last.
     */
    private PublishedPostBean selectedPost;
    private int selectedPosition;
    /**
     * Shared dialog for the delete and publish prompts; the stop prompt builds its own
     * ConfirmDialog so it can recolour the confirm text.
     */
    private ConfirmDialog dialogHelper;
    private LoginVerifyOverlay verifyOverlay;

    /**
     * Kept so onDestroy can unregister the same stream under the same key.
     */
    private Observable<RefreshEvent> refreshSubscription;

    /**
     * State-change request still waiting for its reply, one of the ACTION_ values. ACTION_NONE,
     * the int default 0, means the next onPostResult is a list page.
     */
    @ActionDef
    int pendingAction;

    /**
     * Filter values sent by loadPosts. A value of -1 for fairId, jobNature or jobState, or an
     * empty startDate, leaves that filter out of the request; jobName is always sent. jobState
     * starts at the posted id, so the first load shows only posted jobs.
     */
    private String jobName = "";
    private int fairId = -1;
    private String startDate = "";
    private long jobState = DTEnum.JobState.posted.getId();
    private long jobNature = -1;

    @Inject
    public PostCenterFragment() {
    }

    public static PostCenterFragment newInstance() {
        Bundle args = new Bundle();
        PostCenterFragment fragment = new PostCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refresh and load-more both go through loadPosts; which page is requested comes from the
     * inherited getCurrentPage.
     */
    @Override
    protected void onRefreshData() {
        loadPosts();
    }

    @Override
    protected void onLoadMoreData() {
        loadPosts();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Created here, before any row can be tapped, because the click and quota callbacks use
        // it.
        dialogHelper = new ConfirmDialog(getContext());

        setupRefreshLayout(smartRefreshLayout);

        // Only events of type 3 act, and each one calls finishRefresh. The cast assumes every
        // message under this key is a RefreshEvent.
        refreshSubscription = RxBus.getInstance().register(PostCenterFragment.class.getSimpleName());
        refreshSubscription.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                RefreshEvent event = (RefreshEvent) o;
                if (event.getType() == 3) {
                    finishRefresh();
                }
            }
        });
    }

    public void reload() {
        if (verifyOverlay != null) {
            verifyOverlay.clear();
        }
        setupRefreshLayout(smartRefreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same key as the register call in initEventAndData.
        RxBus.getInstance().unregister(PostCenterFragment.class.getSimpleName(), refreshSubscription);
    }

    /**
     * autoRefresh opens the refresh header and fires the layout's refresh listener;
     * finishRefresh(200) closes the header again after 200 ms.
     */
    public void finishRefresh() {
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.finishRefresh(200);
    }

    /**
     * Replaces all five filters at once, so a caller that wants to keep one must pass its current
     * value again; -1 or an empty string drops a filter.
     */
    public void applyFilter(String jobName, int fairId, String startDate, long jobNature, long jobState) {
        this.jobName = jobName;
        this.jobNature = jobNature;
        this.jobState = jobState;
        this.fairId = fairId;
        this.startDate = startDate;

        smartRefreshLayout.autoRefresh();
    }

    /**
     * Example: applyFilter("", -1, "", -1, -1) leaves only currentpage, pageSize and an empty
     * jobName in the map. The result comes back through onPostResult.
     */
    public void loadPosts() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", getCurrentPage());
        params.put("pageSize", getPageSize());
        params.put("jobName", jobName);
        if (fairId != -1) {
            params.put("fairId", fairId);
        }
        if (!TextUtils.isEmpty(startDate)) {
            params.put("startDate", startDate);
        }

        if (jobNature != -1) {
            params.put("jobNature", jobNature);
        }

        if (jobState != -1) {
            params.put("jobState", jobState);
        }

        presenter.loadPostList(params);
    }

    @Override
    public void onPostResult(FeedResult<PagerResult<PublishedPostBean>> result) {
        // Reply to a stop, delete or publish request. On success the list is reloaded so the row
        // shows its new state. The server message is shown either way, with null turned into an
        // empty string.
        if (pendingAction == ACTION_STOP || pendingAction == ACTION_DELETE || pendingAction == ACTION_PUBLISH) {
            if (result.isStatus()) {
                loadPosts();
            }
            showToast(StringUtils2.nullToEmpty(result.getMessage()));
            // Reset so that the reply to the reload above is treated as a list page.
            pendingAction = ACTION_NONE;
        } else if (pendingAction == ACTION_UPDATE) {
            showToast(StringUtils2.nullToEmpty(result.getMessage()));
            pendingAction = ACTION_NONE;
        } else {
            // Any other reply is a list page.
            finishLoading();
            if (postAdapter == null) {
                // Row binding: the text fields, a job-type icon, a coloured state label, three
                // swipe buttons whose text and visibility depend on the state, and the swipe
                // wiring.
                postAdapter = new PostListAdapter(R.layout.item_post_release, result.getResult().getData()) {
                    @Override
                    protected void convertItem(BaseViewHolder holder, PublishedPostBean item, int position) {
                        holder.setText(R.id.tv_info1, String.format(getString(R.string.resume_post_info),
                            StringUtils2.nullToEmpty(item.getWork_area()), StringUtils2.nullToEmpty(item.getSalary_name()), String.valueOf(item.getTake_num())));

                        // A timestamp of 0 counts as unset and prints as an empty string. For
                        // example, start 0 with an end date set gives a range whose left side is
                        // blank.
                        String startTime = item.getStart_time() != 0 ? DateUtils.format(item.getStart_time(), "yyyy-MM-dd") : "";
                        String endTime =  item.getEnd_time() != 0 ? DateUtils.format(item.getEnd_time(), "yyyy-MM-dd") : "";
                        holder.setText(R.id.tv_info2, String.format(getString(R.string.resume_validate_time), startTime, endTime));
                        holder.setText(R.id.tv_job_name, item.getJob_name());

                        int jobNature = item.getJob_nature();
                        Drawable drawable;
                        // Any job nature other than full-time or part-time, including unknown ids,
                        // gets the training icon.
                        if (jobNature == DTEnum.JobNature.fullTime.getId()) {
                            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_full_time_job);
                        } else if (jobNature == DTEnum.JobNature.partTime.getId()) {
                            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_part_time_job);
                        } else {
                            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_training_job);
                        }
                        ((TextView)holder.getView(R.id.tv_job_name)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // Default for btn_ed; the unposted and posted branches below overwrite its
                        // text and colour.
                        holder.setVisible(R.id.btn_ed, true);
                        holder.setText(R.id.btn_ed, "修改职位");
                        holder.setBackgroundColor(R.id.btn_ed, getResources().getColor(R.color.orange));

                        int jobState = item.getJob_state();
                        DTEnumItem jobStateItem = DTEnum.JobState.valueOfId(jobState);

                        TextView tvJobState = (TextView) holder.getView(R.id.tv_job_state);
                        tvJobState.setText(jobStateItem.getDtName());
                        tvJobState.setVisibility(View.VISIBLE);

                        // Orange for unposted, theme colour for posted, and gray for every other
                        // state.
                        if (jobState == DTEnum.JobState.unposted.getId()) {
                            tvJobState.setTextColor(getResources().getColor(R.color.orange));
                        } else if (jobState == DTEnum.JobState.posted.getId()) {
                            tvJobState.setTextColor(getResources().getColor(R.color.themeColor));
                        } else {
                            tvJobState.setTextColor(getResources().getColor(R.color.gray));
                        }

                        // Unposted: btn_re reads 编辑 and btn_ed reads 发布. btn_del (删除) is hidden
                        // when fair_state is 1.
                        if (jobState == DTEnum.JobState.unposted.getId()) {
                            if (item.getFair_state() == 1) {
                                holder.setVisible(R.id.btn_re, true);
                                holder.setVisible(R.id.btn_ed, true);
                                holder.setVisible(R.id.btn_del, false);
                            } else {
                                holder.setVisible(R.id.btn_re, true);
                                holder.setVisible(R.id.btn_ed, true);
                                holder.setVisible(R.id.btn_del, true);
                            }

                            holder.setText(R.id.btn_re, "编辑");
                            holder.setBackgroundColor(R.id.btn_re, getResources().getColor(R.color.orange));

                            holder.setText(R.id.btn_ed, "发布");
                            holder.setBackgroundColor(R.id.btn_ed, getResources().getColor(R.color.themeColor));

                            holder.setText(R.id.btn_del, "删除");
                            holder.setBackgroundColor(R.id.btn_del, getResources().getColor(R.color.color_FD3D3A));

                        } else if (jobState == DTEnum.JobState.posted.getId()) {
                            holder.setVisible(R.id.btn_ed, true);
                            holder.setVisible(R.id.btn_del, true);
                            holder.setVisible(R.id.btn_re, true);
                            holder.setText(R.id.btn_re, "刷新职位");
                            holder.setBackgroundColor(R.id.btn_re, getResources().getColor(R.color.themeColor));
                            holder.setText(R.id.btn_ed, "修改职位");
                            holder.setBackgroundColor(R.id.btn_ed, getResources().getColor(R.color.orange));
                            holder.setText(R.id.btn_del, "取消发布");
                            holder.setBackgroundColor(R.id.btn_del, getResources().getColor(R.color.color_FD3D3A));
                        } else {
                            // Stopped, expired and any other state: btn_re is hidden, btn_ed stays
                            // only for fair_state 1, and btn_del becomes the copy-as-template
                            // button.
                            if (item.getFair_state() == 1) { //招聘会职位
                                holder.setVisible(R.id.btn_ed, true);
                            } else {
                                holder.setVisible(R.id.btn_ed, false);
                            }

                            holder.setVisible(R.id.btn_re, false);
                            holder.setVisible(R.id.btn_del, true);
                            holder.setText(R.id.btn_del, "以此为模板新建职位");
                            holder.setBackgroundColor(R.id.btn_del, getResources().getColor(R.color.themeColor));
                        }

                        // Taps on these children reach the OnItemChildClickListener set after the
                        // adapter is built.
                        holder.addOnClickListener(R.id.btn_del);
                        holder.addOnClickListener(R.id.btn_re);
                        holder.addOnClickListener(R.id.btn_ed);
                        holder.addOnClickListener(R.id.ll_root);

                        final SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.sl_layout);
                        swipeManager.bindView(swipeLayout, position);
                        // A recycled SwipeLayout keeps its last listener in the tag keyed by
                        // R.id.iv_more_action. Removing that listener first stops listeners from
                        // piling up each time the view is rebound.
                        swipeLayout.removeSwipeListener((SimpleSwipeListener) swipeLayout.getTag(R.id.iv_more_action));
                        SimpleSwipeListener listener = new SimpleSwipeListener() {
                            @Override
                            public void onStartOpen(SwipeLayout layout) {
                                super.onStartOpen(layout);
                                // Opening one row closes every other row, so at most one row is
                                // open at a time.
                                swipeManager.closeAllExcept(layout);
                            }
                        };

                        swipeLayout.addSwipeListener(listener);
                        swipeLayout.setTag(R.id.iv_more_action, listener);
                        holder.addOnClickListener(R.id.iv_more_action);
                    }

                    // Tells the swipe support which view in each row is the SwipeLayout.
                    @Override
                    public int getSwipeLayoutResourceId(int position) {
                        return R.id.sl_layout;
                    }
                };

                // bindToRecyclerView lets getViewByPosition find row views later, which the click
                // listener uses to close a row.
                recyclerview.setAdapter(postAdapter);
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

                postAdapter.bindToRecyclerView(recyclerview);

                // Shown when the list has no data, with the empty-post image in place of the
                // default logo.
                View emptyView = createEmptyView(getString(R.string.empty_6));
                ImageView ivEmptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
                ivEmptyLogo.setImageResource(R.mipmap.ic_empty_post);
                postAdapter.setEmptyView(emptyView);

                swipeManager = new SwipeItemRecyclerMangerImpl(postAdapter);
            } else {
                // The new page goes to the existing adapter together with the inherited isRefresh
                // flag.
                postAdapter.refreshData(isRefresh, result.getResult().getData());
            }

            // Set again on every list page, replacing the previous listener.
            postAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The row is closed before any action; it may be null when the row is off
                    // screen.
                    SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(recyclerview, position, R.id.sl_layout);
                    if (swipeLayout != null)
                        swipeLayout.close();
                    selectedPosition = position;
                    selectedPost = (PublishedPostBean) adapter.getItem(position);
                    if (selectedPost == null) {
                        return;
                    }

                    int jobState = selectedPost.getJob_state();
                    int fairState = selectedPost.getFair_state();
                    // Button meaning depends on the row state. For example, btn_ed on an unposted
                    // row publishes it, while on any other row it opens the editor.
                    switch (view.getId()) {
                        case R.id.btn_ed:
                            editPosition(jobState);
                            break;
                        case R.id.btn_del:
                            deletePosition(jobState);
                            break;
                        case R.id.btn_re:
                            republishPosition(jobState);
                            break;
                        case R.id.ll_root:
                            openPreview(jobState, fairState);
                            break;
                        case R.id.iv_more_action:
                            if (swipeLayout != null) {
                                swipeLayout.open();
                            }
                            break;
                    }
                }
            });
        }
    }

    private void openPreview(int state, int fairState) {
        JobPreviewActivity.launch(getActivity(), state, selectedPost.getId(), fairState);
    }

    /**
     * State 0 first asks how many publishes remain. The reply goes to showRemainingPublishCount,
     * which asks the user to confirm the publish. Any other state opens the editor with the job
     * id, fair state and current state.
     */
    private void editPosition(int state) {
        if (state == 0) {
            presenter.queryRemainingPublishCount();
        } else {
            Intent intent = new Intent(getContext(), AddPositionActivity.class);
            intent.putExtra("jobId", selectedPost.getId());
            intent.putExtra("fairState", selectedPost.getFair_state());
            intent.putExtra("pagerCurrType", state);
            startActivity(intent);
        }
    }

    /**
     * State 0 opens the editor with the job id only. Any other state sends ACTION_UPDATE, passing
     * the action code itself as the operation.
     */
    private void republishPosition(int state) {
        if (state == 0) {
            Intent intent = new Intent(getContext(), AddPositionActivity.class);
            intent.putExtra("jobId", selectedPost.getId());
            startActivity(intent);
        } else {
            pendingAction = ACTION_UPDATE;
            presenter.updateJobState(String.valueOf(selectedPost.getId()), pendingAction);
        }
    }

    /**
     * Expired and stopped rows open the editor with their state, as a template for a new post.
     */
    private void deletePosition(int state) {
        if (state == STATE_EXPIRED || state == STATE_STOPPED) {
            Intent intent = new Intent(getContext(), AddPositionActivity.class);
            intent.putExtra("pagerCurrType", state);
            intent.putExtra("jobId", selectedPost.getId());
            startActivity(intent);
        } else {
            // State 0 equals STATE_UNPOSTED: it asks before deleting.
            if (state == 0) { // 未发布
                dialogHelper.confirm("是否确定删除此职位？", null, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pendingAction = ACTION_DELETE;
                        presenter.updateJobState(String.valueOf(selectedPost.getId()), pendingAction);
                    }
                });

            } else { // 已发布类型
                // 取消发布
                final CustomDialog dialog = new ConfirmDialog(getContext()).
                    confirm("是否确认停止该职位,停止之后再次发布需扣除职位份数？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks the selection again, since the dialog callback runs later.
                            if (selectedPost != null) {
                                pendingAction = ACTION_STOP;
                                presenter.updateJobState(String.valueOf(selectedPost.getId()), pendingAction);
                            }
                        }
                    });
                dialog.setTextColor(R.id.tv_confirm, R.color.orange);
                dialog.show();
            }

        }
    }

    /**
     * On success a count of 0 shows a quota-used-up message. Otherwise the count goes into the
     * prompt, for example 3 gives 您当前套餐剩余3个职位, and confirming sends ACTION_PUBLISH. On failure the
     * server message is shown.
     */
    @Override
    public void showRemainingPublishCount(FeedResult<Integer> result) {
        if (result.isStatus()) {
            if (result.getResult() == 0) {
                showToast("您当前套餐发布次数已用完");
            } else {
                dialogHelper.confirm("您当前套餐剩余" + String.valueOf(result.getResult()) + "个职位,确定是否直接发布", "取消发布", "发布", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pendingAction = ACTION_PUBLISH;
                        presenter.updateJobState(String.valueOf(selectedPost.getId()), pendingAction);
                    }
                });
            }

        } else {
            showToast(result.getMessage());
        }
    }

    // Marks fields that hold one of the ACTION_ values
    @Retention(RetentionPolicy.SOURCE)
    @interface ActionDef {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.include_recyclerview;
    }

    /**
     * Job-state codes. deletePosition compares the row's job_state with STATE_EXPIRED and
     * STATE_STOPPED, and the literal 0 used elsewhere equals STATE_UNPOSTED.
     */
    public static final int STATE_POSTED = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_UNPOSTED = 0;
    public static final int STATE_EXPIRED = 3;

    /**
     * Values held by pendingAction, also passed to presenter.updateJobState as the requested
     * operation. ACTION_NONE marks no request as pending.
     */
    public static final int ACTION_UPDATE = 3;
    public static final int ACTION_PUBLISH = 1;
    public static final int ACTION_STOP = 2;
    public static final int ACTION_DELETE = 4;
    public static final int ACTION_NONE = 0;
}
