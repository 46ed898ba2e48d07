/*
 * Shows the candidates of one interview arrangement in a paged, swipe-to-refresh list, and lets
 * the user accept or delete a candidate. loadData posts the interviewId and paging values with
 * deliverListHandler. agreeInterview and deleteCandidate first store the chosen row in the shared
 * candidate field, then post with interviewOkHandler or interviewDelHandler. getItemView inflates
 * or recycles row views through a holder kept in the view tag, fills them from the adapter item
 * and attaches per-row listeners. The handlers and interviewId are assigned in
 * InterviewResumeListActivity_.onViewChanged, which must run before any load or action posts.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.InterviewState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.Candidate;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * <p>
 * <h3>简历列表控制类</h3>
 * 描述：显示简历列表
 * </p>
 */
@EActivity(R.layout.interview_resume_list)
@Deprecated
public class InterviewResumeListActivity extends SwipeLayoutActivity {
    // ==========================================================
    // 常量定义
    // ==========================================================
    final private int initialPage = 1;

    // ==========================================================
    // 成员变量定义
    // ==========================================================
    @ViewById(R.id.headRight_btn)
    Button headRightButton;
    @ViewById(R.id.backBtn)
    Button backButton;
    @ViewById(R.id.itvResumeList)
    TorvivanListView resumeListView;
    @ViewById(R.id.headTitle)
    TextView headTitleView;
    @ViewById(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    // 请求处理
    RequestHandler deliverListHandler;
    /**
     * Both handlers stay null until onViewChanged in InterviewResumeListActivity_ assigns them,
     * before the first refresh.
     */
    RequestHandler interviewOkHandler;
    RequestHandler interviewDelHandler;
    // 面试安排编号
    Long interviewId;
    // 面试人员
    Candidate candidate;

    // ==========================================================
    // 方法
    // ==========================================================

    @Override
    public void loadData() {
        // The spinner is turned on before the request is built. If URL lookup or posting throws,
        // the catch below only logs and does not turn the spinner off.
        swipeLayout.setRefreshing(true);
        try {
            String url = Config.getUrl("candidateData_url");
            Map<String, Object> params = new HashMap<String, Object>();
            // interviewId comes from the "interviewId" intent extra and is 0 when that extra is
            // absent; it is sent unchanged.
            params.put("interviewId", interviewId);
            // 分页
            params.put("pageSize", getPageSize());
            // 显示的页码
            params.put("currentpage", getPage());
    	    
            // 发送请求
            HttpRequests.post(url, params, deliverListHandler, "数据加载中...");
    	    
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the log call
            // always gets a non-null string.
            Log.e(getTag(), String.valueOf(e.getMessage()));
        }
    }

    // 同意面试
    void agreeInterview(Candidate candidate) {
        try {
            // The candidate is recorded before the request is built, so it stays set even when the
            // post throws.
            this.candidate = candidate;
            String url = Config.getUrl("interviewOk_url");
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", candidate.getId());
            HttpRequests.post(url, params, interviewOkHandler, "正在操作数据...");
        } catch (Exception e) {
            Log.e(getTag(), String.valueOf(e.getMessage()));
        }
    }

    // 删除面试人员
    void deleteCandidate(Candidate candidate) {
        try {
            this.candidate = candidate;
            // The candidate id is sent twice: as the last path segment of the URL and as the "id"
            // form parameter.
            String url = Config.getUrl("interviewDel_url") + "/" + candidate.getId();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", candidate.getId());
            HttpRequests.post(url, params, interviewDelHandler, "正在删除数据...");
        } catch (Exception e) {
            Log.e(getTag(), String.valueOf(e.getMessage()));
        }
    }
    
    @Override
    public View getItemView(int postion, View convertView) {
    	// The holder is created once per inflated view and reused from the tag, so each
    	// findViewById lookup runs only when a new view is inflated.
    	InterviewResumeItemHolder holder = null;
        if (convertView == null) {
            // 打气筒加载view
            convertView = getLayoutInflater().inflate(
                    R.layout.item_interview_resume, null);
            // 初始化holder
            holder = new InterviewResumeItemHolder(this);
            // 性别图标
            holder.icon = (ImageView) convertView.findViewById(R.id.imageV);
            // 工作名称
            holder.name = (TextView) convertView.findViewById(R.id.jobName);
            // 性别
            holder.sexView = (TextView) convertView.findViewById(R.id.sex);
            // 学生姓名
            holder.studentNameView = (TextView) convertView.findViewById(R.id.stName);
            // 面试状态
            holder.stateView = (TextView) convertView.findViewById(R.id.interviewState);
            // 投递时间
            holder.deliverTimeView = (TextView) convertView.findViewById(R.id.deliverTime);
            // 学校名称
            holder.schoolView = (TextView) convertView.findViewById(R.id.schoolName);
            // 专业名称
            holder.specialtyView = (TextView) convertView.findViewById(R.id.specialtyName);
            
            // 同意按钮
            holder.actionLayout = (LinearLayout) convertView.findViewById(R.id.interviewOkGroup);
          	// 拒绝按钮
            holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.interviewDelGroup);
            
          	// 同意文字
            holder.okTextView = (TextView) convertView.findViewById(R.id.interviewOkText);
            holder.okTextView.setTag(R.id.interviewOkText, holder.okTextView.getText());
            holder.delTextView = (TextView) convertView.findViewById(R.id.interviewDelText);
            
            holder.leftIcon = (ImageView) convertView.findViewById(R.id.okImageV);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.delImageV);
            
            // 绑定holder到view
            convertView.setTag(holder);
        } else {
            // 获取holder
            holder = (InterviewResumeItemHolder) convertView.getTag();
        }
        // 显示item项的数据
        // 获取对应数据
        Candidate inner = (Candidate) adapter.getItem(postion);
        // 填充view
        String jobName = inner.getJobName();
        // Upper-casing is skipped for empty names, so a null job name is passed to setText
        // unchanged.
        if (!StringUtils.isEmpty(jobName)) {
      	  jobName = jobName.toUpperCase();
        }
      
        String studentName = inner.getStudentName();
        String schoolName = inner.getSchoolName();
        String specName = inner.getSpecialtyName();
        Integer sex = inner.getSex();
        // A missing sex is treated as 0. That picks the tx_men icon here, and any non-zero value
        // picks tx_ms.
        if (sex == null) {
      	  sex = 0;
        }
        String sexstr = DTEnum.SexRequire.valueOfId(sex).getDtName();
        if (sex == 0) {
      	  holder.icon.setBackgroundResource(R.drawable.tx_men);
        } else {
      	  holder.icon.setBackgroundResource(R.drawable.tx_ms);
        }
        // 工作名称
        holder.name.setText(jobName);
        // 学生姓名
        holder.studentNameView.setText(studentName);
        // 性别
        holder.sexView.setText(sexstr);
        // 投递日期
        holder.deliverTimeView.setText("");
        // 学校名称
        holder.schoolView.setText(schoolName);
        // 专业名称
        holder.specialtyView.setText(specName);
        // 面试状态
        holder.stateView.setText(inner.getStateName());
        Integer candidateState = inner.getState();
        Integer agreeId = InterviewState.agree.getId();
        // The accept listener is attached only for rows in the agree state. Other rows get null,
        // so a recycled view does not keep the listener of the row it showed before.
        if(inner.getState() == agreeId) {
			holder.actionLayout.setOnClickListener(new InterviewResumeItemClickListener(this, postion, inner));
		}else{
			holder.actionLayout.setOnClickListener(null);
		}
        // Every row gets a delete listener, whatever its state.
        holder.buttonLayout.setOnClickListener(new InterviewResumeDeleteClickListener(this,postion, inner));
        Integer interviewedId = InterviewState.interviewed.getId();
    	Integer employedId = InterviewState.employed.getId();
        // For interviewed or employed rows, the left icon switches to mst1f and okTextView (the
        // interviewOkText view) shows the state's own name.
        if(candidateState == interviewedId || candidateState == employedId){
        	holder.leftIcon.setBackgroundResource(R.drawable.mst1f);
        	holder.okTextView.setText(InterviewState.valueOfId(candidateState).getDtName());
        } else {
        	holder.leftIcon.setBackgroundResource(R.drawable.mst1);
        	holder.okTextView.setText((CharSequence) holder.okTextView.getTag(R.id.interviewOkText));
        }
        
        // 点击事件
        convertView.setOnClickListener(new InterviewResumeDetailClickListener(this, inner));
      
        return convertView;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }
    
    @Override
    public String getTag() {
        // Fixed string used as the log tag by the Log.e calls in this class.
        return "InterviewResumeListActivity";
    }

}
