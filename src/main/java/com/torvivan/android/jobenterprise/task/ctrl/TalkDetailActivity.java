/*
 * Shows one task read from the "content" extra, with its job positions and up to ten participating
 * students, and offers edit, delete and links to the full job and student lists. After views are
 * bound, initViews fills the header fields from comTask, registers two broadcast receivers, and
 * posts a job request and a student request whose responses go to the callbacks built there.
 * confirmDelete shows a confirm dialog, and deleteTask posts the delete with feedbackHandler.
 * onDestroy unregisters the receivers that initViews registered.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseFragmentActivity;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.common.po.ComTaskJob;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.task.vo.TaskStudentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_talkdetail)
public class TalkDetailActivity  extends  BaseFragmentActivity{
	
	@ViewById(R.id.title)
	TextView titleView;
	
	@Extra("content")
	ComTask comTask;
	
	@ViewById(R.id.timevalue)
	TextView timeView;
	@ViewById(R.id.areavalue)
	TextView areaView;
	@ViewById(R.id.personnumvalue)
	TextView personNumView;
	@ViewById(R.id.majorvalue)
	TextView majorView;
	@ViewById(R.id.joincount)
	TextView joinCountView;
	@ViewById(R.id.comnamevalue)
	TextView comNameView;
	
	@ViewById(R.id.hostmodelvalue)
	TextView hostModelView;
	@ViewById(R.id.position_container)
	LinearLayout positionContainer;
	
	@ViewById(R.id.taskJobBtn)
	RelativeLayout taskJobBtn;
	@ViewById(R.id.editBtn)
	TextView editBtn;
	@ViewById(R.id.delBtn)
	TextView delBtn;
	@ViewById(R.id.jobCount)
	TextView jobCountView;
	
	@ViewById(R.id.taskStudentBtn)
	RelativeLayout taskStudentBtn;
	@ViewById(R.id.stuContainer)
	LinearLayout stuContainer;
	/**
	 * Raw list that showStudentInfo reads, casting each element to TaskStudentInfo; any other
	 * element type fails that cast.
	 */
	List students;
	ObjectRequestHandler<Grid> studentHandler;
	
	
	String logTag="TalkDetailActivity";
	LayoutInflater inflater=null;
	/**
	 * Rows rendered by showJobsList; the list starts empty, so rendering before any load shows no
	 * rows.
	 */
	List<ComTaskJob> jobs=new ArrayList<ComTaskJob>();
	ObjectRequestHandler jobHandler=null;
	ObjectRequestHandler<Feedback> feedbackHandler=null;
	int page=0;
	
	/**
	 * Both receivers are registered in initViews and unregistered in onDestroy.
	 */
	TaskItemUpdateReceiver taskItemReceiver=new TaskItemUpdateReceiver(this);
	TalkDetailRefreshReceiver refreshReceiver=new TalkDetailRefreshReceiver(this);
	
	/**
	 * Runs once the views are injected. The three handlers are built before either request is
	 * posted, so every response has a callback to go to.
	 */
	@AfterViews
	public final void initViews(){
		
		inflater=LayoutInflater.from(this);
		IntentFilter filter=new IntentFilter();
		filter.addAction("com.torvivan.update.task_item");
		registerReceiver(taskItemReceiver, filter);
		
		IntentFilter refreshFilter=new IntentFilter();
		// The action is the class's toString, "class
		// com.torvivan.android.jobenterprise.task.ctrl.TalkDetailActivity"; senders must build the
		// same string.
		refreshFilter.addAction(TalkDetailActivity.class+"");
		registerReceiver(refreshReceiver, refreshFilter);
		
		jobHandler=new TalkDetailJobLoadCallback(this, this);
		studentHandler=new TalkDetailStudentLoadCallback(this, this);
		feedbackHandler=new TalkDetailDeleteCallback(this, this);
		
		if(comTask!=null){
			// Any exception in this block is printed, and the fields after the failing line stay
			// unset.
			try {
				titleView.setText(comTask.getName());
				comNameView.setText(comTask.getComName());
				
				// The start time prints as "yyyy-MM-dd HH:mm". When an end time exists, only its
				// "HH:mm" is appended after " 至 ", so a 14:00 start and a 16:00 end show the start
				// date and time followed by " 至 16:00".
				String startStr = DateUtil.formatMillis(
						DateUtil.getMillis(comTask.getStartTime()),
						"yyyy-MM-dd HH:mm");
				String endStr;
				if (comTask.getEndTime() != null) {
					endStr = startStr+" 至 ";
					endStr+=DateUtil.formatMillis(
							DateUtil.getMillis(comTask.getEndTime()), "HH:mm");
					startStr=endStr;
				}
				timeView.setText(startStr);
				areaView.setText(comTask.getAddress());
				personNumView.setText(comTask.getMaxNum()+"");
				majorView.setText(comTask.getProfessionalName());
				
				// valueOfId maps the stored meeting type id to its display name; a failure here is
				// caught by the surrounding try.
				hostModelView.setText(DTEnum.MeetingType
						.valueOfId(comTask.getMeetingType()).getDtName());
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		loadTaskJobs();
		
		try {
			// A null comTask makes getId throw inside the try, so no student request is sent. The
			// pageSize of 10 matches the ten-student limit in showStudentInfo.
			String url=Config.getUrl("getTaskStudent");
			Map<String,Object> postDatas=new HashMap<String, Object>();
			postDatas.put("pageSize", 10);
			postDatas.put("taskId", comTask.getId());
			HttpRequests.post(url, postDatas, studentHandler, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	private void loadTaskJobs() {
		try {
			Map<String, Object> postDatas = new HashMap<String, Object>();
			// Asks for at most three jobs under comTaskId. A null comTask skips the request in the
			// same way as the student request.
			postDatas.put("pageSize", 3);
			postDatas.put("comTaskId", comTask.getId());
			HttpRequests.post(Config.getUrl("getTaskJobList_url"), postDatas,
					jobHandler, null);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Static entry that lets other classes in the package rerun the private loadTaskJobs.
	 */
	static void reloadTaskJobs(TalkDetailActivity activity) {
		activity.loadTaskJobs();
	}
	
	/**
	 * An id of 0 sends nothing. Otherwise the post shows the progress text while feedbackHandler
	 * waits for the reply.
	 */
	void deleteTask(long taskId) {
		if (taskId != 0L) {
			try {
				String url=Config.getUrl("delComTask_url");
				Map<String,Object> postDatas=new HashMap<String, Object>();
				postDatas.put("id", taskId);
				HttpRequests.post(url, postDatas, feedbackHandler, "正在删除...");
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	@Click(R.id.taskJobBtn)
	protected final void openPostList(){
		if(comTask!=null){
			Intent intent=new Intent(this,TaskPostListActivity_.class);
			intent.putExtra("taskId", comTask.getId());
			startActivity(intent);
		}
	}
	
	/**
	 * Does nothing when comTask is null, like openPostList.
	 */
	@Click(R.id.taskStudentBtn)
	protected final void openStudentList(){
		
		if(comTask!=null){
			Intent intent=new Intent(this,TaskStuListActivity_.class);
			intent.putExtra("taskId", comTask.getId());
			startActivity(intent);
		}
		
	}
	
	@Click(R.id.delBtn)
	public final void confirmDelete(){
		
		if(comTask!=null){
			MessageHelper.showConfirmDialog(this, "确定删除吗?", new TalkDetailDeleteConfirmListener(this));
		}
	}
	
	@Click(R.id.editBtn)
	public final void openEdit(){
		// Unlike the other click handlers, this one does not check comTask. It passes the task
		// under the key "comTask", not the "content" key this screen reads.
		Intent intent=new Intent(this,EditTaskActivity_.class);
		intent.putExtra("comTask",comTask);
		startActivity(intent);
	}
	
	@Click(R.id.return_btn)
	public final void goBack(){
		finish();
	}
	
	// 展示任务岗位列表
	void showJobsList() {
		// Clears the container first, so reloading replaces rows instead of adding to them. Each
		// row's show-more and recover icons get listeners that share the row's description view
		// and each other.
		try {
			if (positionContainer != null) {
				positionContainer.removeAllViews();
			}
			for (int i = 0; i < jobs.size(); i++) {
				ComTaskJob job = jobs.get(i);
				View item = inflater.inflate(R.layout.item_post_require, null);
				((TextView) item.findViewById(R.id.post)).setText(job.getJobName());
				((TextView) item.findViewById(R.id.profession)).setText(job.getProfessionRequire());
				((TextView) item.findViewById(R.id.edustandard)).setText(job.getEducationRequire());
				TextView descView = (TextView) item.findViewById(R.id.desc);
				descView.setText(job.getJobDesc());
				((TextView) item.findViewById(R.id.recruitnum)).setText("" + job.getNum());
				ImageView showMoreView = (ImageView) item.findViewById(R.id.showmore);
				ImageView recoverView = (ImageView) item.findViewById(R.id.recover);
				showMoreView.setOnClickListener(new TalkDetailOpenClickListener(this, descView, recoverView, showMoreView));
				recoverView.setOnClickListener(new TalkDetailCloseClickListener(this, showMoreView, descView, recoverView));
				positionContainer.addView(item);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	// 最多展示10名参与的学生
	void showStudentInfo(){
		// A null list renders nothing. The container is not cleared here, so each call adds rows
		// after the existing ones.
		if(students!=null){
			for(int i=0;i<students.size() && i<10;i++){
				TaskStudentInfo stu=(TaskStudentInfo) students.get(i);
				View view = inflater.inflate(R.layout.item_talkstu, null);
				ImageView avatarView=(ImageView) view.findViewById(R.id.imageV);
				TextView sexView=(TextView) view.findViewById(R.id.sex);
				TextView nameView=(TextView) view.findViewById(R.id.stName);
				TextView birthView=(TextView) view.findViewById(R.id.birth);
				TextView schoolView=(TextView) view.findViewById(R.id.schoolName);
				TextView specialtyView=(TextView) view.findViewById(R.id.specialtyName);
				String studentName=stu.getStudentName();
				String school=stu.getSchool();
				String specialtyName=stu.getSpecialtyName();
				Integer sex=stu.getSex();
				// A missing sex counts as 0. A value of 0 selects the tx_men avatar and any other
				// value selects tx_ms, while the label comes from SexRequire.
				if(sex==null){
					sex=0;
				}
				String sexName=DTEnum.SexRequire.valueOfId(sex).getDtName();
				if(sex.intValue()==0){
					avatarView.setBackgroundResource(R.drawable.tx_men);
				}else{
					avatarView.setBackgroundResource(R.drawable.tx_ms);
				}
				birthView.setText(DateUtil.formatDate(stu.getBirthday(), "yyyy-MM-dd"));
				sexView.setText(sexName);
				nameView.setText(studentName);
				schoolView.setText(school);
				specialtyView.setText(specialtyName);
				stuContainer.addView(view);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Unregistering inside try keeps a failure from stopping onDestroy; the failure is logged
		// and super.onDestroy still runs.
		try {
			unregisterReceiver(taskItemReceiver);
			unregisterReceiver(refreshReceiver);
		} catch (Exception ex) {
			Log.e(logTag, ex.getMessage(), ex);
		}
		super.onDestroy();
	}
	
}
