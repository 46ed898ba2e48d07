/*
 * Screen that answers an interview notice: it resolves an interview id, posts it to fetch the
 * candidate, and renders the interview and the student's resume summary. initAfterViews sets up
 * the response handlers, reads the id from a MsgTable passed with isMsg or from a plain id extra,
 * and calls requestCandidate. bindInterview fills the interview fields from candidate, and
 * bindStudentSnap fills the resume block from studentSnap; each does nothing while its field is
 * null. Clicks open the student detail screen, and a login result returned to this activity
 * triggers requestCandidate again.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.dt.InterviewType;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.po.StSnap;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 面试通知回复
 * 
 */
@EActivity(R.layout.activity_interviewfeedback)
public class InterviewFeedbackActivity extends BaseActivity {

    @ViewById(R.id.headTitle)
    TextView titleView;

    @ViewById(R.id.headRight_btn)
    Button rightButton;

    @ViewById(R.id.msgTime)
    TextView msgTimeView;

    @ViewById(R.id.jobName)
    TextView jobNameView;

    @ViewById(R.id.interviewType)
    TextView interviewTypeView;

    @ViewById(R.id.stateText)
    TextView stateTextView;

    @ViewById(R.id.interViewTime)
    TextView interviewTimeView;

    @ViewById(R.id.endTime)
    TextView endTimeView;

    @ViewById(R.id.interviewAddr)
    TextView interviewAddrView;

    @ViewById(R.id.isBuy)
    TextView isBuyView;

    @ViewById(R.id.setInterview)
    TextView setInterviewView;

    @ViewById(R.id.resumeGroup)
    View resumeGroupView;

    @ViewById(R.id.stuName)
    TextView stuNameView;

    @ViewById(R.id.stuImage)
    RoundedImageView stuImageView;

    @ViewById(R.id.school)
    TextView schoolView;

    @ViewById(R.id.sex)
    TextView sexView;

    @ViewById(R.id.area)
    TextView areaView;

    @ViewById(R.id.exp)
    TextView expView;

    @ViewById(R.id.eduLevel)
    TextView eduLevelView;

    @ViewById(R.id.salaryName)
    TextView salaryView;

    @ViewById(R.id.intent)
    FlowLayout intentLayout;

    @ViewById(R.id.stuState)
    ImageView stuStateView;

    /**
     * Resume summary shown in the resume group; openPersonDetail does nothing while it is null.
     */
    StSnap studentSnap;

    /**
     * True when the screen was opened from a message; it decides whether the send time is shown.
     */
    boolean isMessage;

    MsgTable msgTable;

    /**
     * Interview record that bindInterview and openDeliverDetail read.
     */
    Candidate candidate;

    /**
     * Handlers for the two posts; initAfterViews creates both of them.
     */
    ObjectRequestHandler candidateCallback;

    ObjectRequestHandler interviewCallback;

    /**
     * Id sent with both requests; 0 means no id was found, and requestCandidate then sends
     * nothing.
     */
    long interviewId = 0;

    /**
     * Copied from candidate by bindInterview so that openDeliverDetail can pass the job name on.
     */
    String jobName = "";

    /**
     * 构建福利待遇视图
     */
    final List<View> buildWelfareViews(List<String> welfares) {
        // Returns null for a null or empty list and a possibly empty list when every entry is
        // blank; on a failure it returns the views inflated so far.
        List<View> welfareViews = null;
        try {
            if (welfares != null && welfares.size() > 0) {
                welfareViews = new ArrayList<View>();
                for (int i = 0; i < welfares.size(); i++) {
                    String welfare = welfares.get(i);
                    // Null and empty strings get no view, so the parts of x,,y produce only two
                    // chips.
                    if (welfare == null || welfare.equals("")) {
                        continue;
                    }
                    TextView textView = (TextView) TextUtil.inflateView(this, R.layout.item_welfare_grid);
                    textView.setText(welfare);
                    welfareViews.add(textView);
                }
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return welfareViews;
    }

    /** 绑定学生简历概要 */
    final void bindStudentSnap() {
        try {
            if (studentSnap != null) {
                // One layout-params object is shared by every chip added below.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                stuNameView.setText(studentSnap.getStudentName());
                String imageUrl = Config.getCommonImageUrl(Long.valueOf(studentSnap.getStudentId()),
                        Integer.valueOf(DTEnum.KindType.stuPhoto.getId()), Integer.valueOf(0));
                // The student photo uses kind stuPhoto with a third argument of 0, and it is
                // displayed as is, not rounded.
                ImageLoadRequest request = new ImageLoadRequest(imageUrl, stuImageView, (byte) 0);
                ImageLoaderManager.getInstance(this).displayImage(request);
                schoolView.setText(studentSnap.getSchool());
                // An unknown sex id shows an empty string instead of failing.
                DTEnum.Sex sex = DTEnum.Sex.valueOfId(studentSnap.getSex());
                sexView.setText(sex == null ? "" : sex.getDtName());
                // 地址按"-"分隔,取最多第三级
                String[] addrParts = StringUtils.split(studentSnap.getAddr(), "-");
                String area = "";
                // Three or more parts show the third, two parts show the second and one part shows
                // the first. For example, parts A, B, C, D show C and parts A, B show B. A null
                // result leaves the area empty.
                if (addrParts != null) {
                    if (addrParts.length >= 3) {
                        area = addrParts[2];
                    }
                    if (addrParts.length == 2) {
                        area = addrParts[1];
                    }
                    if (addrParts.length == 1) {
                        area = addrParts[0];
                    }
                }
                areaView.setText(area);
                expView.setText(studentSnap.getExperience());
                eduLevelView.setText(studentSnap.getEducation());
                salaryView.setText(studentSnap.getSalary());
                String intension = studentSnap.getIntension();
                // A non-empty intension with no ';' is used whole. For example, "x,y;z" yields
                // the chips "x" and "y".
                if (!StringUtils.isEmpty(intension)) {
                    // 求职意向取第一个";"之前的部分,以","分隔
                    int semicolonIndex = intension.indexOf(";");
                    String intensionPart = semicolonIndex < 0 ? intension : intension.substring(0, semicolonIndex);
                    String[] intensions;
                    // A leading ';' leaves an empty part, which adds no chips and keeps whatever
                    // chips the layout already had.
                    if (intensionPart.length() == 0) {
                        intensions = null;
                    } else {
                        intensions = intensionPart.split(",");
                    }
                    if (intensions != null && intensions.length > 0) {
                        intentLayout.setSingleLine(true);
                        List<String> intensionList = new ArrayList<String>();
                        Collections.addAll(intensionList, intensions);
                        List<View> intensionViews = buildWelfareViews(intensionList);
                        if (intensionViews != null) {
                            // Old chips are cleared only once replacement views exist, so a null
                            // build leaves the previous chips in place.
                            intentLayout.removeAllViews();
                            for (int i = 0; i < intensionViews.size(); i++) {
                                intentLayout.addView(intensionViews.get(i), params);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * Posts the interview id to SingleInterView_url with interviewCallback as the handler; unlike
     * requestCandidate, it sends even when the id is 0.
     */
    final void requestSingleInterview() {
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", interviewId);
            HttpRequests.post(Config.getUrl("SingleInterView_url"), params, interviewCallback, null);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    final void requestCandidate() {
        try {
            if (interviewId != 0) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("id", interviewId);
                // The reply goes to candidateCallback, which initAfterViews creates before calling
                // this.
                HttpRequests.post(Config.getUrl("getCandidate_url"), params, candidateCallback, null);
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @AfterViews
    public final void initAfterViews() {
        // The handlers are built before any request so that the request below has its handler; the
        // candidate handler also gets a session error listener.
        candidateCallback = new InterviewFeedbackCallback(this, this);
        candidateCallback.setSessionErrorListener(new InterviewFeedbackErrorHandler(this));
        interviewCallback = new InterviewMarkSuccessCallback(this, this);
        try {
            isMessage = getIntent().getBooleanExtra("isMsg", false);
            if (isMessage) {
                msgTable = (MsgTable) getIntent().getSerializableExtra("content");
                // The message's data id becomes the interview id, or 0L when toLongOrDefault falls
                // back, which makes requestCandidate send nothing.
                interviewId = StringUtils.toLongOrDefault(msgTable.getDataId(), 0L);
                requestCandidate();
            } else {
                msgTimeView.setVisibility(View.GONE);
                // Without the id extra the id stays 0 and no request is sent.
                interviewId = getIntent().getLongExtra("id", 0);
                requestCandidate();
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }

        // A separate try keeps the title and time rendering even when reading the intent fails.
        try {
            // 标题
            titleView.setText("面试通知回复");
            rightButton.setVisibility(View.GONE);
            if (isMessage) {
                String timeStr = DateUtil.formatMillis(msgTable.getSendTime(), "yyyy-MM-dd HH:mm");
                msgTimeView.setText("" + timeStr);
            } else {
                msgTimeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /** 打开简历 */
    @Click(R.id.resumeGroup)
    protected final void openPersonDetail() {
        if (studentSnap != null) {
            Intent intent = new Intent(InterviewFeedbackActivity.this, TalentPersonDetailActivity_.class);
            intent.putExtra("stId", studentSnap.getStudentId());
            intent.putExtra("from", "noButton");
            startActivity(intent);
        }
    }

    /** 关闭 */
    @Click(R.id.backBtn)
    public final void onCloseClick() {
        finish();
    }

    /** 查看投递详情 */
    @Click(R.id.intent)
    public final void openDeliverDetail() {
        try {
            // Until candidate is set, reading its ids fails inside the try and the tap is only
            // logged. kind 0 and from fromDeliver go to TalentPersonDetailActivity_ together with
            // the cached jobName.
            Intent intent = new Intent(this, TalentPersonDetailActivity_.class);
            intent.putExtra("isMsg", true);
            intent.putExtra("stId", candidate.getStudentId());
            intent.putExtra("jobId", candidate.getJobId());
            intent.putExtra("jobName", jobName);
            intent.putExtra("kind", 0);
            intent.putExtra("from", "fromDeliver");
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    /**
     * 绑定面试数据
     */
    protected final void bindInterview() {
        try {
            if (candidate == null) {
                return;
            } else {
                jobName = candidate.getJobName();
                jobNameView.setText(candidate.getJobName());
                interviewTimeView.setText(DateUtil.formatMinute(candidate.getInterviewTime()));
                endTimeView.setText(DateUtil.formatMinute(candidate.getEndTime()));
                InterviewType interviewType = InterviewType.valueOfId(candidate.getInterviewType());
                // Unknown type or state ids show an empty string.
                interviewTypeView.setText(interviewType == null ? "" : interviewType.getName());
                interviewAddrView.setText(candidate.getAddr());
                InterviewState candidateState = InterviewState.valueOfId(candidate.getState());
                stateTextView.setText(candidateState == null ? "" : candidateState.getDtName());
                // The feedback entry is shown and wired only when the state's id equals agree's;
                // for other states its visibility stays as the layout set it.
                if (candidateState != null && candidateState.getId() == InterviewState.agree.getId()) {
                    setInterviewView.setVisibility(View.VISIBLE);
                    // 面试反馈
                    setInterviewView.setOnClickListener(new InterviewFeedbackSubmitClickListener(this));
                }
                // A non-null buyId shows isBuyView. Only an identified value of exactly 1 shows
                // stuStateView; null or any other value hides it.
                if (candidate.getBuyId() != null) {
                    isBuyView.setVisibility(View.VISIBLE);
                } else {
                    isBuyView.setVisibility(View.GONE);
                }
                // 是否已认证
                if (candidate.getIdentified() != null && candidate.getIdentified() == 1) {
                    stuStateView.setVisibility(View.VISIBLE);
                } else {
                    stuStateView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When another activity returns CommonCmd.LoginResultCode, the candidate is fetched again
        // with the same interviewId.
        if (resultCode == CommonCmd.LoginResultCode) {
            requestCandidate();
        }
    }
}
