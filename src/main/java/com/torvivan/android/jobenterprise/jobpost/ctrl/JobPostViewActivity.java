/*
 * Shows one job posting's details and its resume counts, and offers delete and edit actions. After
 * the views are bound, initViews registers a broadcast receiver, builds the request handlers,
 * reads the jobId and from extras from the launching intent, and posts a detail request whose
 * reply goes to jobInfoHandler. showJobInfo renders the jobInfo and jobStatInfo fields into the
 * views. It uses buildBenefitViews to turn strings into tag views for the two flow layouts. Delete
 * and edit read the same jobInfo, so they depend on the detail having loaded, and onDestroy
 * unregisters the receiver that initViews registered.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.dt.DT;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.po.JobLanguage;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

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
 * 
 * @ClassName: JobPostViewActivity
 * @Description: 职位详细信息 
 *
 */
@EActivity(R.layout.activity_jobpost_view)
public class JobPostViewActivity extends BaseActivity {
    
    /** 日志Tag */
    private final String logTag = "JobPostViewActivity";
    /** 返回按钮 */
    @ViewById(R.id.backBtn) Button backButton;
    /** 标题 */
    @ViewById(R.id.headTitle) TextView headTitle;
    /** 标题栏右侧按钮 */
    @ViewById(R.id.headRight_btn) Button headRightButton;
    /** 职位名称 */
    @ViewById(R.id.jobName) TextView jobNameView;
    /** 公司名称 */
    @ViewById(R.id.comNameV) TextView companyNameView;
    /** 职位类型 */
    @ViewById(R.id.jobNature) TextView jobNatureView;
    /** 薪水 */
    @ViewById(R.id.salaryV) TextView salaryView;
    /** 工作区域 */
    @ViewById(R.id.workAreaText) TextView workAreaView;
    /** 经验 */
    @ViewById(R.id.exprienceV) TextView experienceView;
    /** 福利布局 */
    @ViewById(R.id.bright) LinearLayout brightLayout;
    /** 职位福利 */
    @ViewById(R.id.benefitsGroup) FlowLayout benefitsGroup;
    /** 要求 */
    @ViewById(R.id.jobRequestGroup) FlowLayout jobRequestGroup;
    /** 招聘时间 */
    @ViewById(R.id.publicsTimeV) TextView publishTimeView;
    /** 招聘人数 */
    @ViewById(R.id.takeNumV) TextView takeNumView;
    /** 职位描述 */
    @ViewById(R.id.postDescriptionV) TextView postDescriptionView;
    /** 岗位职责 */
    @ViewById(R.id.postRequestV) TextView postRequestView;
    /** 工作地点 */
    @ViewById(R.id.workPlaceText) TextView workPlaceView;
    @ViewById(R.id.buttom_btn_linear) LinearLayout bottomButtonLayout;
    /** 简历未读数 */
    @ViewById(R.id.newestCount)TextView newestCountView;
    /** 简历已阅数 */
    @ViewById(R.id.isBrowsedCount)TextView browsedCountView;
    /** 简历预约数 */
    @ViewById(R.id.isInterviewCount)TextView interviewCountView;
    /** 职位操作请求回调 */
    ObjectRequestHandler operateHandler;
    /** 返回职位详细信息 */
    ObjectRequestHandler jobInfoHandler;
    /** 职位信息 */
    JobInfo jobInfo;
    /** 职位简历统计信息 */
    JobHurlInfo jobStatInfo;
    /** 是否修改多个城市下的职位 */
    Integer isMoreFlag;
    /** 职位关联的城市数 */
    Integer cityCount;
    /** 多城市职位的城市、经纬度与地址(逗号分隔), 修改时传给编辑页 */
    String ids, lons, lats, workAreas, provinceIds, workAreaIds, workPlaces;
    /** 职位ID */
    private long jobId;
    /** 职位LayoutParams属性 */
    ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
    /** 福利List */
    String benefits="";
    /** 招聘时间 */
    String publishTime ="";
    /** 要求 */
    String jobRequest = "";
    /** 岗位职责 */
    String postRequest = "";
    /** 工作地点 */
    String workPlace = "";
    /** 职位描述 */
    String postDescription = "";
    /** 工作区域 */
    String workArea = "";
    /** PopupWindow */
    private PopupWindow popupWindow =null;
    String extraText = "";
    /** 跳转来源 */
    String fromSource = "";
    /** 刷新数据 */
    JobPostViewUpdateReceiver jobUpdateReceiver = new JobPostViewUpdateReceiver(this);
    
    /**
     * Runs once the views are bound, so every view field is usable here. Order matters: the
     * receiver is registered first so onDestroy has a registration to undo, and both handlers are
     * built before loadJobInfo, which passes jobInfoHandler to the request and would otherwise
     * send a null handler.
     */
    @AfterViews
    protected final void initViews() {
        //注册职位更新广播
        IntentFilter filter = new IntentFilter();
        // Only broadcasts with this action reach jobUpdateReceiver, which holds a reference to
        // this activity.
        filter.addAction("com.torvivan.update.post_item");
        registerReceiver(jobUpdateReceiver, filter);

        //1、初始化操作请求
        operateHandler = new JobPostViewSaveCallback(this, this);
        
        //2、初始化列表加载
        jobInfoHandler = new JobPostViewDetailCallback(this, this);
        // Session errors from the detail request go to a separate listener that holds this
        // activity, not to the detail callback.
        jobInfoHandler.setSessionErrorListener(new JobPostViewSessionHandler(this));
        
        //3、设置标题栏
        headTitle.setText("职位详情");
        // The right header button is hidden because this page gives it no action.
        headRightButton.setVisibility(android.view.View.GONE);
        
        //4、预加载数据
        try {
            
        	//获取跳转来源
    		fromSource = getIntent().getStringExtra("from");
    		
        	//获取id
            jobId = getIntent().getLongExtra("jobId", -1);
            // A missing jobId extra yields -1, and that value is still sent to the server as the
            // jobId parameter.
            loadJobInfo();
        } catch (Exception e) {
            // Failures while reading extras or posting are only logged, and the page keeps its
            // layout defaults.
            Log.e(logTag, e.getMessage(), e);
        }
    }
    
    /**
     * 加载职位详细信息
     * 
     * @Title: JobPostViewActivity.java
     * @return void
     */
    final void loadJobInfo(){
        try {
            // Posts a map holding only jobId to the getJobInfo_url endpoint, with a wait message;
            // the reply is handled by jobInfoHandler.
            String url = Config.getUrl("getJobInfo_url");
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("jobId", jobId);
            HttpRequests.post(url, param, jobInfoHandler, "请稍候...");
        } catch (Exception e) {
            Log.e(logTag, e.getMessage(), e);
        }
    }
    
    /**
     * 构建要求标签，页面显示
     * 
     * @Title: JobPostViewActivity.java
     */
    final List<View> buildBenefitViews(List<String> benefits){
        // Inflates one item_benefits_grid TextView per non-empty string, in list order, for both
        // the benefit tags and the requirement tags. Returns null for a null or empty list, and
        // callers treat null as leaving the group unchanged.
        List<View> benefitViews = null;
        if(benefits != null && benefits.size() > 0){
            benefitViews = new ArrayList<View>();
            for(int i = 0;i < benefits.size();i++){
                String benefit = benefits.get(i);
                // Null and empty entries are skipped, so ["a", "", null, "b"] yields two views,
                // and an all-empty list yields an empty, non-null list.
                if (benefit == null || benefit.equals("")) {
					continue;
				}
                TextView benefitView = (TextView)TextUtil.inflate(this, 
                        R.layout.item_benefits_grid);
                benefitView.setText(benefit);
                benefitViews.add(benefitView);
            }
        }
        return benefitViews;
    }
    
    /**
     * 显示职位详细信息及简历统计
     */
    static void showJobInfo(JobPostViewActivity activity) {
        // Static helper that takes the activity and reads its jobInfo and jobStatInfo, so it must
        // run after both are set. The whole body is one try block, so an exception at any step
        // leaves the remaining views unchanged and is only logged.
        try {
            if (activity.jobInfo != null) {
                activity.jobNameView.setText(activity.jobInfo.getJobName());
                DT jobNature = DTEnum.JobNature.valueOfId(activity.jobInfo.getJobNature());
                activity.jobNatureView.setText(jobNature == null ? "" : jobNature.getDtName());
                // Nature ids 1, 2 and 3 map to the fullTime, partTime and practice colors. Any
                // other id, or an unknown nature (treated as -1), leaves the current background as
                // it is.
                switch (jobNature == null ? -1 : jobNature.getId()) {
                    case 1:
                        activity.jobNatureView.setBackgroundColor(ColorUtil.getColorSafely(R.color.fullTime_color));
                        break;
                    case 2:
                        activity.jobNatureView.setBackgroundColor(ColorUtil.getColorSafely(R.color.partTime_color));
                        break;
                    case 3:
                        activity.jobNatureView.setBackgroundColor(ColorUtil.getColorSafely(R.color.practice_color));
                        break;
                    default:
                        break;
                }
                // A null or empty salary name shows as 面议.
                String salary = activity.jobInfo.getSalaryName() != null && !activity.jobInfo.getSalaryName().equals("")
                        ? activity.jobInfo.getSalaryName() : "面议";
                activity.salaryView.setText(salary);
                activity.companyNameView.setText(activity.jobInfo.getCompanyName());
                //只显示最后一级区域
                String[] workAreas = StringUtils.split(activity.jobInfo.getWorkArea(), "-");
                if (workAreas != null && workAreas.length >= 3) {
                    activity.workAreaView.setText(workAreas[2]);
                }
                if (workAreas != null && workAreas.length == 2) {
                    activity.workAreaView.setText(workAreas[1]);
                }
                if (workAreas != null && workAreas.length == 1) {
                    activity.workAreaView.setText(workAreas[0]);
                }
                activity.experienceView.setText(activity.jobInfo.getExperience());
                // Benefits arrive as one comma-separated string that is trimmed as a whole, not
                // per item, so "a, b" gives the tags "a" and " b".
                String customBenefits;
                if (activity.jobInfo.getCustomBenefits() == null) {
                    customBenefits = "";
                } else {
                    customBenefits = activity.jobInfo.getCustomBenefits().trim();
                }
                String[] benefitArray;
                // The length check must come before splitting, because "".split(",") returns [""],
                // which would pass the test below and show an empty benefit section. By contrast,
                // "," splits to an empty array and hides the section.
                if (customBenefits.length() == 0) {
                    benefitArray = null;
                } else {
                    benefitArray = customBenefits.split(",");
                }
                if (benefitArray != null && benefitArray.length > 0) {
                    activity.brightLayout.setVisibility(View.VISIBLE);
                    List<String> benefitList = new ArrayList<String>();
                    Collections.addAll(benefitList, benefitArray);
                    List<View> benefitViews = activity.buildBenefitViews(benefitList);
                    if (benefitViews != null) {
                        // The group is cleared only when a new view list exists, so repeated
                        // renders replace the tags instead of appending to them.
                        activity.benefitsGroup.removeAllViews();
                        for (int i = 0; i < benefitViews.size(); i++) {
                            activity.benefitsGroup.addView(benefitViews.get(i), activity.itemLayoutParams);
                        }
                    }
                } else {
                    activity.brightLayout.setVisibility(View.GONE);
                }
                // Requirement tags are collected in a fixed order: post level, education, post
                // type, sex requirement, profession, then each language.
                List<String> requests = new ArrayList<String>();
                if (activity.jobInfo.getPostLevelName() != null && !activity.jobInfo.getPostLevelName().equals("")) {
                    requests.add(activity.jobInfo.getPostLevelName());
                }
                if (activity.jobInfo.getMinEducationName() != null && !activity.jobInfo.getMinEducationName().equals("")) {
                    // The education name 其他 is shown as 学历不限.
                    requests.add(activity.jobInfo.getMinEducationName().equals("其他") ? "学历不限"
                            : activity.jobInfo.getMinEducationName());
                }
                if (activity.jobInfo.getPostTypeName() != null && !activity.jobInfo.getPostTypeName().equals("")) {
                    requests.add(activity.jobInfo.getPostTypeName());
                }
                DTEnum.SexRequire sexRequire = DTEnum.SexRequire.valueOfId(activity.jobInfo.getSexRequire());
                if (sexRequire != null) {
                    requests.add(sexRequire.getDtName());
                }
                if (activity.jobInfo.getProfessionName() != null && !activity.jobInfo.getProfessionName().equals("")) {
                    // The profession name gets the suffix (专业), so it can be told apart from the
                    // other tags.
                    requests.add(activity.jobInfo.getProfessionName() + "(专业)");
                }
                if (activity.jobInfo.getLanguages() != null) {
                    List<JobLanguage> languages = activity.jobInfo.getLanguages();
                    for (int i = 0; i < languages.size(); i++) {
                        JobLanguage language = languages.get(i);
                        if (language != null) {
                            // A language with level name L shows as name(L), and one without a
                            // level shows only its name. Null list entries are skipped.
                            requests.add(language.getLanguageName()
                                    + (language.getLevelName() != null && !language.getLevelName().equals("")
                                    ? "(" + language.getLevelName() + ")" : ""));
                        }
                    }
                }
                List<View> requestViews = activity.buildBenefitViews(requests);
                // If no requirement was collected, buildBenefitViews returns null and the group
                // keeps whatever tags it already had.
                if (requestViews != null) {
                    activity.jobRequestGroup.removeAllViews();
                    for (int i = 0; i < requestViews.size(); i++) {
                        activity.jobRequestGroup.addView(requestViews.get(i), activity.itemLayoutParams);
                    }
                }
                activity.publishTimeView.setText(DateUtil.formatDate(activity.jobInfo.getStartTime()));
                // A null or zero head count shows 若干, while a count of 5 shows "5".
                if (activity.jobInfo.getTakeNum() != null && activity.jobInfo.getTakeNum().intValue() != 0) {
                    activity.takeNumView.setText("" + activity.jobInfo.getTakeNum());
                } else {
                    activity.takeNumView.setText("若干");
                }
                activity.postDescriptionView.setText(activity.jobInfo.getJobDesCn());
                activity.postRequestView.setText(activity.jobInfo.getWorkDesCn());
                activity.workPlaceView.setText(activity.jobInfo.getWorkPlace());
            }
            // The three counts are set even when jobInfo is null, and a null count shows as "0".
            activity.newestCountView.setText(activity.jobStatInfo.getDeliverNum() == null ? "0" : "" + activity.jobStatInfo.getDeliverNum());
            activity.browsedCountView.setText(activity.jobStatInfo.getBrowsedNum() == null ? "0" : "" + activity.jobStatInfo.getBrowsedNum());
            activity.interviewCountView.setText(activity.jobStatInfo.getInterviewNum() == null ? "0" : "" + activity.jobStatInfo.getInterviewNum());
        } catch (Exception e) {
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
    
    @Click(R.id.personalBtn)
    public static void onPlaceholderClick(){
    	
    }
    
    /**
     * 返回按钮
     *  
     */
    @Click(R.id.backBtn)
    final void onBackClick() {
        finish();

    };

    
    /**
     * 删除jubinfo
     */
    @Click(R.id.delBtn)
    final void onDeleteClick(){
        jobInfo.setJobState(DTEnum.JobState.posted.getId());
        // Sends the job's id as a one-element JSON list under ids, with operate=delete, to
        // operatePost_url, and the reply goes to operateHandler. This method reads jobInfo
        // directly, so it relies on the detail having loaded.
        List<Long> ids = new ArrayList<Long>();
        ids.add(jobInfo.getId());
        try {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("ids", JsonHelper.toJson(ids));
            params.put("operate", "delete");
            HttpRequests.post(Config.getUrl("operatePost_url"), params,
                    operateHandler, "请稍候...");
        } catch (Exception e) {
            Log.e(logTag,e.getMessage(),e);
        }
    }
    
    /**
     * 编辑jubDetail
     */
    @Click(R.id.editPostBtn)
    final void onEditClick(){
        // Nothing happens while cityCount is null or -1. With more than one city, a dialog asks
        // whether to edit all of them, with separate listeners for yes and no. Otherwise the
        // editor opens directly.
        if(cityCount != null && cityCount != -1){
            if(cityCount > 1){
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("该职位关联多个城市 ,是否同步修改?")
                    .setCancelText("否")
                    .setConfirmText("是")
                    .showCancelButton(true)
                    .setCancelClickListener(new JobPostViewEditConfirmListener(this))
                    .setConfirmClickListener(new JobPostViewMoreEditConfirmListener(this))
                    .show();
            }else{
                Intent intent = new Intent(this, JobPostEditActivity_.class);
                // The whole jobInfo object travels as an intent extra, so JobInfo must be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("jobInfo", jobInfo);
                // isMoreFlag 0 marks a single-city edit; the value is kept on the activity as well
                // as sent to the editor.
                isMoreFlag = 0;
                intent.putExtra("isMore", isMoreFlag);
                startActivity(intent);
            }
        }
    }
    
    @Override
    protected void onDestroy() {
        
        try {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, for example when initViews never ran. The call is guarded so
            // super.onDestroy still runs.
            this.unregisterReceiver(jobUpdateReceiver);
        } catch (Exception e) {
            Log.e(logTag,e.getMessage(),e);
        }
        
        super.onDestroy();
    }
    
   
}
