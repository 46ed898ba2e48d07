/*
 * Lets the user tick resume deliveries of one job when arranging interviews. Ticked deliveries
 * live in selectedDelivers, keyed by delivery id and seeded from the intent's "map" extra.
 * initData runs once views are bound: it reads jobId and the seed map, sets the header, creates
 * the list handler, wires the back and confirm buttons, binds the list and refreshes. loadData
 * posts jobId with paging, but only when a job id was passed. getItemView redraws each row and
 * sets its checkbox from whether the map holds that delivery's id.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * <h3>面试安排简历选择Activity</h3>
 * 描述：面试安排时选择简历数据
 */
@EActivity(R.layout.job_deliver_list)
@Deprecated
public class SelectDeliverActivity extends SwipeLayoutActivity {
	
	// 已选学生id（集合）
	HashMap<Long, ResumeDeliver> selectedDelivers = new HashMap<Long, ResumeDeliver>();
	
	// 岗位编号
	long jobId;
	
	// 请求处理适配器
	RequestHandler deliverListHandler;
	
	@ViewById(R.id.jobDeliverList)
	TorvivanListView deliverListView ;
	
	@ViewById(R.id.headTitle)
	TextView headTitleView;

	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	
	@ViewById(R.id.backBtn)
	Button backButton;
	
	/**
	 * Runs from SelectDeliverActivity_.onViewChanged after the views are assigned, so the views it
	 * uses are already set.
	 */
	@AfterViews
	public void initData(){
			// 传入的参数:岗位编号
			try{
			jobId = this.getIntent().getLongExtra("jobId", 0);
			// An absent extra yields null, which is replaced by an empty map below. If the cast
			// throws, the assignment never happens and the field keeps its initial empty map.
			selectedDelivers = (HashMap<Long, ResumeDeliver>) this.getIntent().getSerializableExtra("map");
			if(selectedDelivers == null){
		    	selectedDelivers= new HashMap<Long, ResumeDeliver>();
		    }
			}catch (Exception e) {
				Log.e(getTag(), e.getMessage(), e);
			}
		    // The header texts are set outside the try, so they run even when reading the extras
		    // fails.
		    headTitleView.setText("选择面试人员");
		    headRightButton.setText("确定");
		    
		    // 请求处理适配器
		    deliverListHandler = new SelectDeliverLoadCallback(this, this);
		    requestData(deliverListHandler);
		    
		    // 设置返回
		    backButton.setOnClickListener(new SelectDeliverDoneListener(this));
		    // The back and confirm listeners both receive this activity, and with it the
		    // selectedDelivers map.
		    headRightButton.setOnClickListener(new SelectDeliverSubmitClickListener(this));
		    // 绑定控件
		    this.bindViews(swipeLayout, deliverListView);
		    // The views are bound to the base class before the refresh starts the first load.
		    onRefresh();
	}
	
	@Override
	public View getItemView(int postion, View convertView) {
		SelectDeliverItemHolder holder = null;
        if (convertView == null) {
            // 打气筒加载view
            convertView = getLayoutInflater().inflate(
                    R.layout.item_job_deliver, null);
            // 初始化holder
            holder = new SelectDeliverItemHolder(this);
            // 获取checkBox组件
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
            // 获取投递岗位名称
            holder.nameView = (TextView) convertView.findViewById(R.id.jobName);
            // 获取投递学生姓名
            holder.studentNameView = (TextView) convertView.findViewById(R.id.stName);
            // 获取性别
            holder.sexView = (TextView) convertView.findViewById(R.id.sex);
            // 获取投递时间
            holder.timeView = (TextView)convertView.findViewById(R.id.deliverTime);
            // 获取学校名称
            holder.schoolView = (TextView)convertView.findViewById(R.id.schoolName);
            // 获取专业名称
            holder.specialtyView = (TextView)convertView.findViewById(R.id.specialtyName);
            // 获取投递状态
            holder.stateView = (TextView)convertView.findViewById(R.id.deliverState);
            
            // 绑定holder到view
            convertView.setTag(holder);
        }else {
            // 获取holder
            holder = (SelectDeliverItemHolder) convertView.getTag();
        }
		// 显示item项的数据
        // 获取对应数据
        ResumeDeliver inner = (ResumeDeliver) adapter.getItem(postion);
        // 填充view
        String jobName = inner.getJobName();
        if (!StringUtils.isEmpty(jobName)) {
      	  jobName = jobName.toUpperCase();
        }
        String studentName = inner.getStudentName();
        // The delivery time is shown in "MM-dd HH:mm" form, with month and day but no year.
        String deliverTime = DateUtil.formatDate(inner.getDeliverTime(), "MM-dd HH:mm");
        String schoolName = inner.getSchoolName();
        String specName = inner.getSpecialtyName();
        Integer sex = inner.getSex();
        // A missing sex is treated as 0 before the label lookup.
        if (sex == null) {
            sex = 0;
        }
        String sexstr = DTEnum.SexRequire.valueOfId(sex).getDtName();
        Integer state = inner.getState();
        String stateName = inner.getStateName();
        // 投递岗位名称
        holder.nameView.setText(jobName);
        // 投递学生姓名
        holder.studentNameView.setText(studentName);
        // 投递时间
        holder.timeView.setText(deliverTime);
        // 学校名称
        holder.schoolView.setText(schoolName);
        // 专业名称
        holder.specialtyView.setText(specName);
        // 性别
        holder.sexView.setText(sexstr);
        // 投递状态
        holder.stateView.setText(stateName);
        // 绑定item的监听事件
        holder.checkBox.setOnCheckedChangeListener(new SelectDeliverCheckChangeListener(this, inner));
        // 设置已选项
        Long resumeId = inner.getId();
        // The new listener is attached before setChecked. When a recycled box changes state, the
        // listener that fires therefore belongs to this row's delivery and not to the row the view
        // showed before.
        boolean result = selectedDelivers.containsKey(resumeId);
        holder.checkBox.setChecked(result);
        // 点击事件
        convertView.setOnClickListener(new SelectDeliverDetailClickListener(this, inner));
		return convertView;
	}
	
  
	@Override
	public void loadData() {
		swipeLayout.setRefreshing(true);
	    try {
	    	// A jobId of 0 means no "jobId" extra was passed, so no request is sent and
	    	// onLoadComplete ends the load at once.
	    	if(jobId != 0){
	    		String url = Config.getUrl("deliverList_url");
	    		Map<String, Object> params = new HashMap<String, Object>();
	    		params.put("jobId", jobId);
	    		// 分页
	    		params.put("pageSize", getPageSize());
	    		params.put("currentpage", getPage());
	    		HttpRequests.post(url, params, deliverListHandler, "数据加载中...");
	    	} else {
	    		onLoadComplete();
	    	}
	    } catch (Exception e) {
	    	// Failures are only logged, so the refresh spinner turned on above stays on.
	    	Log.e(getTag(), String.valueOf(e.getMessage()));
	    }
	}
	
	@Override
	public String getTag() {
		return "SelectDeliverActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
