/*
 * Lists the logged-in enterprise user's own job postings in a swipe-to-refresh list, with colors
 * per state and an operations dialog for each row. Setup is split in two. initViews runs after
 * view injection and sets viewsCreated. setUserVisibleHint then does the one-time setup of
 * context, inflater, the three response handlers and broadcast registration, once the tab is
 * visible and its views exist. Loading runs from loadData to requestData, which posts the query
 * map to listHandler. getItemView attaches JobDeliverClickListener and
 * PositionOperationClickListener to each row. PositionOperationClickListener and its dialog read
 * and write the shared jobInfo, hurlInfo, isMore, cityCount and filter fields.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.AuditState;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostAddActivity_;
import com.torvivan.android.jobenterprise.jobpost.po.JobPostInfo;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 主页职位tab页
 */
@EFragment(R.layout.fragment_position)
public class PositionFragment extends SwipeLayoutFragment {


    /**
     * View injection fills these before initViews runs, so no code may touch them earlier.
     * ScrollListener reads resultList and addPositionButton directly.
     */
    @ViewById(R.id.result_list)
    TorvivanListView resultList;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * noThingsTips is handed to requestDataWithEmptyView during the first visible setup. noJobTips
     * is checked in onActivityResult to decide whether to replay the empty-list add action.
     */
    @ViewById(R.id.noThingsTips)
    RelativeLayout noThingsTips;
    @ViewById(R.id.noJobTips)
    RelativeLayout noJobTips;
    @ViewById(R.id.addPosition)
    Button addPositionButton;

    /**
     * All three are created only in the first visible setup. listHandler receives list pages.
     * operateHandler receives the stop and publish results sent from the row dialog.
     * jobInfoHandler receives the single-job details that are requested when a row's action button
     * is tapped.
     */
    ObjectRequestHandler listHandler;
    ObjectRequestHandler operateHandler;
    ObjectRequestHandler jobInfoHandler;
    /** 上下文 **/
    Context activityContext;
    /**
     * visibleToUser and viewsCreated together gate the one-time setup in setUserVisibleHint.
     * viewsCreated becomes true only at the end of initViews.
     */
    protected boolean visibleToUser;
    protected boolean viewsCreated;
    /** 是否同步修改 **/
    Integer isMore;
    /** 关联的城市数 **/
    Integer cityCount;
    /** 日志标签 **/
    private final String logTag = "PositionFragment";
    /** 应用内广播 **/
    LocalBroadcastManager broadcastManager = null;
    /** 共用的广播接收者(职位发布更新) **/
    CommonBroadcastReceiver updateReceiver = null;
    /** 加载对象 **/
    LayoutInflater inflater = null;
    /** 当前页 **/
    int pageIndex = 0;
    /** 我的职位查询条件 **/
    JobPostInfo jobPostQuery = new JobPostInfo();
    /** 请求时的提示文字 **/
    String keyword = "";
    /** 首次加载 **/
    boolean firstLoad=true;

    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;


    /** 保存搜索条件 **/
    /* 职位名称 */
    String filterJobName="";
    /* 职位KEYWORD */
    String filterJobKey="";
    /* 开始时间 */
    String filterStartDate="";
    /* 结束时间 */
    String filterEndDate="";
    /* 城市ID */
    String filterWorkAreaId="";
    /**
     * Like the other filter strings, this is reset to empty by PositionOperationClickListener
     * before every job-details request.
     */
    String filterWorkPlace="";
    /* 职位状态 */
    String filterJobState="";

    /** 职位信息 **/
    JobInfo jobInfo;
    /** 职位详情 **/
    JobHurlInfo hurlInfo;


    public PositionFragment() {
        // Required empty public constructor
    }

    /**
     * 获取我的发布职位
     */
    void requestData(JobPostInfo searchKey) {
        // A request is posted only when LoginCmd.loggedIn is set. Otherwise onLoadComplete ends
        // the load without sending anything. Any exception is logged and swallowed, so the caller
        // gets no error signal.
        try {
            if (LoginCmd.loggedIn) {
                Map<String, Object> s = new HashMap<String, Object>();
                // With a null searchKey the map stays empty and the request is still posted, with
                // no paging or filter fields. Otherwise paging is first written onto searchKey
                // from getPage and getPageSize, then copied into pageSize and currentpage.
                if (searchKey != null) {
                    searchKey.setPage(getPage());
                    searchKey.setPageSize(getPageSize());
                    // Each server key takes the getter beside it, and the names do not match one
                    // to one. jobKey comes from getWorkDescription, jobState from getSalaryMin,
                    // jobNature from getSalaryMax and workAreaId from getEducateLevel.
                    s.put("jobName", searchKey.getJobTitle());
                    s.put("jobKey", searchKey.getWorkDescription());
                    s.put("jobState", searchKey.getSalaryMin());
                    s.put("jobNature", searchKey.getSalaryMax());
                    s.put("startDate", searchKey.getStartDate());
                    s.put("endDate", searchKey.getEndDate());
                    s.put("workAreaId", searchKey.getEducateLevel());
                    s.put("workPlace", searchKey.getWorkPlace());
                    s.put("pageSize", searchKey.getPageSize());
                    s.put("currentpage", searchKey.getPage());
                }
                String url = Config.getUrl("getMyPostStatsList_url");
                // A null or empty keyword is sent as null; any other text is passed as the fourth
                // argument, the prompt shown for the request.
                String searchKeys = keyword != null && !keyword.equals("") ? keyword : null;
                HttpRequests.post(url, s, listHandler, searchKeys);
            } else {
                onLoadComplete();
            }
        } catch (Exception e) {
            LogUtil.logError(this.getClass(), e);
        }
    }


    /**
     * Desc:设置view对象
     */

    @Override
    public final View getItemView(int position, View convertView) {
        PositionViews holder = null;
        try {
            // The adapter's items are read as JobHurlInfo. dt may be null when the nature id
            // matches no JobNature entry, and both the tag text and the color switch below handle
            // that case.
            JobHurlInfo info = (JobHurlInfo) this.adapter.getItem(position);
            DT dt = DTEnum.JobNature.valueOfId(info.getJobNature());
            // This is view-holder reuse. A new row is inflated and its subviews looked up once,
            // the holder is stored in the view's tag, and recycled rows read it back instead of
            // searching again.
            if (convertView == null) {
                holder = new PositionViews(PositionFragment.this);
                convertView = inflater.inflate(R.layout.item_homeposition_withblank, null);

                holder.postLayout = (LinearLayout) convertView.findViewById(R.id.postLayout);

                holder.workTypeText = (TextView) convertView.findViewById(R.id.workType);
                holder.jobNameText = (TextView) convertView.findViewById(R.id.positionName);
                holder.newResumeCountText = (TextView) convertView.findViewById(R.id.newResumeCount);
                holder.browsedCountText = (TextView) convertView.findViewById(R.id.is_browsed);
                holder.interviewCountText = (TextView) convertView.findViewById(R.id.is_interview);
                holder.newResumeLayout = (LinearLayout) convertView.findViewById(R.id.newResume);
                holder.haveScanLayout = (LinearLayout) convertView.findViewById(R.id.haveScan);
                holder.haveInviteLayout = (LinearLayout) convertView.findViewById(R.id.haveInvite);

                holder.actionButton = (Button) convertView.findViewById(R.id.editBtn);
                // The action button is made visible only when the row is first created; recycled
                // rows keep that visibility.
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.statusText = (TextView) convertView.findViewById(R.id.pause);
                holder.haveInviteText = (TextView) convertView.findViewById(R.id.haveInviteText);
                holder.haveScanText = (TextView) convertView.findViewById(R.id.haveScanText);
                holder.newResumeText = (TextView) convertView.findViewById(R.id.newResumeText);

                holder.divider = convertView.findViewById(R.id.divider);

                convertView.setTag(holder);
            } else {
                holder = (PositionViews) convertView.getTag();
            }

            if (position < this.adapter.getCount()) {
                holder.divider.setVisibility(View.VISIBLE);
            }


            holder.workTypeText.setText(dt == null ? "" : dt.getDtName());

            // Only ids 1 to 3 set a tag color; other ids clear the background. This switch must
            // stay before the state block, whose gray tag overrides it.
            switch (dt == null ? -1 : dt.getId()) {
                case 1:
                    holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_blue);
                    break;
                case 2:
                    holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_green);
                    break;
                case 3:
                    holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_zong);
                    break;
                default:
                    holder.workTypeText.setBackgroundResource(0);
                    break;
            }

            holder.jobNameText.setText(info.getJobName());
            // A null count shows as "0". A value such as 5 becomes "5" through string
            // concatenation.
            holder.newResumeCountText.setText(info.getNewsDeliverNum() != null ? info.getNewsDeliverNum() + "" : "0");
            holder.browsedCountText.setText(info.getBrowsedNum() != null ? info.getBrowsedNum() + "" : "0");
            holder.interviewCountText.setText(info.getInterviewNum() != null ? info.getInterviewNum() + "" : "0");

            // Stopped and expired jobs are grayed, and this gray tag overrides the nature color
            // set above. Unposted and posted jobs get green, orange, blue and black text. A null
            // state, or an id matching none of the four, leaves the status text and colors as the
            // recycled row last had them.
            if (info.getJobState() != null && info.getJobState() == DTEnum.JobState.stopPosted.getId()) {
                // 灰
                holder.statusText.setText("已暂停");
                holder.statusText.setBackgroundResource(R.drawable.shape_position_state_gray);
                holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_gray);
                holder.haveInviteText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.haveScanText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.newResumeText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.jobNameText.setTextColor(getResources().getColor(R.color.grayItem));
            } else if (info.getJobState() != null && info.getJobState() == DTEnum.JobState.unposted.getId()) {
                holder.statusText.setBackgroundResource(R.drawable.shape_position_state_unposted);
                holder.statusText.setText("未发布");
                // 绿
                holder.haveInviteText.setTextColor(Color.parseColor("#89c613"));
                // 橙
                holder.haveScanText.setTextColor(Color.parseColor("#f97f01"));
                // 蓝
                holder.newResumeText.setTextColor(Color.parseColor("#40d2dd"));
                // 黑
                holder.jobNameText.setTextColor(Color.parseColor("#0c0c0c"));
            } else if (info.getJobState() != null && info.getJobState() == DTEnum.JobState.posted.getId()) {
                // 绿
                holder.statusText.setBackgroundResource(R.drawable.shape_position_state_green);
                holder.statusText.setText("发布中");
                holder.haveInviteText.setTextColor(Color.parseColor("#89c613"));
                holder.haveScanText.setTextColor(Color.parseColor("#f97f01"));
                holder.newResumeText.setTextColor(Color.parseColor("#40d2dd"));
                holder.jobNameText.setTextColor(Color.parseColor("#0c0c0c"));
            } else if (info.getJobState() != null && info.getJobState() == DTEnum.JobState.outDated.getId()) {
                // 灰
                holder.statusText.setText("已过期");
                holder.statusText.setBackgroundResource(R.drawable.shape_position_state_gray);
                holder.haveInviteText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.workTypeText.setBackgroundResource(R.drawable.shape_worktype_gray);
                holder.haveScanText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.newResumeText.setTextColor(getResources().getColor(R.color.grayItem));
                holder.jobNameText.setTextColor(getResources().getColor(R.color.grayItem));
            }

            // New listeners are built on every bind, so a recycled row acts on the job it now
            // shows, not the one it was created for.
            holder.postLayout.setOnClickListener(new JobDeliverClickListener(this, info));
            holder.actionButton.setOnClickListener(new PositionOperationClickListener(this, info));

        } catch (Exception e) {
            // Errors are logged, and the row is returned as far as it was bound.
            LogUtil.logError(this.getClass(), e);
        }
        return convertView;
    }

    @Override
    public final void loadData() {
        // The spinner is shown before the request so it stays visible while loading. requestData
        // then refreshes the paging on the stored jobPostQuery each time.
        swipeLayout.setRefreshing(true);
        requestData(this.jobPostQuery);
    }

    @AfterViews
    public final void initViews() {
        // 上下滑动时
        resultList.setScrollUpOrDownListener(new ScrollListener(this));
        // The receiver for the updateJobpost action is built here but registered only in
        // setUserVisibleHint's one-time block. onDestroy unregisters it whenever it is non-null.
        updateReceiver = new CommonBroadcastReceiver(getActivity(), "updateJobpost", new JobpostUpdateReceiver(this));
        // The manager is fetched here because both registration in setUserVisibleHint and
        // unregistration in onDestroy use it.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        addPositionButton.setVisibility(View.VISIBLE);
        // A blank footer is appended, so the list's count includes one extra item.
        // ScrollListener's last-position check counts that item too.
        resultList.addFooterView(LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_blank_view, null));

        // This is set last, so setUserVisibleHint starts the first load only after every injected
        // view and the receiver exist. initViews itself never starts loading.
        viewsCreated = true;
    }

    @Click(R.id.noJobAdd)
    protected final void onNoJobAddClick() {
        // Adding needs a login. A logged-in user who is not audited, or whose audit state is
        // close, goes to CommonErrorActivity_ instead of the add form. Without a login, autoLogin
        // runs with PositionRefreshCallback.
        if (LoginCmd.loggedIn) {
            if (LoginCmd.isAudited() && LoginCmd.auditState != AuditState.close.getId()) {
                startActivity(new Intent(getActivity(), JobPostAddActivity_.class));
            } else {
                startActivity(new Intent(getActivity(), CommonErrorActivity_.class));
            }
        } else {
            LoginCmd.autoLogin(activityContext, true, new PositionRefreshCallback(this));
        }

    }

    @Click(R.id.addPosition)
    protected final void onAddButtonClick() {
        // This uses the same gate as onNoJobAddClick, but its login fallback uses
        // PositionReloadCallback instead.
        if (LoginCmd.loggedIn) {
            if (LoginCmd.isAudited() && LoginCmd.auditState != AuditState.close.getId()) {
                startActivity(new Intent(getActivity(), JobPostAddActivity_.class));
            } else {
                startActivity(new Intent(getActivity(), CommonErrorActivity_.class));
            }
        } else {
            LoginCmd.autoLogin(activityContext, true, new PositionReloadCallback(this));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a login result, the add flow is replayed for each entry point that is visible: the
        // empty-list tip, the add button, or both.
        if (resultCode == CommonCmd.LoginResultCode) {
            if (noJobTips.getVisibility() == View.VISIBLE) {
                onNoJobAddClick();
            }
            if (addPositionButton.getVisibility() == View.VISIBLE) {
                onAddButtonClick();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // 取消注册广播
            if (updateReceiver != null) {
                // The receiver is unregistered before super.onDestroy. An exception from either
                // step is logged rather than rethrown.
                broadcastManager.unregisterReceiver(updateReceiver);
            }
            // 调用fragment的onDestroy
            super.onDestroy();
        } catch (Exception e) {
            LogUtil.logError(this.getClass(), e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first-time block runs at most once, because firstLoad is cleared at its end. If the
        // tab becomes visible before initViews, nothing loads until a later visible hint arrives
        // with viewsCreated set.
        if (this.getUserVisibleHint()) {
            if (this.getUserVisibleHint()) {
                visibleToUser = true;
                // 在视图已创建且对用户可见时首次加载数据
                if (viewsCreated && visibleToUser && firstLoad) {
                    // activityContext, the inflater and all handlers are first set here;
                    // getItemView and every request depend on this block having run.
                    activityContext = getActivity();
                    // 初始对象
                    inflater = LayoutInflater.from(activityContext);
                    // 初始化handler
                    listHandler = new JobListResponseHandler(this, activityContext);
                    listHandler.setSessionErrorListener(new FeedbackSessionHandler(this));
                    // 无数据提示
                    requestDataWithEmptyView(listHandler, noThingsTips);
                    // operateHandler and jobInfoHandler are used only by the row dialog listeners,
                    // and each has its own session-error listener.
                    operateHandler = new FeedbackResponseHandler(this, activityContext);
                    operateHandler.setSessionErrorListener(new FeedbackErrorHandler(this));
                    jobInfoHandler = new MapResponseHandler(this, activityContext);
                    jobInfoHandler.setSessionErrorListener(new FeedbackRetryHandler(this));
                    // 设置视图
                    bindViews(swipeLayout, resultList);
                    // 绑定广播
                    try {
                        // Registration has its own try, so a failure here is logged and the first
                        // refresh below still runs.
                        broadcastManager.registerReceiver(updateReceiver, updateReceiver.filter);
                    } catch (Exception e) {
                        LogUtil.logError(this.getClass(), e);
                    }


                    // The first load starts only after the handlers and list are bound, because
                    // every request posts its response to listHandler.
                    this.onRefresh();

                    firstLoad=false;

                }


            } else {
                visibleToUser = false;
            }
        }
    }
}
