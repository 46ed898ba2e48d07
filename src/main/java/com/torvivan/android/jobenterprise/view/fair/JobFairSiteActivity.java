/*
 * Drives an employer's on-site job fair dashboard. It reads fairId and dataType from the launching
 * Intent, asks the presenter whether a questionnaire applies, and starts a location fix once
 * permission is held. It then renders the fair summary counters, a paged list of candidates who
 * can be invited, and a short list of incoming deliveries. Data arrives through the view
 * callbacks, which update adapters and fields such as inProgress, jobList and selectedInviteIndex
 * that the click handlers later read. Presenter polling starts in onResume, stops in onStop, and
 * is paused while the invite dialog is open.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.StuDeliveryResumeBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.InputValidator;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.camera.CameraListActivity;
import com.torvivan.android.jobenterprise.view.employ.FaceDeliveryActivity;
import com.torvivan.android.jobenterprise.view.fair.contract.JobFairSiteContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.JobFairSitePresenter;
import com.torvivan.android.jobenterprise.view.fair.service.RemindService;
import com.torvivan.android.jobenterprise.view.interview.InterviewListActivity;
import com.torvivan.android.jobenterprise.view.qrcode.ScanActivity;
import com.torvivan.android.jobenterprise.view.resume.ArrangeInterviewActivity;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;
import com.torvivan.android.jobenterprise.view.setting.ShareAppActivity;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.torvivan.android.jobenterprise.wiget.animator.recycler.RecyclerItemAnimator;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 现场招聘会主界面
 */
public class JobFairSiteActivity extends BaseMvpActivity<JobFairSitePresenter>
        implements JobFairSiteContract.JobFairSiteView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_match_icon)
    ImageView ivMatchIcon;
    /**
     * Like the other NumberRunningTextView counters, this is filled by showFairInfo through
     * setContent with the number converted to a String.
     */
    @BindView(R.id.tvNumOfInvite)
    NumberRunningTextView tvNumOfInvite;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvNumOfVistors)
    NumberRunningTextView tvNumOfVistors;
    @BindView(R.id.tv_enter_text)
    TextView tvEnterText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvInbox)
    NumberRunningTextView tvInbox;
    @BindView(R.id.tvInterview)
    NumberRunningTextView tvInterview;
    @BindView(R.id.tvJobFairLiveVideo)
    TextView tvJobFairLiveVideo;
    @BindView(R.id.tvJobFairReport)
    TextView tvJobFairReport;
    @BindView(R.id.tvJobFairScan)
    TextView tvJobFairScan;
    @BindView(R.id.tvRecuitmentPosition)
    NumberRunningTextView tvRecuitmentPosition;
    @BindView(R.id.tvNumOfApply)
    NumberRunningTextView tvNumOfApply;
    @BindView(R.id.tvJobFairSign)
    TextView tvJobFairSign;
    @BindView(R.id.tvJobFairSiteBooth)
    TextView tvJobFairSiteBooth;
    @BindView(R.id.recyclerviewDelivery)
    RecyclerView recyclerviewDelivery;
    /**
     * Container for the delivery list. It is made visible only while deliveryAdapter holds at
     * least one row, and it is toggled in showDeliveryList, onDeliveryIgnored and
     * onActivityResult.
     */
    @BindView(R.id.layout_delivery)
    LinearLayout layout_delivery;

    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * Created lazily by the first showInviteList call. The invite dialog, showFairJobs and
     * onInviteResult all index its data with selectedInviteIndex, so they rely on the adapter
     * already existing.
     */
    private CommonAdapter<JobFairSiteForInviteBean> inviteAdapter;
    /**
     * Grid adapter inside the invite dialog, backed directly by jobList. Changing flags on jobList
     * entries and then notifying is enough to redraw the grid.
     */
    private CommonAdapter<FairJobBean> positionAdapter;
    private RecyclerView inviteRecyclerView;
    /**
     * Built once on the first showInviteDialog call and reused afterwards, together with its
     * listeners and positionAdapter.
     */
    private CustomDialog inviteDialog;
    private CommonAdapter<StuDeliveryResumeBean> deliveryAdapter;

    /**
     * Built in initData. notifyAdapterDelayed starts this service after a delivery refresh that
     * inserted rows, and onDestroy stops it.
     */
    private Intent remindServiceIntent;
    /**
     * Set to true when showDeliveryList inserts a delivery. It is passed to notifyAdapterDelayed,
     * which starts the remind service and clears the flag on the UI thread.
     */
    private boolean needsServiceRestart;

    /**
     * Cleared and refilled with a single student id for each ArrangeInterviewActivity launch;
     * accostIds below is handled the same way with the delivery id.
     */
    private ArrayList<String> studentIds = new ArrayList<>();
    private ArrayList<String> accostIds = new ArrayList<>();

    /**
     * Scratch buffer reused by updateInviteList. It is cleared on each call, so addData receives
     * only the rows that are new or changed in that round.
     */
    private List<JobFairSiteForInviteBean> pendingInvites = new ArrayList<>();
    /**
     * Fair jobs shared by the invite dialog and positionAdapter. While it is empty, tapping an
     * invite button requests the first page instead of opening the dialog.
     */
    private ArrayList<FairJobBean> jobList = new ArrayList<>();
    /**
     * Request map for the invite list. fairId and kind are set once in initData; pageSize and
     * currentpage are overwritten before each request.
     */
    private Map<String, Object> pageParams = new HashMap<>();
    private Map<String, Object> inviteParams = new HashMap<>();
    /**
     * Request map for paging the fair jobs. Its currentpage entry follows accostPage.
     */
    private Map<String, Object> accostParams = new HashMap<>();


    /**
     * One-based page of fair jobs. It is incremented before each load-more request from the dialog
     * grid.
     */
    private int accostPage = 1;
    private int accostPageSize = 16;

    /**
     * Defaults to 0 when the Intent has no fairId extra.
     */
    private int fairId;
    /**
     * Defaults to 1. A value of 1 or 3 shows the match entry, 2 or 3 is match mode, 4 changes how
     * fair details open, and any value other than 1 limits deliveries to one row.
     */
    private int dataType;
    /**
     * 选中同学
     */
    private int selectedDeliveryIndex;
    /**
     * Row of the invite list whose button was last tapped. The dialog, showFairJobs and
     * onInviteResult read it, so that row must stay at the same index until the invite result
     * arrives.
     */
    private int selectedInviteIndex;

    /**
     * Rebuilt on each dialog confirm as a comma-terminated id list; for example, selected jobs 5
     * and 9 give "5,9,".
     */
    private StringBuilder selectedJobIds = new StringBuilder();
    /**
     * Cleared and refilled with the fair name on each showFairInfo call, then one status suffix is
     * appended before it is shown as the title.
     */
    private StringBuilder titleBuilder = new StringBuilder();

    //刷新页码
    private int currentPage = 1;
    /**
     * Page count taken from the last full invite load. Load-more stops once currentPage would
     * exceed it.
     */
    private long totalPages;
    /**
     * True only while the current time lies between the fair's start and end. It gates the invite
     * buttons and resume preview from the list, and it is passed to the inbox and job hunting
     * screens.
     */
    private boolean inProgress;
    /**
     * Set when the dialog confirm sends an invite and read by the dismiss listener to decide
     * whether to restart polling. onInviteResult and onInviteFailed restart polling and clear it.
     */
    private boolean inviteSubmitted;
    private boolean showQuestionnaire;
    private Integer questionnaireId;

    /**
     * Error code from the last failed questionnaire check. A value of 3 sends the menu's question
     * item to the results screen.
     */
    private Integer errorCode;

    /**
     * 经度
     */
    private double longitude;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * Becomes true on the first location callback. signInFair refuses to send anything until this
     * is set.
     */
    private boolean locationReady = false;
    /**
     * 定位
     */
    private LocationClient locationClient;
    /**
     * 定位动态权限码
     */
    private static final int locationRequestCode = 100;
    // 未签到
    private final int stateUnsigned = 1;
    // 已签到
    private final int stateSigned = 2;
    // 当前入场签到状态
    private int signState = stateUnsigned;

    /**
     * The extra keys here must match the ones read back in initData.
     */
    public static void launch(Context context, int fairId, int dataType) {
        Intent intent = new Intent(context, JobFairSiteActivity.class);
        intent.putExtra("fairId", fairId);
        intent.putExtra("dataType", dataType);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent() {
        getActivityComponent().inject(this);
    }

    /**
     * The menu is cleared first because invalidateOptionsMenu in onQuestionnaireResult calls this
     * again, and the newly chosen layout must replace the old one.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        if (showQuestionnaire) {
            getMenuInflater().inflate(R.menu.menu_share_and_question, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_share_white, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share_white) {
            startActivity(new Intent(this, ShareAppActivity.class));
        } else if (item.getItemId() == R.id.menu_question) {
            // errorCode is an Integer, so the null check must come before the comparison unboxes
            // it.
            if (errorCode != null && errorCode == 3) {
                QuestionnaireResultActivity.start(this, fairId);
            } else {
                QuestionnaireActivity.start(this, fairId, questionnaireId);
            }

        }
        return true;
    }

    /**
     * Does nothing; the refresh layout's own indicators are closed in showInviteList instead.
     */
    @Override
    public void hideLoading() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_fair_site;
    }

    @Override
    protected void initData() {

        // 5.0及以下版本去掉标题栏的外边距
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // The cast requires the toolbar's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            toolbar.setLayoutParams(layoutParams);
        }
        initToolbar(toolbar, "");
        // Created before any list loads, because notifyAdapterDelayed may start this service and
        // onDestroy stops it.
        remindServiceIntent = new Intent(this, RemindService.class);
        initWindow();

        StatusBarUtils.setImmersive(this);
        // Footer paging for the invite list. Each load-more call asks for the next page and
        // appends it.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage++;
                // With totalPages 3 and currentPage already 3, the increment gives 4. That exceeds
                // 3, so the page is reverted to 3 and the footer switches to no-more-data.
                if (currentPage > totalPages) {
                    ToastUtils.showLong("没有更多了");
                    currentPage--;
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageSize is reset here because showFairInfo may have narrowed it to 1 for its
                // top-of-list refresh.
                pageParams.put("pageSize", getPageSize());
                pageParams.put("currentpage", currentPage);
                // false makes showInviteList append the page instead of treating it as a refresh.
                presenter.loadInviteList(pageParams, false);
            }
        });
        fairId = getIntent().getIntExtra("fairId", 0);
        dataType = getIntent().getIntExtra("dataType", 1);

        pageParams.put("fairId", fairId);
        pageParams.put("kind", 1);
        pageParams.put("pageSize", getPageSize());
        pageParams.put("currentpage", currentPage);

        accostParams.put("fairId", fairId);
        accostParams.put("pageSize", accostPageSize);
        accostParams.put("currentpage", accostPage);

        // The questionnaire check and the location permission flow run independently; the fair
        // info and lists arrive later through the presenter callbacks.
        presenter.checkQuestionnaire(fairId);
        getPermission(); // 获取定位权限
    }

    /**
     * 邀请投递列表
     */
    private void showInviteDialog() {
        // Polling stops while the dialog is open. The dismiss listener restarts it unless an
        // invite was sent; in that case onInviteResult or onInviteFailed restarts it.
        presenter.stopPolling();
        // Jobs the selected student was already invited to are marked both selected and remote.
        // Ids are compared as Strings, so for an earlier list [5] and jobs 5 and 9, job 5 is
        // marked and job 9 is cleared.
        if ((inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList()) != null && (inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList()).size() != 0) {
            for (int i = 0; i < jobList.size(); i++) {
                jobList.get(i).setSelect(false);
                jobList.get(i).setRemote(false);
                for (int j = 0; j < (inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList()).size(); j++) {
                    if (String.valueOf(jobList.get(i).getId()).equals(String.valueOf((inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList()).get(j).getJob_id()))) {
                        jobList.get(i).setSelect(true);
                        jobList.get(i).setRemote(true);
                    }
                }
            }
        } else {
            // With no earlier invites, every job starts unselected and not remote.
            for (int i = 0; i < jobList.size(); i++) {
                jobList.get(i).setSelect(false);
                jobList.get(i).setRemote(false);
            }
        }

        // Only the first call builds the dialog, its listeners and the grid adapter; later calls
        // just show it again.
        if (inviteDialog == null) {
            inviteDialog = new ConfirmDialog(this).createDialog(R.layout.dialog_jobfairsite_invite);
            inviteDialog.setOnViewClickListener(R.id.tvCancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });
            inviteDialog.setOnViewClickListener(R.id.tvOk, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteParams.put("fairId", fairId);
                    inviteParams.put("studentId", inviteAdapter.getData().get(selectedInviteIndex).getStu_id());
                    // The builder is reused, so it is emptied before collecting the selected ids.
                    selectedJobIds.delete(0, selectedJobIds.length());
                    for (int i = 0; i < jobList.size(); i++) {
                        if (jobList.get(i).isSelect()) {
                            selectedJobIds.append(jobList.get(i).getId());
                            selectedJobIds.append(",");
                        }
                    }
                    // An empty builder means no job is selected, so nothing is sent and the dialog
                    // stays open.
                    if ("".equals(selectedJobIds.toString())) {
                        ToastUtils.showLong("请选择招聘职位");
                    } else {
                        inviteParams.put("jobIds",
                                selectedJobIds.toString());

                        inviteDialog.dismiss();
                        presenter.sendInvite(inviteParams);
                        inviteSubmitted = true;
                    }
                }
            });
            inviteDialog.setOnViewClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inviteDialog.dismiss();
                }
            });

            // Runs for every dismissal, whether from cancel, close or a successful confirm.
            inviteDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!inviteSubmitted)
                        presenter.startPolling(fairId);
                }
            });

            inviteRecyclerView = (RecyclerView) inviteDialog.findView(R.id.recyclerView);
            positionAdapter = new CommonAdapter<FairJobBean>(R.layout.item_invite_positoin, jobList) {

                @Override
                protected void convertItem(BaseViewHolder helper, FairJobBean item, int position) {
                    TextView tvInvitePosition = helper.getView(R.id.tvInvitePosition);
                    tvInvitePosition.setText(StringUtils2.nullToEmpty(item.getJob_name()));
                    // Remote jobs are drawn as already invited before isSelect is checked;
                    // otherwise a selected job is highlighted and an unselected one is drawn in
                    // plain style.
                    if (item.isRemote()) {
                        tvInvitePosition.setTextColor(0xffffffff);
                        tvInvitePosition.setBackgroundResource(R.drawable.shape_enableinvite_position);
                    } else {
                        if (item.isSelect()) {
                            tvInvitePosition.setTextColor(0xffffffff);
                            tvInvitePosition.setBackgroundResource(R.drawable.shape_invite_position);
                        } else {
                            tvInvitePosition.setTextColor(ContextCompat.getColor(JobFairSiteActivity.this, R.color.color_333));
                            tvInvitePosition.setBackgroundResource(R.drawable.shape_noinvite_position);
                        }
                    }
                }
            };
            inviteRecyclerView.setAdapter(positionAdapter);
            inviteRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Remote jobs ignore taps. Tapping any other job toggles it and clears
                    // isSelect on every other job, remote ones included, so after a tap at most
                    // one job is selected while remote jobs still look invited.
                    if (!jobList.get(position).isRemote()) {
                        for (int i = 0; i < jobList.size(); i++) {
                            if (i == position) {
                                jobList.get(i).setSelect(!jobList.get(i).isSelect());
                            } else {
                                jobList.get(i).setSelect(false);
                            }
                        }
                        positionAdapter.notifyDataSetChanged();
                    }
                }

            });

            // Each request moves to the next job page; showFairJobs appends the result to jobList
            // and ends or completes the loading state.
            positionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    accostPage++;

                    accostParams.put("currentpage", accostPage);
                    presenter.loadFairJobs(accostParams);
                }
            }, inviteRecyclerView);
            // The empty view's logo is hidden, so only the text of the string resource shows.
            View view = getEmptyView(getResources().getString(R.string.empty_22));
            view.findViewById(R.id.iv_empty_logo).setVisibility(View.GONE);
            positionAdapter.setEmptyView(view);

        } else
            inviteDialog.show();
        // Runs in both branches so a reopened dialog reflects the flags reset above.
        positionAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_title, R.id.searchCedt, R.id.llNumOfVisitors, R.id.ll_sign_count, R.id.tvJobFairSiteBooth,
            R.id.tvJobFairLiveVideo, R.id.tvJobFairSign, R.id.tvJobFairReport, R.id.tvJobFairScan,
            R.id.llRecuitmentPosition, R.id.llInbox, R.id.llNumOfInvite, R.id.llInterview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvJobFairLiveVideo:
                CameraListActivity.start(this, fairId);
                break;
            case R.id.tvJobFairReport:
                // The report URL is the configured static base followed by the fair id; for
                // example, a base ending in "/" with fairId 42 gives that base plus "42".
                CommonWebViewActivity.start(this, "招聘报告",
                        String.format("%s%d", AppConfig.getValue("fairStaticUrl"), fairId));
                break;
            case R.id.tvJobFairScan:
                // Request code 155 is routed to handleScanResult in onActivityResult.
                startActivityForResult(new Intent(this, ScanActivity.class), 155);
                break;
            case R.id.tvJobFairSiteBooth:
                openFaceDelivery();
                break;
            case R.id.tv_title:
                // A dataType of 4 opens details with the type passed along; every other value
                // opens them by fair id alone.
                if (dataType == 4) {
                    FairDetailActivity.startWithDataType(this, fairId, dataType);
                } else {
                    FairDetailActivity.startWithFairId(this, fairId);
                }
                break;
            case R.id.llInbox:
                FairInboxActivity.start(this, fairId, inProgress);
                break;
            case R.id.llInterview:
                InterviewListActivity.start(this, fairId);
                break;
            case R.id.llRecuitmentPosition:
                PositionManagementActivity.start(this, fairId);
                break;
            case R.id.llNumOfInvite:
                JobSeekerActivity.start(this, fairId, isMatchMode());
                break;
            case R.id.llNumOfVisitors:
                // A dataType of 1 or 3 makes this tile the smart match entry, matching the label
                // set in showFairInfo; any other value opens job hunting with mode 1.
                if (dataType == 1 || dataType == 3) {
                    IntelligentMatchActivity.start(this, fairId, dataType);
                } else {
                    JobHuntingActivity.start(this, fairId, 1, inProgress);
                }
                break;
            case R.id.ll_sign_count:
            // Both views fall through to job hunting with mode 0.
            case R.id.searchCedt:
                JobHuntingActivity.start(this, fairId, 0, inProgress);
                break;
            case R.id.tvJobFairSign:
                // 签到
                if (signState == stateUnsigned) {
                    signInFair();
                }
                break;
            default:
                break;
        }
    }

    // 现场招聘会签到
    private void signInFair() {
        // Sign-in needs a location fix; until the first callback arrives the user only sees a
        // message.
        if (!locationReady) {
            new ConfirmDialog(this).showMessage(getResources().getString(R.string.fair_getting_ordinate), "确定");
            return;
        }
        // Coordinates go under lat and lon next to fairId, and the presenter answers through
        // onSignResult.
        Map<String, Object> map = new HashMap<>();
        map.put("fairId", fairId);
        map.put("lat", latitude);
        map.put("lon", longitude);
        presenter.signIn(map);
    }

    /**
     * 现场招聘会开始定位
     */
    private void startLocation() {
        // Any earlier client is stopped first. startLocation can run twice after a grant, once
        // from onPermissionsGranted and once through the AfterPermissionGranted re-invocation of
        // getPermission.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getApplicationContext());
        // Takes one fix: it stores the coordinates, sets locationReady, and stops the client after
        // the first callback.
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                longitude = location.getLongitude();
                latitude = location.getLatitude();
                locationReady = true;
                if (locationClient != null) {
                    locationClient.stop();
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    // 现场招聘会签到处理
    @Override
    public void onSignResult(FeedResult result) {
        // The server message is shown whatever the outcome; only a successful status locks the
        // sign button.
        new ConfirmDialog(this).showMessage(result.getMessage(), "确定");
        if (result.isStatus()) {
            updateSignState(stateSigned);
        }
    }

    /**
     * The signed state dims and disables the sign button, and signState records the value that
     * onViewClicked checks.
     */
    private void updateSignState(int state) {
        if (state == stateSigned) {
            tvJobFairSign.setAlpha(0.3f);
            tvJobFairSign.setEnabled(false);
            tvJobFairSign.setText(getResources().getString(R.string.fair_signed));
        } else {
            tvJobFairSign.setAlpha(1);
            tvJobFairSign.setEnabled(true);
            tvJobFairSign.setText(getResources().getString(R.string.jobfairsite_sign));
        }
        this.signState = state;
    }

    /**
     * 获取定位的权限
     */
    @AfterPermissionGranted(locationRequestCode)
    public void getPermission() {
        String[] neededPerms = {Manifest.permission.ACCESS_FINE_LOCATION};
        // With the permission already held, location starts at once; otherwise the grant later
        // re-enters this method through the AfterPermissionGranted annotation.
        if (EasyPermissions.hasPermissions(this, neededPerms)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_get_location),
                    locationRequestCode, neededPerms);
        }
    }

    /**
     * 权限获取成功
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        startLocation();
    }

    /**
     * 权限拒绝
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The denial message appears only when fine location is among the denied permissions.
        super.onPermissionsDenied(requestCode, perms);
        if (perms.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            new ConfirmDialog(this).showMessage(getResources().getString(R.string.fair_ordinate_deny), "确定");
        }
    }

    private void openFaceDelivery() {
        FaceDeliveryActivity.launch(this, fairId);
    }


    @Override
    public void showInviteList(List<JobFairSiteForInviteBean> jobFairSiteForInviteBeans, boolean isRefresh, long totalPages) {
        // The single-row polling refresh does not describe the real page count.
        if (inviteAdapter == null || !isRefresh) {
            // totalPages is kept on the first load or when a page is appended, so only refresh
            // callbacks after the adapter exists leave it unchanged.
            this.totalPages = totalPages;
        }
        if (refreshLayout != null) {
            // Both indicators are closed at once, since this callback serves pull refresh and
            // load-more alike.
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
        }

        if (inviteAdapter == null) {
            inviteAdapter = new CommonAdapter<JobFairSiteForInviteBean>(R.layout.item_jobfairsite_new, jobFairSiteForInviteBeans) {
                @Override
                protected void convertItem(BaseViewHolder helper, JobFairSiteForInviteBean item, int position) {
                    bindInviteItem(helper, item, position);
                }
            };
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(inviteAdapter);
            // The 600 ms add animation matches the sleep in notifyAdapterDelayed, so the full
            // redraw comes after inserted rows finish animating.
            recyclerview.setItemAnimator(new RecyclerItemAnimator());
            recyclerview.getItemAnimator().setAddDuration(600);
            recyclerview.getItemAnimator().setChangeDuration(0);

            View view = getEmptyView(getString(R.string.empty_20));
            ImageView emptyIcon = (ImageView) view.findViewById(R.id.iv_empty_logo);
            emptyIcon.setImageResource(R.mipmap.ic_empty_search);
            inviteAdapter.setEmptyView(view);

            inviteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // Tapping a row previews the resume only while the fair is in progress.
                    if (!inProgress) return;
                    PreviewResumeActivity.start(JobFairSiteActivity.this, inviteAdapter.getData().get(position).getStu_id(), fairId, isMatchMode());
                }

            });

            inviteAdapter.refreshData(isRefresh, jobFairSiteForInviteBeans);
        } else {
            // Later calls merge rows through updateInviteList instead of replacing the data.
            updateInviteList(jobFairSiteForInviteBeans, isRefresh);
        }

    }

    /**
     * Match mode covers dataType 2 and 3; the same flag is passed to the resume preview and job
     * seeker screens.
     */
    private boolean isMatchMode() {
        return dataType == 3 || dataType == 2;
    }

    /* 处理数据的更新过程，只把新增或有变化的条目加入列表 */
    private void updateInviteList(List<JobFairSiteForInviteBean> jobFairSiteForInviteBeans, boolean isRefresh) {
        // An empty batch returns early and also skips the delayed redraw.
        if (jobFairSiteForInviteBeans.size() == 0) {
            return;
        }
        pendingInvites.clear();
        for (int i = 0; i < jobFairSiteForInviteBeans.size(); i++) {
            /*adapter的data中是否包含jobfairsitebean对象*/
            if (!inviteAdapter.getData().contains(jobFairSiteForInviteBeans.get(i))) {
                pendingInvites.add(jobFairSiteForInviteBeans.get(i));
            } else {
                int index = inviteAdapter.getData().indexOf(jobFairSiteForInviteBeans.get(i));
                if ((inviteAdapter.getData().get(index).getSign_time() == null && jobFairSiteForInviteBeans.get(i).getSign_time() != null)
                        || inviteAdapter.getData().get(index).getUtime() < jobFairSiteForInviteBeans.get(i).getUtime()) {
                    inviteAdapter.getData().remove(index);
                    inviteAdapter.notifyItemRemoved(index);
                    inviteAdapter.notifyItemRangeChanged(index, 0);
                    pendingInvites.add(jobFairSiteForInviteBeans.get(i));
                }
            }
        }
        // Refresh batches are inserted at the top and the list scrolls there, while page loads are
        // appended at the end.
        if (isRefresh) {
            if (pendingInvites.size() != 0) {
                inviteAdapter.addData(0, pendingInvites);
                inviteAdapter.notifyItemRangeChanged(0, 0);
                recyclerview.scrollToPosition(0);
            }
        } else {
            if (pendingInvites.size() != 0) {
                inviteAdapter.addData(pendingInvites);
                inviteAdapter.notifyDataSetChanged();
            }
        }
        // 延迟刷新列表
        notifyAdapterDelayed(inviteAdapter, false);
    }

    /**
     * 此方法是刷新列表动画的延迟处理，isUpdate 为 true 时刷新后启动提醒服务
     */
    private void notifyAdapterDelayed(final CommonAdapter adapter, final boolean isUpdate) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(600);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        if (isUpdate) {
                            // Runs on the UI thread after a delivery insert; clearing the flag
                            // here means the next delivery refresh starts the service only if it
                            // inserts again.
                            startService(remindServiceIntent);
                            needsServiceRestart = false;
                        }
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void showFairInfo(JobFairSiteInfoBean jobFairSiteInfoBean) {

        titleBuilder.delete(0, titleBuilder.length());
        titleBuilder.append(jobFairSiteInfoBean.getName());

        // The four sign counters are left untouched when the sign map is missing.
        if (jobFairSiteInfoBean.getSignMap() != null) {
            tvRecuitmentPosition.setContent(String.valueOf(jobFairSiteInfoBean.getSignMap().getJob_count()));
            tvInbox.setContent(String.valueOf(jobFairSiteInfoBean.getSignMap().getDeliver_counts()));
            tvNumOfInvite.setContent(String.valueOf(jobFairSiteInfoBean.getSignMap().getAccost_count()));
            tvInterview.setContent(String.valueOf(jobFairSiteInfoBean.getSignMap().getInterview_counts()));
        }
        tvNumOfApply.setContent(String.valueOf(jobFairSiteInfoBean.getApply_counts()));
        tvNumOfVistors.setContent(String.valueOf(jobFairSiteInfoBean.getStu_sign_count()));
        // A dataType of 1 or 3 swaps the visitor counter for the match icon and label.
        if (dataType == 1 || dataType == 3) {
            ivMatchIcon.setVisibility(View.VISIBLE);
            tvEnterText.setText("智能匹配");
            tvNumOfVistors.setVisibility(View.GONE);
        } else {
            ivMatchIcon.setVisibility(View.GONE);
            tvEnterText.setText("入场人数");
            tvNumOfVistors.setVisibility(View.VISIBLE);
        }

        // 更新当前签到状态
        if (jobFairSiteInfoBean.getSignMap() != null && jobFairSiteInfoBean.getSignMap().getSign_time() != null) {
            updateSignState(stateSigned);
        } else {
            updateSignState(stateUnsigned);
        }

        // Start and end times are turned into Dates by Date(long). Any exception is printed and
        // skipped, and the list reload below still runs.
        try {
            Date now = new Date();
            Date fair_start_date = new Date(jobFairSiteInfoBean.getStart_time());
            Date fair_end_date = new Date(jobFairSiteInfoBean.getEnd_time());

            // A fair still ahead is checked first, then one already over, and otherwise it is
            // running now; only the running case sets inProgress.
            if (fair_start_date.after(now)) {
                inProgress = false;
                tvTitle.setText(titleBuilder.append("（未开始）").toString());
            } else if (fair_end_date.before(now)) {
                inProgress = false;
                tvTitle.setText(titleBuilder.append("（已结束）").toString());
                // An ended fair also disables sign, report and scan. updateButtonStates below then
                // sets booth and live video for the not-running case.
                tvJobFairSiteBooth.setAlpha(0.3f);
                tvJobFairSiteBooth.setEnabled(false);
                tvJobFairSign.setAlpha(0.3f);
                tvJobFairSign.setEnabled(false);
                tvJobFairReport.setAlpha(0.3f);
                tvJobFairReport.setEnabled(false);
                tvJobFairScan.setAlpha(0.3f);
                tvJobFairScan.setEnabled(false);
            } else {
                inProgress = true;
                tvTitle.setText(titleBuilder.append("（进行中）").toString());
            }
            updateButtonStates(inProgress);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first page is reloaded only when the list is scrolled to its top, so a user reading
        // further down is not disturbed.
        if (!recyclerview.canScrollVertically(-1)) {
            pageParams.put("currentpage", 1);
            if (inviteAdapter != null) {
                // Once the adapter exists, only the newest row is requested. With pageSize 1 the
                // reported page count is meaningless, which is why showInviteList ignores it on
                // refresh.
                pageParams.put("pageSize", 1);
            }
            presenter.loadInviteList(pageParams, true);
            presenter.loadDeliveryList(String.valueOf(fairId));
        }
    }

    /**
     * Live video is disabled in both branches; only the booth button depends on inProgress.
     */
    private void updateButtonStates(boolean inProgress) {
        if (inProgress) {
            tvJobFairSiteBooth.setAlpha(1);
            tvJobFairSiteBooth.setEnabled(true);
            tvJobFairLiveVideo.setAlpha(0.3f);
            tvJobFairLiveVideo.setEnabled(false);
        } else {
            tvJobFairSiteBooth.setAlpha(0.3f);
            tvJobFairLiveVideo.setAlpha(0.3f);
            tvJobFairSiteBooth.setEnabled(false);
            tvJobFairLiveVideo.setEnabled(false);
        }
    }

    @Override
    public void showFairJobs(ArrayList<FairJobBean> jobBeans, long pages, long total) {
        if (jobBeans.size() != 0) {
            // The first non-empty page opens the dialog directly, because the invite tap only
            // requested jobs while jobList was empty.
            boolean firstLoad = jobList.isEmpty();
            jobList.addAll(jobBeans);
            if (firstLoad) {
                showInviteDialog();
            } else {
                // Later pages keep the current choices; only the new jobs are checked against
                // the student's earlier invites.
                for (FairJobBean job : jobBeans) {
                    // Matches the new jobs against the selected student's earlier invite list by
                    // String comparison of ids.
                    if (inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList() != null) {
                        for (int j = 0; j < inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList().size(); j++) {
                            if (String.valueOf(job.getId()).equals(String.valueOf(inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList().get(j).getJob_id()))) {
                                job.setSelect(true);
                                job.setRemote(true);
                            }
                        }
                    }
                }
                positionAdapter.notifyDataSetChanged();
            }
        }

        if (positionAdapter != null) {
            // Loading is marked complete while pages is below total; otherwise it ends with
            // loadMoreEnd(true).
            if (pages < total) {
                positionAdapter.loadMoreComplete();
            } else {
                positionAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void onInviteResult(FeedResult<Integer> integerFeedResult) {
        // The toast shows only for a positive result, but the row update below runs either way.
        if (integerFeedResult.getResult() > 0) {

            ToastUtils.showLong("投递邀请发送成功!");
        }
        // The student's earlier invite list is rebuilt from the jobs still selected, so a reopened
        // dialog marks them as remote.
        if (inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList() != null) {
            inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList().clear();
            for (int i = 0; i < jobList.size(); i++) {
                if (jobList.get(i).isSelect()) {
                    inviteAdapter.getData().get(selectedInviteIndex).getAccostJobList().add(new JobFairSiteForInviteBean.AccostJobListBean(jobList.get(i).getId()));
                }
            }
        }

        // The value -2 makes bindInviteItem draw this row's button as the disabled "已邀请" state.
        inviteAdapter.getData().get(selectedInviteIndex).setYou_accost_size(-2);
        inviteAdapter.notifyItemChanged(selectedInviteIndex);
        presenter.startPolling(fairId);
        inviteSubmitted = false;
    }

    @Override
    public void onInviteFailed() {
        presenter.startPolling(fairId);
        inviteSubmitted = false;
    }

    @Override
    public void showDeliveryList(List<StuDeliveryResumeBean> data) {
        if (deliveryAdapter != null) {
            if (data == null || data.size() == 0) {
                return;
            }
            // The cap is 2 rows for dataType 1 and 1 otherwise. Incoming data is cut in place to
            // its first entry in the second case.
            int maxCount = 2;
            if (dataType != 1) {
                List<StuDeliveryResumeBean> newData = new ArrayList<>();
                newData.add(data.get(0));
                data.clear();
                data.addAll(newData);
                maxCount = 1;
            }
            for (StuDeliveryResumeBean stu : data) {
                if (deliveryAdapter.getData().size() < maxCount && !deliveryAdapter.getData().contains(stu)) {
                    deliveryAdapter.addData(0, stu);
                    deliveryAdapter.notifyItemRangeChanged(0, 0);
                    needsServiceRestart = true;
                }
                // With the list full, a new row replaces one existing row and the loop stops. For
                // example, [A,B] receiving [C] removes B because it is not data.get(0), giving
                // [C,A].
                if (deliveryAdapter.getData().size() == maxCount && !deliveryAdapter.getData().contains(stu)) {
                    if (deliveryAdapter.getData().get(maxCount - 1).equals(data.get(0))) {
                        deliveryAdapter.remove(0);
                    } else {
                        deliveryAdapter.remove(maxCount - 1);
                    }
                    deliveryAdapter.addData(0, stu);
                    deliveryAdapter.notifyItemRangeChanged(0, 0);
                    needsServiceRestart = true;
                    break;
                }
            }
            notifyAdapterDelayed(deliveryAdapter, needsServiceRestart);
        } else {
            // The first build applies the same one-row cut for any dataType other than 1.
            if (dataType != 1) {
                if (data.size() != 0) {
                    List<StuDeliveryResumeBean> newData = new ArrayList<>();
                    newData.add(data.get(0));
                    data.clear();
                    data.addAll(newData);
                }
            }
            deliveryAdapter = new CommonAdapter<StuDeliveryResumeBean>(R.layout.item_jobfairsite_delivery, data) {
                @Override
                protected void convertItem(BaseViewHolder helper, final StuDeliveryResumeBean item, final int position) {

                    bindDeliveryItem(helper, item, position);

                }
            };
            recyclerviewDelivery.setLayoutManager(new LinearLayoutManager(this));
            recyclerviewDelivery.setAdapter(deliveryAdapter);
            recyclerviewDelivery.setItemAnimator(new RecyclerItemAnimator());
            recyclerviewDelivery.getItemAnimator().setAddDuration(600);
            recyclerviewDelivery.getItemAnimator().setChangeDuration(0);

            deliveryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PreviewResumeActivity.start(JobFairSiteActivity.this,
                            deliveryAdapter.getData().get(position).getStudent_id(),
                            fairId,
                            1,
                            deliveryAdapter.getData().get(position).getJob_name(),
                            deliveryAdapter.getData().get(position).getJob_id(),
                            3,
                            deliveryAdapter.getData().get(position).getId(),
                            true, isMatchMode());
                }
            });
            // The data is set again after the listeners are attached to the adapter built above.
            deliveryAdapter.setNewData(data);
        }

        // The section is hidden while there are no delivery rows.
        if (deliveryAdapter == null || deliveryAdapter.getData().size() == 0) {
            layout_delivery.setVisibility(View.GONE);
        } else {
            layout_delivery.setVisibility(View.VISIBLE);
        }

    }

    private void bindDeliveryItem(BaseViewHolder helper, final StuDeliveryResumeBean item, final int position) {
        ImageView ivUserLogo = helper.getView(R.id.ivUserLogo);
        ImageLoader.loadCircle(this,
                StringUtils2.defaultIfEmpty(ImageUrlBuilder.buildUrl(item.getStudent_id(), DTEnum.KindType.stuPhoto.getId(), 1), ""),
                ivUserLogo);
        // The address text has each "null" substring removed, and the visibility check below hides
        // it when it is missing, empty or the literal "null".
        helper.setText(R.id.tvSiteState, item.getSign_time() != null ? "已入场" : "未入场")
                .setText(R.id.tvUserName, StringUtils2.nullToEmpty(item.getStudent_name()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(item.getSpecialty_name()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(item.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(item.getSchool_name()))
                .setText(R.id.tvAddress, StringUtils2.nullToEmpty(item.getAddr()).replace("null",""))
                .setText(R.id.tv_time, DateUtils.formatTime(item.getUpdate_time()));

        if (item.getAddr() == null || StringUtils2.nullToEmpty(item.getAddr()).equals("") || item.getAddr().equals("null")) {
            helper.getView(R.id.tvAddress).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvAddress).setVisibility(View.VISIBLE);
        }

        // Only the first three characters of the formatted completion string get the grey span.
        SpannableString spannableString = new SpannableString(getString(R.string.fair_complete_percent, item.getComplete_score()));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)),
                0,
                3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        helper.setText(R.id.tv_complete, spannableString);

        helper.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openArrangeInterview(position, item);
            }
        });
        // The row index is saved so onDeliveryIgnored removes the same row once the presenter
        // confirms.
        helper.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDeliveryIndex = position;
                presenter.ignoreDelivery(String.valueOf(item.getId()));
            }
        });
    }

    /**
     * The delivery index is saved so a RESULT_OK for request code 160 removes this row.
     */
    private void openArrangeInterview(int pos, StuDeliveryResumeBean item) {
        selectedDeliveryIndex = pos;

        Intent intent = new Intent(JobFairSiteActivity.this, ArrangeInterviewActivity.class);
        // The job id is put as a long extra, so the receiving screen has to read it with a long
        // getter.
        intent.putExtra("job_id", (long) item.getJob_id());
        intent.putExtra("job_name", item.getJob_name());
        intent.putExtra("source_type", 3);

        accostIds.clear();
        accostIds.add(String.valueOf(item.getId()));
        intent.putExtra("accostIds", accostIds);

        studentIds.clear();
        studentIds.add(item.getStudent_id() + "");
        intent.putExtra("student_ids", studentIds);

        startActivityForResult(intent, 160);
    }

    @Override
    public void onDeliveryIgnored(FeedResult result) {
        // The row is removed only on a successful status, but visibility is rechecked either way.
        if (result.isStatus()) {
            deliveryAdapter.remove(selectedDeliveryIndex);
        }
        if (deliveryAdapter.getData().size() <= 0) {
            layout_delivery.setVisibility(View.GONE);
        } else {
            layout_delivery.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onQuestionnaireResult(FeedResult<Integer> questionResult) {
        showQuestionnaire = questionResult.isStatus();
        if (questionResult.isStatus()) {
            invalidateOptionsMenu();
            questionnaireId = questionResult.getResult();
            showQuestionnaireDialog();
        } else {
            errorCode = questionResult.getErrorCode();
            if (questionResult.getErrorCode() == 3) {
                showQuestionnaire = true;
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * The dialog is shown before its listeners are attached. Skipping simply dismisses it, while
     * opening starts the questionnaire with the stored id.
     */
    private void showQuestionnaireDialog() {
        final CustomDialog dialog = new CustomDialog(this, R.layout.dialog_questionnaire);
        dialog.show();
        dialog.setOnViewClickListener(R.id.tv_pass, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnViewClickListener(R.id.tv_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuestionnaireActivity.start(JobFairSiteActivity.this, fairId, questionnaireId);
                dialog.dismiss();
            }
        });
    }

    private void bindInviteItem(BaseViewHolder helper, JobFairSiteForInviteBean item, final int position) {
        ImageView ivUserLogo = helper.getView(R.id.ivUserLogo);

        ImageLoader.loadCircle(this,
                StringUtils2.defaultIfEmpty(ImageUrlBuilder.buildUrl(item.getStu_id(), DTEnum.KindType.stuPhoto.getId(), 1), ""),
                ivUserLogo);

        helper.setText(R.id.tvSiteState, item.getSign_time() != null ? "已入场" : "未入场")
                .setText(R.id.tvUserName, StringUtils2.nullToEmpty(item.getStudent_name()))
                .setText(R.id.tvProfession, StringUtils2.nullToEmpty(item.getSpecialty_name()))
                .setText(R.id.tvEducation, StringUtils2.nullToEmpty(item.getEducation()))
                .setText(R.id.tvSchool, StringUtils2.nullToEmpty(item.getSchool()))
                .setText(R.id.tvJob, StringUtils2.nullToEmpty(item.getIntension()).trim().replace("null",""))
                .setText(R.id.tv_time, DateUtils.formatTime(item.getUtime()));
        SpannableString spannableString = new SpannableString(getString(R.string.fair_complete_percent, item.getComplete_score()));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_666)),
                0,
                3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        helper.setText(R.id.tv_complete, spannableString);


        // The intent line is hidden when the value is null, empty or the literal "null".
        if (item.getIntension() == null || StringUtils2.nullToEmpty(item.getIntension()).equals("") || item.getIntension().equals("null")) {
            helper.getView(R.id.tvJob).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvJob).setVisibility(View.VISIBLE);
        }

        // Button states depend on you_accost_size: -2 means invited here, 0 is green, 1 or more is
        // orange, and any other negative value shows a disabled "明日再邀".
        if (inProgress) {
            TextView tvInvite = helper.getView(R.id.tvInvite);
            tvInvite.setVisibility(View.VISIBLE);
            if (item.getYou_accost_size() == -2) {
                tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
                tvInvite.setText("已邀请");
                tvInvite.setEnabled(false);
                tvInvite.setTextColor(getResources().getColor(R.color.orange));
            } else if (item.getYou_accost_size() == 0) {
                tvInvite.setBackground(getResources().getDrawable(R.drawable.selector_button_green_gradient_big_radius));
                tvInvite.setEnabled(true);
                tvInvite.setText("邀请投递");
                tvInvite.setTextColor(getResources().getColor(R.color.white));
            } else if (item.getYou_accost_size() >= 1) {
                tvInvite.setBackground(getResources().getDrawable(R.drawable.selector_button_orange_gradient_big_radius));
                tvInvite.setEnabled(true);
                tvInvite.setText("邀请投递");
                tvInvite.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvInvite.setBackgroundColor(getResources().getColor(R.color.white));
                tvInvite.setEnabled(false);
                tvInvite.setTextColor(getResources().getColor(R.color.color_999));
                tvInvite.setText("明日再邀");
            }
            // The listener is attached even when the button is disabled, but a disabled view does
            // not deliver clicks.
            helper.getView(R.id.tvInvite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    selectedInviteIndex = position;
                    // With no jobs loaded yet, the first page is requested and showFairJobs opens
                    // the dialog; otherwise the dialog opens at once, scrolled to its first job.
                    if (jobList != null && jobList.isEmpty()) {
                        presenter.loadFairJobs(accostParams);
                    } else {
                        showInviteDialog();
                        inviteRecyclerView.scrollToPosition(0);
                    }
                }
            });
        } else {
            helper.getView(R.id.tvInvite).setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or arrangement changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 155:
                handleScanResult(data);
                break;
            case 160:
                // A completed interview arrangement removes the delivery row saved by
                // openArrangeInterview.
                deliveryAdapter.remove(selectedDeliveryIndex);
                if (deliveryAdapter.getData().size() <= 0) {
                    layout_delivery.setVisibility(View.GONE);
                } else {
                    layout_delivery.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Any failure, such as missing result data or an unparsable number, is printed and ignored
     * without a message to the user.
     */
    private void handleScanResult(Intent data) {
        try {
            String qrCodeString = data.getStringExtra("result");
            if (qrCodeString.startsWith("http://") || qrCodeString.startsWith("https://")) {
                // Only https links on the single host accepted by isEntSiteUrl go further; other
                // links show the unrecognised toast.
                if (isEntSiteUrl(qrCodeString)) {
                    String fairId = StringUtils2.getUrlParam(qrCodeString, "fairId");
                    // The local fairId comes from the scanned link and shadows the field. A
                    // sign-in link carrying it opens that fair's details with automatic sign-in.
                    if (qrCodeString.contains("goSignFairQrcode") && !StringUtils2.isEmpty(fairId)) {
                        // 招聘会签到二维码
                        FairDetailActivity.startWithAutoSign(this, Integer.parseInt(fairId), true);
                        return;
                    }
                    // Any other accepted link opens in the web view with an empty title.
                    Intent i = new Intent(this, CommonWebViewActivity.class);
                    i.putExtra("webView_target_url", qrCodeString);
                    i.putExtra("webView_title", "");
                    startActivity(i);
                } else {
                    ToastUtils.showLong("无法识别该二维码");
                }
            } else {
                // A code that passes isResumeCode has its first six characters and its last
                // character dropped. The rest is parsed as the id that the invite list passes to
                // the resume preview.
                if (InputValidator.isResumeCode(qrCodeString)) {
                    PreviewResumeActivity.start(
                            this,
                            Integer.parseInt(qrCodeString.substring(6, qrCodeString.length() - 1)),
                            fairId, isMatchMode()); //现场招聘会 二维码
                } else {
                    ToastUtils.showLong("无法识别该二维码");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scheme and host are compared case-insensitively, so plain http fails. A malformed URI
     * returns false instead of throwing.
     */
    private boolean isEntSiteUrl(String url) {
        try {
            URI uri = new URI(url);
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "ent.jobsite.example".equalsIgnoreCase(uri.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Stops polling while the screen is hidden; onResume restarts it, so every return to this
     * screen resumes updates.
     */
    @Override
    protected void onStop() {
        super.onStop();
        presenter.stopPolling();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.startPolling(fairId);
    }

    @Override
    public void showLoading() {

    }

    /**
     * The remind service and location client are stopped when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(remindServiceIntent);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

}
