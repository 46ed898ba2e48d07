/*
 * Shows a student's resume to an enterprise user and offers download, interview and talent-basket
 * actions on it. initPage reads the launching intent's extras (student id, source screen, kind,
 * job and delivery ids), builds the four request handlers and posts the resume query.
 * showResumeInfo takes a response map, copies each key that is present into the activity's fields,
 * sets the button bars from the source screen and purchase state, then calls one load or show
 * method per resume section to rebuild that section's container from those fields. Actions that
 * need a job first open a job picker and continue in onActivityResult, chosen by request code.
 * Basket, reserve and picker actions record a code in pendingAction so that a login result can
 * rerun the interrupted step.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvivan.android.common.activity.photo.ctrl.ImagePagerActivity;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.Degree;
import com.torvivan.android.common.dt.DTEnum.Education;
import com.torvivan.android.common.dt.DTEnum.JobState;
import com.torvivan.android.common.dt.DTEnum.KindType;
import com.torvivan.android.common.dt.DTEnum.RankInClass;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.DTEnum.WorkState;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.BaseStudent;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.po.jobintent.StItnCity;
import com.torvivan.android.common.po.jobintent.StItnCmpType;
import com.torvivan.android.common.po.jobintent.StItnIndustry;
import com.torvivan.android.common.po.jobintent.StItnPost;
import com.torvivan.android.common.po.jobintent.StJobIntension;
import com.torvivan.android.common.po.vtresume.VtApplyJob;
import com.torvivan.android.common.po.vtresume.VtCertificate;
import com.torvivan.android.common.po.vtresume.VtCertificateRef;
import com.torvivan.android.common.po.vtresume.VtEducationBg;
import com.torvivan.android.common.po.vtresume.VtLanguageSkill;
import com.torvivan.android.common.po.vtresume.VtOthers;
import com.torvivan.android.common.po.vtresume.VtProject;
import com.torvivan.android.common.po.vtresume.VtResume;
import com.torvivan.android.common.po.vtresume.VtSchoolDuty;
import com.torvivan.android.common.po.vtresume.VtSchoolReward;
import com.torvivan.android.common.po.vtresume.VtSkill;
import com.torvivan.android.common.po.vtresume.VtSkillRef;
import com.torvivan.android.common.po.vtresume.VtTrain;
import com.torvivan.android.common.po.vtresume.VtWork;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.bo.StudentFileInfo;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.ArrangeInterViewActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.InterviewResumeListActivity;
import com.torvivan.android.jobenterprise.interview.ctrl.SelectDeliverActivity;
import com.torvivan.android.jobenterprise.interview.ctrl.SelectJobListActivity_;
import com.torvivan.android.jobenterprise.task.ctrl.TaskStuListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_personfile)
public class TalentPersonDetailActivity extends BaseActivity
{
    @ViewById(R.id.personfile_addressvalue)
    TextView addressText;
    @ViewById(R.id.personfile_postcodevalue)
    TextView postcodeText;
    @ViewById(R.id.jobintent_position)
    TextView positionText;
    @ViewById(R.id.jobintent_enttype)
    TextView enterpriseTypeText;
    @ViewById(R.id.jobintent_city)
    TextView cityText;
    @ViewById(R.id.jobintent_industry)
    TextView industryText;
    /**
     * The four FlowLayout containers hold one tag view per job-intention entry (industry, post,
     * enterprise type, city). The show methods empty them and refill them on every render, and
     * they hide each container together with its label when the matching list is null or empty.
     */
    @ViewById(R.id.jobintent_industrycontainer)
    FlowLayout industryContainer;
    @ViewById(R.id.jobintent_positioncontainer)
    FlowLayout positionContainer;
    @ViewById(R.id.jobintent_enttypecontainer)
    FlowLayout enterpriseTypeContainer;
    @ViewById(R.id.jobintent_citycontainer)
    FlowLayout cityContainer;
    @ViewById(R.id.jobintent_salaryvalue)
    TextView salaryText;
    /**
     * Made visible by loadEducation only when the education list has at least one entry; an empty
     * list leaves its visibility as the layout set it.
     */
    @ViewById(R.id.personfile_eduexp1)
    LinearLayout eduExpFirstLayout;
    @ViewById(R.id.personfile_eduexp_container)
    LinearLayout eduExpContainer;
    @ViewById(R.id.personfile_eduexp_nocontenttips)
    TextView eduExpEmptyText;
    @ViewById(R.id.fileInfoGroup)
    LinearLayout fileInfoGroup;
    @ViewById(R.id.school_value)
    TextView schoolText;
    @ViewById(R.id.major_value)
    TextView majorText;
    @ViewById(R.id.graduate_year_value)
    TextView graduateYearText;
    @ViewById(R.id.where_from_value)
    TextView whereFromText;
    @ViewById(R.id.great_graduate_value)
    TextView greatGraduateText;
    @ViewById(R.id.is_graduate_value)
    TextView isGraduateText;
    @ViewById(R.id.how_tran_value)
    TextView howTranText;
    @ViewById(R.id.political_landscape_value)
    TextView politicalText;
    @ViewById(R.id.personfile_languageability)
    LinearLayout languageLayout;
    @ViewById(R.id.language_nocontenttips)
    TextView languageEmptyText;
    /**
     * loadLanguages sets this stub VISIBLE for the first language entry; on a ViewStub that
     * inflates its layout and replaces the stub in the hierarchy.
     */
    @ViewById(R.id.language_title)
    ViewStub languageStub;
    @ViewById(R.id.personfile_applyexp_nocontenttips)
    TextView applyExpEmptyText;
    @ViewById(R.id.personfile_otherinfo)
    LinearLayout otherInfoLayout;
    @ViewById(R.id.personfile_otherinfo_container)
    LinearLayout otherInfoContainer;
    @ViewById(R.id.personfile_otherinfo_nocontenttips)
    TextView otherInfoEmptyText;
    @ViewById(R.id.personphotolayout)
    LinearLayout personPhotoLayout;
    @ViewById(R.id.personphoto)
    ImageView personPhotoView;
    /**
     * Made visible by updateGoTopButton once the content is scrolled past 30 pixels or to the
     * bottom, and hidden again only by onGoTopClick.
     */
    @ViewById(R.id.goTopBtn)
    Button goTopButton;
    /**
     * Its first child is cached in scrollContentView by initPage, and updateGoTopButton compares
     * that child's measured height with this view's scroll offset and height.
     */
    @ViewById(R.id.scrollView)
    ScrollView contentScrollView;
    @ViewById(R.id.personfile_languageContainer)
    LinearLayout languageContainer;
    @ViewById(R.id.personfile_cirtificate)
    LinearLayout certificateLayout;
    @ViewById(R.id.personfile_itskill)
    LinearLayout skillLayout;
    @ViewById(R.id.personfile_showcertificatecontainer)
    FlowLayout certificateContainer;
    @ViewById(R.id.personfile_showskillcontainer)
    FlowLayout skillContainer;
    @ViewById(R.id.personfile_schoolduty)
    LinearLayout schoolDutyLayout;
    @ViewById(R.id.personfile_schoolduty_container)
    LinearLayout schoolDutyContainer;
    @ViewById(R.id.personfile_schoolduty_nocontenttips)
    TextView schoolDutyEmptyText;
    @ViewById(R.id.personfile_schoolreward)
    LinearLayout schoolRewardLayout;
    @ViewById(R.id.personfile_schoolreward_container)
    LinearLayout schoolRewardContainer;
    @ViewById(R.id.personfile_schoolreward_nocontenttips)
    TextView schoolRewardEmptyText;
    @ViewById(R.id.personfile_praticeworkexp)
    LinearLayout practiceExpLayout;
    @ViewById(R.id.personfile_praticeworkexp_container)
    LinearLayout practiceExpContainer;
    @ViewById(R.id.personfile_praticework_nocontenttips)
    TextView practiceEmptyText;
    @ViewById(R.id.personfile_workexp)
    LinearLayout workExpLayout;
    @ViewById(R.id.personfile_workexp_container)
    LinearLayout workExpContainer;
    @ViewById(R.id.personfile_work_nocontenttips)
    TextView workEmptyText;
    @ViewById(R.id.personfile_projectexp)
    LinearLayout projectExpLayout;
    @ViewById(R.id.personfile_project_nocontenttips)
    TextView projectEmptyText;
    @ViewById(R.id.personfile_project_container)
    LinearLayout projectContainer;
    @ViewById(R.id.personfile_trainningexp)
    LinearLayout trainingLayout;
    @ViewById(R.id.personfile_train_nocontenttips)
    TextView trainingEmptyText;
    @ViewById(R.id.personfile_train_container)
    LinearLayout trainingContainer;
    @ViewById(R.id.showpersondetail_view1)
    LinearLayout showPersonDetailView;
    @ViewById(R.id.personfile_jobhuntingexp)
    LinearLayout jobHuntingLayout;
    @ViewById(R.id.personfile_applyexp_container)
    LinearLayout applyExpContainer;
    /************************************* 人才简历中的数据 *******************************************/
    StudentFileInfo studentFileInfo;
    /**
     * Built in initPage as a JobInfoCallback whose session errors go to an ErrorDialogHandler.
     */
    ObjectRequestHandler personHandler;
    /**
     * Receives the responses of both basket posts: the add made by addToBasketFromMsg and the
     * reserve made by reserveTalent.
     */
    RequestHandler basketHandler;
    /**
     * Read from the "stId" extra with 0 as the default; initPage finishes the activity when it
     * stays 0, so every request and the photo URL use a non-zero id.
     */
    Long studentId;
    /**
     * The "from" extra. showResumeInfo uses it to choose which bottom buttons appear, and the
     * interview and basket clicks use it to choose between acting at once and opening a job picker
     * first.
     */
    String fromSource;
    String jobName;
    boolean inviteFlag;
    /**
     * Assigned in initPage before the resume query is posted; toasts and dialogs in this class use
     * it, so they need initPage to have run.
     */
    Context context;
    /**
     * Read from the "jobStateId" extra with 1 as the default, and compared in onArrangeClick with
     * the paused, unposted and expired job states to block arranging an interview.
     */
    private Integer jobStateId;
    @ViewById(R.id.headTitle)
    TextView headTitle;
    /*************************************视图变量 ******************************************/
    @ViewById(R.id.headRight_btn)
    Button headRightButton;
    @ViewById(R.id.bottomL)
    LinearLayout bottomLayout;
    @ViewById(R.id.buttonGroup1)
    LinearLayout buttonGroup1;
    @ViewById(R.id.buttonGroup2)
    LinearLayout buttonGroup2;
    @ViewById(R.id.putInTalentBasket)
    TextView putInBasketView;
    @ViewById(R.id.interview)
    TextView interviewView;
    @ViewById(R.id.buttonDivider)
    TextView buttonDivider;
    @ViewById(R.id.notverifyState)
    TextView notVerifyView;
    @ViewById(R.id.haveVerifyState)
    TextView haveVerifyView;
    @ViewById(R.id.verifyTips)
    TextView verifyTipsView;
    @ViewById(R.id.personfile_info)
    LinearLayout personInfoLayout;
    @ViewById(R.id.personfile_name)
    TextView nameText;
    @ViewById(R.id.personfile_gendle)
    TextView genderText;
    @ViewById(R.id.personfile_nation)
    TextView nationText;
    @ViewById(R.id.personfile_jobstate)
    TextView jobStateText;
    @ViewById(R.id.personinfo_birthvalue)
    TextView birthText;
    @ViewById(R.id.personinfo_liveareavalue)
    TextView liveAreaText;
    @ViewById(R.id.personinfo_currentworkvalue)
    TextView currentWorkText;
    @ViewById(R.id.personinfo_currentcomvalue)
    TextView currentComText;
    @ViewById(R.id.personfile_contactphonevalue)
    TextView contactPhoneText;
    @ViewById(R.id.personfile_contactmailaddressvalue)
    TextView mailText;
    @ViewById(R.id.personfile_contacthomephonevalue)
    TextView homePhoneText;
    @ViewById(R.id.personfile_qqvalue)
    TextView qqText;
    @ViewById(R.id.personfile_contactareacodevalue)
    TextView areaCodeText;
    String logTag = TalentPersonDetailActivity.class.getSimpleName();
    int pageState = 0;
    /**
     * Replaced by each non-null response: with the parsed "resume" value when the key exists, or
     * with a new empty resume when it does not.
     */
    VtResume resume = new VtResume();
    /**
     * Stays null until a response carries "baseStudent". showResumeInfo hides the whole base-info
     * block while it is null, and downloadResume skips its activation check in that case.
     */
    BaseStudent baseStudent = null;
    StJobIntension jobIntension = null;
    /**
     * The section lists start empty rather than null, so each load method can run before or
     * without a response. showResumeInfo replaces a list only when its key is present; otherwise
     * the list keeps its previous contents.
     */
    List<StItnCmpType> cmpTypeList = new ArrayList<StItnCmpType>();
    List<StItnIndustry> industryList = new ArrayList<StItnIndustry>();
    List<StItnPost> postList = new ArrayList<StItnPost>();
    List<StItnCity> cityList = new ArrayList<StItnCity>();
    List<VtEducationBg> eduBgList = new ArrayList<VtEducationBg>();
    List<VtLanguageSkill> languageList = new ArrayList<VtLanguageSkill>();
    List<VtCertificateRef> certRefList = new ArrayList<VtCertificateRef>();
    List<VtSkillRef> skillRefList = new ArrayList<VtSkillRef>();
    /**
     * Starts as a non-null empty object, so loadCertificates makes the certificate section visible
     * even when the response has no "certificate" key.
     */
    VtCertificate certificate = new VtCertificate();
    /**
     * Starts as a non-null empty object, so loadSkills makes the skill section visible even when
     * the response has no "skill" key.
     */
    VtSkill skill = new VtSkill();
    List<VtSchoolDuty> schoolDutyList = new ArrayList<VtSchoolDuty>();
    List<VtSchoolReward> schoolRewardList = new ArrayList<VtSchoolReward>();
    List<VtWork> practiceWorkList = new ArrayList<VtWork>();
    List<VtWork> workList = new ArrayList<VtWork>();
    List<VtTrain> trainList = new ArrayList<VtTrain>();
    List<VtOthers> otherList = new ArrayList<VtOthers>();
    List<VtProject> projectList = new ArrayList<VtProject>();
    List<VtApplyJob> applyJobList = new ArrayList<VtApplyJob>();
    ObjectRequestHandler<Object> personInfoHandler = null;
    ObjectRequestHandler<Feedback> resumeHandler = null;
    /**
     * Set from the response's "isBuy" key. It selects buttonGroup1 when true and buttonGroup2 when
     * false, and together with kind it decides whether the birth year is masked.
     */
    boolean isBuy = false;
    /**
     * Starts from the "stName" extra and is overwritten with the name in baseStudent when a
     * response carries one; arrangeInterview passes it on.
     */
    String studentName = "";
    /**
     * -1 means no kind was passed; 0 marks an application that has a deliver id and state;
     * initPage forces 1 when the source is "fromNormal". requestResumeInfo sends it only when it
     * is not -1.
     */
    Integer kind = -1;
    /**
     * -1 marks "no delivery"; it is read from the intent only when kind is 0, and
     * addToBasketFromMsg refuses to post while it is still -1.
     */
    Long deliverId = -1L;
    /**
     * Compared with the browsed delivery state: any larger id is treated as already being in the
     * talent basket, both for the button label and for onBasketClick.
     */
    Integer deliverState = -1;
    /**
     * 0 means no job is known. It comes from the "jobId" extra or from a job picked in
     * onActivityResult, and reserveTalent refuses to post while it is 0 or null.
     */
    Long jobId = 0L;
    CompanyReserveVo companyReserveVo = null;
    /**
     * The wrap-content layout parameters that every tag-adding loop passes to addView for each tag
     * it adds to a FlowLayout.
     */
    ViewGroup.MarginLayoutParams tagLayoutParams = new ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                                                LinearLayout.LayoutParams.WRAP_CONTENT);
    /**
     * Null until initPage assigns it; every load and show method inflates views with it, so
     * rendering needs initPage to have run.
     */
    LayoutInflater layoutInflater = null;
    LinearLayout contentLayout = null;
    /**
     * Starts true and is read by each expandable section. While it is true every entry shows its
     * detail view and hides its summary row; when false the summary row is shown instead.
     */
    Boolean collapsedFlag = true;
    /**
     * Holds the code of the last interrupted action. onActivityResult reruns reserve, basket add,
     * resume query or download retry when it matches 19, 20, 25 or 24 after a login result.
     */
    Integer pendingAction = -1;
    /**************************request code******************************/
    Integer requestCodeSelectJob = 17;
    /**
     * A job picked under this code only updates jobId; no further action follows in
     * onActivityResult.
     */
    Integer requestCodeJobPost = 18;
    /**
     * Stored in pendingAction by reserveTalent so a login result calls reserveTalent again.
     */
    Integer requestCodeReserve = 19;
    /**
     * Stored in pendingAction by addToBasketFromMsg so a login result calls it again.
     */
    Integer requestCodeBasket = 20;
    /**
     * Stored in pendingAction by onArrangeClick on the direct arrange path; onActivityResult has
     * no login-replay branch for it.
     */
    private Integer requestCodeArrange = 21;

    /**
     * Request code of the job picker opened before arranging an interview; the picked job feeds
     * arrangeInterview.
     */
    private Integer requestCodeArrangeJob = 22;

    /**
     * Request code of the job picker opened from the basket button in the "fromNormal" flow; the
     * picked job feeds reserveTalent.
     */
    private Integer requestCodeDownloadJob = 23;

    /**
     * A login result with this pending code calls retryDownloadAfterLogin.
     */
    Integer requestCodeLogin = 24;
    /**
     * A login result with this pending code posts the resume query again.
     */
    Integer requestCodeResume = 25;
    /**
     * The "isMsg" extra. It changes where the job id comes from in the basket add and the resume
     * query, and it resets the delivery state shown in the "fromDeliver" layout.
     */
    boolean isMsg = false;
    Boolean flagUnused = false;
    String emptyText = "";
    Long nullLong = null;
    /**
     * The "isScan" extra, forwarded as a parameter of the resume query.
     */
    boolean isScan = false;
    /**
     * Total downloads allowed; downloadResume subtracts alreadyBuyCount from it, counting null as
     * 0.
     */
    Integer buySum = 0;
    /**
     * Stays null until a response carries "alreadyBuyCount"; while it is null, downloadResume
     * posts the download request straight away and shows no quota dialog.
     */
    Integer alreadyBuyCount = null;
    /**
     * Cached on the first initPage run; while it is null updateGoTopButton falls back to the
     * 30-pixel scroll check.
     */
    View scrollContentView;

    /**
     * 安排面试
     */
    private void arrangeInterview()
    {
        // Passes studentId, jobId, studentName and jobName to the interview screen, so one of
        // these must already have set jobId: the intent extras or a job picked in
        // onActivityResult.
        Intent intent = new Intent(this, ArrangeInterViewActivity_.class);
        intent.putExtra("studentId", studentId);
        intent.putExtra("jobId", jobId);
        intent.putExtra("studentName", studentName);
        intent.putExtra("jobName", jobName);
        startActivity(intent);
    }

    /**
     * 加入人才篮子
     */
    final void addToBasketFromMsg()
    {
        // Any exception is only logged, so a failure here shows the user nothing.
        try
        {
            // Recorded before any check so that, if the post leads to a login, onActivityResult
            // can call this method again.
            pendingAction = requestCodeBasket;
            String url = "";
            Map<String, Object> params;
            // A message-based view posts the job and student ids to the message endpoint; other
            // views post only the delivery id to the plain add endpoint.
            if (isMsg)
            {
                // Reads the job id from the intent each time, not from the jobId field, so a job
                // picked later does not change this request.
                Long msgJobId = getIntent().getLongExtra("jobId", 0L);
                // A missing extra gives 0, which blocks the post and shows a generic retry toast.
                if (!msgJobId.equals(0L))
                {
                    url = Config.getUrl("talentBasket_add_fromMsg_url");
                    params = new HashMap<String, Object>();
                    params.put("jobId", msgJobId);
                    params.put("studentId", studentId);
                    // Unlike the resume queries, this passes null instead of a progress message.
                    HttpRequests.post(url, params, basketHandler, null);
                }
                else
                {
                    MessageHelper.showSingleToast(context, "出错啦,请退出重试");
                }
            }
            else
            {
                // -1 is the unset value from initPage, so this path posts only for views opened
                // with kind 0 and a delivery id.
                if (!deliverId.equals(-1L))
                {
                    url = Config.getUrl("talentBasket_add_url");
                    params = new HashMap<String, Object>();
                    params.put("deliverId", deliverId);
                    HttpRequests.post(url, params, basketHandler, null);
                }
                else
                {
                    MessageHelper.showSingleToast(context, "出错啦,请退出重试");
                }
            }
        }
        catch (Exception e)
        {
            // Log.e is given the exception's message as the text; the exception itself is passed
            // too, so the stack trace still reaches the log.
            Log.e(logTag, e.getMessage(), e);
        }

    }

    /**
     * Posts a reserve of this student for jobId, sending the response to basketHandler; it runs
     * after a job is picked under requestCodeDownloadJob, or again after a login.
     */
    final void reserveTalent()
    {
        try
        {
            // Recorded first so a login result can call this method again, even when the job check
            // below fails.
            pendingAction = requestCodeReserve;
            // A null or 0 job id means no job was chosen, so only a retry toast is shown.
            if (jobId == null || jobId.equals(0L))
            {
                MessageHelper.showSingleToast(context, "出错啦,请退出重试");
            }
            else
            {
                String url = Config.getUrl("talentbasketreserve_url");
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("studentId", studentId);
                params.put("jobId", jobId);
                HttpRequests.post(url, params, basketHandler, null);
            }
        }
        catch (Exception e)
        {
            Log.e(logTag, e.getMessage(), e);
        }

    }

    /**
     * 格式化"年"，“月”用于字样的显示
     *
     * @param year  年的值
     * @param month 月的值
     */
    private static String formatYearMonth(String year, String month)
    {
        // A month that is null or empty yields the bare year: ("2015", "09") gives "2015年09月" and
        // ("2015", "") gives "2015". The year itself is not checked.
        if (month != null && month.length() > 0)
        {
            return year + "年" + month + "月";
        }
        return year;
    }

    /**
     * 构建标签视图
     *
     * @param tags
     */
    private List<View> buildTagViews(List<String> tags)
    {
        // Inflates one item_benefits_grid TextView per tag and keeps the input order, so callers
        // can add views.get(i) for the i-th item. The result is never null and is empty for an
        // empty list.
        List<View> views = new ArrayList<View>();
        for (String tag : tags)
        {
            TextView view = (TextView) layoutInflater.inflate(R.layout.item_benefits_grid, null);
            // Runs StringUtils.toDisplayText on every tag, including tags the callers have already
            // passed through it.
            view.setText(StringUtils.toDisplayText(tag));
            views.add(view);
        }
        return views;
    }

    /**
     * 处理简历查询返回的数据并刷新页面
     */
    final void showResumeInfo(Map map)
    {
        try
        {
            // A null map skips all parsing, but the rendering below still runs from whatever the
            // fields already hold.
            if (map != null)
            {
                // For application views (kind 0), each non-null response sends a local
                // "updateJobpost" broadcast that only receivers in this app process can get.
                if (kind.intValue() == 0)
                {
                    Intent intent = new Intent("updateJobpost");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                if (map.containsKey("resume"))
                {
                    // Converting the map value to JSON and back turns the loosely typed response
                    // value into the target class; the same round trip is used for every key
                    // below.
                    resume = JsonHelper.fromJson(JsonHelper.toJson(map.get("resume")), VtResume.class);
                }
                else
                {
                    resume = new VtResume();
                }
                if (map.containsKey("isBuy"))
                {
                    isBuy = JsonHelper.fromJson(JsonHelper.toJson(map.get("isBuy")), Boolean.class).booleanValue();
                }
                if (map.containsKey("buySum"))
                {
                    buySum = JsonHelper.fromJson(JsonHelper.toJson(map.get("buySum")), Integer.class);
                }
                if (map.containsKey("alreadyBuyCount"))
                {
                    alreadyBuyCount = JsonHelper.fromJson(JsonHelper.toJson(map.get("alreadyBuyCount")), Integer.class);
                }
                // Captures isBuy after this response's optional "isBuy"; when the key is absent it
                // keeps the previous value.
                boolean bought = isBuy;
                // The class constants become their toString form, for example "class
                // com.torvivan.android.jobenterprise.task.ctrl.TaskStuListActivity", so callers
                // must pass exactly that text in "from". Those three screens and "noButton" get no
                // bottom bar.
                if (fromSource != null && (fromSource.equals("" + SelectDeliverActivity.class)
                        || fromSource.equals("" + InterviewResumeListActivity.class)
                        || fromSource.equals("" + TaskStuListActivity.class)
                        || fromSource.equals("noButton")))
                {
                    bottomLayout.setVisibility(View.GONE);
                }
                else if ("TalentList".equals(fromSource))
                {
                    // Talent-list views keep only the basket button, dropping the divider and the
                    // interview button.
                    buttonDivider.setVisibility(View.GONE);
                    interviewView.setVisibility(View.GONE);
                    putInBasketView.setVisibility(View.VISIBLE);
                }
                else if ("fromDeliver".equals(fromSource))
                {
                    if (isMsg)
                    {
                        // A message-based delivery view resets the state to the plain delivered
                        // id, which is not above browsed, so the basket button offers "加入人才篮" and
                        // a click posts the add.
                        deliverState = JobDeliverState.deliver.getId();
                        putInBasketView.setText("加入人才篮");
                    }
                    else if (deliverState.intValue() > JobDeliverState.browsed.getId())
                    {
                        // The same rule onBasketClick applies: a state id above browsed means the
                        // student is already in the basket, so the label says so and turns the
                        // theme colour.
                        putInBasketView.setText("已加入人才篮");
                        putInBasketView.setTextColor(getResources().getColor(R.color.theme_color));
                    }
                    else
                    {
                        putInBasketView.setText("加入人才篮");
                    }
                }
                // The bought flag picks exactly one of the two button groups; the other is set to
                // GONE.
                if (bought)
                {
                    buttonGroup1.setVisibility(View.VISIBLE);
                    buttonGroup2.setVisibility(View.GONE);
                }
                else
                {
                    buttonGroup2.setVisibility(View.VISIBLE);
                    buttonGroup1.setVisibility(View.GONE);
                }
                // When the key is present this reads isBuy again and sets the same pair of groups
                // from the new value.
                if (map.containsKey("isBuy"))
                {
                    isBuy = JsonHelper.fromJson(JsonHelper.toJson(map.get("isBuy")), Boolean.class).booleanValue();
                    if (isBuy)
                    {
                        buttonGroup1.setVisibility(View.VISIBLE);
                        buttonGroup2.setVisibility(View.GONE);
                    }
                    else
                    {
                        buttonGroup2.setVisibility(View.VISIBLE);
                        buttonGroup1.setVisibility(View.GONE);
                    }
                }
                // The keys below are each read only when present; a missing key leaves the
                // matching field from the previous response or its initial value.
                if (map.containsKey("baseStudent"))
                {
                    baseStudent = JsonHelper.fromJson(JsonHelper.toJson(map.get("baseStudent")), BaseStudent.class);
                }
                if (map.containsKey("intent"))
                {
                    jobIntension = JsonHelper.fromJson(JsonHelper.toJson(map.get("intent")), StJobIntension.class);
                }
                if (map.containsKey("itnCmpTypeGroup"))
                {
                    cmpTypeList = JsonHelper.parseList(JsonHelper.toJson(map.get("itnCmpTypeGroup")),
                                                          StItnCmpType.class);
                }
                if (map.containsKey("itnCmpTypeGroup"))
                {
                    cmpTypeList = JsonHelper.parseList(JsonHelper.toJson(map.get("itnCmpTypeGroup")),
                                                          StItnCmpType.class);
                }
                if (map.containsKey("itnIndustryGroup"))
                {
                    industryList = JsonHelper.parseList(JsonHelper.toJson(map.get("itnIndustryGroup")),
                                                           StItnIndustry.class);
                }
                if (map.containsKey("itnPostGroup"))
                {
                    postList = JsonHelper.parseList(JsonHelper.toJson(map.get("itnPostGroup")), StItnPost.class);
                }
                if (map.containsKey("itnCityGroup"))
                {
                    cityList = JsonHelper.parseList(JsonHelper.toJson(map.get("itnCityGroup")), StItnCity.class);
                }
                if (map.containsKey("eduBgGroup"))
                {
                    eduBgList = JsonHelper.parseList(JsonHelper.toJson(map.get("eduBgGroup")), VtEducationBg.class);
                }
                if (map.containsKey("languageGroup"))
                {
                    languageList = JsonHelper.parseList(JsonHelper.toJson(map.get("languageGroup")),
                                                           VtLanguageSkill.class);
                }
                if (map.containsKey("certRefGroup"))
                {
                    certRefList = JsonHelper.parseList(JsonHelper.toJson(map.get("certRefGroup")),
                                                          VtCertificateRef.class);
                }
                // A null JSON value here sets certificate to null, which loadCertificates checks
                // before touching the other-certificate row.
                if (map.containsKey("certificate"))
                {
                    certificate = JsonHelper.fromJson(JsonHelper.toJson(map.get("certificate")), VtCertificate.class);
                }
                if (map.containsKey("skillRefGroup"))
                {
                    skillRefList = JsonHelper.parseList(JsonHelper.toJson(map.get("skillRefGroup")), VtSkillRef.class);
                }
                if (map.containsKey("skill"))
                {
                    skill = JsonHelper.fromJson(JsonHelper.toJson(map.get("skill")), VtSkill.class);
                }
                if (map.containsKey("dutyGroup"))
                {
                    schoolDutyList = JsonHelper.parseList(JsonHelper.toJson(map.get("dutyGroup")), VtSchoolDuty.class);
                }
                if (map.containsKey("rewardGroup"))
                {
                    schoolRewardList = JsonHelper.parseList(JsonHelper.toJson(map.get("rewardGroup")),
                                                               VtSchoolReward.class);
                }
                if (map.containsKey("internGroup"))
                {
                    practiceWorkList = JsonHelper.parseList(JsonHelper.toJson(map.get("internGroup")), VtWork.class);
                }
                if (map.containsKey("workGroup"))
                {
                    workList = JsonHelper.parseList(JsonHelper.toJson(map.get("workGroup")), VtWork.class);
                }
                if (map.containsKey("projectGroup"))
                {
                    projectList = JsonHelper.parseList(JsonHelper.toJson(map.get("projectGroup")), VtProject.class);
                }
                if (map.containsKey("trainGroup"))
                {
                    trainList = JsonHelper.parseList(JsonHelper.toJson(map.get("trainGroup")), VtTrain.class);
                }
                if (map.containsKey("applyJobGroup"))
                {
                    applyJobList = JsonHelper.parseList(JsonHelper.toJson(map.get("applyJobGroup")), VtApplyJob.class);
                }
                if (map.containsKey("otherGroup"))
                {
                    otherList = JsonHelper.parseList(JsonHelper.toJson(map.get("otherGroup")), VtOthers.class);
                }
                // Rendered near the end of this method, and only when the student's archive is not
                // bound.
                if (map.containsKey("fileInfo"))
                {
                    studentFileInfo = JsonHelper.fromJson(JsonHelper.toJson(map.get("fileInfo")), StudentFileInfo.class);
                }
            }
            // With no base student the whole base-info block is hidden; everything else below
            // still renders.
            if (baseStudent != null)
            {
                // A failure while filling base info is logged here and does not stop the sections
                // rendered after this block.
                try
                {
                    findViewById(R.id.personbaselayout).setVisibility(View.VISIBLE);
                    // An empty name hides the name and verify row, but the birthday, contact and
                    // address fields below are still filled.
                    if (StringUtils.isEmpty(baseStudent.getStudentName()))
                    {
                        personInfoLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        // Null flags become -1 so the comparisons with 1 below count them as not
                        // verified and not bound.
                        Integer identified = baseStudent.getIdentified() == null ? -1
                                : baseStudent.getIdentified().intValue();
                        Integer isBindArchive = baseStudent.getIsBindArchive() == null ? -1
                                : baseStudent.getIsBindArchive().intValue();
                        // Only a student who is both identified and bound to an archive gets the
                        // verified badge and tip.
                        if (identified.intValue() == 1 && isBindArchive.intValue() == 1)
                        {
                            haveVerifyView.setVisibility(View.VISIBLE);
                            notVerifyView.setVisibility(View.GONE);
                            verifyTipsView.setText("该档案信息为学籍库验证资料");
                        }
                        else
                        {
                            notVerifyView.setVisibility(View.VISIBLE);
                            haveVerifyView.setVisibility(View.GONE);
                            verifyTipsView.setText("该档案信息未被学籍库验证");
                            // An unbound archive replaces the badge text with "未激活" and strips its
                            // icons; a bound but unidentified student keeps the layout's badge
                            // text and icon.
                            if (isBindArchive.intValue() != 1)
                            {
                                notVerifyView.setText("未激活");
                                notVerifyView.setCompoundDrawables(null, null, null, null);
                            }
                        }
                        personInfoLayout.setVisibility(View.VISIBLE);
                        // Overwrites the intent's "stName" so arrangeInterview sends the name from
                        // the response.
                        studentName = baseStudent.getStudentName();
                        nameText.setText(baseStudent.getStudentName());
                        genderText.setVisibility(View.VISIBLE);
                        // A sex id with no matching enum, including null, is shown as "男".
                        genderText.setText(DTEnum.Sex.valueOfId(baseStudent.getSex()) == null ? "男"
                                : DTEnum.Sex.valueOfId(baseStudent.getSex()).getDtName());
                        // A non-null, non-zero sex id gets the xt4 icon; null or 0 gets xt5.
                        if (baseStudent.getSex() != null && baseStudent.getSex().intValue() != 0)
                        {
                            genderText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4),
                                                                               null, null, null);
                        }
                        else
                        {
                            genderText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5),
                                                                               null, null, null);
                        }
                        nationText.setText(StringUtils.isEmpty(baseStudent.getNation()) ? "无" : baseStudent.getNation());
                        // A job state with no matching enum shows as empty text.
                        jobStateText.setText(DTEnum.WorkState.valueOfId(baseStudent.getJobState()) == null ? ""
                                : DTEnum.WorkState.valueOfId(baseStudent.getJobState()).getDtName());
                    }
                    String birthday = "";
                    if (baseStudent.getBirthday() != null)
                    {
                        // Example: a birthday in June 1995 formats to "1995年06月"; when masking
                        // applies, the first two characters and everything from index 4 are kept,
                        // giving "19**年06月".
                        birthday = DateUtil.formatDate(baseStudent.getBirthday(), "yyyy年MM月");
                        // 未购买的简历隐藏出生年份的后两位
                        if (!isBuy && kind.intValue() != 0)
                        {
                            // A formatted string shorter than four characters makes substring
                            // throw; the catch logs it and the unmasked text is shown.
                            try
                            {
                                String prefix = birthday.substring(0, 2);
                                birthday = prefix + "**" + birthday.substring(4);
                            }
                            catch (Exception e)
                            {
                                LogUtil.logException(getClass(), e);
                            }
                        }
                    }
                    birthText.setText(birthday);
                    // Current company and current job each appear only when non-empty, so a
                    // student with neither shows neither row.
                    if (StringUtils.isEmpty(baseStudent.getCurrentCompany()))
                    {
                        currentComText.setVisibility(View.GONE);
                    }
                    else
                    {
                        currentComText.setVisibility(View.VISIBLE);
                        currentComText.setText(baseStudent.getCurrentCompany());
                    }
                    if (StringUtils.isEmpty(baseStudent.getCurrentJob()))
                    {
                        currentWorkText.setVisibility(View.GONE);
                    }
                    else
                    {
                        currentWorkText.setVisibility(View.VISIBLE);
                        currentWorkText.setText(baseStudent.getCurrentJob());
                    }
                    liveAreaText.setText(baseStudent.getAddr());
                    contactPhoneText.setText(baseStudent.getMobile());
                    mailText.setText(baseStudent.getEmail());
                    // The home-phone row appears only with a telephone; the area code and its
                    // divider appear only when an area code is also present.
                    if (baseStudent.getTelephone() != null && baseStudent.getTelephone().length() > 0)
                    {
                        findViewById(R.id.personfile_homephone).setVisibility(View.VISIBLE);
                        homePhoneText.setText(baseStudent.getTelephone());
                        if (baseStudent.getAreaCode() != null && baseStudent.getAreaCode().length() > 0)
                        {
                            areaCodeText.setVisibility(View.VISIBLE);
                            findViewById(R.id.personfile_contacthomephonevalueadivider).setVisibility(View.VISIBLE);
                            areaCodeText.setText(baseStudent.getAreaCode());
                        }
                        else
                        {
                            findViewById(R.id.personfile_contacthomephonevalueadivider).setVisibility(View.GONE);
                            areaCodeText.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        // Hidden rows are also cleared, so text from an earlier response does not
                        // remain in them.
                        homePhoneText.setText("");
                        areaCodeText.setText("");
                        findViewById(R.id.personfile_homephone).setVisibility(View.GONE);
                    }
                    if (baseStudent.getQq() != null && baseStudent.getQq().length() > 0)
                    {
                        findViewById(R.id.personfile_qqlayout).setVisibility(View.VISIBLE);
                        qqText.setText(baseStudent.getQq());
                    }
                    else
                    {
                        qqText.setText("");
                        findViewById(R.id.personfile_qqlayout).setVisibility(View.GONE);
                    }
                    if (baseStudent.getMailAddress() != null && baseStudent.getMailAddress().length() > 0)
                    {
                        findViewById(R.id.personfile_addresslayout).setVisibility(View.VISIBLE);
                        addressText.setText(baseStudent.getMailAddress());
                    }
                    else
                    {
                        addressText.setText("");
                        findViewById(R.id.personfile_addresslayout).setVisibility(View.GONE);
                    }
                    if (baseStudent.getPostCode() != null && baseStudent.getPostCode().length() > 0)
                    {
                        postcodeText.setText(baseStudent.getPostCode());
                        findViewById(R.id.personfile_postcodelayout).setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        postcodeText.setText("");
                        findViewById(R.id.personfile_postcodelayout).setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    Log.e(logTag, String.valueOf(e.getMessage()), e);
                }
            }
            else
            {
                findViewById(R.id.personbaselayout).setVisibility(View.GONE);
            }
            // An intention with no salary name shows "面议"; this branch sets only the text and
            // leaves the view's visibility as it was.
            if (jobIntension != null && !StringUtils.isEmpty(jobIntension.getSalaryName()))
            {
                salaryText.setVisibility(View.VISIBLE);
                salaryText.setText(jobIntension.getSalaryName());
            }
            else
            {
                salaryText.setText("面议");
            }
            // Each call below rebuilds one section from the fields set above. They need
            // layoutInflater, which initPage assigns before the first request.
            showCmpTypes();
            showIndustries();
            showPosts();
            showCities();
            loadEducation();
            loadLanguages();
            loadCertificates();
            loadSkills();
            loadSchoolDuties();
            loadSchoolRewards();
            loadPracticeWork();
            loadWork();
            loadProjects();
            loadTrainings();
            loadApplyJobs();
            loadOtherInfo();
            // A failure in the archive check is logged here, leaving the file-info group as it
            // was.
            try
            {
                // 未绑定学籍档案时显示档案信息
                if (Integer.valueOf(baseStudent.getIsBindArchive() == null ? -1
                        : baseStudent.getIsBindArchive().intValue()).intValue() != 1)
                {
                    // With an unbound archive (including a null flag) but no file info, the group
                    // keeps its existing visibility and text.
                    if (studentFileInfo != null)
                    {
                        fileInfoGroup.setVisibility(View.VISIBLE);
                        schoolText.setText(studentFileInfo.getFirshSchoolName());
                        majorText.setText(studentFileInfo.getFirshSpecialtyName());
                        graduateYearText.setText(studentFileInfo.getFirshSpecialtyGraduationYearStr());
                        whereFromText.setText(studentFileInfo.getAddrName());
                        // This value is never taken from studentFileInfo; it is always shown as
                        // asterisks.
                        greatGraduateText.setText("******");
                        isGraduateText.setText(studentFileInfo.getStatusName());
                        howTranText.setText(studentFileInfo.getTrainingModeName());
                        politicalText.setText(studentFileInfo.getPoliticsStatusName());
                    }
                }
                else
                {
                    // A student bound to an archive already shows verified data above, so the
                    // separate file-info group is hidden.
                    fileInfoGroup.setVisibility(View.GONE);
                }
            }
            catch (Exception e)
            {
                LogUtil.logException(getClass(), e);
            }
        }
        catch (Exception e)
        {
            LogUtil.logException(getClass(), e);
        }
    }

    /**
     * 根据请求码跳转到职位选择页
     *
     * @param requestCode
     */
    private void startSelectJob(Integer requestCode)
    {
        // Stores the code as the pending action, then opens the picker under the same request
        // code; onActivityResult uses that code to decide what to do with the chosen job.
        this.pendingAction = requestCode;
        Intent intent = new Intent();
        intent.setClass(this, SelectJobListActivity_.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Each entry adds two views to the container: a summary row (time range, school, major) and a
     * detail view with every education field. The two expand listeners swap which one is visible.
     */
    final void loadEducation()
    {
        // Clearing first keeps repeated renders from stacking duplicate entries.
        eduExpContainer.removeAllViews();
        if (eduBgList.size() > 0)
        {
            eduExpFirstLayout.setVisibility(View.VISIBLE);
            eduExpEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < eduBgList.size(); i++)
        {
            VtEducationBg education = eduBgList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            // 上面的课程时间及去详情按钮
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            // Example: start 2012/09 and end 2016/06 give "2012年09月 - 2016年06月"; an empty month
            // shows only that side's year.
            tv.setText(formatYearMonth(education.getStartYear(), education.getStartMonth()) + " - "
                               + formatYearMonth(education.getEndYear(), education.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(education.getSchoolName());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(education.getMajor());
            // The last entry hides its separator line; the detail view below does the same.
            if (i == eduBgList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 下面是点击后详情跳转，显示课程详细
            View itemView = layoutInflater.inflate(R.layout.personfile_eduexp_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_school);
            tv.setText(education.getSchoolName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_majorvalue);
            tv.setText(education.getMajor());
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_majorcategoryvalue);
            tv.setText(education.getProfessionName());
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_starttimevalue);
            tv.setText(formatYearMonth(education.getStartYear(), education.getStartMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_endtimevalue);
            tv.setText(formatYearMonth(education.getEndYear(), education.getEndMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_edulevelvalue);
            // Ids with no matching enum show "无" for education level and degree, and "其他" for
            // class rank.
            tv.setText(DTEnum.Education.valueOfId(Integer.valueOf(education.getEducationId())) == null ? "无"
                                                                                      :
                               DTEnum.Education.valueOfId(Integer.valueOf(education.getEducationId())).getDtName());
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_edudegreevalue);
            tv.setText(DTEnum.Degree.valueOfId(Integer.valueOf(education.getDegreeId())) == null ? "无"
                                                                                :
                               DTEnum.Degree.valueOfId(Integer.valueOf(education.getDegreeId()))
                                            .getDtName());
            tv = (TextView) itemView.findViewById(R.id.personfile_eduexp_rankvalue);
            tv.setText(DTEnum.RankInClass.valueOfId(Integer.valueOf(education.getRankId())) == null ? "其他"
                                                                                   :
                               DTEnum.RankInClass.valueOfId(Integer.valueOf(education.getRankId()))
                                                 .getDtName());
            tv = (TextView) itemView.findViewById(R.id.personfile_majordetailvalue);
            // An empty description hides the whole major-detail row, not just its value.
            if (education.getDes() != null && education.getDes().length() > 0)
            {
                tv.setText(education.getDes());
            }
            else
            { // 不显示主修详情一行
                itemView.findViewById(R.id.personfile_showmajordetail).setVisibility(View.GONE);
            }
            if (i == eduBgList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }

            // Both listeners receive the summary and detail views of this entry, so one entry's
            // toggle never affects another entry.
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new TalentPersonDetailToggleListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverview);
            img.setOnClickListener(new ShowFirstHideSecondClickListener(this, view, itemView));
            eduExpContainer.addView(view);
            eduExpContainer.addView(itemView);
            // The visibility is set after both views are added, following collapsedFlag.
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows certificate tags from certRefList plus a free-text other-certificate row. The "no
     * content" tip is hidden when either source has data, and stays visible when both are empty.
     */
    final void loadCertificates()
    {// 证书和其他证书
        TextView nationView = null;
        if (certRefList.size() > 0)
        {
            certificateLayout.setVisibility(View.VISIBLE);
            nationView = (TextView) findViewById(R.id.certificate_nocontenttips);
            nationView.setVisibility(View.GONE);
            List<String> tags = new ArrayList<String>();
            for (int i = 0; i < certRefList.size(); i++)
            {
                // Display text is applied here and again inside buildTagViews.
                tags.add(StringUtils.toDisplayText(certRefList.get(i).getDtcertName()));
            }
            List<View> views = buildTagViews(tags);
            // buildTagViews never returns null and returns one view per tag, so indexing by
            // certRefList size stays in range.
            if (views != null)
            {
                certificateContainer.removeAllViews();
                for (int i = 0; i < certRefList.size(); i++)
                {
                    certificateContainer.addView(views.get(i), tagLayoutParams);
                }
            }
        }
        // Any non-null certificate makes the section visible, even with no tags and an empty
        // other-certificate value.
        if (certificate != null)
        {
            certificateLayout.setVisibility(View.VISIBLE);
            // nationView is reused for several different views in this method; at this point it
            // holds the other-certificate value view, which the else branch hides.
            nationView = (TextView) findViewById(R.id.personfile_showothercertificatevalue);
            TextView tv = (TextView) findViewById(R.id.personfile_showothercertificate);
            String value = certificate.getOtherCertificate();
            if (value != null && value.length() > 0)
            {
                nationView = (TextView) findViewById(R.id.certificate_nocontenttips);
                nationView.setVisibility(View.GONE);
                nationView = (TextView) findViewById(R.id.personfile_showothercertificatevalue);
                nationView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                nationView.setText(value);
            }
            else
            {
                tv.setVisibility(View.GONE);
                nationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirrors loadCertificates for skills: tags come from skillRefList and the other-skill text
     * from skill, and the empty tip is hidden when either has data.
     */
    final void loadSkills()
    {// 技能和其他技能
        TextView nationView = null;
        if (skillRefList.size() > 0)
        {
            skillLayout.setVisibility(View.VISIBLE);
            nationView = (TextView) findViewById(R.id.skill_nocontenttips);
            nationView.setVisibility(View.GONE);
            // The tag container is cleared only when there are tags to add.
            skillContainer.removeAllViews();
            List<String> tags = new ArrayList<String>();
            for (int i = 0; i < skillRefList.size(); i++)
            {
                tags.add(skillRefList.get(i).getDtskillName());
            }
            List<View> views = buildTagViews(tags);
            for (int i = 0; i < skillRefList.size(); i++)
            {
                skillContainer.addView(views.get(i), tagLayoutParams);
            }
        }
        if (skill != null)
        {
            skillLayout.setVisibility(View.VISIBLE);
            nationView = (TextView) findViewById(R.id.personfile_showotherskillvalue);
            TextView tv = (TextView) findViewById(R.id.personfile_showotherskill);
            String value = skill.getOtherSkill();
            if (value != null && value.length() > 0)
            {
                nationView = (TextView) findViewById(R.id.skill_nocontenttips);
                nationView.setVisibility(View.GONE);
                nationView = (TextView) findViewById(R.id.personfile_showotherskillvalue);
                nationView.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                nationView.setText(value);
            }
            else
            // 简历不显示其他技能
            {
                tv.setVisibility(View.GONE);
                nationView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The section and stub become visible only inside the loop, so an empty list leaves them as
     * the layout set them. Each entry adds one row with name, level and score.
     */
    final void loadLanguages()
    {
        languageContainer.removeAllViews();
        for (int i = 0; i < languageList.size(); i++)
        {
            VtLanguageSkill language = languageList.get(i);
            languageLayout.setVisibility(View.VISIBLE);
            languageEmptyText.setVisibility(View.GONE);
            languageStub.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.personresume_language_content,
                                                                              null);
            TextView tv = (TextView) linearLayout.findViewById(R.id.show_languagename);
            tv.setText(language.getLanguageName());
            tv = (TextView) linearLayout.findViewById(R.id.show_languagelevel);
            tv.setText(language.getLevelName());
            tv = (TextView) linearLayout.findViewById(R.id.show_languagelevelscorevelue);
            tv.setText(language.getScore());
            languageContainer.addView(linearLayout);
        }
    }

    /**
     * 滚动到底部或超过一定距离时显示回到顶部按钮
     */
    final void updateGoTopButton()
    {
        // The first test catches the bottom of the content. Example: with content 2000 high, a
        // viewport of 800 and a scroll offset of 1200, 2000 ≤ 2000 shows the button. The second
        // test shows it past a 30-pixel offset. Neither branch hides it.
        if (scrollContentView != null
                && scrollContentView.getMeasuredHeight() <= contentScrollView.getScrollY() + contentScrollView.getHeight())
        {
            goTopButton.setVisibility(View.VISIBLE);
        }
        else if (contentScrollView.getScrollY() != 0 && contentScrollView.getScrollY() > 30)
        {
            goTopButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-view pattern as loadEducation: the summary row shows the time range, school code
     * and duty name, and the detail view shows those with the duty details.
     */
    final void loadSchoolDuties()
    {
        schoolDutyContainer.removeAllViews();
        if (schoolDutyList.size() > 0)
        {
            schoolDutyLayout.setVisibility(View.VISIBLE);
            schoolDutyEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < schoolDutyList.size(); i++)
        {
            VtSchoolDuty schoolDuty = schoolDutyList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            // 上面的时间、职位名和查看详情按钮
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(schoolDuty.getStartYear(), schoolDuty.getStartMonth()) + " - "
                               + formatYearMonth(schoolDuty.getEndYear(), schoolDuty.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(schoolDuty.getSchoolCode());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(schoolDuty.getDutyName());
            if (i == schoolDutyList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 点击查看详情后的跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_schoolduty_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolduty_schoolname);
            tv.setText(schoolDuty.getSchoolCode());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolduty_job);
            tv.setText(schoolDuty.getDutyName());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolduty_starttime);
            // The detail times join year and month with "-" (for example "2014-9") instead of
            // formatYearMonth; only the end time falls back to the bare year, and only when its
            // month is null.
            tv.setText(schoolDuty.getStartYear() + "-" + schoolDuty.getStartMonth());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolduty_endtime);
            if (schoolDuty.getEndMonth() != null)
            {
                tv.setText(schoolDuty.getEndYear() + "-" + schoolDuty.getEndMonth());
            }
            else
            {
                tv.setText(schoolDuty.getEndYear());
            }
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_dutyvalue);
            tv.setText(schoolDuty.getDetails());
            if (i == schoolDutyList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new HideFirstShowSecondClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverschooldutyview);
            img.setOnClickListener(new SchoolDutyCollapseClickListener(this, view, itemView));
            schoolDutyContainer.addView(view);
            schoolDutyContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same two-view pattern for rewards. A reward has one date, so the summary row shows a single
     * formatYearMonth value rather than a range.
     */
    final void loadSchoolRewards()
    {
        schoolRewardContainer.removeAllViews();
        if (schoolRewardList.size() > 0)
        {
            schoolRewardLayout.setVisibility(View.VISIBLE);
            schoolRewardEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < schoolRewardList.size(); i++)
        {
            VtSchoolReward schoolReward = schoolRewardList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            // 上面的时间、职位名和查看详情按钮
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(schoolReward.getRewardYear(), schoolReward.getRewardMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(schoolReward.getSchoolCode());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(schoolReward.getRewardName());
            if (i == schoolRewardList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 点击查看详情后的跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_schoolreward_view2, null);

            tv = (TextView) itemView.findViewById(R.id.personfile_schoolreward_schoolname);
            tv.setText(schoolReward.getSchoolCode());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolreward_rewardname);
            tv.setText(schoolReward.getRewardName());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolreward_timevalue);
            // The detail date joins year and month with "-" without a null check, unlike the
            // summary row above.
            tv.setText(schoolReward.getRewardYear() + "-" + schoolReward.getRewardMonth());
            tv = (TextView) itemView.findViewById(R.id.personfile_schoolreward_detailvalue);
            tv.setText(schoolReward.getRewardDetails());
            if (i == schoolRewardList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new SchoolRewardExpandClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverschoolrewardview);
            img.setOnClickListener(new SchoolRewardCollapseClickListener(this, view, itemView));
            schoolRewardContainer.addView(view);
            schoolRewardContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same two-view pattern for internships, using the internship list and detail layout; its
     * detail view shows no level or salary.
     */
    final void loadPracticeWork()// 实习工作
    {
        practiceExpContainer.removeAllViews();
        if (practiceWorkList.size() > 0)
        {
            practiceExpLayout.setVisibility(View.VISIBLE);
            practiceEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < practiceWorkList.size(); i++)
        {
            VtWork work = practiceWorkList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(work.getStartYear(), work.getStartMonth()) + " - "
                               + formatYearMonth(work.getEndYear(), work.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(work.getComName());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(work.getPostName());
            if (i == practiceWorkList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 详情跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_praticeworkexp_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_comnamevalue);
            tv.setText(work.getComName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_industryvalue);
            tv.setText(work.getIndustryName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_positiontypevalue);
            tv.setText(work.getPostTypeName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_careervalue);
            tv.setText(work.getPostName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_areavalue);
            tv.setText(work.getAreaName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_starttimevalue);
            // The detail start time is joined raw with "-"; the end time falls back to the bare
            // year when its month is null.
            tv.setText(work.getStartYear() + "-" + work.getStartMonth());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_endtimevalue);
            if (work.getEndMonth() != null)
            {
                tv.setText(work.getEndYear() + "-" + work.getEndMonth());
            }
            else
            {
                tv.setText(work.getEndYear());
            }
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_detailvalue);
            tv.setText(work.getDes());
            if (i == practiceWorkList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new PracticeWorkExpandClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverView);
            img.setOnClickListener(new PracticeWorkCollapseClickListener(this, view, itemView));
            practiceExpContainer.addView(view);
            practiceExpContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same two-view pattern for regular work, filled from the same VtWork type as the internships;
     * its detail view adds level and salary and formats both dates with formatYearMonth.
     */
    final void loadWork()// 工作经历
    {
        workExpContainer.removeAllViews();
        if (workList.size() > 0)
        {
            workExpLayout.setVisibility(View.VISIBLE);
            workEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < workList.size(); i++)
        {
            VtWork work = workList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(work.getStartYear(), work.getStartMonth()) + " - "
                               + formatYearMonth(work.getEndYear(), work.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(work.getComName());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(work.getPostName());
            if (i == workList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 详情跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_workexp_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_comnamevalue);
            tv.setText(work.getComName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_industryvalue);
            tv.setText(work.getIndustryName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_positiontypevalue);
            tv.setText(work.getPostTypeName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_careervalue);
            tv.setText(work.getPostName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_posilevelvalue);
            tv.setText(work.getLevelName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_salaryvalue);
            tv.setText(work.getSalary());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_areavalue);
            tv.setText(work.getAreaName());
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_starttimevalue);
            tv.setText(formatYearMonth(work.getStartYear(), work.getStartMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_workexp_endtimevalue);
            tv.setText(formatYearMonth(work.getEndYear(), work.getEndMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_workexpdetailvalue);
            tv.setText(work.getDes());
            if (i == workList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new WorkExpandClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverView);
            img.setOnClickListener(new WorkCollapseClickListener(this, view, itemView));
            workExpContainer.addView(view);
            workExpContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same two-view pattern for training, showing organization and course name in the summary row
     * and the training info in the detail view.
     */
    final void loadTrainings()
    {
        trainingContainer.removeAllViews();
        if (trainList.size() > 0)
        {
            trainingLayout.setVisibility(View.VISIBLE);
            trainingEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < trainList.size(); i++)
        {
            VtTrain train = trainList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(train.getStartYear(), train.getStartMonth()) + " - "
                               + formatYearMonth(train.getEndYear(), train.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(train.getTrainOrganization());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(train.getTrainName());
            if (i == trainList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 详情跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_trainningexp_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_trainningexp_institutionname);
            tv.setText(train.getTrainOrganization());
            tv = (TextView) itemView.findViewById(R.id.personfile_trainningexp_trainname);
            tv.setText(train.getTrainName());
            tv = (TextView) itemView.findViewById(R.id.personfile_trainningexp_starttimevalue);
            tv.setText(formatYearMonth(train.getStartYear(), train.getStartMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_trainningexp_endtimevalue);
            tv.setText(formatYearMonth(train.getEndYear(), train.getEndMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_traininfovalue);
            tv.setText(train.getTrainInfo());
            if (i == trainList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new TrainingExpandClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverview);
            img.setOnClickListener(new TrainingCollapseClickListener(this, view, itemView));
            trainingContainer.addView(view);
            trainingContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same two-view pattern for projects: the summary row shows name and role, and the detail view
     * adds team size, introduction and achievement.
     */
    final void loadProjects()
    {
        projectContainer.removeAllViews();
        if (projectList.size() > 0)
        {
            projectExpLayout.setVisibility(View.VISIBLE);
            projectEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < projectList.size(); i++)
        {
            VtProject project = projectList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_view1, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(project.getStartYear(), project.getStartMonth()) + " - "
                               + formatYearMonth(project.getEndYear(), project.getEndMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_secondinfo);
            tv.setText(project.getProjectName());
            tv = (TextView) view.findViewById(R.id.personfile_thirdinfo);
            tv.setText(project.getProjectRole());
            if (i == projectList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            // 详情跳转
            View itemView = layoutInflater.inflate(R.layout.personfile_projectexp_view2, null);
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_projectname);
            tv.setText(project.getProjectName());
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_scalevalue);
            tv.setText(project.getTeamSizeName());
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_rolevalue);
            tv.setText(project.getProjectRole());
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_starttimevalue);
            tv.setText(formatYearMonth(project.getStartYear(), project.getStartMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_endtimevalue);
            tv.setText(formatYearMonth(project.getEndYear(), project.getEndMonth()));
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_introvalue);
            tv.setText(project.getProjectIntro());
            tv = (TextView) itemView.findViewById(R.id.personfile_projectexp_achievevalue);
            tv.setText(project.getAchievement());
            if (i == projectList.size() - 1)
            {
                tv = (TextView) itemView.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmore);
            img.setOnClickListener(new ProjectExpandClickListener(this, view, itemView));
            // 反向切换
            img = (ImageView) itemView.findViewById(R.id.personfile_recorverView);
            img.setOnClickListener(new ProjectCollapseClickListener(this, view, itemView));
            projectContainer.addView(view);
            projectContainer.addView(itemView);
            if (collapsedFlag)
            {
                view.setVisibility(View.GONE);
                itemView.setVisibility(View.VISIBLE);
            }
            else
            {
                view.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Job-hunting entries use one view each, with no expand or collapse pair.
     */
    final void loadApplyJobs()
    {
        applyExpContainer.removeAllViews();
        if (applyJobList.size() > 0)
        {
            jobHuntingLayout.setVisibility(View.VISIBLE);
            applyExpEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < applyJobList.size(); i++)
        {
            VtApplyJob applyJob = applyJobList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_jobhunting_view, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_time);
            tv.setText(formatYearMonth(applyJob.getApplyYear(), applyJob.getApplyMonth()));
            tv = (TextView) view.findViewById(R.id.personfile_jobhunting_comnamevalue);
            tv.setText(applyJob.getCompany());
            tv = (TextView) view.findViewById(R.id.personfile_jonhunting_positionvalue);
            tv.setText(applyJob.getPostName());
            tv = (TextView) view.findViewById(R.id.personfile_jubhunting_typevalue);
            // An apply type with no matching enum leaves the layout's text in place instead of
            // clearing it.
            DTEnum.ApplyType applyType = DTEnum.ApplyType.valueOfId(applyJob.getApplyType());
            if (applyType != null)
            {
                tv.setText(applyType.getDtName());
            }
            // As in the other sections, the last entry hides its separator line.
            if (i == applyJobList.size() - 1)
            {
                tv = (TextView) view.findViewById(R.id.personfile_nextline);
                tv.setVisibility(View.GONE);
            }
            applyExpContainer.addView(view);
        }
    }

    /**
     * Each entry's view contains both its collapsed and expanded parts. The two listeners get the
     * detail layout and both arrow images so they can switch between them, and no last-entry
     * separator handling is done.
     */
    final void loadOtherInfo()
    {
        otherInfoContainer.removeAllViews();
        if (otherList.size() > 0)
        {
            otherInfoLayout.setVisibility(View.VISIBLE);
            otherInfoEmptyText.setVisibility(View.GONE);
        }
        for (int i = 0; i < otherList.size(); i++)
        {
            VtOthers others = otherList.get(i);
            View view = layoutInflater.inflate(R.layout.personfile_otherinfo_view, null);
            TextView tv = (TextView) view.findViewById(R.id.personfile_otherinfo_theme); // 主题
            tv.setText(others.getTitleName());
            tv = (TextView) view.findViewById(R.id.personfile_otherinfo_detailvalue);// 内容
            tv.setText(others.getDes());
            ImageView img = (ImageView) view.findViewById(R.id.personfile_showmoreinfo);// 展开
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.show_themedetail);
            ImageView img2 = (ImageView) view.findViewById(R.id.personfile_recorverview);// 收起
            img.setOnClickListener(new ExpandCollapseClickListener(this, layout, img2, img));
            // 反向切换
            img2.setOnClickListener(new CollapseExpandClickListener(this, layout, img2, img));
            otherInfoContainer.addView(view);
        }
    }

    /**
     * Unlike the load methods, the show methods also hide their label and container when the list
     * is null or empty, so an empty intention leaves no blank heading.
     */
    final void showCmpTypes()
    {
        enterpriseTypeContainer.removeAllViews();
        if (cmpTypeList == null || cmpTypeList.size() == 0)
        {
            enterpriseTypeText.setVisibility(View.GONE);
            enterpriseTypeContainer.setVisibility(View.GONE);
        }
        else
        {
            enterpriseTypeText.setVisibility(View.VISIBLE);
            enterpriseTypeContainer.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<String>();
            for (StItnCmpType type : cmpTypeList)
            {
                tags.add(StringUtils.toDisplayText(type.getCmpTypeName()));
            }
            List<View> views = buildTagViews(tags);
            for (int i = 0; i < views.size(); i++)
            {
                enterpriseTypeContainer.addView(views.get(i), tagLayoutParams);
            }
        }
    }

    /**
     * Same pattern as showCmpTypes, applied to the intention's posts.
     */
    final void showPosts()
    {
        positionContainer.removeAllViews();
        if (postList == null || postList.size() == 0)
        {
            positionText.setVisibility(View.GONE);
            positionContainer.setVisibility(View.GONE);
        }
        else
        {
            positionText.setVisibility(View.VISIBLE);
            positionContainer.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<String>();
            for (StItnPost post : postList)
            {
                tags.add(StringUtils.toDisplayText(post.getPostName()));
            }
            List<View> views = buildTagViews(tags);
            for (int i = 0; i < views.size(); i++)
            {
                positionContainer.addView(views.get(i), tagLayoutParams);
            }
        }
    }

    /**
     * Same pattern as showCmpTypes, applied to the intention's industries.
     */
    final void showIndustries()
    {
        industryContainer.removeAllViews();
        if (industryList == null || industryList.size() == 0)
        {
            industryText.setVisibility(View.GONE);
            industryContainer.setVisibility(View.GONE);
        }
        else
        {
            industryText.setVisibility(View.VISIBLE);
            industryContainer.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<String>();
            for (StItnIndustry industry : industryList)
            {
                tags.add(StringUtils.toDisplayText(industry.getIndustryName()));
            }
            List<View> views = buildTagViews(tags);
            for (int i = 0; i < views.size(); i++)
            {
                industryContainer.addView(views.get(i), tagLayoutParams);
            }
        }
    }

    /**
     * Same pattern as showCmpTypes, applied to the intention's cities.
     */
    final void showCities()
    {
        cityContainer.removeAllViews();
        if (cityList == null || cityList.size() == 0)
        {
            cityText.setVisibility(View.GONE);
            cityContainer.setVisibility(View.GONE);
        }
        else
        {
            cityText.setVisibility(View.VISIBLE);
            cityContainer.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<String>();
            for (StItnCity city : cityList)
            {
                tags.add(StringUtils.toDisplayText(city.getCityName()));
            }
            List<View> views = buildTagViews(tags);
            for (int i = 0; i < views.size(); i++)
            {
                cityContainer.addView(views.get(i), tagLayoutParams);
            }
        }
    }

    /**
     * 查询人才简历信息
     */
    final void requestResumeInfo()
    {
        try
        {
            String url = Config.getUrl("personresume_allinfo");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("studentId", studentId);
            params.put("isScan", isScan);
            // The message flag is true when either the "fromWhoSee" extra or isMsg is set.
            params.put("isFromMsg", getIntent().getBooleanExtra("fromWhoSee", false) || isMsg);
            // kind is sent only when a kind was given; kind 0 also sends the delivery id, and for
            // message-based views the job id from the intent.
            if (!kind.equals(-1))
            {
                params.put("kind", kind);
            }
            if (kind.equals(0))
            { // 申请
                params.put("deliverId", deliverId);
                if (isMsg)
                {
                    params.put("jobId", getIntent().getLongExtra("jobId", 0L));
                }
            }
            // The fourth argument is the progress text; the response goes to personInfoHandler.
            HttpRequests.post(url, params, personInfoHandler, "正在查询学生信息");
        }
        catch (Exception e)
        {
            LogUtil.logException(getClass(), e);
        }
    }

    /**
     * Posts only the student id; the answer goes to resumeHandler. downloadResume calls it when no
     * download count is known, and retryDownloadAfterLogin after a passed audit.
     */
    final void requestDownloadInfo()
    {
        try
        {
            String url = Config.getUrl("downloadresume_allInfo");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("studentId", studentId);
            HttpRequests.post(url, params, resumeHandler, "正在查询学生信息");
        }
        catch (Exception e)
        {
            LogUtil.logException(getClass(), e);
        }
    }

    @AfterViews
    public final void initPage()
    {
        try
        {
            try
            {
                // Caching the ScrollView's only child gives updateGoTopButton a view whose
                // measured height is the full content height.
                if (scrollContentView == null)
                {
                    scrollContentView = contentScrollView.getChildAt(0);
                }
                contentScrollView.setOnTouchListener(new ScrollIdleTouchListener(this));
            }
            catch (Exception e)
            {
                LogUtil.logException(getClass(), e);
            }
            try
            {
                // Each handler gets its own session-error listener, so a session failure on one
                // request type is handled apart from the others.
                personInfoHandler = new TalentDetailCallback(this, this);
                personInfoHandler.setSessionErrorListener(new SessionErrorHandler(this));

                resumeHandler = new BuyResumeCallback(this, this);
                resumeHandler.setSessionErrorListener(new ResumeErrorHandler(this));

                personHandler = new JobInfoCallback(this, this);
                personHandler.setSessionErrorListener(new ErrorDialogHandler(this));

                basketHandler = new TalentActionHandler(this, this);
                basketHandler.setSessionErrorListener(new TalentSessionErrorListener(this));

                try
                {
                    studentId = getIntent().getLongExtra("stId", 0L);
                    // finish() only schedules the close, so the method returns at once and no
                    // resume request or photo load is issued with a studentId of 0.
                    if (studentId == 0L)
                    {
                        MessageHelper.showSingleToast(this, "未找到该简历信息");
                        this.finish();
                        return;
                    }
                    // The remaining extras have defaults (false, -1, 0 or null), so an intent
                    // without them still renders a resume with no source-specific buttons.
                    isScan = getIntent().getBooleanExtra("isScan", false);
                    studentName = getIntent().getStringExtra("stName");
                    fromSource = getIntent().getStringExtra("from");
                    inviteFlag = getIntent().getBooleanExtra("invite", false);
                    kind = getIntent().getIntExtra("kind", -1);
                    companyReserveVo = (CompanyReserveVo) getIntent().getSerializableExtra("companyReserveVo");
                    isMsg = getIntent().getBooleanExtra("isMsg", false);
                    jobId = getIntent().getLongExtra("jobId", 0L);
                    jobName = getIntent().getStringExtra("jobName");
                    // The default 1 is used when the caller passes no job state.
                    jobStateId = getIntent().getIntExtra("jobStateId", 1);
                    // Delivery id and state are read only for kind 0; for every other kind they
                    // keep -1, which blocks the delivery-based basket add.
                    if (kind == 0)
                    {
                        deliverId = getIntent().getLongExtra("deliverId", -1L);
                        deliverState = getIntent().getIntExtra("state", -1);
                    }
                    // "fromNormal" overrides whatever kind the intent carried, after the delivery
                    // values have been read.
                    if ("fromNormal".equals(fromSource))
                    {
                        kind = 1; // kind = 1表示普通下载
                    }
                }
                catch (Exception e)
                {
                    LogUtil.logException(getClass(), e);
                }

                // Set before the request is posted because rendering the response needs both the
                // context and the inflater.
                context = this;
                layoutInflater = this.getLayoutInflater();
                headRightButton.setVisibility(View.GONE);
                headTitle.setText("人才简历");
                requestResumeInfo();
                // Stored in a field so onPhotoClick can open the same URL full screen.
                stuPhotoUrl = Config.getCommonImageUrl(studentId, DTEnum.KindType.stuPhoto.getId(), 1);
                ImageLoadRequest imageLoadRequest = new ImageLoadRequest(stuPhotoUrl, personPhotoView, (byte) 0);
                ImageLoaderManager.getInstance(this).displayRoundCornerImage(imageLoadRequest);
            }
            catch (Exception e)
            {
                LogUtil.logException(getClass(), e);
            }
        }
        catch (Exception e)
        {
            LogUtil.logException(getClass(), e);
        }
    }

    @Click(R.id.downloadResume)
    public final void downloadResume()
    {
        try
        {
            // An identified student whose account is not bound to an archive cannot be downloaded:
            // a warning dialog opens and the method returns.
            if (baseStudent != null)
            {
                int identified = baseStudent.getIdentified() == null ? -1 : baseStudent.getIdentified();
                int isBindArchive = baseStudent.getIsBindArchive() == null ? -1 : baseStudent.getIsBindArchive();
                if (identified == 1 && isBindArchive != 1)
                {
                    new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setContentText("该学生未激活账号,不能下载!")
                                                                                .setConfirmText("确定")
                                                                                .setConfirmClickListener(new DismissDialogListener(this))
                                                                                .show();
                    return;
                }
            }
            // A known count means a response has arrived. If the audit passed, the remaining quota
            // decides the dialog; a failed audit opens the error screen and closes this one.
            if (alreadyBuyCount != null)
            {
                if (LoginCmd.isAuditPassed())
                { // 可以下载的时候
                    // Remaining quota is buySum minus alreadyBuyCount with null read as 0.
                    // Example: 10 bought and 7 used gives 3, so the dialog says 3 more can be
                    // downloaded; 0 or less shows the recharge dialog.
                    if ((buySum == null ? 0 : buySum) - (alreadyBuyCount == null ? 0 : alreadyBuyCount) > 0)
                    { // 还能下载时
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setContentText("您当前还可以下载"
                                                                                                            + ((buySum == null ? 0
                                                                                                                               :
                                                                                                                               buySum)
                                                                                                               - (alreadyBuyCount == null ? 0
                                                                                                                                          :
                                                                                                                                          alreadyBuyCount))
                                                                                                            + "份简历,是否继续下载该简历?")
                                                                                    .setConfirmText("下载").setCancelText("取消")
                                                                                    .setCancelClickListener(null)
                                                                                    .setConfirmClickListener(new ConfirmDialogListener(this))
                                                                                    .show();
                    }
                    else
                    {
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setContentText("您当前可下载简历数为0,请充值后进行下载")
                                                                                    .setConfirmText("确定")
                                                                                    .setConfirmClickListener(new CloseDialogListener(this))
                                                                                    .show();
                    }
                }
                else
                {
                    startActivity(new Intent(this, CommonErrorActivity_.class));
                    finish();
                }
            }
            else
            {
                // With no count known yet, the download request is posted without asking.
                requestDownloadInfo();
            }
        }
        catch (Exception e)
        {
            // Any exception in this method shows a download-error toast before being logged.
            MessageHelper.showSingleToast(this, "下载简历出错,请退出重试");
            LogUtil.logException(getClass(), e);
        }
    }

    @Click(R.id.interview)
    public final void onArrangeClick()
    {
        // The paused, unposted and expired checks each block arranging with their own toast;
        // jobStateId comes from the intent, not from a picked job.
        if (jobStateId != null && jobStateId == DTEnum.JobState.stopPosted.getId())
        {
            MessageHelper.showSingleToast(context, "您选择的职位处于已暂停的状态，请重新发布后再选择!");
        }
        else if (jobStateId != null && jobStateId == DTEnum.JobState.unposted.getId())
        {
            MessageHelper.showSingleToast(context, "您选择的职位处于未发布的状态，请发布后再选择!");
        }
        else if (jobStateId != null && jobStateId == DTEnum.JobState.outDated.getId())
        {
            MessageHelper.showSingleToast(context, "您选择的职位处于已过期的状态，请重新发布后再选择!");
        }
        else if ("fromDeliver".equals(fromSource))
        {
            // A delivery already names its job, so the interview screen opens at once; other
            // sources pick a job first, and onActivityResult then arranges it.
            this.pendingAction = requestCodeArrange;
            arrangeInterview();
        }
        else
        // 选择职位
        {
            this.startSelectJob(requestCodeArrangeJob);
        }
    }

    @Click(R.id.putInTalentBasket)
    public final void onBasketClick()
    {
        // A delivery whose state is past browsed is already in the basket, so only a toast is
        // shown; otherwise the add is posted.
        if ("fromDeliver".equals(fromSource))
        {
            if (deliverState > JobDeliverState.browsed.getId())
            {
                MessageHelper.showSingleToast(context, "已加入人才篮");
            }
            else
            {
                addToBasketFromMsg();
            }
        }
        else if ("fromNormal".equals(fromSource))
        { // 选择职位，请求加入人才篮
            this.startSelectJob(requestCodeDownloadJob);
        }
    }

    @Click(R.id.headLeft_btn)
    public final void onBackClick()
    {
        finish();
    }

    @Click(R.id.goTopBtn)
    protected final void onGoTopClick()
    {
        // Posting runs the scroll on the UI thread after pending layout work; the button is hidden
        // at once.
        contentScrollView.post(new ScrollToTopRunnable(this));
        goTopButton.setVisibility(View.GONE);
    }

    /**
     * 重试下载操作
     */
    protected final void retryDownloadAfterLogin()
    {
        // A failed audit sends the user to the error screen and closes this one instead of posting
        // the download.
        if (LoginCmd.isAuditPassed())
        {
            requestDownloadInfo();
        }
        else
        {
            startActivity(new Intent(this, CommonErrorActivity_.class));
            finish();
        }
    }

    /**
     * 个人照片地址
     */
    private String stuPhotoUrl;

    @Click(R.id.personphoto)
    public final void onPhotoClick()
    {
        // The viewer gets a one-item list holding the URL built in initPage, with "image_index"
        // set to 1.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(stuPhotoUrl);
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", 1);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // 65537 is the result code these branches treat as a job picked from the selector; the
            // chosen job comes back in the "jobInfo" extra.
            if (resultCode == 65537)
            {// 职位选择返回
                JobInfo jobInfo = (JobInfo) data.getSerializableExtra("jobInfo");
                // A null job leaves jobId unchanged, and no action follows under this code.
                if (requestCode == requestCodeJobPost)
                {
                    if (jobInfo != null)
                    {
                        jobId = jobInfo.getId();
                    }
                }
                else if (requestCode == requestCodeArrangeJob)
                {// 安排面试
                    // The picked job's id and name replace the current ones before the interview
                    // screen opens.
                    if (jobInfo != null)
                    {
                        jobId = jobInfo.getId();
                        jobName = jobInfo.getJobName();
                        arrangeInterview();
                    }
                }
                else if (requestCode == requestCodeDownloadJob)
                {// 选择职位的返回，直接加入人才篮
                    // The picked job becomes the target of reserveTalent, which then posts the
                    // reserve.
                    if (jobInfo != null)
                    {
                        jobId = jobInfo.getId();
                        reserveTalent();
                    }
                }
            }
            else
            {
                // After a successful login the recorded pendingAction decides which interrupted
                // request runs again; a pending code without a branch here does nothing.
                if (resultCode == CommonCmd.LoginResultCode)
                {// 登录成功后继续之前的操作
                    if (this.pendingAction == requestCodeReserve)
                    {
                        reserveTalent();
                    }
                    else if (this.pendingAction == requestCodeBasket)
                    {
                        addToBasketFromMsg();
                    }
                    else if (this.pendingAction == requestCodeResume)
                    {
                        requestResumeInfo();
                    }
                    else if (this.pendingAction == requestCodeLogin)
                    {
                        retryDownloadAfterLogin();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // The catch covers a null data intent on a 65537 result as well as failures in the
            // rerun actions.
            Log.e(logTag, e.getMessage(), e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A back key press closes the activity; the event is still handed to the superclass
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            finish();// 返回
        }
        return super.onKeyDown(keyCode, event);
    }
}
