/*
 * Shows one student's resume to an enterprise user and lets that user invite, reserve or add the
 * student to a talent basket for a job. The @AfterViews method init reads the intent extras into
 * fields, builds the three request handlers, picks which bottom-bar buttons to show from the
 * "from" extra, then posts the resume query and loads a round photo. The render methods copy the
 * shared state (student, jobIntension and the resume lists) into the injected views. Every write
 * action posts through reserveHandler and first records its kind in pendingAction, so
 * onActivityResult can repeat it when a login result comes back. The render methods need the
 * inflater that init sets.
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
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.po.BaseStudent;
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
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.job.view.dialog.ConfirmDialog;
import com.torvivan.android.jobenterprise.R;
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

@Deprecated
@EActivity(R.layout.activity_personfile)
public class CopyOfTalentPersonDetailActivity extends BaseActivity {

	/**
	 * Log tag passed to every Log.e call in this class.
	 */
	String tag = "CopyOfTalentPersonDetailActivity";
	VtResume resume = new VtResume();
	/**
	 * Stays null until it is assigned; while null, renderBaseInfo hides the whole base-info block
	 * instead of filling it.
	 */
	BaseStudent student = null;
	/**
	 * When null, renderJobIntention leaves the salary view as it is and still renders the tag
	 * lists.
	 */
	StJobIntension jobIntension = null;
	/**
	 * Job-intention tag sources. Each starts empty, and its render method rebuilds its flow
	 * container only when the list is non-empty, so an empty list leaves that container's earlier
	 * children in place.
	 */
	List<StItnCmpType> cmpTypes = new ArrayList<StItnCmpType>();
	List<StItnIndustry> industries = new ArrayList<StItnIndustry>();
	List<StItnPost> posts = new ArrayList<StItnPost>();
	List<StItnCity> cities = new ArrayList<StItnCity>();

	/**
	 * Resume sections read by the render methods. All start as empty lists, so rendering before
	 * they are filled only clears the containers.
	 */
	List<VtEducationBg> educations = new ArrayList<VtEducationBg>();
	List<VtLanguageSkill> languages = new ArrayList<VtLanguageSkill>();
	List<VtCertificateRef> certificateRefs = new ArrayList<VtCertificateRef>();
	List<VtSkillRef> skillRefs = new ArrayList<VtSkillRef>();
	/**
	 * Both start as non-null objects, so the null checks in renderCertificates and renderSkills
	 * pass unless a null is assigned later.
	 */
	VtCertificate certificate = new VtCertificate();
	VtSkill skill = new VtSkill();

	/**
	 * Each list feeds one expandable section. Empty lists leave that section's no-content tip
	 * visible.
	 */
	List<VtSchoolDuty> schoolDuties = new ArrayList<VtSchoolDuty>();
	List<VtSchoolReward> schoolRewards = new ArrayList<VtSchoolReward>();
	List<VtWork> practiceWorks = new ArrayList<VtWork>();
	List<VtWork> workExps = new ArrayList<VtWork>();
	List<VtTrain> trains = new ArrayList<VtTrain>();
	List<VtOthers> others = new ArrayList<VtOthers>();
	List<VtProject> projects = new ArrayList<VtProject>();
	List<VtApplyJob> applyJobs = new ArrayList<VtApplyJob>();
	/**
	 * Built in init with this activity as both arguments. Every HTTP request in this class passes
	 * one of these three handlers.
	 */
	ObjectRequestHandler<Object> resumeHandler = null;
	/**
	 * Handler for the talent-library check, which is posted only when the page comes from
	 * "fromNormal".
	 */
	ObjectRequestHandler inTalentLibHandler;
	/**
	 * Shared by every write action: invite, reserve, reserve from company and both add-to-basket
	 * routes.
	 */
	RequestHandler reserveHandler;
	/**
	 * Read from the "stId" extra with default 0. It is sent with every request and appended to the
	 * photo URL.
	 */
	Long studentId;
	String stName = "";
	boolean invite;
	/**
	 * Value of the "from" extra. It decides the bottom-bar layout in init and the branch taken in
	 * onBasketButtonClick.
	 */
	String fromPage;
	/**
	 * Sent with the resume query. 0 makes init read deliverId and state. init forces it to 1 when
	 * fromPage is "fromNormal".
	 */
	Integer kind = -1;
	/**
	 * -1 means no deliver record; addToTalentBasket shows an error toast instead of posting while
	 * it is -1.
	 */
	Long deliverId = -1l;
	/**
	 * Compared with JobDeliverState.browsed's id: any larger value is treated as already in the
	 * talent basket.
	 */
	Integer deliverState = -1;
	/**
	 * Taken from the "jobId" extra when the page comes from a message, and later replaced by the
	 * job chosen in the picker. inviteJob and reserveJob send it.
	 */
	Long jobId = 0l;
	/**
	 * Deserialized from the "companyReserveVo" extra. reserveFromCompany needs it to be non-null.
	 */
	CompanyReserveVo reserveVo = null;
	/**
	 * Assigned to this in init. Toasts, the dialog and the broadcast use it, so it is null for any
	 * code that runs earlier.
	 */
	Context context;
	/**
	 * One params instance is shared by every tag view added to the four job-intention flows and
	 * the certificate and skill flows.
	 */
	ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	/**
	 * Set in init from getLayoutInflater. All the render methods and createItemViews inflate
	 * through it.
	 */
	LayoutInflater inflater = null;
	LinearLayout contentLayout = null;
	/**
	 * Default true. Each expandable section then starts with its detail view v1 visible and its
	 * summary view v hidden; false starts it the other way round.
	 */
	Boolean collapsed = true;
	/**
	 * Last action the user started. onActivityResult replays it when the login result code comes
	 * back. -1 matches none of the four codes below.
	 */
	Integer pendingAction = -1;
	/**
	 * Request codes: 17 and 18 are passed to startActivityForResult for the job picker. 19 and 20
	 * are only stored in pendingAction.
	 */
	Integer selectJobCode = 17;
	Integer selectJobReserveCode = 18;
	Integer reserveActionCode = 19;
	Integer addBasketCode = 20;
	/**
	 * True when the "isMsg" extra is set. It switches addToTalentBasket to the jobId route and
	 * makes loadStudentInfo send jobId.
	 */
	boolean fromMsg = false;
	/**
	 * When true, the reserve button asks for confirmation before opening the job picker again.
	 */
	Boolean basketCollected = false;
	/**
	 * Job name inserted into that confirmation dialog text.
	 */
	String jobTitle = "";
	/**
	 * Sent as "oldJobId" by reserveJob exactly as it is, null included.
	 */
	Long oldJobId = null;

	/**
	 * Views injected by AndroidAnnotations before init runs. Each *_container is cleared and
	 * refilled by its render method, and each *_nocontenttips tip is hidden once its list has
	 * entries.
	 */
	@ViewById(R.id.personfile_applyexp_container)
	LinearLayout applyExpContainer;
	@ViewById(R.id.personfile_applyexp_nocontenttips)
	TextView applyExpNoContentTips;
	@ViewById(R.id.personfile_otherinfo_container)
	LinearLayout otherInfoContainer;
	@ViewById(R.id.personfile_otherinfo_nocontenttips)
	TextView otherInfoNoContentTips;
	@ViewById(R.id.personphotolayout)
	LinearLayout personPhotoLayout;
	@ViewById(R.id.personphoto)
	ImageView personPhoto;

	/**
	 * Title bar text, set to a fixed title in init.
	 */
	@ViewById(R.id.headTitle)
	TextView headTitle;
	/**
	 * Hidden in init. Its click handler onReserveFromCompanyClick still calls reserveFromCompany
	 * when the button is made visible.
	 */
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	// 收藏
	@ViewById(R.id.bottomL)
	LinearLayout bottomLayout;
	/**
	 * Reserve button; onReserveButtonClick handles it. It is hidden on the "TalentList" and
	 * "fromDeliver" pages.
	 */
	@ViewById(R.id.putInTalent)
	TextView putInTalentButton;
	/**
	 * Add-to-basket button, bound to onBasketButtonClick.
	 */
	@ViewById(R.id.putInTalentBasket)
	TextView putInTalentBasketButton;

	/**
	 * On the "fromDeliver" page its text shows whether the student is already in the basket.
	 */
	@ViewById(R.id.inviteJobText)
	TextView inviteJobText;
	@ViewById(R.id.buttonDivider)
	TextView buttonDivider;
	/**
	 * The verified and unverified badges: renderBaseInfo makes one VISIBLE and the other
	 * INVISIBLE, so they keep their space.
	 */
	@ViewById(R.id.notverifyState)
	TextView notVerifyState;
	@ViewById(R.id.haveVerifyState)
	TextView haveVerifyState;
	@ViewById(R.id.verifyTips)
	TextView verifyTips;

	/**
	 * Detail block that renderBaseInfo hides when the student has no name.
	 */
	@ViewById(R.id.personfile_info)
	LinearLayout personInfoLayout;
	@ViewById(R.id.personfile_name)
	TextView nameView;
	@ViewById(R.id.personfile_gendle)
	TextView genderView;
	@ViewById(R.id.personfile_nation)
	TextView nationView;
	@ViewById(R.id.personfile_jobstate)
	TextView jobStateView;
	@ViewById(R.id.personinfo_birthvalue)
	TextView birthView;
	@ViewById(R.id.personinfo_liveareavalue)
	TextView liveAreaView;
	@ViewById(R.id.personinfo_currentworkvalue)
	TextView currentWorkView;
	@ViewById(R.id.personinfo_currentcomvalue)
	TextView currentComView;
	@ViewById(R.id.personfile_contactphonevalue)
	TextView contactPhoneView;
	@ViewById(R.id.personfile_contactmailaddressvalue)
	TextView contactMailView;
	@ViewById(R.id.personfile_contacthomephonevalue)
	TextView contactHomePhoneView;
	@ViewById(R.id.personfile_qqvalue)
	TextView qqView;
	@ViewById(R.id.personfile_contactareacodevalue)
	TextView contactAreaCodeView;
	@ViewById(R.id.personfile_addressvalue)
	TextView addressView;
	@ViewById(R.id.personfile_postcodevalue)
	TextView postCodeView;
	/**
	 * Flow containers for job-intention tags, filled with views from createItemViews.
	 */
	@ViewById(R.id.jobintent_industrycontainer)
	FlowLayout industryContainer;
	@ViewById(R.id.jobintent_positioncontainer)
	FlowLayout positionContainer;
	@ViewById(R.id.jobintent_enttypecontainer)
	FlowLayout entTypeContainer;
	@ViewById(R.id.jobintent_citycontainer)
	FlowLayout cityContainer;
	@ViewById(R.id.jobintent_salaryvalue)
	TextView salaryView;
	@ViewById(R.id.personfile_eduexp_container)
	LinearLayout eduExpContainer;
	@ViewById(R.id.personfile_eduexp_nocontenttips)
	TextView eduExpNoContentTips;
	@ViewById(R.id.personfile_languageContainer)
	LinearLayout languageContainer;
	@ViewById(R.id.language_nocontenttips)
	TextView languageNoContentTips;
	/**
	 * A ViewStub. Setting it VISIBLE inflates its layout the first time and replaces the stub, so
	 * repeated calls in renderLanguages do no further work.
	 */
	@ViewById(R.id.language_title)
	ViewStub languageTitle;
	/**
	 * Tag flows for certificates and skills, filled from certificateRefs and skillRefs.
	 */
	@ViewById(R.id.personfile_showcertificatecontainer)
	FlowLayout certificateContainer;
	@ViewById(R.id.personfile_showskillcontainer)
	FlowLayout skillContainer;
	@ViewById(R.id.personfile_schoolduty_container)
	LinearLayout schoolDutyContainer;
	@ViewById(R.id.personfile_schoolduty_nocontenttips)
	TextView schoolDutyNoContentTips;
	@ViewById(R.id.personfile_schoolreward_container)
	LinearLayout schoolRewardContainer;
	@ViewById(R.id.personfile_schoolreward_nocontenttips)
	TextView schoolRewardNoContentTips;
	@ViewById(R.id.personfile_praticeworkexp_container)
	LinearLayout practiceWorkContainer;
	@ViewById(R.id.personfile_praticework_nocontenttips)
	TextView practiceWorkNoContentTips;
	@ViewById(R.id.personfile_workexp_container)
	LinearLayout workExpContainer;
	@ViewById(R.id.personfile_work_nocontenttips)
	TextView workNoContentTips;

	@ViewById(R.id.personfile_project_nocontenttips)
	TextView projectNoContentTips;
	@ViewById(R.id.personfile_project_container)
	LinearLayout projectContainer;

	@ViewById(R.id.personfile_train_nocontenttips)
	TextView trainNoContentTips;
	@ViewById(R.id.personfile_train_container)
	LinearLayout trainContainer;

	@ViewById(R.id.showpersondetail_view1)
	LinearLayout personDetailView;

	/**
	 * Posts studentId and the job id taken from reserveVo to the talentbasketreserve_url endpoint,
	 * with no progress text. Any exception is logged and swallowed, so the user sees nothing.
	 * onActivityResult calls it again after login when pendingAction is reserveActionCode.
	 */
	final void reserveFromCompany() {
		try {
			if (reserveVo != null) {
				// Config.getUrl maps a key to the endpoint. inviteJob posts to the same key with
				// the jobId field instead of reserveVo's job.
				String url = Config.getUrl("talentbasketreserve_url");
				Map<String, Object> param = new HashMap<String, Object>();
				param.put("studentId", studentId);
				param.put("jobId", reserveVo.getJobId());
				HttpRequests.post(url, param, reserveHandler, null);
			} else {
				// Without reserveVo there is no job id to send, so an error toast is shown and
				// nothing is posted.
				MessageHelper.showSingleToast(context, "出错啦,请退出重试");
			}
		} catch (Exception ex) {
			Log.e(tag, ex.getMessage(), ex);
		}
	}

	/**
	 * 格式化为：2014年11月，月份为空时只返回年份
	 */
	private static String formatYearMonth(String year, String month) {
		// A month is added only when it is non-null and non-empty. Example: ("2014", "11") gives
		// "2014年11月"; ("2014", "") or ("2014", null) gives "2014".
		if (month != null && month.length() > 0)
			return year + "年" + month + "月";
		return year;
	}

	/**
	 * Builds one TextView per string, in the same order. Callers rely on index i of the result
	 * matching index i of their source list. Each view is inflated from item_benefits_grid and
	 * cast to TextView, so that layout's root must be a TextView.
	 */
	final List<View> createItemViews(List<String> contents) {
		List<View> tagViews = new ArrayList<View>();

		for (String content : contents) {
			// Inflating with a null parent skips the root's XML layout params. Callers supply
			// itemLayoutParams when they add the view.
			TextView textView = (TextView) inflater.inflate(
					R.layout.item_benefits_grid, null);
			textView.setText(content);
			tagViews.add(textView);
		}

		return tagViews;
	}

	/**
	 * 通知职位列表刷新
	 */
	final void sendUpdateJobPostBroadcast() {
		// Local broadcast with the "updateJobpost" action. Only receivers registered with
		// LocalBroadcastManager in this process for that action receive it.
		Intent intent = new Intent("updateJobpost");
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * 求职意向
	 */
	final void renderJobIntention() {
		// With an empty salary name the view gets fixed placeholder text. Its visibility is set
		// only in the other branch, so the placeholder shows only if the layout already has the
		// view visible.
		if (jobIntension != null) {
			if (StringUtils.isEmpty(jobIntension.getSalaryName())) {
				salaryView.setText("面议");
			} else {
				salaryView.setVisibility(View.VISIBLE);
				salaryView.setText(jobIntension.getSalaryName());
			}
		}
		// Company types go through StringUtils.toDisplayText; the industry, post and city names
		// below are used as they are.
		if (cmpTypes.size() > 0) {
			List<String> typeNames = new ArrayList<String>();
			for (StItnCmpType type : cmpTypes) {
				typeNames.add(StringUtils.toDisplayText(type.getCmpTypeName()));
			}
			List<View> views = createItemViews(typeNames);

			// Clearing before adding keeps a second render from duplicating tags. It is done only
			// inside the non-empty branch.
			entTypeContainer.removeAllViews();
			for (int i = 0; i < views.size(); i++) {
				entTypeContainer.addView(views.get(i), itemLayoutParams);
			}
		}
		// Renders the industry, post and city tags after salary and company type. Each uses the
		// same non-empty guard.
		renderIndustries();
		renderPosts();
		renderCities();
	}

	/**
	 * 语言能力
	 */
	final void renderLanguages() {
		// Clears the list and adds one row per language. The tip is hidden and the title stub
		// shown inside the loop, so an empty list leaves both as they were.
		languageContainer.removeAllViews();
		for (int i = 0; i < languages.size(); i++) {
			VtLanguageSkill languageSkill = languages.get(i);
			languageNoContentTips.setVisibility(View.GONE);
			languageTitle.setVisibility(View.VISIBLE);
			// Each row shows the language name, level name and score directly from the
			// VtLanguageSkill.
			LinearLayout layout = (LinearLayout) inflater.inflate(
					R.layout.personresume_language_content, null);
			((TextView) layout.findViewById(R.id.show_languagename))
					.setText(languageSkill.getLanguageName());
			((TextView) layout.findViewById(R.id.show_languagelevel))
					.setText(languageSkill.getLevelName());
			((TextView) layout
					.findViewById(R.id.show_languagelevelscorevelue))
					.setText(languageSkill.getScore());
			languageContainer.addView(layout);
		}
	}

	/**
	 * Turns the post names into tags in positionContainer. The container is cleared only when
	 * there is at least one post.
	 */
	final void renderPosts() {
		if (posts.size() > 0) {
			List<String> postNames = new ArrayList<String>();
			for (StItnPost post : posts) {
				postNames.add(post.getPostName());
			}
			List<View> views = createItemViews(postNames);

			positionContainer.removeAllViews();
			for (int i = 0; i < views.size(); i++) {
				positionContainer.addView(views.get(i), itemLayoutParams);
			}
		}
	}

	/**
	 * Same pattern as renderPosts for industries in industryContainer.
	 */
	final void renderIndustries() {
		if (industries.size() > 0) {
			List<String> industryNames = new ArrayList<String>();
			for (StItnIndustry industry : industries) {
				industryNames.add(industry.getIndustryName());
			}
			List<View> views = createItemViews(industryNames);

			industryContainer.removeAllViews();
			for (int i = 0; i < views.size(); i++) {
				industryContainer.addView(views.get(i), itemLayoutParams);
			}
		}
	}

	/**
	 * Same pattern for intended cities in cityContainer.
	 */
	final void renderCities() {
		if (cities.size() > 0) {
			List<String> cityNames = new ArrayList<String>();
			for (StItnCity city : cities) {
				cityNames.add(city.getCityName());
			}
			List<View> views = createItemViews(cityNames);

			cityContainer.removeAllViews();
			for (int i = 0; i < views.size(); i++) {
				cityContainer.addView(views.get(i), itemLayoutParams);
			}
		}
	}

	/**
	 * Adds the student to the talent basket through one of two endpoints. From a message it sends
	 * jobId and studentId; otherwise it sends only deliverId. Either route shows an error toast
	 * instead of posting when its id is -1.
	 */
	final void addToTalentBasket() {
		try {
			if (fromMsg) {
				// This local jobId hides the field and is read again from the intent. A job chosen
				// in the picker is therefore not used on this route.
				Long jobId = getIntent().getLongExtra("jobId", -1);
				if (jobId != -1) {
					String url = Config.getUrl("talentBasket_add_fromMsg_url");
					Map<String, Object> param = new HashMap<String, Object>();
					param.put("jobId", jobId);
					param.put("studentId", studentId);
					HttpRequests.post(url, param, reserveHandler, null);
				} else {
					MessageHelper.showSingleToast(context, "出错啦,请退出重试");
				}
			} else {
				// deliverId keeps -1 unless init read it because kind was 0.
				if (deliverId != -1) {
					String url = Config.getUrl("talentBasket_add_url");
					Map<String, Object> param = new HashMap<String, Object>();
					param.put("deliverId", deliverId);
					HttpRequests.post(url, param, reserveHandler, null);
				} else {
					MessageHelper.showSingleToast(context, "出错啦,请退出重试");
				}
			}

		} catch (Exception ex) {
			Log.e(tag, ex.getMessage(), ex);
		}
	}

	/**
	 * Opens the job picker with request code selectJobReserveCode. onActivityResult then stores
	 * the chosen job and calls reserveJob.
	 */
	final void startSelectJob() {
		Intent intent = new Intent();
		intent.setClass(this, SelectJobListActivity_.class);
		startActivityForResult(intent, selectJobReserveCode);
	}

	/**
	 * Requests the full resume with studentId and kind, and shows a progress message.
	 * resumeHandler receives the reply.
	 */
	final void loadStudentInfo() {
		try {
			String url = Config.getUrl("personresume_allinfo");
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("studentId", studentId);
			param.put("kind", kind);
			// Only kind 0 sends deliverId. When the page also comes from a message it sends the
			// intent's jobId, defaulting to 0 here, not -1 as in init.
			if (kind == 0) {
				param.put("deliverId", deliverId);
				if (fromMsg) {
					param.put("jobId", getIntent().getLongExtra("jobId", 0l));
				}
			}
			HttpRequests.post(url, param, resumeHandler, "正在查询学生信息");
		} catch (Exception ex) {
			LogUtil.printError(getClass(), ex);
		}
	}

	/**
	 * Asks the server whether the student is already in the talent library; inTalentLibHandler
	 * receives the answer. It posts nothing when studentId is null or 0. init calls it before
	 * context and inflater are assigned.
	 */
	final void checkInTalentLib() {
		try {
			if (studentId != null && studentId != 0) {
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("studentId", studentId);
				HttpRequests.post(Config.getUrl("isInTalentLib_url"), params,
						inTalentLibHandler, null);
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	/**
	 * Invites the student to the job in the jobId field, with progress text. onActivityResult
	 * calls it after the picker returns for selectJobCode, or after login when pendingAction is
	 * selectJobCode.
	 */
	final void inviteJob() {
		try {
			String url = Config.getUrl("talentbasketreserve_url");
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("studentId", studentId);
			param.put("jobId", jobId);
			HttpRequests.post(url, param, reserveHandler, "邀请中...");
		} catch (Exception ex) {
			Log.e(tag, ex.getMessage(), ex);
		}
	}

	/**
	 * Reserves the student for jobId through talentreserve_url. This endpoint names the student
	 * "stuId" and also sends oldJobId.
	 */
	final void reserveJob() {
		try {
			String url = Config.getUrl("talentreserve_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("stuId", studentId);
			params.put("jobId", jobId);
			params.put("oldJobId", oldJobId);
			HttpRequests.post(url, params, reserveHandler, null);
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);
		}
	}

	/**
	 * Runs after AndroidAnnotations has bound the views. It sets up in this order: handlers,
	 * intent extras, context and inflater, title and bottom bar, the resume request, then the
	 * photo. The outer catch only logs, so a failure partway leaves the later steps undone.
	 */
	@AfterViews
	public final void init() {
		try {
			// Each handler gets a session-error listener built with this activity.
			resumeHandler = new TalentResumeHandler(this, this);
			resumeHandler.setSessionErrorListener(new CopyOfSessionErrorListener1(this));

			inTalentLibHandler = new CopyOfCheckInTalentLibHandler(this, this);
			inTalentLibHandler
					.setSessionErrorListener(new CopyOfSessionErrorListener2(this));

			reserveHandler = new CopyOfActionHandler(this, this);
			reserveHandler.setSessionErrorListener(new CopyOfSessionErrorListener3(this));

			// An exception while reading extras is logged, and setup continues with the field
			// defaults.
			try {

				// getLongExtra returns a primitive, so studentId is never null after this line. A
				// missing extra gives 0.
				studentId = getIntent().getLongExtra("stId", 0);
				stName = getIntent().getStringExtra("stName");
				fromPage = getIntent().getStringExtra("from");
				invite = getIntent().getBooleanExtra("invite", false);
				kind = getIntent().getIntExtra("kind", -1);
				reserveVo = (CompanyReserveVo) getIntent().getSerializableExtra(
						"companyReserveVo");
				fromMsg = getIntent().getBooleanExtra("isMsg", false);
				// Only message launches take jobId from the intent here; otherwise it stays 0
				// until a job is picked.
				if (fromMsg)
					jobId = getIntent().getLongExtra("jobId", -1L);

				// deliverId and the deliver state are read only for kind 0. Otherwise they keep
				// -1.
				if (kind == 0) {
					deliverId = getIntent().getLongExtra("deliverId", -1);
					deliverState = getIntent().getIntExtra("state", -1);

				}
				// This overwrite comes after the kind 0 block. A "fromNormal" launch with kind 0
				// keeps its deliverId, but loadStudentInfo then sends kind 1 without it.
				if ("fromNormal".equals(fromPage)) {
					kind = 1;
					checkInTalentLib();
				}
			} catch (Exception ex) {
				LogUtil.printError(getClass(), ex);
			}
			// From here on, toasts, the dialog and inflation can use these fields.
			context = this;
			inflater = getLayoutInflater();

			headRightButton.setVisibility(View.GONE);
			headTitle.setText("人才简历");
			// 根据fromPage显示或者是隐藏底部栏
			if (fromPage != null
					&& (fromPage.equals(""
							+ String.valueOf(SelectDeliverActivity.class))
							|| fromPage
									.equals(""
											+ String
													.valueOf(InterviewResumeListActivity.class))
							|| fromPage
									.equals(""
											+ String
													.valueOf(TaskStuListActivity.class)) || fromPage
								.equals("noButton"))) {
				// fromPage is matched against String.valueOf of a Class, which is "class " plus
				// the full name, e.g. "class
				// com.torvivan.android.jobenterprise.interview.ctrl.SelectDeliverActivity". Callers
				// must put exactly that text in the "from" extra, so moving or renaming those
				// three activities makes the bottom bar show again.
				bottomLayout.setVisibility(View.GONE);
			} else if ("TalentList".equals(fromPage)) {
				// Talent-list page: only the add-to-basket button remains. Its click opens the job
				// picker because fromPage is not "fromDeliver".
				buttonDivider.setVisibility(View.GONE);
				inviteJobText.setVisibility(View.GONE);
				putInTalentButton.setVisibility(View.GONE);
				putInTalentBasketButton.setVisibility(View.VISIBLE);
			} else if ("fromDeliver".equals(fromPage)) {
				// Deliver page: the reserve button is hidden and inviteJobText shows the basket
				// state.
				buttonDivider.setVisibility(View.GONE);
				putInTalentButton.setVisibility(View.GONE);
				if (fromMsg) {
					// From a message, deliverState is set to the deliver state's id and the label
					// always shows the add text. The real state from the extra is not used.
					deliverState = JobDeliverState.deliver.getId();
					inviteJobText.setText("加入人才篮");
				} else {
					// Any state after browsed counts as already added. The label changes and is
					// tinted with theme_color.
					if (deliverState > JobDeliverState.browsed.getId()) {
						inviteJobText.setText("已加入人才篮");
						int color = getResources().getColor(R.color.theme_color);
						inviteJobText.setTextColor(color);
					} else {
						inviteJobText.setText("加入人才篮");
					}
				}
			}
			// Posted before the photo request. Both run asynchronously, so neither waits for the
			// other.
			loadStudentInfo();
			// The photo URL is the endpoint plus a studentId query parameter. A missing extra
			// sends studentId=0.
			String url = Config.getUrl("getStudentPhoto_url");
			url += "?studentId=" + studentId;
			ImageLoadRequest request = new ImageLoadRequest(url, personPhoto,
					(byte) 0);
			// The image loader draws the photo into personPhoto as a round image.
			ImageLoaderManager.getInstance(this)
					.displayRoundImage(request);
		} catch (Exception ex) {
			LogUtil.printError(getClass(), ex);
		}
	}

	/**
	 * Fills the base-info block from student. An empty name shows the fill-info tip and hides the
	 * detail block, but birth, company, job and contact fields below are still set either way.
	 */
	public final void renderBaseInfo() {
		if (student != null) {
			try {
				findViewById(R.id.personbaselayout).setVisibility(View.VISIBLE);
				if (StringUtils.isEmpty(student.getStudentName())) {
					findViewById(R.id.fillinfo_tips).setVisibility(
							View.VISIBLE);
					personInfoLayout.setVisibility(View.GONE);
				} else {
					// Only an identified value of exactly 1 counts as verified. null or any other
					// number shows the unverified badge and tip.
					if (student.getIdentified() != null
							&& student.getIdentified() == 1) {
						haveVerifyState.setVisibility(View.VISIBLE);
						notVerifyState.setVisibility(View.INVISIBLE);
						verifyTips.setText("该档案信息为学籍库验证资料");
					} else {
						notVerifyState.setVisibility(View.VISIBLE);
						haveVerifyState.setVisibility(View.INVISIBLE);
						verifyTips.setText("该档案信息未被学籍库验证");
					}
					findViewById(R.id.fillinfo_tips).setVisibility(View.GONE);
					personInfoLayout.setVisibility(View.VISIBLE);

					nameView.setText(student.getStudentName());
					genderView.setVisibility(View.VISIBLE);
					// An unknown sex id falls back to a fixed text. The icon is chosen on its own:
					// xt4 for any non-null, non-zero sex, otherwise xt5.
					genderView
							.setText(DTEnum.Sex.valueOfId(student.getSex()) == null ? "男"
									: DTEnum.Sex.valueOfId(student.getSex())
											.getDtName());

					if (student.getSex() != null && student.getSex() != 0)
						genderView.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(R.drawable.xt4),
								null, null, null);
					else
						genderView.setCompoundDrawablesWithIntrinsicBounds(
								getResources().getDrawable(R.drawable.xt5),
								null, null, null);

					// An empty nation shows a fixed placeholder. An unknown work state id shows an
					// empty string.
					nationView
							.setText(StringUtils.isEmpty(student.getNation()) ? "无"
									: student.getNation());
					jobStateView
							.setText(DTEnum.WorkState.valueOfId(student
									.getJobState()) == null ? "" : DTEnum.WorkState
									.valueOfId(student.getJobState())
									.getDtName());
				}

				// A null birthday gives an empty string; otherwise the "yyyy年MM月" pattern yields
				// text such as "1995年03月".
				String birth = student.getBirthday() != null ? DateUtil
						.formatDate(student.getBirthday(), "yyyy年MM月") : "";
				birthView.setText(birth);

				// The current company and current job rows each hide when empty, so missing data
				// leaves no blank line.
				if (StringUtils.isEmpty(student.getCurrentCompany())) {
					currentComView.setVisibility(View.GONE);
				} else {
					currentComView.setVisibility(View.VISIBLE);
					currentComView.setText(student.getCurrentCompany());
				}

				if (StringUtils.isEmpty(student.getCurrentJob())) {
					currentWorkView.setVisibility(View.GONE);
				} else {
					currentWorkView.setVisibility(View.VISIBLE);
					currentWorkView.setText(student.getCurrentJob());
				}

				// Address, mobile and email are set with no empty check. Their rows stay visible
				// even when blank.
				liveAreaView.setText(student.getAddr());
				contactPhoneView.setText(student.getMobile());
				contactMailView.setText(student.getEmail());

				// The home-phone row shows only for a non-empty telephone. The area code and its
				// divider also need a non-empty area code, so a number without one shows alone.
				if (student.getTelephone() != null
						&& student.getTelephone().length() > 0) {
					findViewById(R.id.personfile_homephone).setVisibility(
							View.VISIBLE);
					contactHomePhoneView.setText(student.getTelephone());
					if (student.getAreaCode() != null
							&& student.getAreaCode().length() > 0) {
						contactAreaCodeView.setVisibility(View.VISIBLE);
						findViewById(
								R.id.personfile_contacthomephonevalueadivider)
								.setVisibility(View.VISIBLE);
						contactAreaCodeView.setText(student.getAreaCode());
					} else {
						findViewById(
								R.id.personfile_contacthomephonevalueadivider)
								.setVisibility(View.GONE);
						contactAreaCodeView.setVisibility(View.GONE);
					}
				} else {
					// Clearing the texts keeps old values out of the hidden row if it is shown
					// again later.
					contactHomePhoneView.setText("");
					contactAreaCodeView.setText("");
					findViewById(R.id.personfile_homephone).setVisibility(
							View.GONE);
				}
				// QQ, mail address and post code each follow the same rule: show the row and set
				// the text when non-empty, otherwise clear the text and hide the row.
				if (student.getQq() != null && student.getQq().length() > 0) {
					findViewById(R.id.personfile_qqlayout).setVisibility(
							View.VISIBLE);
					qqView.setText(student.getQq());
				} else {
					qqView.setText("");
					findViewById(R.id.personfile_qqlayout).setVisibility(
							View.GONE);
				}
				if (student.getMailAddress() != null
						&& student.getMailAddress().length() > 0) {
					findViewById(R.id.personfile_addresslayout).setVisibility(
							View.VISIBLE);
					addressView.setText(student.getMailAddress());
				} else {
					addressView.setText("");
					findViewById(R.id.personfile_addresslayout).setVisibility(
							View.GONE);
				}

				if (student.getPostCode() != null
						&& student.getPostCode().length() > 0) {
					postCodeView.setText(student.getPostCode());
					findViewById(R.id.personfile_postcodelayout)
							.setVisibility(View.VISIBLE);
				} else {
					postCodeView.setText("");
					findViewById(R.id.personfile_postcodelayout)
							.setVisibility(View.GONE);
				}

			} catch (Exception ex) {
				// ex.getMessage() + "" turns a null message into the text "null", so the log call
				// always gets a string.
				Log.e(tag, ex.getMessage() + "", ex);
			}
		} else {
			// No student object: the whole base-info layout is hidden.
			findViewById(R.id.personbaselayout).setVisibility(View.GONE);
		}
	}

	/**
	 * 学习经历 ：教育经验
	 */
	public final void renderEducation() {
		// Each education entry gets two views: summary v (time, school, major) and detail v1. Both
		// are added to the container, and the listeners swap which one is visible. The tip is only
		// ever hidden here, never shown again.
		eduExpContainer.removeAllViews();
		if (educations.size() > 0)
			eduExpNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < educations.size(); i++) {
			final VtEducationBg education = educations.get(i);
			// The summary time is start and end joined by " - ", for example "2014年9月 - 2018年6月".
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(education.getStartYear(),
							education.getStartMonth())
							+ " - "
							+ formatYearMonth(education.getEndYear(),
									education.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(education.getSchoolName());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(education.getMajor());
			// The last entry's summary and detail views hide their separator line, so the list
			// ends without a trailing divider.
			if (i == educations.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			// Level, degree and rank go through DTEnum lookups. Unknown ids show fixed fallback
			// texts instead of failing.
			final View v1 = inflater.inflate(R.layout.personfile_eduexp_view2,
					null);
			((TextView) v1.findViewById(R.id.personfile_eduexp_school))
					.setText(education.getSchoolName());
			((TextView) v1.findViewById(R.id.personfile_workexp_majorvalue))
					.setText(education.getMajor());
			((TextView) v1.findViewById(R.id.personfile_eduexp_majorcategoryvalue))
					.setText(education.getProfessionName());
			((TextView) v1.findViewById(R.id.personfile_eduexp_starttimevalue))
					.setText(formatYearMonth(education.getStartYear(),
							education.getStartMonth()));
			((TextView) v1.findViewById(R.id.personfile_eduexp_endtimevalue))
					.setText(formatYearMonth(education.getEndYear(),
							education.getEndMonth()));
			((TextView) v1.findViewById(R.id.personfile_eduexp_edulevelvalue))
					.setText(DTEnum.Education.valueOfId(education
							.getEducationId()) == null ? "无" : DTEnum.Education
							.valueOfId(education.getEducationId()).getDtName());
			((TextView) v1.findViewById(R.id.personfile_eduexp_edudegreevalue))
					.setText(DTEnum.Degree.valueOfId(education.getDegreeId()) == null ? "无"
							: DTEnum.Degree.valueOfId(education.getDegreeId())
									.getDtName());
			((TextView) v1.findViewById(R.id.personfile_eduexp_rankvalue))
					.setText(DTEnum.RankInClass.valueOfId(education.getRankId()) == null ? "其他"
							: DTEnum.RankInClass.valueOfId(education.getRankId())
									.getDtName());
			// The major-description row hides when the description is null or empty.
			TextView detailTextView = ((TextView) v1
					.findViewById(R.id.personfile_majordetailvalue));

			if (education.getDes() != null && education.getDes().length() > 0) {
				detailTextView.setText(education.getDes());
			} else {
				v1.findViewById(R.id.personfile_showmajordetail).setVisibility(
						View.GONE);
			}
			// Same rule as above for the detail view's separator.
			if (i == educations.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new HideFirstShowSecondListener(this,
							v, v1));

			((ImageView) v1.findViewById(R.id.personfile_recorverview))
					.setOnClickListener(new ShowFirstHideSecondListener(this,
							v, v1));

			// Summary and detail are added as a pair in that order, so each entry takes two
			// children of the container.
			eduExpContainer.addView(v);
			eduExpContainer.addView(v1);
			// collapsed decides the starting state of every pair. The true branch shows the detail
			// view first.
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 证书标签
	 */
	public final void renderCertificates() {
		// Certificate tags are rebuilt only when refs exist; with none, the old tags and the tip
		// stay as they are.
		if (certificateRefs.size() > 0) {
			((TextView) findViewById(R.id.certificate_nocontenttips))
					.setVisibility(View.GONE);
			List<String> certificateNames = new ArrayList<String>();

			for (int i = 0; i < certificateRefs.size(); i++) {
				certificateNames.add(certificateRefs.get(i).getDtcertName());
			}
			List<View> certificateTags = createItemViews(certificateNames);
			// createItemViews returns one view per name, so certificateTags has the same size as
			// certificateRefs and indexing it by refs' size stays in range.
			if (certificateTags != null) {
				certificateContainer.removeAllViews();
				for (int i = 0; i < certificateRefs.size(); i++) {
					certificateContainer.addView(certificateTags.get(i),
							itemLayoutParams);
				}
			}
		}

		// Free-text certificates: non-empty text hides the no-content tip even when there are no
		// tags, and shows both label and value. Otherwise both are hidden.
		if (certificate != null) {
			TextView tv = (TextView) findViewById(R.id.personfile_showothercertificatevalue);
			TextView othertv = (TextView) findViewById(R.id.personfile_showothercertificate);
			String other = certificate.getOtherCertificate();
			if (other != null && other.length() > 0) {
				((TextView) findViewById(R.id.certificate_nocontenttips))
						.setVisibility(View.GONE);
				tv.setVisibility(View.VISIBLE);
				othertv.setVisibility(View.VISIBLE);
				tv.setText(other);
			} else {
				othertv.setVisibility(View.GONE);
				tv.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 技能标签
	 */
	public final void renderSkills() {
		// Same two-part rule as certificates: tags from skillRefs first, then the free-text other
		// skill. Either one hides the tip.
		if (skillRefs.size() > 0) {
			((TextView) findViewById(R.id.skill_nocontenttips))
					.setVisibility(View.GONE);
			skillContainer.removeAllViews();
			List<String> skillNames = new ArrayList<String>();
			for (int i = 0; i < skillRefs.size(); i++) {
				skillNames.add(skillRefs.get(i).getDtskillName());
			}
			List<View> skillTags = createItemViews(skillNames);
			// The loop uses skillRefs' size, which equals the tag count because one tag is built
			// per name.
			for (int i = 0; i < skillRefs.size(); i++) {
				skillContainer.addView(skillTags.get(i), itemLayoutParams);

			}
		}
		// Unlike the tags, the free-text rows are shown or hidden on every call.
		if (skill != null) {
			TextView skillEditText = (TextView) findViewById(R.id.personfile_showotherskillvalue);
			TextView otherskilltv = (TextView) findViewById(R.id.personfile_showotherskill);
			String other = skill.getOtherSkill();
			if (other != null && other.length() > 0) {
				((TextView) findViewById(R.id.skill_nocontenttips))
						.setVisibility(View.GONE);
				skillEditText.setVisibility(View.VISIBLE);
				otherskilltv.setVisibility(View.VISIBLE);
				skillEditText.setText(other);
			} else {
				otherskilltv.setVisibility(View.GONE);
				skillEditText.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 学习经历 ：校内职务
	 */
	public final void renderSchoolDuties() {
		// School duties use the same summary and detail pairing as education. The second summary
		// line shows getSchoolCode as it is.
		schoolDutyContainer.removeAllViews();
		if (schoolDuties.size() > 0)
			schoolDutyNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < schoolDuties.size(); i++) {
			final VtSchoolDuty schoolduty = schoolDuties.get(i);
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(schoolduty.getStartYear(),
							schoolduty.getStartMonth())
							+ " - "
							+ formatYearMonth(schoolduty.getEndYear(),
									schoolduty.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(schoolduty.getSchoolCode());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(schoolduty.getDutyName());
			if (i == schoolDuties.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			// These detail dates skip formatYearMonth and join year and month with "-", such as
			// "2015-9". The end date leaves out the month only when it is null.
			final View v1 = inflater.inflate(
					R.layout.personfile_schoolduty_view2, null);
			((TextView) v1.findViewById(R.id.personfile_schoolduty_schoolname))
					.setText(schoolduty.getSchoolCode());
			((TextView) v1.findViewById(R.id.personfile_schoolduty_job))
					.setText(schoolduty.getDutyName());
			((TextView) v1.findViewById(R.id.personfile_schoolduty_starttime))
					.setText(schoolduty.getStartYear() + "-"
							+ schoolduty.getStartMonth());
			TextView endTime = (TextView) v1
					.findViewById(R.id.personfile_schoolduty_endtime);
			// An empty, non-null end month still takes this branch and gives text such as "2016-".
			if (schoolduty.getEndMonth() != null)
				endTime.setText(schoolduty.getEndYear() + "-"
						+ schoolduty.getEndMonth());
			else
				endTime.setText(schoolduty.getEndYear());
			((TextView) v1.findViewById(R.id.personfile_workexp_dutyvalue))
					.setText(schoolduty.getDetails());
			if (i == schoolDuties.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new CopyOfToggleHideFirstListener1(this, v,
							v1));
			((ImageView) v1
					.findViewById(R.id.personfile_recorverschooldutyview))
					.setOnClickListener(new CopyOfToggleShowFirstListener1(this, v,
							v1));

			schoolDutyContainer.addView(v);
			schoolDutyContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 学习经历 ：在校奖励
	 */
	public final void renderSchoolRewards() {
		// Rewards have a single date, not a range. The summary shows formatYearMonth of the reward
		// year and month.
		schoolRewardContainer.removeAllViews();
		if (schoolRewards.size() > 0)
			schoolRewardNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < schoolRewards.size(); i++) {
			final VtSchoolReward schoolReward = schoolRewards.get(i);

			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time))
					.setText(formatYearMonth(schoolReward.getRewardYear(),
							schoolReward.getRewardMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(schoolReward.getSchoolCode());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(schoolReward.getRewardName());

			if (i == schoolRewards.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			// The detail time joins year and month with "-" with no null check, so a null month
			// gives the text "null".
			final View v1 = inflater.inflate(
					R.layout.personfile_schoolreward_view2, null);
			((TextView) v1
					.findViewById(R.id.personfile_schoolreward_schoolname))
					.setText(schoolReward.getSchoolCode());
			((TextView) v1
					.findViewById(R.id.personfile_schoolreward_rewardname))
					.setText(schoolReward.getRewardName());
			((TextView) v1.findViewById(R.id.personfile_schoolreward_timevalue))
					.setText(schoolReward.getRewardYear() + "-"
							+ schoolReward.getRewardMonth());
			((TextView) v1
					.findViewById(R.id.personfile_schoolreward_detailvalue))
					.setText(schoolReward.getRewardDetails());
			// The last reward hides its separator line in both of its views.
			if (i == schoolRewards.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new CopyOfTalentPersonDetailToggleListener(
							this, v, v1));
			((ImageView) v1
					.findViewById(R.id.personfile_recorverschoolrewardview))
					.setOnClickListener(new CopyOfDetailShowHideClickListener(
							this, v, v1));

			schoolRewardContainer.addView(v);
			schoolRewardContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 实践经历 ：实践工作经验
	 */
	public final void renderPracticeWork() {
		// Practice work uses the same summary and detail pairing. The summary shows company and
		// post, and the detail adds industry, post type and area.
		practiceWorkContainer.removeAllViews();
		if (practiceWorks.size() > 0)
			practiceWorkNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < practiceWorks.size(); i++) {
			final VtWork works = practiceWorks.get(i);
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(works.getStartYear(), works.getStartMonth())
							+ " - "
							+ formatYearMonth(works.getEndYear(),
									works.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(works.getComName());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(works.getPostName());
			if (i == practiceWorks.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			// In this detail view the start time joins year and month with "-". The end time,
			// below, leaves out the month only when it is null.
			final View v1 = inflater.inflate(
					R.layout.personfile_praticeworkexp_view2, null);
			((TextView) v1.findViewById(R.id.personfile_workexp_comnamevalue))
					.setText(works.getComName());
			((TextView) v1.findViewById(R.id.personfile_workexp_industryvalue))
					.setText(works.getIndustryName());
			((TextView) v1.findViewById(R.id.personfile_workexp_positiontypevalue))
					.setText(works.getPostTypeName());
			((TextView) v1.findViewById(R.id.personfile_workexp_careervalue))
					.setText(works.getPostName());
			((TextView) v1.findViewById(R.id.personfile_workexp_areavalue))
					.setText(works.getAreaName());
			((TextView) v1.findViewById(R.id.personfile_workexp_starttimevalue))
					.setText(works.getStartYear() + "-" + works.getStartMonth());
			TextView endTime = (TextView) v1
					.findViewById(R.id.personfile_workexp_endtimevalue);
			// Same end-date rule as school duties.
			if (works.getEndMonth() != null)
				endTime.setText(works.getEndYear() + "-"
						+ works.getEndMonth());
			else
				endTime.setText(works.getEndYear());
			((TextView) v1.findViewById(R.id.personfile_workexp_detailvalue))
					.setText(works.getDes());
			if (i == practiceWorks.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new CopyOfToggleHideFirstListener2(this, v,
							v1));

			((ImageView) v1.findViewById(R.id.personfile_recorverView))
					.setOnClickListener(new CopyOfToggleShowFirstListener2(this, v,
							v1));

			// Each practice entry adds two children, and collapsed sets their starting visibility.
			practiceWorkContainer.addView(v);
			practiceWorkContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 实践经历 ：项目经验
	 */
	public final void renderProjects() {
		// Projects use the same pairing. The summary shows project name and role; the detail adds
		// team size, intro and achievement, with dates through formatYearMonth.
		projectContainer.removeAllViews();

		if (projects.size() > 0)
			projectNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < projects.size(); i++) {
			final VtProject project = projects.get(i);
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(project.getStartYear(),
							project.getStartMonth())
							+ " - "
							+ formatYearMonth(project.getEndYear(),
									project.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(project.getProjectName());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(project.getProjectRole());
			if (i == projects.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			// The detail view's collapse control is found by personfile_recorverView with a
			// capital V, the same id the work layouts use.
			final View v1 = inflater.inflate(
					R.layout.personfile_projectexp_view2, null);
			((TextView) v1.findViewById(R.id.personfile_projectexp_projectname))
					.setText(project.getProjectName());
			((TextView) v1.findViewById(R.id.personfile_projectexp_scalevalue))
					.setText(project.getTeamSizeName());
			((TextView) v1.findViewById(R.id.personfile_projectexp_rolevalue))
					.setText(project.getProjectRole());
			((TextView) v1.findViewById(R.id.personfile_projectexp_starttimevalue))
					.setText(formatYearMonth(project.getStartYear(),
							project.getStartMonth()));
			((TextView) v1.findViewById(R.id.personfile_projectexp_endtimevalue))
					.setText(formatYearMonth(project.getEndYear(),
							project.getEndMonth()));
			((TextView) v1.findViewById(R.id.personfile_projectexp_introvalue))
					.setText(project.getProjectIntro());
			((TextView) v1.findViewById(R.id.personfile_projectexp_achievevalue))
					.setText(project.getAchievement());
			if (i == projects.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new CopyOfToggleHideFirstListener3(this, v, v1));
			((ImageView) v1.findViewById(R.id.personfile_recorverView))
					.setOnClickListener(new CopyOfToggleShowFirstListener3(this, v, v1));
			projectContainer.addView(v);
			projectContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 实践经历 ：培训经历
	 */
	public final void renderTrainings() {
		// Trainings use the same pairing. The summary shows organisation and training name; the
		// detail adds the training info text.
		trainContainer.removeAllViews();
		if (trains.size() > 0)
			trainNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < trains.size(); i++) {
			final VtTrain train = trains.get(i);
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(train.getStartYear(), train.getStartMonth())
							+ " - "
							+ formatYearMonth(train.getEndYear(),
									train.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(train.getTrainOrganization());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(train.getTrainName());
			if (i == trains.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			final View v1 = inflater
					.inflate(R.layout.personfile_trainningexp_view2, null);
			((TextView) v1
					.findViewById(R.id.personfile_trainningexp_institutionname))
					.setText(train.getTrainOrganization());
			((TextView) v1.findViewById(R.id.personfile_trainningexp_trainname))
					.setText(train.getTrainName());
			((TextView) v1.findViewById(R.id.personfile_trainningexp_starttimevalue))
					.setText(formatYearMonth(train.getStartYear(), train
							.getStartMonth()));
			((TextView) v1.findViewById(R.id.personfile_trainningexp_endtimevalue))
					.setText(formatYearMonth(train.getEndYear(),
							train.getEndMonth()));
			((TextView) v1.findViewById(R.id.personfile_traininfovalue))
					.setText(train.getTrainInfo());
			if (i == trains.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new CopyOfToggleHideFirstListener4(this, v, v1));

			((ImageView) v1.findViewById(R.id.personfile_recorverview))
					.setOnClickListener(new CopyOfToggleShowFirstListener4(this, v, v1));

			trainContainer.addView(v);
			trainContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 工作经验
	 */
	public final void renderWorkExperience() {
		// Work experience uses the same pairing. The detail view also shows level name and salary,
		// with both dates through formatYearMonth.
		workExpContainer.removeAllViews();
		if (workExps.size() > 0)
			workNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < workExps.size(); i++) {
			final VtWork work = workExps.get(i);
			final View v = inflater.inflate(R.layout.personfile_view1, null);
			((TextView) v.findViewById(R.id.personfile_time)).setText(
					formatYearMonth(work.getStartYear(), work.getStartMonth())
							+ " - "
							+ formatYearMonth(work.getEndYear(),
									work.getEndMonth()));
			((TextView) v.findViewById(R.id.personfile_secondinfo))
					.setText(work.getComName());
			((TextView) v.findViewById(R.id.personfile_thirdinfo))
					.setText(work.getPostName());

			// The last work entry hides its separator in both views.
			if (i == workExps.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}

			final View v1 = inflater.inflate(R.layout.personfile_workexp_view2,
					null);
			((TextView) v1.findViewById(R.id.personfile_workexp_comnamevalue))
					.setText(work.getComName());
			((TextView) v1.findViewById(R.id.personfile_workexp_industryvalue))
					.setText(work.getIndustryName());
			((TextView) v1.findViewById(R.id.personfile_workexp_positiontypevalue))
					.setText(work.getPostTypeName());
			((TextView) v1.findViewById(R.id.personfile_workexp_careervalue))
					.setText(work.getPostName());
			((TextView) v1.findViewById(R.id.personfile_workexp_posilevelvalue))
					.setText(work.getLevelName());
			((TextView) v1.findViewById(R.id.personfile_workexp_salaryvalue))
					.setText(work.getSalary());
			((TextView) v1.findViewById(R.id.personfile_workexp_areavalue))
					.setText(work.getAreaName());
			((TextView) v1.findViewById(R.id.personfile_workexp_starttimevalue))
					.setText(formatYearMonth(work.getStartYear(),
							work.getStartMonth()));
			((TextView) v1.findViewById(R.id.personfile_workexp_endtimevalue))
					.setText(formatYearMonth(work.getEndYear(),
							work.getEndMonth()));
			((TextView) v1.findViewById(R.id.personfile_workexpdetailvalue))
					.setText(work.getDes());
			if (i == workExps.size() - 1) {
				((TextView) v1.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			((ImageView) v.findViewById(R.id.personfile_showmore))
					.setOnClickListener(new HideFirstShowSecondAltListener(this, v, v1));

			((ImageView) v1.findViewById(R.id.personfile_recorverView))
					.setOnClickListener(new ResumeToggleClickListener(this, v, v1));

			// Two children per work entry, with starting visibility from collapsed.
			workExpContainer.addView(v);
			workExpContainer.addView(v1);
			if (collapsed) {
				v.setVisibility(View.GONE);
				v1.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.VISIBLE);
				v1.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 求职经历
	 */
	public final void renderApplyJobs() {
		// Job-application history shows one view per entry with no detail view or toggle.
		applyExpContainer.removeAllViews();
		if (applyJobs.size() > 0)
			applyExpNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < applyJobs.size(); i++) {
			final VtApplyJob applyJob = applyJobs.get(i);
			final View v = inflater.inflate(
					R.layout.personfile_jobhunting_view, null);
			((TextView) v.findViewById(R.id.personfile_time))
					.setText(formatYearMonth(applyJob.getApplyYear(),
							applyJob.getApplyMonth()));
			((TextView) v
					.findViewById(R.id.personfile_jobhunting_comnamevalue))
					.setText(applyJob.getCompany());
			((TextView) v
					.findViewById(R.id.personfile_jonhunting_positionvalue))
					.setText(applyJob.getPostName());
			TextView typeView = (TextView) v
					.findViewById(R.id.personfile_jubhunting_typevalue);
			// The type text is set only when the id maps to a DTEnum.ApplyType. Otherwise the
			// layout's own text stays.
			DTEnum.ApplyType applyType = DTEnum.ApplyType.valueOfId(applyJob
					.getApplyType());
			if (applyType != null) {
				typeView.setText(applyType.getDtName());
			}
			if (i == applyJobs.size() - 1) {
				((TextView) v.findViewById(R.id.personfile_nextline))
						.setVisibility(View.GONE);
			}
			applyExpContainer.addView(v);
		}
	}

	/**
	 * 更多信息 ：自定义信息
	 */
	public final void renderOtherInfo() {
		// Each custom info entry is a single view holding its own detail block. The two listeners
		// switch between the show-more icon, the detail block and the recover icon inside that
		// view.
		otherInfoContainer.removeAllViews();
		if (others.size() > 0)
			otherInfoNoContentTips.setVisibility(View.GONE);
		for (int i = 0; i < others.size(); i++) {
			final VtOthers otherinfo = others.get(i);
			final View v1 = inflater.inflate(
					R.layout.personfile_otherinfo_view, null);
			((TextView) v1.findViewById(R.id.personfile_otherinfo_theme))
					.setText(otherinfo.getTitleName());
			((TextView) v1.findViewById(R.id.personfile_otherinfo_detailvalue))
					.setText(otherinfo.getDes());

			// The three views are looked up inside this entry's own view, so every entry toggles
			// on its own.
			final ImageView showmore = (ImageView) v1
					.findViewById(R.id.personfile_showmoreinfo);
			final LinearLayout showdetaillayout = (LinearLayout) v1
					.findViewById(R.id.show_themedetail);
			final ImageView recoverView = (ImageView) v1
					.findViewById(R.id.personfile_recorverview);
			showmore.setOnClickListener(new CopyOfToggleThreeViewsShowListener(this,
					showdetaillayout, recoverView, showmore));
			recoverView.setOnClickListener(new CopyOfToggleThreeViewsHideListener(this,
					showdetaillayout, recoverView, showmore));
			otherInfoContainer.addView(v1);

		}
	}

	/**
	 * On the deliver page it either toasts that the student is already in the basket or calls
	 * addToTalentBasket. On any other page it opens the job picker with selectJobCode, whose
	 * result triggers inviteJob. pendingAction is set first so a login round trip can replay the
	 * action.
	 */
	@Click(R.id.putInTalentBasket)
	public final void onBasketButtonClick() {
		if ("fromDeliver".equals(fromPage)) {
			pendingAction = addBasketCode;
			// The same threshold init uses for the label: any state after browsed means already
			// added.
			if (deliverState > JobDeliverState.browsed.getId()) {
				MessageHelper.showSingleToast(context, "已加入人才篮");
			} else
				addToTalentBasket();
		} else {
			pendingAction = selectJobCode;
			Intent intent = new Intent();
			intent.setClass(this, SelectJobListActivity_.class);
			startActivityForResult(intent, selectJobCode);
		}
	}

	@Click(R.id.putInTalent)
	public final void onReserveButtonClick() {
		// Recorded before the dialog or the picker opens, so a login result can replay reserveJob.
		pendingAction = selectJobReserveCode;
		// When basketCollected is true, the user confirms before picking another job. jobTitle
		// names the job that already holds this student. CopyOfDialogConfirmListener receives this
		// activity.
		if (basketCollected) {
			// The dialog text includes jobTitle. The confirm listener is given this activity.
			new ConfirmDialog(context)
					.display("您发布的职位:"
							+ jobTitle
							+ "已收藏该用户,是否重新选择职位收藏?",
							"重新收藏", "取消", new CopyOfDialogConfirmListener(this));
		} else
			startSelectJob();
	}

	/**
	 * Result code 65537 means the picker returned a job: selectJobCode leads to inviteJob,
	 * selectJobReserveCode to reserveJob. CommonCmd.LoginResultCode replays pendingAction. Any
	 * exception is logged and swallowed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// 65537：选择职位页面返回的结果码
			if (resultCode == 65537) {
				if (requestCode == selectJobCode) {
					// The JobInfo comes from the "jobInfo" extra. A missing job leaves jobId
					// unchanged and sends nothing.
					JobInfo job = (JobInfo) data.getSerializableExtra("jobInfo");
					if (job != null) {
						jobId = job.getId();
						inviteJob();
					}
				} else if (requestCode == selectJobReserveCode) {
					JobInfo job = (JobInfo) data.getSerializableExtra("jobInfo");
					if (job != null) {
						jobId = job.getId();
						reserveJob();
					}

				}
			} else if (resultCode == CommonCmd.LoginResultCode) {
				// These Integer comparisons use ==. They match because pendingAction is only ever
				// assigned one of these same fields, and values 17 to 20 are also in the boxed
				// Integer cache.
				if (pendingAction == selectJobCode)
					inviteJob();
				else if (pendingAction == selectJobReserveCode)
					reserveJob();
				else if (pendingAction == reserveActionCode) {
					reserveFromCompany();
				} else if (pendingAction == addBasketCode) {
					addToTalentBasket();
				}
			}
		} catch (Exception e) {
			Log.e(tag, e.getMessage(), e);

		}
	}

	/**
	 * A back-key press finishes the activity and then still passes the event to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
			finish();
		return super.onKeyDown(keyCode, event);
	}

	// 收藏
	@Click(R.id.headRight_btn)
	public final void onReserveFromCompanyClick() {
		// Recorded first so that a login result in onActivityResult calls reserveFromCompany
		// again.
		pendingAction = reserveActionCode;
		reserveFromCompany();
	}

	// 关闭页面
	@Click(R.id.headLeft_btn)

	public final void onBackClick() {
		// Closes the page with no result set.
		finish();
	}
}
