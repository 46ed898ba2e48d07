/*
 * Lets the user edit an existing job posting, or publish it again, and send it back to the server.
 * initData reads the posting and any multi-location strings from the launching Intent, seeds the
 * selection fields, fills the form and builds one detail-address row per work area. Each click
 * handler opens DialogFrameActivity_ with a fragment code and a request code. onActivityResult
 * then routes the returned choice by request code and the "from" extra into the same selection
 * fields and views. onSubmitClick reads the GeoLocation tags of the rows, validates the form,
 * copies everything into jobInfo and a JobForm, and posts the form as JSON.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.common.po.JobBenefits;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.po.JobLanguage;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.BenefitsDao;
import com.torvivan.android.job.dt.dao.CityDao;
import com.torvivan.android.job.dt.dao.LanguageDao;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.dao.SalaryDao;
import com.torvivan.android.job.dt.vo.Benefits;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.GeoLocation;
import com.torvivan.android.job.util.GeocodeTask;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.vo.JobForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobpost_edit)
@SuppressWarnings("unchecked") public class JobPostEditActivity extends BaseActivity {
	 @ViewById(R.id.headTitle)TextView headTitleView;
	 @ViewById(R.id.backBtn)Button backButton;
	 @ViewById(R.id.headRight_btn)Button headRightButton;
	 @ViewById(R.id.jobTitleV)EditText jobTitleView;
	 @ViewById(R.id.jobEmailV)EditText jobEmailView;
	 @ViewById(R.id.experienceV)TextView experienceView;
	 @ViewById(R.id.workTypeV)TextView workTypeView;
	 @ViewById(R.id.languageV)TextView languageView;
	 @ViewById(R.id.languageLevelGroup) RelativeLayout languageLevelGroup;
	 @ViewById(R.id.languageLevel)TextView languageLevelView;
	 @ViewById(R.id.postTypeV)TextView postTypeView;
	 @ViewById(R.id.postLevelGroup)RelativeLayout postLevelGroup;
	 @ViewById(R.id.postLevel)TextView postLevelView;
	 @ViewById(R.id.workAreaV)TextView workAreaView;
	 @ViewById(R.id.workPlaceContainer)LinearLayout workPlaceContainer;
	 @ViewById(R.id.workplaceRelative)RelativeLayout workPlaceGroup;
	 @ViewById(R.id.workPlaceV)TextView workPlaceView;
	 @ViewById(R.id.professionV)TextView professionView;
	 @ViewById(R.id.sexRequire_tv)TextView sexRequireView;
	 @ViewById(R.id.countV)EditText takeNumView;
	 @ViewById(R.id.educateLevel)TextView educateLevelView;
	 @ViewById(R.id.endTimeDaysV)EditText endTimeDaysView;
	 @ViewById(R.id.salaryType)TextView salaryTypeView;
	 @ViewById(R.id.salaryValue)TextView salaryValueView;
	 @ViewById(R.id.benefitsV)TextView benefitsView;
	 @ViewById(R.id.salaryNameRelative)RelativeLayout salaryNameGroup;
	 @ViewById(R.id.jobDescriptionV)TextView jobDescriptionView;
	 @ViewById(R.id.workDescriptionV)TextView workDescriptionView;
	 /**
	  * Created in initData and handed to every submit request; it receives the server's reply to
	  * the update post.
	  */
	 ObjectRequestHandler httpCallback;
	 /**
	  * The posting passed in by the caller. Submit writes the edited values back into this same
	  * object and sends it inside the JobForm.
	  */
	 JobInfo jobInfo;
	 JobForm jobForm;
	 /**
	  * Set in initData before refreshWorkPlaceViews runs, because that method inflates a row with
	  * it for each work area.
	  */
	 LayoutInflater layoutInflater=null;
	 private boolean isFresh=true;
	 private Map<Long, GeoLocation> locationCache = new HashMap<Long, GeoLocation>();
	 
	/**
	 * Each of these is null until something is chosen, and submit reads null as "not chosen". Post
	 * type, salary and experience must be non-null for submit to pass validation.
	 */
	private BaseChoose postTypeChoose;
	private BaseChoose postLevelChoose;
	private BaseChoose professionChoose;
	private BaseChoose experienceChoose;
	private BaseChoose languageChoose;
	private BaseChoose languageLevelChoose;
	private BaseChoose salaryTypeChoose;
	private BaseChoose salaryChoose;
	private BaseChoose jobNatureChoose;
	/**
	 * Stays null unless the posting has benefits or the benefit picker returns a non-empty list.
	 * It is also passed to that picker as the current selection.
	 */
	private List<BaseChoose> benefitChooses;
	/**
	 * Submit and initData only treat it as a republish when it equals the exact string
	 * "publishAagin".
	 */
	private String publishAgainFlag;//接收重新发布的标识
	
	/**
	 * These five arrays run in parallel: index i in each describes the same work-place row.
	 * refreshWorkPlaceViews and the submit error toast read them by the same index.
	 */
	private String[] workPlaceArray;//详细地点
	String[] workAreaNameArray;//区域名称
	private String[] workAreaIdArray;//区域Id
	private String[] latArray;
	private String[] lonArray;
	
	/**
	 * When isMore is 1, these hold comma-joined values from the Intent. Otherwise they keep their
	 * defaults, and workPlaces stays null. Submit replaces workPlaces, lons and lats with values
	 * rebuilt from the rows, and sends the other fields as they are.
	 */
	String ids="",lons="",lats="",workAreas="",provinceIds="",workAreaIds="",workPlaces;
	/**
	 * isMore 1 marks a posting with several locations and is also sent as a request parameter.
	 * againPublishFlag is the fixed value sent as the republish marker.
	 */
	Integer isMore, againPublishFlag=1;
	/**
	 * Set by a row's click listener just before onWorkDetailClick opens the text editor. The 119
	 * result branch reads both fields to geocode the text for that same row.
	 */
	String workDetailCode;
	TextView workDetailView;
	
	/**
	 * Clears the container and inflates one row for each work area id. A row that gets a
	 * GeoLocation shows its address and carries the location as its tag. Any other row only shows
	 * a hint. Submit refuses to post while any row lacks a tag.
	 */
	private void refreshWorkPlaceViews() {
		try {
			workPlaceContainer.removeAllViews();
			if (workAreaIdArray != null) {
				for (int i = 0; i < workAreaIdArray.length; i++) {
					// Inflated with no parent. addView below attaches it to the container.
					RelativeLayout itemView = (RelativeLayout) layoutInflater.inflate(R.layout.item_citys_addjob,	null);
					TextView workPlaceV = (TextView) itemView.findViewById(R.id.workPlaceDetail);
					TextView workPlaceLabelV = (TextView) itemView.findViewById(R.id.workPlaceDetailLabel);
					// If the name array is shorter than the id array, this index throws. The outer
					// catch then ends the loop, and rows added so far stay in place.
					workPlaceLabelV.setText("详细地址(" + workAreaNameArray[i] + ")");
					// A longitude or latitude that is not numeric, or a missing entry, throws here.
					// It is logged, and the row is still added with no tag.
					GeoLocation location = null;
					try {
						location = new GeoLocation(Double.parseDouble(lonArray[i]),Double.parseDouble(latArray[i]),workPlaceArray[i]);
					} catch (Exception e) {
						LogUtil.error(getClass(), e);
					}
					String address = location == null ? null : location.address;
					// An empty stored address gets a hint built from the parent area name, and the
					// row gets no tag.
					if(StringUtils.isEmpty(address)){
						CityDao cityDao = new CityDao(null);
						String extra = cityDao.getPNameByChildId(workAreaIdArray[i] + "");
						workPlaceV.setHint("请输入" + extra + workAreaNameArray[i] + "详细地址");
					}else{
						workPlaceV.setText(address);
						workPlaceV.setTag(location);
					}
					// Stores the row's index. The click listener turns it into workDetailCode; for
					// example, the third row gives "2".
					itemView.setTag(i);
					itemView.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							workDetailCode = v.getTag().toString();
							// Remembers the detail TextView of the clicked row, so the text result
							// can be routed back to it.
							workDetailView = (TextView) ((RelativeLayout)(v)).findViewById(R.id.workPlaceDetail);
							onWorkDetailClick();
						}
					});
					workPlaceContainer.addView(itemView);
				}
			}
			// Hides the container when there are no areas, so no empty box is shown.
			if (workAreaIdArray == null || workAreaIdArray.length == 0) {
				workPlaceContainer.setVisibility(View.GONE);
			} else {
				workPlaceContainer.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
	}
	 
	
	/**
	 * Runs once the views are bound. Order matters here: the callback is created first, then the
	 * Intent extras are read, the selections are seeded and the views are filled. The republish
	 * title is applied last, so its clearing of the validity field wins over the value filled in
	 * above.
	 */
	@AfterViews protected final void initData(){
		 layoutInflater=LayoutInflater.from(this);
		httpCallback = new JobPostEditSaveCallback(this, this);
		httpCallback.setSessionErrorListener(new JobPostEditSessionErrorCallback(this));
		try {
			// A missing extra gives 0, so only an explicit 1 loads the comma-joined location
			// strings.
			isMore=getIntent().getIntExtra("isMore", 0);
			if(isMore.intValue()==1){
				ids=getIntent().getStringExtra("ids");
				lons=getIntent().getStringExtra("lons");
				lats=getIntent().getStringExtra("lats");
				provinceIds=getIntent().getStringExtra("provinceIds");
				workAreas=getIntent().getStringExtra("workAreas");
				workAreaIds=getIntent().getStringExtra("workAreaIds");
				workPlaces=getIntent().getStringExtra("workPlaces");
			}
			// Without a posting, everything below up to the catch is skipped, and the form stays
			// empty apart from the title and button labels.
			jobInfo = (JobInfo) getIntent().getSerializableExtra("jobInfo");
			if (jobInfo != null) {
				JobInfo info = jobInfo;
				DTEnum.SalaryType salaryTypeEnum = DTEnum.SalaryType.valueOfId(info.getSalaryType());
				// salaryTypeChoose is always assigned here. Submit's salary check therefore
				// depends on salaryChoose being present.
				salaryTypeChoose = new Choose(salaryTypeEnum);

				// Built only when both id and name exist. Otherwise the user has to pick a salary
				// before submit passes.
				if (info.getSalaryId() != null && info.getSalaryName() != null)
					salaryChoose = new Choose(info.getSalaryId(), info.getSalaryName());
				// 岗位类别
				if (info.getPostTypeId() != null
						&& info.getPostTypeName() != null)
					postTypeChoose = new Choose(info
							.getPostTypeId(), info
							.getPostTypeName());
				// 岗位等级
				if (info.getPostLevelId() != null
						&& info.getPostLevelName() != null)
					postLevelChoose = new Choose(info.getPostLevelId(), info.getPostLevelName());
				// 专业类别
				if (info.getProfessionId() != null
						&& info.getProfessionName() != null)
					professionChoose = new Choose(info.getProfessionId(), info.getProfessionName());
				// 工作性质
				DTEnum.JobNature jobNatureEnum = (DTEnum.JobNature) DTEnum.JobNature.valueOfId(jobInfo.getJobNature());
				// jobNatureChoose is what onSalaryClick checks to choose between the part-time and
				// full-time salary pickers.
				if (jobNatureEnum.getDtName() != null)
					jobNatureChoose = new Choose(jobNatureEnum.getId(),	jobNatureEnum.getDtName());

				// 语言要求
				if (info.getLanguages().size()> 0) {// 有就显示语言等级
					languageLevelGroup.setVisibility(View.VISIBLE);
				
					List<JobLanguage> languages = jobInfo.getLanguages();
					// Each non-null entry overwrites languageChoose, so the last such entry wins.
					// For example, with entries A then B, languageChoose ends as B. The level is
					// overwritten only by entries that have both a level id and a level name.
					for (int i = 0; i < languages.size(); i++) {
						JobLanguage level = languages.get(i);
						if (level != null) {
							languageChoose = new Choose(level.getLanguageId(),
									level.getLanguageName());
							if (level.getLevelId() != null
									&& level.getLevelName() != null) {
								languageLevelChoose = new Choose(level
										.getLevelId(), level.getLevelName());
							}
						}
					}

				}

				// 经验要求
				if (info.getExperienceId() != null
						&& info.getExperience() != null) {
					experienceChoose = new Choose(info.getExperienceId(),
							info.getExperience());
				}
				// 福利待遇
				List<JobBenefits> benefits = jobInfo
						.getBenefits();
				if (benefits != null && benefits.size() > 0) {
					// Reuses the list if one already exists, so the benefits always mirror the
					// posting's list exactly.
					if (benefitChooses == null) {
						benefitChooses = new ArrayList<BaseChoose>();
					} else {
						benefitChooses.clear();
					}
					for (int i = 0; i < benefits.size(); i++) {
						JobBenefits benefit = benefits.get(i);
						int benefitsId = benefit.getBenefitsId();
						String benefitsName = benefit.getBenefitsName();
						BaseChoose benefitsChoose = new Choose(benefitsId,
								benefitsName);
						benefitChooses.add(benefitsChoose);
					}
				}
				if(isMore==1){
					workAreaIdArray=workAreaIds.split(",");
					workAreaNameArray=workAreas.split(",");
					// The limit -1 keeps trailing empty addresses, so each area keeps its slot.
					// For example, "a,," becomes ["a","",""], where a plain split would give
					// ["a"]. The other splits use the default limit, which drops trailing empty
					// strings.
					workPlaceArray=workPlaces.split(",", -1);;
					lonArray=lons.split(",");
					latArray=lats.split(",");
				}else{
					// Single-location postings become one-element arrays. Longitude and latitude
					// are turned into strings so that refreshWorkPlaceViews can parse them back.
					workAreaIdArray=new String[]{jobInfo.getWorkAreaId().intValue()+""};
					workAreaNameArray=new String[]{jobInfo.getWorkArea()};
					workPlaceArray=new String[]{jobInfo.getWorkPlace()};
					lonArray=new String[]{jobInfo.getLon().doubleValue()+""};
					latArray=new String[]{jobInfo.getLat().doubleValue()+""};
				}
				//赋值
				jobTitleView.setText(jobInfo.getJobName()==null?"":jobInfo.getJobName());
				takeNumView.setText(jobInfo.getTakeNum()==null?"":(jobInfo.getTakeNum()+""));// 招聘数量
				// Shows the remaining days plus one. For example, if daysUntil returns 10, the
				// field shows "11".
				long day = DateUtil.daysUntil(jobInfo.getEndTime()) + 1;
				endTimeDaysView.setText(day + "");
				jobEmailView.setText(jobInfo.getJobEmail());
				// The joined area names from the Intent take priority over the posting's single
				// area name.
				workAreaView.setText(StringUtils.isEmpty(workAreas)?jobInfo.getWorkArea():workAreas); //显示城市
				workPlaceView.setText(jobInfo.getWorkPlace()); //详细地址
				workTypeView.setText(DTEnum.JobNature.valueOfId(jobInfo.getJobNature())==null?"":DTEnum.JobNature.valueOfId(jobInfo.getJobNature()).getDtName()); //工作性质
				educateLevelView.setText(jobInfo.getMinEducationName()); //学历
				experienceView.setText(jobInfo.getExperience()); //工作经验
				professionView.setText(jobInfo.getProfessionName()); //专业类别
				languageView.setText(languageChoose == null ? "不限" : languageChoose.getChooseName());
				languageLevelView.setText(languageLevelChoose == null ? "" : languageLevelChoose.getChooseName()); //语言等级 
				sexRequireView.setText(DTEnum.SexRequire.valueOfId(jobInfo.getSexRequire())==null?"":DTEnum.SexRequire.valueOfId(jobInfo.getSexRequire()).getDtName()); //性别要求
				postTypeView.setText(jobInfo.getPostTypeName()); //岗位类别
				postLevelView.setText(jobInfo.getPostLevelName()); //岗位等级
				DTEnum.SalaryType salaryType = DTEnum.SalaryType.valueOfId(jobInfo.getSalaryType());
				salaryTypeView.setText(salaryType == null ? "" : salaryType.getDtName());//薪资类型
				// Appends the salary type name unless the type is discuss-personally. For example,
				// a salary name S with type name T shows "S/T".
				if(salaryType!=null&&salaryType.getId()!=DTEnum.SalaryType.discussPersonally.getId()){
					salaryValueView.setText(jobInfo.getSalaryName() //薪资待遇
							+ (salaryType == null ? "" : "/"+ salaryType.getDtName()));//薪资类型
				}else{
					salaryValueView.setText(jobInfo.getSalaryName());
				}		
				 String benefitsStr = jobInfo.getCustomBenefits()==null?"":jobInfo.getCustomBenefits().trim(); //福利待遇
				 benefitsView.setText(benefitsStr);
				 jobDescriptionView.setText(jobInfo.getJobDesCn()); //职位描述
				 workDescriptionView.setText(jobInfo.getWorkDesCn()); //工作描述
				 //赋值完毕
				 refreshWorkPlaceViews(); //刷新显示详细地址列表
			}
			
		} catch (Exception e) {
			// Any failure while filling the form is only logged. The remaining fields stay empty,
			// and the title still gets set below.
			Log.e("JobPostEditActivity", e.getMessage(), e);
		}
		
//		重新发布更改
		publishAgainFlag=getIntent().getStringExtra("publishAagin");
		if(publishAgainFlag!=null&&publishAgainFlag.equals("publishAagin")){
			headTitleView.setText("重新发布");
			headRightButton.setText("发布");
			// Clearing this field forces the user to enter a new validity period, because submit
			// rejects an empty value.
			endTimeDaysView.setText(""); //重新发布，将职位有效期置为空
		}else{
			headTitleView.setText("修改职位");
			headRightButton.setText("修改");
		}
	}
	
	/**
	 * Closes at once, without the confirmation that the hardware back key shows.
	 */
	@Click(R.id.backBtn)protected final void onBackClick(){
		finish();
	}
	
	/**
	 * First rebuilds the location strings from the row tags, then runs the checks one after
	 * another. The first failing check shows a toast and returns. Only a fully valid form builds
	 * the JobForm and posts it.
	 */
	@Click(R.id.headRight_btn)protected final void onSubmitClick(){
		try {
		//更新详细地址信息
				StringBuilder placeB = new StringBuilder();
				StringBuilder lonB = new StringBuilder();
				StringBuilder latB = new StringBuilder();
				try {
					// Reads the tag of every row in display order. The first row with no tag shows
					// a toast, and the method returns without posting.
					for (int i = 0; i < workPlaceContainer.getChildCount(); i++) {
						TextView workPlaceDetailV = (TextView) workPlaceContainer.getChildAt(i).findViewById(R.id.workPlaceDetail);// 详细地址显示控件
						GeoLocation tag = (GeoLocation) workPlaceDetailV.getTag();
						if (tag != null) {
							// Joins the rows with commas. For example, rows with addresses A and B
							// give "A,B", and lons and lats are joined the same way.
							if (i == 0) {
								placeB.append(tag.address);
								lonB.append(tag.longitude);
								latB.append(tag.latitude);
							} else {
								placeB.append("," + tag.address);
								lonB.append("," + tag.longitude);
								latB.append("," + tag.latitude);
							}

						} else {
							MessageHelper.showSingleToast(this,"地址:" + workAreaNameArray[i] + "找不到或不详细,请您重新输入正确的详细地址");
							// This return sits inside the outer try, so it leaves onSubmitClick
							// itself and nothing is sent.
							return ;
						}
					}
				} catch (Exception e) {
					LogUtil.error(getClass(), e);
				}
				// These fields are overwritten even if validation below fails, so the rebuilt
				// strings stay for the next attempt.
				workPlaces = placeB.toString();
				lons = lonB.toString();
				lats = latB.toString();
			//地址更新结束
			String jobTitle = jobTitleView.getText().toString();//职位名称
			String jobEmail=jobEmailView.getText().toString(); //邮件
			String workType=workTypeView.getText().toString();//工作性质
			String sexRequir=sexRequireView.getText().toString(); //性别要求
			String takeNum=takeNumView.getText().toString();//招聘数量
			String educate=educateLevelView.getText().toString();//学历要求
			String endTimeDays=endTimeDaysView.getText().toString();//有效期(天数)
			String jobDescription=jobDescriptionView.getText().toString();//职位描述
			String workDescription=workDescriptionView.getText().toString(); //工作描述
			
			if (jobTitle.equals("")) {
				MessageHelper.showSingleToast(this, "请输入职位名称") ;
				return;
			} else if (endTimeDays.equals("")){
				MessageHelper.showSingleToast(this, "请输入有效期");
				return;
			} else if (StringUtils.parseInt(endTimeDays,90)>90){
				MessageHelper.showSingleToast(this, "有效期不能超过三个月!");
				return;
			} else if (StringUtils.isNullOrEmpty(workType)){
				MessageHelper.showSingleToast(this, "请选择工作性质");
				return;
			} else if (salaryTypeChoose==null||salaryChoose==null){
				MessageHelper.showSingleToast(this, "请选择薪资待遇");
				return;
			} else if (postTypeChoose==null){
				MessageHelper.showSingleToast(this, "请选择职位类别");
				return;
			} else if (StringUtils.isNullOrEmpty(educate)){
				MessageHelper.showSingleToast(this, "请选择学历要求");
				return;
			} else if (experienceChoose==null){
				MessageHelper.showSingleToast(this, "请选择经验要求");
				return;
			} else if (StringUtils.isNullOrEmpty(jobDescription)){
				MessageHelper.showSingleToast(this, "请填写职位描述");
				return;
			} else if (StringUtils.isNullOrEmpty(workDescription)){
				MessageHelper.showSingleToast(this, "请填写工作描述");
				return;
			} else if (StringUtils.isEmpty(jobEmail)==false&&!StringUtils.isEmail(jobEmail)) {
				MessageHelper.showSingleToast(this, "请输入正确的邮箱");
	 			return;
	 		} else  {
	 			jobForm=new JobForm();
	 			jobInfo.setJobName(jobTitle);// 职位名称
	 			// The job nature id is looked up from the text shown in the view, not from
	 			// jobNatureChoose.
	 			DTEnum.JobNature jobNatureE = (DTEnum.JobNature) DTEnum.JobNature.valueOfName(workType);
				Integer jobNatureId = jobNatureE == null ? null : jobNatureE.getId();
				jobInfo.setJobNature(jobNatureId);// 工作性质
				// The null check cannot fire, because validation above already requires
				// postTypeChoose.
				jobInfo.setPostTypeId(postTypeChoose == null ? null: postTypeChoose.getChooseId().intValue());// 岗位类别(即职位分类)
				jobInfo.setPostTypeName(postTypeView.getText().toString());// 岗位类别名称
				jobInfo.setPostLevelId(postLevelChoose == null ? null: postLevelChoose.getChooseId().intValue());
				jobInfo.setPostLevelName(postLevelChoose == null ? null: postLevelChoose.getChooseName()); // 职位等级
				jobInfo.setProfessionName(professionChoose == null ? null: professionChoose.getChooseName());// 专业类别
				jobInfo.setProfessionId(professionChoose == null ? null : professionChoose.getChooseId().intValue());
				jobInfo.setTakeNum(StringUtils.toInteger(takeNum)); // 招聘人数
				// The same "是" id marks the job as urgent and also turns on sending mail below.
				int id = DTEnum.YesOrNo.valueOfName("是").getId();
				jobInfo.setIfUrgent(id);// 是否紧急
				jobInfo.setJobKey(jobTitle); // 岗位关键字
				jobInfo.setJobState(DTEnum.JobState.posted.getId()); // 岗位状态
				DTEnum.SexRequire sexRequireE = (DTEnum.SexRequire) DTEnum.SexRequire.valueOfName(sexRequir);
				jobInfo.setSexRequire(sexRequireE == null ? null : sexRequireE.getId()); // 岗位所需性别
				id = DTEnum.YesOrNo.valueOfName("是").getId();
				jobInfo.setIsSendMail(id);// 是否发邮件
				jobInfo.setSalaryType(salaryTypeChoose.getChooseId().intValue());
				jobInfo.setSalaryName(salaryChoose == null ? null: salaryChoose.getChooseName());
				jobInfo.setSalaryId(salaryChoose == null ? null: Integer.parseInt(salaryChoose.getChooseId() + ""));
				jobInfo.setCreateTime(new Date());
				// 语言要求
				List<JobLanguage> langues = new ArrayList<JobLanguage>();
				JobLanguage lang = new JobLanguage();
				lang.setLanguageId(languageChoose == null ? null: languageChoose.getChooseId().intValue());
				lang.setLanguageName(languageChoose == null ? null: languageChoose.getChooseName());
				lang.setLevelId(languageLevelChoose == null ? null: languageLevelChoose.getChooseId().intValue());
				lang.setLevelName(languageLevelChoose == null ? null
								: languageLevelChoose.getChooseName());
				langues.add(lang);
				jobInfo.setLanguages(langues);
				jobInfo.setJobEmail(jobEmail.equals("")?null:jobEmail);// 邮箱
				jobInfo.setMinEducationName(educate); // 学历
				jobInfo.setMinEducationId(DTEnum.Education.valueOfName(educate)== null ? null : DTEnum.Education.valueOfName(educate).getId());
				jobInfo.setSexRequire(DTEnum.SexRequire.valueOfName(sexRequir) == null ? null: DTEnum.SexRequire.valueOfName(sexRequir).getId());
				jobInfo.setJobDesCn(jobDescription); // 职位描述
				jobInfo.setWorkDesCn(workDescription); // 工作描述
				jobInfo.setExperience(experienceChoose == null ? null: experienceChoose.getChooseName());
				jobInfo.setExperienceId(experienceChoose == null ? null: experienceChoose.getChooseId().intValue());
				
				//补充
				jobForm.setIds(ids);
				// Carries the validity period in days, as typed by the user.
				jobForm.setVilidDay(StringUtils.toInteger(endTimeDays));
				jobForm.setLanguageId(languageChoose == null ? null : languageChoose.getChooseId().intValue());
				// A language level is sent only together with a language. If no language was
				// chosen, the level is sent as null, even if one is still stored.
				if (languageChoose != null){
					jobForm.setLanguageLevelId(languageLevelChoose!=null&&languageLevelChoose.getChooseId()!=null?languageLevelChoose.getChooseId().intValue():null);
				}
				else{
					jobForm.setLanguageLevelId(null);;
				}
				
				jobForm.setSalaryId(salaryChoose == null ? null : salaryChoose.getChooseId().intValue());
				jobForm.setBenefitIds(ChooseUtil.joinChooseIds(benefitChooses, ","));
				jobForm.setBenefits(ChooseUtil.joinChooseNames(benefitChooses, ","));
				// The area ids, names and province ids go out as received from the Intent. Only
				// the places and coordinates were rebuilt above.
				jobForm.setWorkAreaIds(workAreaIds);
				jobForm.setWorkAreas(workAreas);
				jobForm.setProvinceIds(provinceIds);
				jobForm.setWorkPlaces(workPlaces);
				jobForm.setLons(lons);
				jobForm.setLats(lats);
				jobForm.setO(jobInfo);
				// Adds the republish marker only in republish mode. Otherwise the form's own
				// default is used.
				if(publishAgainFlag!=null&&publishAgainFlag.equals("publishAagin"))
					jobForm.setIsAgainPublish(againPublishFlag);
				
				
				// The server gets the whole form as one JSON string, plus isMore as a separate
				// parameter.
				Map<String, Object> params = new HashMap<String, Object>();
				String json = JsonHelper.toJson(jobForm);
				params.put("jobForm", json);
				params.put("isMore", isMore);

				// The reply goes to httpCallback, and the string is the progress text shown while
				// the request runs.
				HttpRequests.post(Config.getUrl("updatePost_url"), params, httpCallback, "正在提交...");
			}
		} catch (Exception e) {
			MessageHelper.showSingleToast(this, "修改失败") ;
			Log.e("JobPostEditActivity", e.getMessage(), e);
		}
	}
	
	/**
	 * Only shows a toast and opens no picker, so the work place cannot be changed from this
	 * screen.
	 */
	@Click(2131493242)protected final void onWorkPlaceClick(){
		MessageHelper.showSingleToast(this, "工作地点不能修改");
	}
	
	/**
	 * Fragment 120 is the list picker. Several pickers share request code 120, so the "from" extra
	 * carries this view's id as a string, and onActivityResult uses it to tell them apart.
	 */
	@Click(R.id.experienceV)protected final void onExperienceClick(){
		List<Choose> chooses = ChooseUtil.getExperiences();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from", experienceView.getId() + "");
		intent.putExtra("title", "经验要求");
		startActivityForResult(intent, 120);
	}
	
	
	/**
	 * Fragment 123 is a two-level picker that offers an unlimited option. Its result comes back as
	 * a single "choose" extra.
	 */
	@Click(R.id.professionV)protected final void onProfessionClick(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",123);
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		intent.putExtra("dao", new ProfessionDao());
		startActivityForResult(intent,123);
	}
	
	/**
	 * The post type picker takes no extras. Its result uses request code 111.
	 */
	@Click(R.id.postTypeV)protected final void onPostTypeClick(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",111);
		startActivityForResult(intent, 111);
	}
	
	@Click(R.id.postLevel)protected final void onPostLevelClick(){
		List<Choose> chooses = ChooseUtil.getPostLevels();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from", postLevelView.getId() + "");
		intent.putExtra("title", "选择职位级别");
		startActivityForResult(intent, 120);
	}
	
	/**
	 * Fragment 127 returns the language as "bigChoose" and the level as "choose".
	 */
	@Click(R.id.languageV)protected final void onLanguageClick(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",127);
		intent.putExtra("dao", new LanguageDao(null));
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("from",languageView.getId()+"");
		intent.putExtra("title", "选择语言");
		intent.putExtra("bigCategoryStr", "语言");
		intent.putExtra("littleCategoryStr", "语言级别");
		startActivityForResult(intent,127);
	}
	
	@Click(R.id.workTypeV)protected final void onJobNatureClick(){
		// Hides the soft keyboard, which the title or email EditText may have opened, before the
		// picker starts.
		InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
		manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		List<Choose> chooses = ChooseUtil.buildJobNatureChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from",workTypeView.getId()+"");
		startActivityForResult(intent,120);
	}
	@Click(R.id.educateLevel)protected final void onEducationClick(){
		List<Choose> chooses = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from",educateLevelView.getId()+"");
		startActivityForResult(intent,120);
	}
	
	/**
	 * Still bound to the view, and its result sets only the salary type text.
	 */
	@Click(R.id.salaryType)
	@Deprecated
	protected final void onSalaryTypeClick(){
		List<Choose> chooses = ChooseUtil.buildSalaryTypeChoices();
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from",salaryTypeView.getId()+"");
		startActivityForResult(intent,120);
	}
	
	@Click(R.id.salaryValue)protected final void onSalaryClick() {
		// For a part-time job, it opens fragment 128 with an empty previous selection and a limit
		// of one. Otherwise it lists only the salaries under the monthly salary type, in the
		// shared 120 picker.
		if (jobNatureChoose != null && jobNatureChoose.getChooseId().intValue() == DTEnum.JobNature.partTime.getId()) {
			// 兼职部分
			List<BaseChoose> chooses = new ArrayList<BaseChoose>();
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("oldList", (Serializable) chooses);
			intent.putExtra("from", R.id.salaryValue + "");
			intent.putExtra("dao", new SalaryDao());
			intent.putExtra("title", "薪资待遇");
			intent.putExtra("limit", 1);
			intent.putExtra("whichFragment",128);
			startActivityForResult(intent, 128);
		} else {
			// 全职部分
			String pid = DTEnum.SalaryType.monthlySalary.getId()+"";
			SalaryDao dao = new SalaryDao();
			List<BaseChoose> chooses = dao.getChildList(pid);
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("whichFragment", 120);
			intent.putExtra("list",(Serializable) chooses);
			intent.putExtra("title", "薪资待遇");
			intent.putExtra("from",salaryValueView.getId()+"");
			startActivityForResult(intent, 120);
		}
	}
	
	/**
	 * Loads every benefit and passes the current selection as oldList, so the picker can show it
	 * as already chosen.
	 */
	@Click(R.id.benefitsV)protected final void onBenefitsClick(){
		BenefitsDao benefitsDao=new BenefitsDao();
		
		List<Benefits> benefitslist=	benefitsDao.getAll(Benefits.class);
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 121);
		intent.putExtra("list", (Serializable) benefitslist);
		intent.putExtra("oldList", (Serializable) benefitChooses);
		intent.putExtra("from",	benefitsView.getId()+"");
		startActivityForResult(intent, 121);
	}
	
	/**
	 * Another user of the shared 120 picker, told apart by this view's id in "from".
	 */
	@Click(R.id.sexRequire_tv)protected final void onSexRequireClick(){
		List<Choose> chooses = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) chooses);
		intent.putExtra("from",sexRequireView.getId()+"");
		startActivityForResult(intent,120);
	}

	/**
	 * Every branch except 127 acts only when resultCode is 65537. The whole body sits inside one
	 * try, so a failure in any branch is only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
		// Clearing the post type also hides the post level row and drops postLevelChoose, so no
		// stale level is submitted.
		if(requestCode==111&&resultCode== 65537){
				postTypeChoose = (BaseChoose)data.getSerializableExtra("choose");
				if (postTypeChoose==null) {
					postTypeView.setText("");
					postLevelGroup.setVisibility(View.GONE);
					postLevelChoose=null;
				}else {
					postTypeView.setText(postTypeChoose.getChooseName());
					postLevelGroup.setVisibility(View.VISIBLE);
				}
		}
		
		if(requestCode==123&&resultCode== 65537){
			 BaseChoose chooes = (BaseChoose)data.getSerializableExtra("choose");
			 // A null choice means unlimited: the view shows "不限", and professionChoose becomes
			 // null.
			 this.professionView.setText(chooes==null?"不限":chooes.getChooseName());
			 professionChoose=chooes;
		}
		
		if(requestCode==120&&resultCode== 65537){
			String fromType = data.getStringExtra("from");
			BaseChoose chooes=(BaseChoose) data.getSerializableExtra("choose");
			String chooseName = chooes==null?"":chooes.getChooseName();
			
			// Reacts only when a different job nature is picked. It then clears the salary,
			// because switching between part-time and full-time changes which salary list applies.
			if(fromType.equals(workTypeView.getId()+"")&&chooes!=null&&(jobNatureChoose==null||chooes.getChooseId().intValue()!=jobNatureChoose.getChooseId().intValue())){
				workTypeView.setText(chooseName);
				jobNatureChoose=chooes;
				salaryNameGroup.setVisibility(View.VISIBLE);
				salaryValueView.setText("");
				salaryChoose=null;
			}
			
			if(fromType.equals(salaryValueView.getId()+"")&&chooes!=null){
				salaryChoose=chooes;
				SalaryDao dao = new SalaryDao();
				// The salary type is derived from the chosen salary's parent id in SalaryDao. That
				// parent id, parsed as an int, is looked up as a SalaryType.
				String pid = dao.getPidByChildId(salaryChoose.getChooseId().intValue()+"");
				salaryTypeChoose = new Choose(DTEnum.SalaryType.valueOfId(Integer.parseInt(pid)));
				salaryValueView.setText(chooseName+"/"+salaryTypeChoose.getChooseName());
			}
			if(fromType.equals(educateLevelView.getId()+"")){
				educateLevelView.setText(chooseName);
			}
			if(fromType.equals(salaryTypeView.getId()+"")){
				// A cleared salary type choice shows the discuss-personally name.
				salaryTypeView.setText(chooes==null?DTEnum.SalaryType.discussPersonally.getDtName():chooseName);
			}
			
			if(fromType.equals(sexRequireView.getId()+"")){
				sexRequireView.setText(chooseName);
			}
			
			if(fromType.equals(postLevelView.getId()+"")){
				postLevelChoose=chooes;
				postLevelView.setText(chooes==null?"":chooes.getChooseName());
			}
			if(fromType.equals(experienceView.getId()+"")){
				experienceChoose=chooes;
				experienceView.setText(chooes==null?"":chooes.getChooseName());
			}
		}
		
		// Only a non-empty list replaces benefitChooses and the text. An empty or null result
		// keeps the previous benefits.
		if(requestCode==121&&resultCode==65537){
			String fromType = data.getStringExtra("from");
			List<BaseChoose> chooses=(List<BaseChoose>) data.getSerializableExtra("choose");
			if(fromType.equals(benefitsView.getId()+"")&&chooses!=null&&chooses.size()>0){
				benefitChooses=chooses;
				StringBuffer sbuffer = new StringBuffer();
				for (int i = 0; i < chooses.size(); i++) {
					if(i==0){
						sbuffer.append(chooses.get(i).getChooseName());
					}else{
						sbuffer.append(","+chooses.get(i).getChooseName());
					}
				}
				benefitsView.setText(sbuffer.toString());
			}
		}
		// 文本输入
		if(requestCode==119&&resultCode== 65537){
			String fromType = data.getStringExtra("from");
			String text = data.getStringExtra("text");
			if(fromType.equals("jobDescription")){
				jobDescriptionView.setText(text);
			}
			if(fromType.equals("workDescription")){
				workDescriptionView.setText(text);
			}
			
			if(fromType.equals("2131493076")){
				workPlaceView.setText(text);
			}else if(fromType.equals("workDetailList")){
				new GeocodeTask(workDetailCode, text, workDetailView).start();
			}
		}
		
		// Unlike the other branches, the result code is not checked here. A null language means
		// unlimited, so the level row is hidden.
		if(requestCode==127){
			String from = data.getStringExtra("from");
			if((this.languageView.getId()+"").equals(from)){
				languageChoose = (BaseChoose) data.getSerializableExtra("bigChoose");
				languageLevelChoose = (BaseChoose) data.getSerializableExtra("choose");
				if(languageChoose==null){
					this.languageLevelGroup.setVisibility(View.GONE);
					this.languageView.setText("不限");
				}else{
					this.languageLevelGroup.setVisibility(View.VISIBLE);
					this.languageView.setText(languageChoose.getChooseName());
					languageLevelView.setText(languageLevelChoose==null?"不限":languageLevelChoose.getChooseName());
				}
			}
		}
		
		// Uses only the first chosen salary, since the picker was opened with a limit of one.
		// Discuss-personally salaries are shown without the "/type" suffix.
		if (requestCode == 128&& resultCode == 65537) {
			String fromType = data.getStringExtra("from");
			List<BaseChoose> chooses = (List<BaseChoose>) data.getSerializableExtra("choose");
			if (fromType.equals(salaryValueView.getId() + "")) {
				salaryChoose = chooses.get(0);
				SalaryDao dao = new SalaryDao();
				String pid = dao.getPidByChildId(salaryChoose.getChooseId().intValue() + "");
				salaryTypeChoose = new Choose(DTEnum.SalaryType.valueOfId(Integer.parseInt(pid)));
				if (salaryTypeChoose.getChooseName().equals(DTEnum.SalaryType.discussPersonally.getDtName())) {
					salaryValueView.setText(chooses.get(0).getChooseName());
				} else {
					salaryValueView.setText(chooses.get(0).getChooseName()+ "/" + salaryTypeChoose.getChooseName());
				}
			}
		}
		} catch (Exception e) {
			Log.e("JobPostEditActivity", e.getMessage(), e);
		}

	}
	
	/**
	 * Catches the back key and asks for confirmation first. Confirming sets RESULT_OK and closes
	 * the screen. Returning true consumes the key, so the default back action does not run.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
//		拦截后退键退出
		 if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
			.setContentText("确定要放弃编辑吗?").setCancelText("取消")
			.setConfirmText("关闭").setCancelClickListener(null)
			.showCancelButton(true).setConfirmClickListener(
					new SweetAlertDialog.OnSweetClickListener() {
						@Override public void onClick(SweetAlertDialog sDialog) {
							setResult(RESULT_OK);
							finish();
						}
					}).show();
        	return true;
			 }
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Runs on every start, including each return from a picker, and gives focus back to the job
	 * nature view every time.
	 */
	@Override protected void onStart() {
		super.onStart();
		workTypeView.requestFocus();
	}

	
	/**
	 * Opens the 119 text editor with the current text and a 5000-character limit. "from" tells the
	 * 119 result branch which view should get the returned text.
	 */
	@Click(R.id.jobDescriptionV)protected final void onJobDescriptionClick(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",119);
		intent.putExtra("text", jobDescriptionView.getText().toString());
		intent.putExtra("maxLength", 5000);
		intent.putExtra("title", "职位描述");
		intent.putExtra("from", "jobDescription");
		startActivityForResult(intent, 119);
	}
	
	@Click(R.id.workDescriptionV)protected final void onWorkDescriptionClick(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment",119);
		intent.putExtra("text", workDescriptionView.getText().toString());
		intent.putExtra("title", "工作描述");
		intent.putExtra("maxLength", 5000);
		intent.putExtra("from", "workDescription");
		startActivityForResult(intent, 119);
	}
	
	/**
	 * Expects workDetailCode and workDetailView to have been set by a row click just before. It
	 * passes the row's current text with a 200-character limit, and the 119 branch geocodes what
	 * comes back.
	 */
	protected final void onWorkDetailClick(){
		try {
			Intent intent=new Intent(this,DialogFrameActivity_.class);
			intent.putExtra("from","workDetailList");
			intent.putExtra("title","详细地址");
			intent.putExtra("maxLength", 200);
			intent.putExtra("text",workDetailView.getText());
			intent.putExtra("whichFragment",119);
			startActivityForResult(intent,119);
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
	}
}
