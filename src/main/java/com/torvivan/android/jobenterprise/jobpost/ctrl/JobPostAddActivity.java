/*
 * Collects the fields of a new job posting and submits it to the server. Each picker click opens
 * DialogFrameActivity_ with a request code and, usually, a "from" key. onActivityResult sends the
 * result by request code and then by "from", writing the display text and the matching BaseChoose
 * fields. Choosing work areas rebuilds one detail-address row per area, and each row's tag holds a
 * GeoLocation; workPlaceDetailMap keeps these across re-selection. submitJobPost validates the
 * form, builds a JobInfo inside a JobForm, stores a local copy of the form and its work places
 * through the DAOs, and posts the form as JSON.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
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
import com.torvivan.android.job.util.GeocodeTask;
import com.torvivan.android.job.util.GeoLocation;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.dao.JobAddInfoDao;
import com.torvivan.android.jobenterprise.jobpost.dao.JobAddWorkPlaceDao;
import com.torvivan.android.jobenterprise.jobpost.vo.JobAddInfo;
import com.torvivan.android.jobenterprise.jobpost.vo.JobAddWorkPlace;
import com.torvivan.android.jobenterprise.jobpost.vo.JobForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.FocusChange;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobpost_add)
public class JobPostAddActivity extends BaseActivity {

	@ViewById(R.id.backBtn)
	Button backButton;
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	@ViewById(R.id.jobTitleV)
	EditText jobTitle;
	@ViewById(R.id.jobEmailV)
	EditText jobEmail;
	
	@ViewById(R.id.experienceV)
	TextView experience;
	@ViewById(R.id.workTypeV)
	TextView workType;
	@ViewById(R.id.languageV)
	TextView language;
	@ViewById(R.id.languageLevel)
	TextView languageLevel;
	@ViewById(R.id.languageLevelGroup)
	RelativeLayout languageLevelGroup;
	@ViewById(R.id.postTypeV)
	TextView postType;//职位类别
	@ViewById(R.id.postLevelGroup)
	RelativeLayout postLevelGroup;
	@ViewById(R.id.postLevel)
	TextView postLevel;
	@ViewById(R.id.workAreaV)
	TextView workArea; //工作地点
	
	@ViewById(R.id.workPlaceContainer)
	LinearLayout workPlaceContainer;
	@ViewById(R.id.workplaceRelative)
	RelativeLayout workPlaceRelative;
	@ViewById(R.id.workPlaceV)
	TextView workPlace; //详细地址
	@ViewById(R.id.professionV)
	TextView profession; //专业要求
	@ViewById(R.id.sexRequire_tv)
	TextView sexRequire; //性别要求
	@ViewById(R.id.countV)
	EditText count; //招聘人数
	@ViewById(R.id.educateLevel)
	TextView educateLevel;//学历要求
	@ViewById(R.id.endTimeDaysV)
	EditText endTimeDays;//有效期天数
	
	@ViewById(R.id.salaryType) //薪资类型
	TextView salaryType;
	@ViewById(R.id.salaryValue)
	TextView salaryValue;  //薪资待遇
	@ViewById(R.id.benefitsV)
	TextView benefits;
	
	@ViewById(R.id.jobDescriptionV)
	TextView jobDescription;
	@ViewById(R.id.workDescriptionV)
	TextView workDescription;
	
	@ViewById(R.id.salaryNameRelative) //薪资名字布局
	RelativeLayout salaryNameRelative;
	
	/**
	 * Passed to HttpRequests.post in submitJobPost as the handler for the save response.
	 */
	ObjectRequestHandler httpHandler;
	
	/**
	 * Must be set before openWorkDetailEditor runs. That method reads this view's text, and a 119
	 * result tagged "workDetailList" is geocoded into this same view.
	 */
	TextView workDetailView;
	/**
	 * Passed to every GeocodeTask together with the address text.
	 */
	String cityName;//选择工作详细地点时要用
	
	/**
	 * Current picker selections. Null means nothing is chosen yet, and submitJobPost rejects a
	 * null salary type, salary, post type or experience.
	 */
	private BaseChoose jobNatureChoose;
	private BaseChoose salaryTypeChoose;
	private BaseChoose salaryChoose;
	private BaseChoose postTypeChoose;
	private BaseChoose postLevelChoose;	
	/**
	 * Index i must match child i of workPlaceContainer, because submitJobPost and
	 * openWorkAreaPicker pair row i with area i.
	 */
	List<BaseChoose> selectedWorkAreas;
	private List<BaseChoose> selectedBenefits;
	private BaseChoose professionChoose;
	private BaseChoose languageChoose;
	private BaseChoose languageLevelChoose;
	private BaseChoose experienceChoose;
	
	CityDao cityDao=new CityDao(null);
	/**
	 * Store the last submitted form and its work places locally. refreshWorkPlaceViews reads the
	 * place table back to prefill rows.
	 */
	JobAddInfoDao jobAddInfoDao=new JobAddInfoDao();
	JobAddWorkPlaceDao jobAddWorkPlaceDao=new JobAddWorkPlaceDao();

	JobInfo jobInfo;
	JobForm jobForm;

	/**
	 * Comma-joined values built in submitJobPost in the order of selectedWorkAreas, so the nth
	 * address, longitude and latitude belong together.
	 */
	private String workPlaces;
	private String lons;
	private String lats;
	
	/**
	 * Values may be null because openWorkAreaPicker records untagged rows too. Entries are never
	 * removed, so an area that is deselected and then chosen again gets its earlier address back.
	 */
	private Map<Long, GeoLocation> workPlaceDetailMap=new HashMap<Long, GeoLocation>(); //按工作地点ID保存已选的详细地址
	
	/**
	 * Created lazily on the first call to refreshWorkPlaceViews.
	 */
	LayoutInflater layoutInflater=null;
	
	@Click(R.id.backBtn)
	protected final void onBackClick(){
		finish();
	}
	
	/**
	 * Updated only when focus leaves the email field. submitJobPost checks the text again instead
	 * of reading this flag.
	 */
	private boolean emailValid = false;
	@FocusChange(R.id.jobEmailV)
	protected final void onEmailFocusChanged(boolean hasFocus) {
		if(!hasFocus) {
			String cont = jobEmail.getText().toString();
			emailValid = StringUtils.isEmail(cont);
			if(!emailValid && !cont.equals("")) {
				MessageHelper.showSingleToast(this, "请输入正确的邮箱!");
			}
		}
	}
	
	@Click(R.id.headRight_btn)
	protected final void submitJobPost(){
		String jobName=jobTitle.getText().toString();
		String jobEmailStr = jobEmail.getText().toString();
		String workTypeStr = workType.getText().toString();
		String workAreaStr = workArea.getText().toString();
		String countStr=count.getText().toString();
		String workPlaceStr = workPlace.getText().toString();
		String jobDescriptionStr = jobDescription.getText().toString();
		String workDescriptionStr = workDescription.getText().toString();
	    String sexRequireStr=sexRequire.getText().toString();
	    String educateLevelStr=educateLevel.getText().toString();
	    String endTimeDaysStr=endTimeDays.getText().toString();
	    // An empty count becomes "0", which makes the head count optional; "0" then passes the
	    // 9999 check below.
	    if(StringUtils.isEmpty(countStr)){
	    	countStr = "0";
	    }
	    if(StringUtils.isEmpty(jobName)){
	    	MessageHelper.showSingleToast(this, "请输入职位名称");
	    	return;
	    }
	    if(jobName.length()>20){
	    	MessageHelper.showSingleToast(this, "职位名称过长");
	    	return;
	    }
		// Text that is not numeric or is beyond the int range, such as "12a", throws
		// NumberFormatException. It gets the same too-many toast and the submit stops.
		try {
			if(Integer.parseInt(countStr)>9999) {
				MessageHelper.showSingleToast(this, "招聘人数不能超过9999人");
				return;
			}
		} catch(NumberFormatException e) {
			MessageHelper.showSingleToast(this, "招聘人数不能超过9999人");
			LogUtil.logException(getClass(), e);
			return;
		}
		if(StringUtils.isEmpty(endTimeDaysStr)){
			MessageHelper.showSingleToast(this, "请输入有效期");
			return;
		}
		// Only an upper bound is enforced: 120 is rejected, while zero or negative day counts pass
		// this check.
		if(StringUtils.toInt(endTimeDaysStr, 90)>90){
			MessageHelper.showSingleToast(this, "有效期不能超过三个月!");
			return;
		}
		if(StringUtils.isEmpty(workAreaStr)){
			MessageHelper.showSingleToast(this, "请选择工作地点");
			return;
		}
		// The list check runs in addition to the text check, because the list is what supplies the
		// area ids and the per-row pairing.
		if(selectedWorkAreas==null || selectedWorkAreas.size()==0){
			MessageHelper.showSingleToast(this, "至少选择一个工作地点");
			return;
		}
		if(StringUtils.isEmpty(workTypeStr)){
			MessageHelper.showSingleToast(this, "请选择工作性质");
			return;
		}
		// Both must be set. The salary result handlers set salaryTypeChoose together with
		// salaryChoose, deriving the type from the salary's parent id.
		if(salaryTypeChoose==null || salaryChoose==null){
			MessageHelper.showSingleToast(this, "请选择薪资待遇");
			return;
		}
		if(postTypeChoose==null){
			MessageHelper.showSingleToast(this, "请选择职位类别");
			return;
		}
		if(StringUtils.isNullOrEmpty(educateLevelStr)){
			MessageHelper.showSingleToast(this, "请选择学历要求");
			return;
		}
		if(experienceChoose==null){
			MessageHelper.showSingleToast(this, "请选择经验要求");
			return;
		}
		if(StringUtils.isNullOrEmpty(jobDescriptionStr)){
			MessageHelper.showSingleToast(this, "请填写职位描述");
			return;
		}
		if(StringUtils.isNullOrEmpty(workDescriptionStr)){
			MessageHelper.showSingleToast(this, "请填写工作描述");
			return;
		}
		// Repeated here because the focus-change check does not run if submit is tapped while the
		// email field still has focus.
		if(!StringUtils.isEmail(jobEmailStr) && !jobEmailStr.equals("")) {
			MessageHelper.showSingleToast(this, "请输入正确的邮箱");
			return;
		}
		StringBuilder detailsNames = new StringBuilder();
		StringBuilder lonsBuilder = new StringBuilder();
		StringBuilder latsBuilder = new StringBuilder();
		List<JobAddWorkPlace>  workPlaceList = new ArrayList<JobAddWorkPlace>();
		try{
			// Each row must carry a GeoLocation tag. For example, with areas [A, B] where only A
			// is tagged, the toast names B and nothing is saved or posted.
			for(int i = 0;i<workPlaceContainer.getChildCount();i++){
				View waChild = workPlaceContainer.getChildAt(i);
				TextView workPlaceDetail = (TextView) waChild.findViewById(R.id.workPlaceDetail);
				GeoLocation geoL = (GeoLocation) workPlaceDetail.getTag();
				if(geoL==null){
					MessageHelper.showSingleToast(this, "地址:" +selectedWorkAreas.get(i).getChooseName()+"找不到或不详细,请您重新输入正确的详细地址");
					return;
				}
				// The first item has no leading comma, which gives strings like "addrA,addrB",
				// with longitudes and latitudes in the same order.
				if(i==0){
					detailsNames.append(geoL.address);
					lonsBuilder.append(geoL.longitude);
					latsBuilder.append(geoL.latitude);
				} else{
					detailsNames.append("," + geoL.address);
					lonsBuilder.append("," + geoL.longitude);
					latsBuilder.append("," + geoL.latitude);
				}
				// One record per row, holding the user, the geocoded address, the area id and the
				// current time in milliseconds. refreshWorkPlaceViews later reads it back with
				// getLast to prefill that area.
				workPlaceList.add(new JobAddWorkPlace(LoginCmd.userId,geoL.address,selectedWorkAreas.get(i).getChooseId(),new Date().getTime()));
			}
		}catch(Exception e){
			LogUtil.logException(getClass(), e);
		}
		workPlaces = detailsNames.toString();
		lons = lonsBuilder.toString();
		lats = latsBuilder.toString();
		try{
		  jobForm= new JobForm();
		  jobInfo=new JobInfo();
		  jobInfo.setJobName(jobName); //名称
		  // valueOfName maps the displayed text back to its enum, and text that matches no enum
		  // stores null.
		  jobInfo.setJobNature(DTEnum.JobNature.valueOfName(workTypeStr)==null?null:DTEnum.JobNature.valueOfName(workTypeStr).getId()); //工作性质
		  jobInfo.setPostTypeId(postTypeChoose==null?null:postTypeChoose.getChooseId().intValue());//职位类型
		  jobInfo.setPostTypeName(postType.getText().toString());//职位类型
		  jobInfo.setPostLevelId(postLevelChoose==null?null:postLevelChoose.getChooseId().intValue());//职位级别
		  jobInfo.setPostLevelName(postLevelChoose==null?null:postLevelChoose.getChooseName());//职位级别
		  jobInfo.setProfessionName(professionChoose==null?null:professionChoose.getChooseName());//专业
		  jobInfo.setProfessionId(professionChoose==null?null:professionChoose.getChooseId().intValue());//专业
		  
		  jobInfo.setTakeNum(StringUtils.toInteger(countStr));	//招聘人数
		  // Both the urgent flag and the send-mail flag are always set to the id of the "是" value,
		  // whatever the form contains.
		  jobInfo.setIfUrgent(DTEnum.YesOrNo.valueOfName("是").getId());//是否紧急招聘
		  jobInfo.setJobKey(jobName);//职位关键字
		  jobInfo.setJobState(DTEnum.JobState.posted.getId());//职位状态
		  jobInfo.setSexRequire(DTEnum.SexRequire.valueOfName(sexRequireStr)==null?null:DTEnum.SexRequire.valueOfName(sexRequireStr).getId());//性别要求
		  jobInfo.setIsSendMail(DTEnum.YesOrNo.valueOfName("是").getId());//是否发送邮件
		  jobInfo.setSalaryType(salaryTypeChoose.getChooseId().intValue());
		  jobInfo.setSalaryName(salaryChoose==null?null:salaryChoose.getChooseName());

		  jobInfo.setSalaryId(salaryChoose==null?null:Integer.parseInt(""+salaryChoose.getChooseId()));
		  jobInfo.setCreateTime(new Date());
		  jobInfo.setWorkPlace(workPlaceStr);//工作地点，详细地址
		  jobInfo.setJobEmail(jobEmailStr.equals("") ? null : jobEmailStr);

		  jobInfo.setMinEducationName(educateLevelStr);//学历要求name
		  jobInfo.setMinEducationId(DTEnum.Education.valueOfName(educateLevelStr)==null ? null : DTEnum.Education.valueOfName(educateLevelStr).getId());//学历ID
		  jobInfo.setSexRequire(DTEnum.SexRequire.valueOfName(sexRequireStr)==null ? null : DTEnum.SexRequire.valueOfName(sexRequireStr).getId());//性别要求
		  jobInfo.setJobDesCn(jobDescriptionStr);
		  jobInfo.setWorkDesCn(workDescriptionStr);
		  jobInfo.setExperience(experienceChoose==null?null:experienceChoose.getChooseName());
		  jobInfo.setExperienceId(experienceChoose==null?null:experienceChoose.getChooseId().intValue());
		  // Fields outside JobInfo travel on JobForm: the valid days, language, salary, benefits,
		  // work areas and coordinates. The JobInfo itself is attached with setO.
		  jobForm.setVilidDay(StringUtils.toInteger(endTimeDaysStr));
		  jobForm.setLanguageId(languageChoose==null?null:languageChoose.getChooseId().intValue());
		  // A language level is sent only when a language is chosen. Otherwise it is sent as null,
		  // even if an earlier level choice is still held.
		  if(languageChoose!=null){
			  jobForm.setLanguageLevelId(languageLevelChoose!=null && languageLevelChoose.getChooseId()!=null?languageLevelChoose.getChooseId().intValue():null);
		  }else{
			  jobForm.setLanguageLevelId(null);
		  }
		  jobForm.setSalaryId(salaryChoose==null?null:salaryChoose.getChooseId().intValue());
		  jobForm.setBenefitIds(ChooseUtil.joinChooseIds(selectedBenefits, ","));
		  jobForm.setBenefits(ChooseUtil.joinChooseNames(selectedBenefits, ","));
		  jobForm.setWorkAreaIds(ChooseUtil.joinChooseIds(selectedWorkAreas, ","));
		  jobForm.setWorkAreas(ChooseUtil.joinChooseNames(selectedWorkAreas, ","));
		  // Parent ids of the chosen areas are sent as the province ids, in the same order as the
		  // area ids.
		  jobForm.setProvinceIds(ChooseUtil.joinParentIds(selectedWorkAreas, ","));
		  jobForm.setWorkPlaces(workPlaces);
		  jobForm.setLons(lons);
		  jobForm.setLats(lats);
		  jobForm.setO(jobInfo);
		  
		  //保存最新的添加招聘信息的表单数据
		  JobAddInfo jobAddInfo=new JobAddInfo();
		  jobAddInfo.setCreateTime(new Date().getTime());
		  jobAddInfo.setJobDesCn(StringUtils.filterText(jobDescriptionStr));
		  jobAddInfo.setJobEmail(jobEmailStr);
		  jobAddInfo.setUserId(LoginCmd.userId);
		  // Stays 0 if the conversion throws.
		  Integer vilidDay_int=0;
		  try{
			  vilidDay_int= StringUtils.toInteger(endTimeDaysStr);
		  }catch(Exception e){
			  LogUtil.logException(getClass(), e);
		  }
		  jobAddInfo.setVilidDay(vilidDay_int);
		  jobAddInfo.setWorkDesCn(workDescriptionStr);
		  try{
			  jobAddInfoDao.insertItem(jobAddInfo);
			  jobAddWorkPlaceDao.insertItemList(workPlaceList);
		  }catch (Exception e) {
			  LogUtil.logException(getClass(), e);
		}
	
	     // The whole form is serialized to JSON under the single key "jobForm" and posted to the
	     // URL configured as "save_jobPost_url", with a progress message shown.
	     Map<String, Object> params = new HashMap<String, Object>();
		 params.put("jobForm",JsonHelper.toJson(jobForm));
		 HttpRequests.post(Config.getUrl("save_jobPost_url"), params, httpHandler, "正在提交...");	
		}catch(Exception e){
			MessageHelper.showSingleToast(this, "添加失败");
			Log.e("JobPostAddActivity", e.getMessage(), e);
		}
	}
	
	/**
	 * Saves each row's tag into workPlaceDetailMap, keyed by area id, before opening the picker.
	 * The 122 result calls refreshWorkPlaceViews, which removes every row. On the first call there
	 * are no rows, so a null selectedWorkAreas is never read here.
	 */
	@Click(R.id.workAreaV)
	protected final void openWorkAreaPicker() {
		//先保存 详细地址
		for(int i = 0; i < workPlaceContainer.getChildCount(); i++){
			View childView = workPlaceContainer.getChildAt(i);
			TextView workPlaceDetail = (TextView) childView.findViewById(R.id.workPlaceDetail);
			GeoLocation geo = (GeoLocation) workPlaceDetail.getTag(); //要么为一个详细地址，要么为null
			workPlaceDetailMap.put(selectedWorkAreas.get(i).getChooseId(), geo);
		}
		// Two-level picker with at most 10 picks; the current selection goes in as oldList. The
		// result comes back to the 122 branch with "from" set to this view's id.
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("title", "工作地点");
		intent.putExtra("bigCategoryStr", "省");
		intent.putExtra("littleCategoryStr", "市");
		intent.putExtra("limit", 10);
		intent.putExtra("dao", new CityDao(null));
		intent.putExtra("oldList", (Serializable)selectedWorkAreas);
		intent.putExtra("from", R.id.workAreaV + "");
		intent.putExtra("selection", 18);
		intent.putExtra("whichFragment", 122);
		startActivityForResult(intent, 122);
	}
	
	/**
	 * The result returns as plain text through the 119 branch, matched on this view's id.
	 */
	@Click(R.id.workPlaceV)
	protected final void openWorkPlaceDetailEditor() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("from", R.id.workPlaceV + "");
		intent.putExtra("title", "详细地址");
		intent.putExtra("text", workPlace.getText().toString());
		intent.putExtra("whichFragment", 119);
		startActivityForResult(intent, 119);
	}
	
	/**
	 * Not bound to any view by annotation. The "workDetailList" flag makes the 119 result geocode
	 * the text into workDetailView instead of setting it directly, and input is capped at 200
	 * characters.
	 */
	protected final void openWorkDetailEditor(){
		try{
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("from", "workDetailList");
			intent.putExtra("title", "详细地址");
			intent.putExtra("maxLength", 200);
			intent.putExtra("text", this.workDetailView.getText());
			intent.putExtra("whichFragment", 119);
			startActivityForResult(intent, 119);
		} catch(Exception e){
			LogUtil.logException(getClass(), e);
		}
	}
	
	/**
	 * Request code 120 is shared by every single-choice list. The "from" extra carries the field's
	 * view id so onActivityResult can tell which field the choice belongs to.
	 */
	@Click(R.id.experienceV)
	protected final void openExperienceDialog() {
		List<Choose> chooses = ChooseUtil.getExperiences();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", experience.getId() + "");
		intent.putExtra("title", "经验要求");
		startActivityForResult(intent, 120);
	}
	
	/**
	 * A two-level profession picker that offers an unlimited choice. A null result is displayed as
	 * "不限".
	 */
	@Click(R.id.professionV)
	protected final void openProfessionDialog() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 123);
		intent.putExtra("isContainUnlimit", true);//包含不限
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		intent.putExtra("dao", new ProfessionDao());
		startActivityForResult(intent, 123);
	}
	
	/**
	 * Only the fragment code is passed. The 111 result shows or hides the post-level row.
	 */
	@Click(R.id.postTypeV)
	protected final void openPostTypeDialog() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 111);
		startActivityForResult(intent, 111);
	}
	
	@Click(R.id.postLevel)
	protected final void openPostLevelDialog() {
		List<Choose> chooses = ChooseUtil.getPostLevels();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", postLevel.getId() + "");
		intent.putExtra("title", "选择职位级别");
		startActivityForResult(intent, 120);
	}
	
	/**
	 * The 127 branch reads the language from "bigChoose" and the level from "choose".
	 */
	@Click(R.id.languageV)
	protected final void openLanguageDialog() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 127);
		intent.putExtra("dao", new LanguageDao(null));
		intent.putExtra("isContainUnlimit", true);//包含不限
		intent.putExtra("from", language.getId() + "");
		intent.putExtra("title", "选择语言");
		intent.putExtra("bigCategoryStr", "语言");
		intent.putExtra("littleCategoryStr", "语言级别");
		startActivityForResult(intent, 127);
	}
	
	/**
	 * Sends the same "from" value, the language view's id, as the language picker. Both clicks
	 * therefore land in one branch that resets both the language and the level.
	 */
	@Click(R.id.languageLevel)
	protected final void openLanguageLevelDialog() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 127);
		intent.putExtra("dao", new LanguageDao(null));
		intent.putExtra("isContainUnlimit", true);//包含不限
		intent.putExtra("from", language.getId() + "");
		intent.putExtra("title", "选择语言");
		intent.putExtra("bigCategoryStr", "语言");
		intent.putExtra("littleCategoryStr", "语言级别");
		startActivityForResult(intent, 127);
	}
	
	@Click(R.id.workTypeV)
	protected final void openWorkTypeDialog() {
		// Hides the soft keyboard using the window token of the currently focused view before the
		// picker opens.
		InputMethodManager inputMethodManager = (InputMethodManager)  this.getSystemService(  Context.INPUT_METHOD_SERVICE );  
		inputMethodManager.hideSoftInputFromWindow(  JobPostAddActivity.this.getCurrentFocus().getWindowToken(), 
		InputMethodManager.HIDE_NOT_ALWAYS );  
		List<Choose> chooses = ChooseUtil.buildJobNatureChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", workType.getId() + "");
		startActivityForResult(intent, 120);
	}
	@Click(R.id.educateLevel)
	protected final void openEducateLevelDialog() {
		List<Choose> chooses = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", educateLevel.getId() + "");
		startActivityForResult(intent, 120);
	}
	
	@Click(R.id.salaryType)
	protected final void openSalaryTypeDialog() {
		List<Choose> chooses = ChooseUtil.buildSalaryTypeChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", salaryType.getId() + "");
		startActivityForResult(intent, 120);
	}
	
	/**
	 * Part-time work uses fragment 128 over SalaryDao with one pick allowed. Every other job
	 * nature gets the monthly-salary child list through the shared 120 list picker.
	 */
	@Click(R.id.salaryValue)
	protected final void openSalaryValueDialog() {
		if(jobNatureChoose!=null && jobNatureChoose.getChooseId().intValue()==DTEnum.JobNature.partTime.getId()){ //兼职特殊处理
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("oldList",new ArrayList());
			intent.putExtra("from", salaryValue.getId()+"");
			intent.putExtra("dao", new SalaryDao());
			intent.putExtra("title", "薪资待遇");
			intent.putExtra("limit", 1);
			intent.putExtra("whichFragment", 128);
			startActivityForResult(intent, 128);
		}else{//非兼职的情况
			SalaryDao salaryDao = new SalaryDao();
			List<Choose> chooses = salaryDao.getChildList(""+DTEnum.SalaryType.monthlySalary.getId());//默认是获取月薪范围
			Intent intent = new Intent(this, DialogFrameActivity_.class);
			intent.putExtra("whichFragment", 120);
			intent.putExtra("list", (Serializable)chooses);
			intent.putExtra("title", "薪资待遇");
			intent.putExtra("from", salaryValue.getId() + "");
			startActivityForResult(intent, 120);
		}
	}
	
	/**
	 * Dispatches by request code and then by "from". Any exception is caught and logged, so a bad
	 * result never closes the activity.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try{
			// Clearing the post type also hides the level row and drops postLevelChoose, so a
			// stale level is not submitted.
			if(requestCode == 111 && resultCode == 65537) {
				postTypeChoose = (BaseChoose)data.getSerializableExtra("choose");
				if(postTypeChoose==null){
					postType.setText("");
					postLevelGroup.setVisibility(View.GONE);
					postLevelChoose = null;
				}else{
					postType.setText(postTypeChoose.getChooseName());
					postLevelGroup.setVisibility(View.VISIBLE);
				}
			}
			if(requestCode==123 && resultCode == 65537){//专业二级菜单选择，包含不限
				professionChoose =  (BaseChoose)data.getSerializableExtra("choose");
				profession.setText(professionChoose==null?"不限":professionChoose.getChooseName());
			}
			if(requestCode == 120 && resultCode == 65537) {
				String flag = data.getStringExtra("from");
				BaseChoose choose = (BaseChoose)data.getSerializableExtra("choose");
				String name = "";
				if(choose==null){
					name="";
				}else{
					name = choose.getChooseName();
				}
				if(flag.equals(workType.getId() + "")) {//工作性质是必须选的
					// Acts only when a different nature is picked. The salary is then cleared
					// because the salary options depend on the nature; switching to part-time, for
					// example, empties salaryValue and salaryChoose.
					if(choose!=null && (jobNatureChoose==null || !choose.getChooseId().equals(jobNatureChoose.getChooseId()))){
						workType.setText(name);
						jobNatureChoose = choose;
						salaryNameRelative.setVisibility(View.VISIBLE);
						salaryValue.setText("");
						salaryChoose = null;
					}
				}
				if(flag.equals(salaryValue.getId() + "")){
					if(choose!=null){
						salaryChoose = choose;
						//通过小类找大类
						SalaryDao salaryDao=new SalaryDao();
						// The salary type comes from the parent id of the chosen salary. That
						// parent id is parsed and mapped through SalaryType.valueOfId, and the
						// text is shown as "name/type".
						String pId=salaryDao.getPidByChildId(""+salaryChoose.getChooseId().intValue());
						salaryTypeChoose=new Choose(DTEnum.SalaryType.valueOfId(Integer.parseInt(pId)));
						salaryValue.setText(name+"/"+salaryTypeChoose.getChooseName());
					}
				}
				
				if(flag.equals(educateLevel.getId() + "")) {
					educateLevel.setText(name);
				}
				if(flag.equals(salaryType.getId() + "")) {
					salaryType.setText(choose==null?DTEnum.SalaryType.discussPersonally.getDtName():name);
				}
				if(flag.equals(sexRequire.getId() + "")) {
					sexRequire.setText(name);
				}
				if(flag.equals(postLevel.getId() + "")) {
					postLevelChoose = choose;
					postLevel.setText(choose==null?"":choose.getChooseName());
				}
				if(flag.equals(experience.getId() + "")) {
					experienceChoose = choose;
					experience.setText(choose==null?"":choose.getChooseName());
				}
			}
			// A null or empty list leaves the previous benefits selection and text unchanged.
			if(requestCode == 121 && resultCode == 65537){
				String flag=data.getStringExtra("from");
				List<BaseChoose> chooses=(List<BaseChoose>) data.getSerializableExtra("choose");
				if(flag.equals(benefits.getId()+"")){
					if(chooses!=null && chooses.size()>0){
						selectedBenefits=chooses;
						StringBuffer sb = new StringBuffer();
						for(int i =0 ;i <chooses.size();i++){
							if(i==0){
								sb.append(chooses.get(i).getChooseName());
							}else{
								sb.append("," + chooses.get(i).getChooseName());
							}
						}
						benefits.setText(sb.toString());
					}
				}
			}
			// Text results are routed by "from": the description fields and workPlace are set
			// directly, while "workDetailList" is sent for geocoding.
			if(requestCode == 119 && resultCode == 65537){
				String flag=data.getStringExtra("from");
				String text=data.getStringExtra("text");
				if(flag.equals("jobDescription")){
					jobDescription.setText(text);
				}
				if(flag.equals("workDescription")){
					workDescription.setText(text);
				}
				if(flag.equals(workPlace.getId() +"")){
					workPlace.setText(text);
				} else if (flag.equals("workDetailList")) {
					// Hands cityName, the typed address and the row's TextView to GeocodeTask.
					new GeocodeTask(this.cityName,text,this.workDetailView).start();
				}
			}
			// Replaces the work-area text and list, then rebuilds the rows. Addresses saved in
			// workPlaceDetailMap are restored during the rebuild.
			if(requestCode== 122 && resultCode == 65537){
				String from = data.getStringExtra("from");
				List<BaseChoose> chooses = (List<BaseChoose>)data.getSerializableExtra("choose");
				if(from.equals(R.id.workAreaV + "")) {
					workArea.setText(ChooseUtil.joinChooseNames(chooses,","));
					selectedWorkAreas=chooses;
					//刷新工作详细地点列表
					refreshWorkPlaceViews();
				} else if(from.equals(R.id.salaryType + "")) {
					if(chooses!=null){
						if(chooses!=null && chooses.size()>0){
							salaryType.setText(chooses.get(0).getChooseName());
							Integer id = chooses.get(0).getChooseId().intValue();
						}else{
							salaryType.setText(DTEnum.SalaryType.discussPersonally.getDtName());
							Integer id = DTEnum.SalaryType.discussPersonally.getId();
						}
					}else{
						salaryType.setText(DTEnum.SalaryType.discussPersonally.getDtName());
						Integer id = DTEnum.SalaryType.discussPersonally.getId();
					}
				}
			}
			// This branch does not check the result code. Both values are reread every time, and a
			// null level is shown as "不限".
			if(requestCode==127){
				String flag=data.getStringExtra("from");
				if((language.getId() +"").equals(flag)){
					languageChoose=(BaseChoose) data.getSerializableExtra("bigChoose");
					languageLevelChoose = (BaseChoose) data.getSerializableExtra("choose");
					if(languageChoose == null) {
						languageLevelGroup.setVisibility(View.GONE);
						language.setText("不限");
					} else {
						languageLevelGroup.setVisibility(View.VISIBLE);
						language.setText(languageChoose.getChooseName());
						languageLevel.setText(languageLevelChoose==null?"不限":languageLevelChoose.getChooseName());
					}
				}
			}
			// Takes the first chosen item. For the discussPersonally type only the salary name is
			// shown, without the "/type" suffix.
			if(requestCode==128 && resultCode==65537){
				String flag=data.getStringExtra("from");
				List<BaseChoose> list = (List<BaseChoose>) data.getSerializableExtra("choose");
				if(flag.equals(salaryValue.getId() +"")){
					salaryChoose=list.get(0);
					//通过小类找大类
					SalaryDao salaryDao=new SalaryDao();
					String pId=salaryDao.getPidByChildId(""+salaryChoose.getChooseId().intValue());
					salaryTypeChoose=new Choose(DTEnum.SalaryType.valueOfId(Integer.parseInt(pId)));
					if(salaryTypeChoose.getChooseName().equals(DTEnum.SalaryType.discussPersonally.getDtName())){
						salaryValue.setText(list.get(0).getChooseName());
					}else{
						salaryValue.setText(list.get(0).getChooseName()+"/"+salaryTypeChoose.getChooseName());
					}
				}
			}
			
			// A login result code reruns the whole submit, including every validation step.
			if(resultCode == CommonCmd.LoginResultCode){
				submitJobPost();
			}
		} catch(Exception e){
			Log.e("JobPostAddActivity", e.getMessage(), e);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//判断用户是否点击了“返回键” 
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) { 
			//与用户进行交互 
			new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
			.setContentText("确定要放弃编辑吗?")
			.setCancelText("取消")
			.setConfirmText("关闭")
			.setCancelClickListener(null)
			.showCancelButton(true)
			.setConfirmClickListener(new JobPostAddDialogClickListener(JobPostAddActivity.this)).show();
			return true; 
		} else { 
			return super.onKeyDown(keyCode, event); 
		} 
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		workType.requestFocus();
	}
	
	@Click(R.id.benefitsV)
	protected final void openBenefitsDialog(){
		List<Benefits> mList = new BenefitsDao().getAll(Benefits.class);
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 121);
		intent.putExtra("list", (Serializable)mList);
		intent.putExtra("oldList", (Serializable)selectedBenefits);
		intent.putExtra("from", benefits.getId() + "");
		startActivityForResult(intent, 121);
	}
	
	@Click(R.id.sexRequire_tv)
	protected final void openSexRequireDialog() {
		List<Choose> chooses = ChooseUtil.buildSexRequireChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable)chooses);
		intent.putExtra("from", sexRequire.getId() + "");
		startActivityForResult(intent, 120);
	}
	
	@Click(R.id.jobDescriptionV)
	protected final void editJobDescription(){
		Intent intent = new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", jobDescription.getText().toString());
		intent.putExtra("title", "职位描述");
		intent.putExtra("maxLength", 5000);
		intent.putExtra("from", "jobDescription");
		startActivityForResult(intent, 119);
	}
	
	@Click(R.id.workDescriptionV)
	protected final void editWorkDescription(){
		Intent intent=new Intent(this,DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 119);
		intent.putExtra("text", workDescription.getText().toString());
		intent.putExtra("title", "工作描述");
		intent.putExtra("maxLength", 5000);
		intent.putExtra("from", "workDescription");
		startActivityForResult(intent, 119);
	}
	
	/**
	 * Rebuilds one row per selected area, in list order, so row i matches area i. Each row is
	 * prefilled from workPlaceDetailMap, or failing that from the last saved address. The
	 * container is shown only when at least one area is selected.
	 */
	private void refreshWorkPlaceViews() {
		this.workPlaceContainer.removeAllViews();
		//布局填充器未初始化时按需创建
		if(layoutInflater == null){
			layoutInflater = LayoutInflater.from(this);
		}
		if(this.selectedWorkAreas != null){
			for(int i = 0 ;i < selectedWorkAreas.size() ; i++){
				BaseChoose bc = selectedWorkAreas.get(i);
				RelativeLayout entry = (RelativeLayout) layoutInflater.inflate(R.layout.item_citys_addjob, null);
				final TextView workPlaceDetail = (TextView) entry.findViewById(R.id.workPlaceDetail);
				
				//设置label 
				TextView workPlaceDetailLabel = (TextView) entry.findViewById(R.id.workPlaceDetailLabel);
				workPlaceDetailLabel.setText("详细地址(" + selectedWorkAreas.get(i).getChooseName() +")");
				//判断用户是否之前选过某个地点
				GeoLocation geo = workPlaceDetailMap.get(selectedWorkAreas.get(i).getChooseId())!=null?workPlaceDetailMap.get(selectedWorkAreas.get(i).getChooseId()):null;
				if(geo != null){//之前选过
					String address = geo.address;
					// A remembered location whose address is empty gets a hint built from the
					// parent name and the area name instead of text and a tag.
					if(StringUtils.isEmpty(address)){
						workPlaceDetail.setHint("请输入" + new CityDao(null).getPNameByChildId(selectedWorkAreas.get(i).getChooseId().longValue()+"") + selectedWorkAreas.get(i).getChooseName() +"详细地址");
					}else {
						workPlaceDetail.setText(address);
						workPlaceDetail.setTag(geo);
					}
					
					
				} else{//没有选过，去数据库查询有没有历史记录
					//从地址表中取最近保存的详细地址
					JobAddWorkPlace jobAddWorkPlace = jobAddWorkPlaceDao.getLast(LoginCmd.userId, selectedWorkAreas.get(i).getChooseId());
					if(jobAddWorkPlace != null && !StringUtils.isEmpty(jobAddWorkPlace.getWorkPlace())){
						//查询经纬度
						new GeocodeTask(this.cityName,jobAddWorkPlace.getWorkPlace(),workPlaceDetail).start();
					}
				}
				// The entry's tag holds its row index, and the click listener receives both the
				// detail view and the entry.
				entry.setTag(i);
				entry.setOnClickListener(
						new JobPostAddChooseClickListener(this, workPlaceDetail, entry)
						);
				this.workPlaceContainer.addView(entry);
			}
		}
		if(selectedWorkAreas != null && selectedWorkAreas.size() != 0){
			this.workPlaceContainer.setVisibility(View.VISIBLE);
		}else{
			this.workPlaceContainer.setVisibility(View.GONE);
		}
	}
	
	
}
