/*
 * Shows one interview record for a candidate and lets the company mark the interview finished or
 * hire the candidate. The record id comes from the launching intent. The presenter fetches the
 * detail and returns it to showDetail, which fills in the candidate snapshot, the state text and
 * the interview info. showDetail also records the student id used to open the full resume. The
 * action buttons send a state change to the presenter, and onActionSuccess hides them and fetches
 * the detail again so the screen shows the new state.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.interview.InterviewDetailBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.interview.contract.InterviewDetailContract;
import com.torvivan.android.jobenterprise.view.interview.presenter.InterviewDetailPresenter;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;

public class InterviewDetailActivity extends BaseActivity2<InterviewDetailPresenter> implements InterviewDetailContract.View2 {
    /**
     * Intent extra key for the interview record id; readIntent falls back to -1 when the extra is
     * absent.
     */
    public static final String interviewStuIdKey = "interviewStuId";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_profession)
    TextView tvProfession;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.rl_resume_detail)
    RelativeLayout rlResumeDetail;
    @BindView(R.id.tv_interview_info)
    TextView tvInterviewInfo;
    @BindView(R.id.tv_interview_address)
    TextView mTvInterviewAddress;
    @BindView(R.id.tv_interview_remarks)
    TextView mTvInterviewRemarks;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.bt_invite)
    Button btInvite;
    @BindView(R.id.ll_button_container)
    LinearLayout llButtonContainer;
    /**
     * 面试学生id，由前一个页面得到
     */
    private int interviewStuId;

    //data
    private int studentId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_detail;
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        setupToolbar(toolbar, getTitle().toString());
        // The id must be read before the request, which sends it to the presenter.
        readIntent();
        requestDetail();
    }

    /**
     * 请求详情的数据
     */
    private void requestDetail() {
        //request detail data
        presenter.getInterviewDetail(interviewStuId);

    }

    private void readIntent() {
        interviewStuId = getIntent().getIntExtra(interviewStuIdKey, -1);
    }

    @OnClick(R.id.rl_resume_detail)
    public void viewResumeDetail() {
        //未有简历数据
        if (studentId == -1) {
            // studentId stays -1 until a successful detail response sets it, so tapping the resume
            // row before then does nothing.
            return;
        }
        //简历详情
        PreviewResumeActivity.start(this, studentId, false);
    }

    @OnClick({R.id.bt_finish, R.id.bt_invite})
    public void interviewAction(View view) {
        // Starts at 1, so a view id other than the two buttons would send the finish code.
        int actionType = 1;
        switch (view.getId()) {
            case R.id.bt_finish:
                //完成面试
                actionType = 1;
                break;
            case R.id.bt_invite:
                //录用
                actionType = 2;
                break;
        }
        // The presenter answers through onActionSuccess.
        presenter.updateInterviewState(interviewStuId, actionType);
    }

    @Override
    public void showDetail(FeedResult<InterviewDetailBean> result) {
        // On failure the content is left as it was and only the server message is shown.
        if (result.isStatus()) {
            // The content is revealed only after a successful response.
            scrollView.setVisibility(View.VISIBLE);
            // The student id is taken from the snapshot below, which enables the resume row.
            InterviewDetailBean data = result.getResult();
            //简历
            InterviewDetailBean.StSnapMapBean snapMap = data.getStSnapMap();
            //面试
            InterviewDetailBean.InterviewMapBean interviewMap = data.getInterviewMap();
            //面试者
            InterviewDetailBean.InterviewStudentMapBean studentMap = data.getInterviewStudentMap();
            //得到简历信息
            studentId = snapMap.getStudent_id();
            //头像
            ImageLoader.loadUserLogo(this, ImageUrlBuilder.getStudentLogoUrl(snapMap.getStudent_id()),
                    ivUserLogo);
            //username
            tvUsername.setText(StringUtils2.defaultIfEmpty(snapMap.getStudent_name(), "未填写"));
            //school
            tvSchool.setText(StringUtils2.defaultIfEmpty(snapMap.getSchool(), "未填写"));
            // Passing null when the account is not bound clears any badge left from an earlier
            // display, such as the reload after an action.
            Drawable drawable = null;
            //isBind
            if (snapMap.getIdentified() == DTEnum.BindFile.binded.getId()) {
                //身份证绑定
                drawable = getResources().getDrawable(R.mipmap.ic_is_bind);
            }
            tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            //性别
            DTEnum.Sex sex = DTEnum.Sex.valueOfId(snapMap.getSex());
            //gender
            tvGender.setText(sex.getDtName());
            //area
            tvArea.setText(StringUtils2.defaultIfEmpty(snapMap.getAddr(), "未填写"));
            //education
            tvEducation.setText(StringUtils2.defaultIfEmpty(snapMap.getEducation(), "未填写"));
            //specialty
            tvProfession.setText(StringUtils2.defaultIfEmpty(snapMap.getSpecialty_name(), "未填写"));
            //处理面试数据
            int state = studentMap.getState();
            DTEnum.InterviewDetailState detailState = DTEnum.InterviewDetailState.valueOfId(state);
            String stateStr;
            // For the invited-to-hire state, the state name is itself a format pattern, and the
            // hire state name is put into it.
            if (state == DTEnum.InterviewDetailState.inviteEmploy.getId()) {
                DTEnum.EmployState employState = DTEnum.EmployState.valueOfId(studentMap.getEmploy_state());
                stateStr = String.format(detailState.getDtName(), employState.getDtName());
                tvState.setText(stateStr);
            } else {
                tvState.setText(detailState.getDtName());
            }
            //是否已同意面试
            if (state == DTEnum.InterviewDetailState.agreeInterview.getId()) {
                //显示完成面试按钮
                llButtonContainer.setVisibility(View.VISIBLE);
            }
            //职位名称
            String jobName = StringUtils2.defaultIfEmpty(interviewMap.getJob_name(), "未填写");
            //面试时间
            String interviewTime = DateUtils.formatDate(interviewMap.getInterview_time(), "yyyy-MM-dd HH:mm");
            //面试官
            String interviewer = StringUtils2.defaultIfEmpty(interviewMap.getInterviewer(), "未填写");
            //面试电话
            String callPhone = StringUtils2.defaultIfEmpty(interviewMap.getPhone(), "未填写");
            //面试地址
            String address = StringUtils2.defaultIfEmpty(interviewMap.getAddr(), "未填写");
            //面试备注
            String remark = StringUtils2.defaultIfEmpty(interviewMap.getRemark(), "未填写");
            //面试info
            String info = StringUtils2.getResString(R.string.interview_detail_value2
                    , jobName
                    , interviewTime
                    , interviewer
                    , callPhone);
            tvInterviewInfo.setText(info);
            //设置面试地址
            mTvInterviewAddress.setText(address);
            //设置备注
            mTvInterviewRemarks.setText(remark);
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @Override
    public void onActionSuccess(FeedResult result) {
        if (result.isStatus()) {
            // showDetail only ever makes the buttons visible, for the agreed-to-interview state,
            // so hiding them here is what removes them after an action.
            llButtonContainer.setVisibility(View.GONE);
            //提示
            showMessage(result.getMessage());
            //刷新详情
            requestDetail();
        } else {
            // A failed action keeps the buttons visible so it can be tried again.
            ToastUtils.showLong(result.getMessage());
        }
    }
}
