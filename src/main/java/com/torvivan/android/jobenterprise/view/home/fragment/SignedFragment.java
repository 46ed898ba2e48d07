/*
 * Shows the company's signed-up job fairs: a summary card for the current fair and a paged list of
 * the other approved fairs. A successful result in showVerifyStatic fills the card, and it also
 * requests the first list page, which arrives in showFairList. Pull-to-refresh and load-more
 * request further pages through requestFairList. The card's click handlers read fairId and
 * fairKind, which showVerifyStatic stores. An attendance dialog is built lazily and reused, and
 * updateSignCount changes its counts only after it has been created.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.AppConstants;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.fair.FairAttendInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.MyFairBean;
import com.torvivan.android.jobenterprise.bean.fair.VerifyStaticBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.FairDetailActivity;
import com.torvivan.android.jobenterprise.view.fair.JobFairSiteActivity;
import com.torvivan.android.jobenterprise.view.home.contract.signed.SignedFairView;
import com.torvivan.android.jobenterprise.view.home.presenter.SignedFairPresenter;
import com.torvivan.android.jobenterprise.wiget.AttendSignDialog;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 已经报名的招聘会
 */
public class SignedFragment extends BaseMvpFragment<SignedFairPresenter>
        implements SignedFairView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CommonAdapter<MyFairBean> fairAdapter;
    @BindView(R.id.layoutSignUp)
    LinearLayout layoutSignUp;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tvFairTitle)
    TextView tvFairTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tvRecuitmentPosition)
    NumberRunningTextView tvRecuitmentPosition;
    @BindView(R.id.tvInbox)
    NumberRunningTextView tvInbox;
    @BindView(R.id.tvNumOfInvite)
    NumberRunningTextView tvNumOfInvite;
    @BindView(R.id.tvInterview)
    NumberRunningTextView tvInterview;
    @BindView(R.id.tvNumOfApply)
    NumberRunningTextView tvNumOfApply;
    @BindView(R.id.tvNumOfVistors)
    NumberRunningTextView tvNumOfVistors;
    @BindView(R.id.iv_go_sign)
    ImageView iv_go_sign;
    /**
     * Set by setFairTitle: true only while the current time lies between the fair's start and end.
     */
    private boolean fairInProgress;
    //统计数据是否已加载
    private boolean dataLoaded;
    /**
     * Once a title has been set, later summary results keep it and skip setFairTitle. It stays
     * false if setFairTitle throws, so the next summary tries again.
     */
    private boolean titleLoaded = false;

    @BindView(R.id.tv_not_verify)
    TextView tvNotVerify;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_not_pass)
    TextView tvNotPass;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.llRecuitmentPosition)
    LinearLayout llRecuitmentPosition;
    @BindView(R.id.llInbox)
    LinearLayout llInbox;
    @BindView(R.id.llNumOfInvite)
    LinearLayout llNumOfInvite;
    @BindView(R.id.llInterview)
    LinearLayout llInterview;
    @BindView(R.id.llNumOfVisitors)
    LinearLayout llNumOfVisitors;
    @BindView(R.id.llNumOfApply)
    LinearLayout llNumOfApply;

    @Inject
    public SignedFragment() {
    }


    /**
     * Refresh and load-more share one request; the page number and the refresh flag come from the
     * base fragment's paging state.
     */
    @Override
    protected void onRefreshData() {
        requestFairList();
    }

    @Override
    protected void onLoadMoreData() {
        requestFairList();
    }

    @Override
    protected void initViews() {
        initRefresh(refreshLayout, false);
        presenter.loadData();
    }

    /**
     * Stays -1, and fairId and verifyState stay 0, until a summary with a real fair arrives. Until
     * then, a tap on the fair info opens the site with these defaults.
     */
    private int fairKind = -1;

    private void requestFairList() {
        // The query asks only for fairs with signState 1 and verifyState 1, paged by the base
        // class's size and current page.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", getPageSize());
        map.put("currentpage", getCurrentPage());
        map.put("signState", 1);
        map.put("verifyState", 1);

        presenter.queryFairList(map);
    }

    private int verifyState;
    private int fairId;

    /**
     * 根据招聘会开始和结束时间设置标题
     */
    private void setFairTitle(VerifyStaticBean fair) {
        // Both comparisons are strict. A fair whose start equals now is not "after" now, so it
        // counts as in progress, and so does one whose end equals now.
        try {

            Date now = new Date();
            Date start = new Date(fair.getScFair().getStartTime());
            Date end = new Date(fair.getScFair().getEndTime());
            if (start.after(now)) {
                tvFairTitle.setText(fair.getScFair().getName() + "(未开始)");
                fairInProgress = false;
            } else if (end.before(now)) {
                tvFairTitle.setText(fair.getScFair().getName() + "(已结束)");
                fairInProgress = false;
            } else {
                tvFairTitle.setText(fair.getScFair().getName() + "(进行中)");
                fairInProgress = true;
            }
            titleLoaded = true;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fair;
    }

    @Override
    public void showFairList(List<MyFairBean> list) {
        finishRefreshing();
        // The adapter, layout manager, empty view and click listener are created only on the first
        // result. Every later result goes through refreshData with isRefresh.
        if (fairAdapter == null) {
            // The first page is handed straight to the adapter constructor, so it is not routed
            // through refreshData.
            fairAdapter = new CommonAdapter<MyFairBean>(R.layout.item_hot_fair, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, final MyFairBean item, int position) {
                    bindFairItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(fairAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The empty view is shown whenever the adapter holds no items, including after a
            // refresh that returns an empty page.
            View emptyView = createEmptyView(getString(R.string.empty_17));
            ImageView emptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
            emptyLogo.setImageResource(R.mipmap.ic_empty_ent);
            fairAdapter.setEmptyView(emptyView);
            fairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyFairBean item = (MyFairBean) adapter.getItem(position);
                    if(item!=null) {
                        // A fair whose sign record has verify_state 1 opens the on-site screen.
                        // Any other state opens the detail screen, and kind 4 uses data type 4
                        // there.
                        if (item.getSign().getVerify_state() == 1) {
                            JobFairSiteActivity.launch(getActivity(), item.getId(), item.getKind());
                        } else {
                            if (item.getKind() == 4) {
                                FairDetailActivity.startWithDataType(getActivity(), item.getId(), 4);
                            } else {
                                FairDetailActivity.startWithFairId(getActivity(), item.getId());
                            }
                        }
                    }
                }
            });

        } else {
            fairAdapter.refreshData(isRefresh, list);
        }
    }

    /**
     * Views are recycled, so each branch sets visibility and images explicitly in both directions;
     * otherwise the state of a previous row would carry over.
     */
    private void bindFairItem(final BaseViewHolder helper, MyFairBean item, int position) {
        if (item == null) {
            return;
        }
        // The top connector is hidden on the first row and the bottom connector on the last. For
        // three items, row 0 lacks the top line, row 2 lacks the bottom line, and row 1 shows
        // both.
        if (position == 0) {
            helper.getView(R.id.tv_top_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_top_line).setVisibility(View.VISIBLE);
        }
        if (position == fairAdapter.getItemCount() - 1) {
            helper.getView(R.id.tv_bottom_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_bottom_line).setVisibility(View.VISIBLE);
        }
        TextView tv_fair_time = helper.getView(R.id.tv_fair_time);
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        // start_status 0 selects the not-started images and 1 the running images. Any other value,
        // including unexpected ones, selects the finished images.
        if (item.getStart_status() == 0) {
            tv_fair_time.setBackgroundResource(R.mipmap.ic_fair_not_start);
            iv_dot.setImageResource(R.mipmap.ic_not_start_dot);
        } else if (item.getStart_status() == 1) {
            tv_fair_time.setBackgroundResource(R.mipmap.ic_fair_state_bg);
            iv_dot.setImageResource(R.mipmap.ic_fair_running);
        } else {
            tv_fair_time.setBackgroundResource(R.mipmap.ic_fair_over);
            iv_dot.setImageResource(R.mipmap.ic_over_dot);
        }

        // Only month and day are shown. A fair starting on the 5th of March reads "03.05",
        // prefixed with a one-character kind label.
        final String time = DateUtils.format(item.getOnsite_strat_time(), "MM.dd");
        if (item.getKind() == 1) {
            tv_fair_time.setText(String.format("招 | %s", time));
        } else if (item.getKind() == 3) {
            tv_fair_time.setText(String.format("名 | %s", time));
        } else if (item.getKind() == 4) {
            tv_fair_time.setText(String.format("宣 | %s", time));
            helper.setVisible(R.id.tvPositionTag, false);
        } else if (item.getKind() == 2) {
            tv_fair_time.setText(String.format("职 | %s", time));
        }
        // The tag row is shown only when the tag is non-empty and the kind is not 4; kind 4 hides
        // it in every case.
        String tag = item.getSign().getPosition_tag();
        if (!TextUtils.isEmpty(tag)) {
            helper.setText(R.id.tvPositionTag, tag);
            if (item.getKind() == 4) {
                helper.setVisible(R.id.tvPositionTag, false);
            } else {
                helper.setVisible(R.id.tvPositionTag, true);
            }
        } else {
            helper.setVisible(R.id.tvPositionTag, false);
        }
        helper.setText(R.id.tv_fair_name, item.getName());
    }

    @OnClick({R.id.tvFairTitle, R.id.ll_fair_info, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // All three targets rely on fairId and fairKind from the most recent successful summary.
        switch (view.getId()) {
            case R.id.tvFairTitle:
                //招聘会详情
                FairDetailActivity.startWithDataType(getActivity(), fairId, 1);
                break;
            case R.id.ll_fair_info:
                //进入招聘会现场
                JobFairSiteActivity.launch(getActivity(), fairId, fairKind);
                break;
            case R.id.tv_confirm:
                // Passing true means an empty attendance list still produces a confirmation
                // dialog, which does not happen in the automatic check.
                requestAttendData(true);
                break;
        }
    }

    private void requestAttendData(boolean toast) {
        presenter.getAttendData(toast);
    }

    /**
     * The parent fragment must be a FairGroupFragment, or the cast throws ClassCastException.
     */
    @OnClick(R.id.iv_go_sign)
    public void goSign() {
        ((FairGroupFragment) getParentFragment()).selectCommonTab();
    }

    @Override
    public void showVerifyStatic(FeedResult<VerifyStaticBean> result) {
        // On success, isRefresh is set and the fair list is requested before checking whether a
        // current fair exists. The list therefore loads even when the summary is hidden.
        if (result.isStatus()) {
            isRefresh = true;
            requestFairList();
            coordinatorLayout.setVisibility(View.VISIBLE);
            iv_go_sign.setVisibility(View.GONE);
            VerifyStaticBean data = result.getResult();
            // A missing fair, missing statistics or a fair id of 0 all mean there is no current
            // fair. The card is hidden and the sign-up shortcut is shown instead.
            if (data.getScFair() == null || data.getStatMap() == null) {
                coordinatorLayout.setVisibility(View.GONE);
                iv_go_sign.setVisibility(View.VISIBLE);
                return;
            } else if (data.getScFair().getId() == 0) {
                coordinatorLayout.setVisibility(View.GONE);
                iv_go_sign.setVisibility(View.VISIBLE);
                return;
            }
            fairKind = data.getScFair().getKind();
            verifyState = data.getScFair().getVerifyState();
            fairId = data.getScFair().getId();
            if (!titleLoaded) {
                //根据招聘会时间显示标题
                setFairTitle(data);
            }
            // The automatic attendance check runs only while no dialog exists and the
            // KEY_ATTEND_CONFIRM preference is unset (defaulting to false). It passes toast false,
            // so an empty result stays silent.
            if (attendDialog == null && !SPUtils.getInstance().getBoolean(AppConstants.KEY_ATTEND_CONFIRM, false)) {
                //请求签到信息，签到弹框
                requestAttendData(false);
            }
            tvRecuitmentPosition.setContent(String.valueOf(data.getStatMap().getJobNeed()));
            // These three counts come from getEntFair, which, unlike getScFair and getStatMap, is
            // not checked for null above.
            tvInbox.setContent(String.valueOf(data.getEntFair().getDeliver()));
            tvNumOfInvite.setContent(String.valueOf(data.getEntFair().getAccost()));
            tvInterview.setContent(String.valueOf(data.getEntFair().getInterview()));
            tvNumOfApply.setContent(String.valueOf(data.getStatMap().getStu()));
            tvNumOfVistors.setContent(String.valueOf(data.getStatMap().getStuEntry()));

            // The start shows full date and time, while the end shows only hours and minutes; both
            // are inserted into the fair_time string resource.
            String startStr = DateUtils.format(data.getScFair().getStartTime(), "yyyy/MM/dd HH:mm");
            String endStr = DateUtils.format(data.getScFair().getEndTime(), "HH:mm");
            tvTime.setText(StringUtils2.format(R.string.fair_time, startStr, endStr));
            //数据加载完成
            dataLoaded = true;

            VerifyStaticBean.FairTotalBean fairTotal = result.getResult().getFairTotal();
            // Without fair totals the method returns early. The three status lines keep their
            // previous text, and the statistics above are already filled.
            if (null == fairTotal) {
                return;
            }
            String inProgress = getString(R.string.fair_not_verify_str, fairTotal.getInProgress());
            String approval = getString(R.string.fair_pass_str, fairTotal.getApproval());
            String refuse = getString(R.string.fair_not_pass_str, fairTotal.getDeny());

            // The formatted strings are parsed as HTML, so markup in the string resources becomes
            // styled text.
            tvNotVerify.setText(Html.fromHtml(inProgress));
            tvPass.setText(Html.fromHtml(approval));
            tvNotPass.setText(Html.fromHtml(refuse));
        } else if (result.getErrorCode() == 402) {
            coordinatorLayout.setVisibility(View.GONE);
            iv_go_sign.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    private AttendSignDialog attendDialog;

    @Override
    public void showAttendInfo(FairAttendInfoBean attendInfo, final boolean toast) {
        // A null or empty list shows the finished-confirmation dialog only for a manual request
        // (toast true).
        if (attendInfo.getData() == null || attendInfo.getData().size() == 0) {
            if (toast) {
                new ConfirmDialog(getActivity())
                        .show(getActivity().getResources().getString(R.string.dialog_attend_confirm_finish), "确定");
            }
        } else {

            // The dialog and its listener are created once. Later results call show on the same
            // instance, and each attend choice is forwarded to presenter.attend.
            if (attendDialog == null) {
                attendDialog = new AttendSignDialog(getActivity());
                attendDialog.setOnAttendListener(new AttendSignDialog.OnAttendListener() {
                    @Override
                    public void onAttend(int bussinessID, int tagId, int teamNo) {
                        presenter.attend(bussinessID, tagId, teamNo);
                    }
                });
            }
            attendDialog.show(attendInfo.getData());
        }
    }

    @Override
    public void updateSignCount(int allSign, int totalStu) {
        // Counts that arrive before any dialog exists are dropped.
        if (attendDialog != null) {
            attendDialog.updateCount(allSign, totalStu);
        }
    }

    /**
     * 判断招聘会详情类型
     */
    private boolean handleFairClick(int type, int id) {
        // Types 0, 2 and 3 open the detail screen and return false. Type 1 returns true without
        // navigating, and any other type does nothing and returns false.
        switch (type) {
            case 0:
            case 2:
                FairDetailActivity.startWithFairId(getActivity(), id);
                break;
            case 1:
                return true;
            case 3:
                FairDetailActivity.startWithFairId(getActivity(), id);
                break;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is released only if it was ever created.
        if (attendDialog != null) {
            attendDialog.release();
        }
    }
}
