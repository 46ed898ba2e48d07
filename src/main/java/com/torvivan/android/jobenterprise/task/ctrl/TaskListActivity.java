/*
 * Lists published talk sessions with search, pull-to-refresh, paging and per-row delete, edit,
 * post and detail actions. The base SwipeLayoutActivity drives loading through loadData and
 * renders rows through getItemView from its adapter. loadTaskList posts the keyword and page
 * values with listHandler. deleteTask records pendingId and posts with deleteHandler. After a
 * successful login, onActivityResult either retries that delete or reloads the list. Handlers and
 * the refresh receiver are set up in the subclass's view binding, and onDestroy unregisters the
 * receiver.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.VerifyState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.StringRequestHandler;
import com.torvivan.android.common.po.ComTask;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

/**
 * 发布的宣讲会
 */
@EActivity(R.layout.activity_task_list)
public class TaskListActivity extends SwipeLayoutActivity {
	
	@ViewById(R.id.headTitle)
	TextView titleView;
	
	@ViewById(R.id.headRight_btn)
	Button rightButton;	
	
	@ViewById(R.id.taskListView)
	TorvivanListView taskListView;
	
	@ViewById(R.id.searchKey)
	EditText searchView;
	
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	
	ObjectRequestHandler listHandler;
	ObjectRequestHandler<Feedback> deleteHandler;
	StringRequestHandler headerHandler;
	
	public String logTag="TaskListActivity";
	
	/**
	 * Stays empty until a search is submitted, so the first load sends an empty professionalName.
	 */
	String keyword="";
	
	
	@EditorAction(R.id.searchKey)
	protected final void onEditorAction(int actionId){
		switch(actionId){
		case EditorInfo.IME_ACTION_SEARCH:
			keyword=searchView.getText().toString();
			onRefresh();
			break;
		}
	}
	
	
	@Click(R.id.backBtn)
	protected final void goBack(){
		finish();
	}
	@Override
	public final String getTag() {
		return "TaskListActivity";
	}



	@Override
	public final void loadData() {
		// The base class calls this to load; the refresh spinner is switched on before the request
		// is posted.
		swipeLayout.setRefreshing(true);
		loadTaskList();
	}

	@Override
	public final View getItemView(int position, View convertView) {
		//1.加载布局	
		TaskListViewHolder holder =null;
		// Inflates the row and caches its child views only for a fresh row; a recycled row reuses
		// the holder stored in its tag.
		if(convertView==null){
			convertView  = LayoutInflater.from(this).inflate(R.layout.item_task_list, null);
			
			holder=new TaskListViewHolder(this);
			holder.rootLayout=(RelativeLayout) convertView.findViewById(R.id.detailRoot);//根布局赋值
			holder.nameView=(TextView) convertView.findViewById(R.id.item_Name);
			holder.timeView=(TextView) convertView.findViewById(R.id.startTime);
			holder.maxNumView=(TextView) convertView.findViewById(R.id.maxNum);
			holder.meetingTypeView=(TextView) convertView.findViewById(R.id.meetingType);
			holder.statusView=(TextView) convertView.findViewById(R.id.verifyState);
			holder.professionalNameView=(TextView) convertView.findViewById(R.id.professionalName);
			holder.addressView=(TextView) convertView.findViewById(R.id.item_address);
			
			holder.leftButton=(Button) convertView.findViewById(R.id.item_delBtn);
			holder.middleButton=(Button) convertView.findViewById(R.id.item_editBtn);
			holder.rightButton=(Button) convertView.findViewById(R.id.itemPostBtn);
			
			convertView.setTag(holder);
		}else{
			holder=(TaskListViewHolder) convertView.getTag();
		}
		
		// Listeners are rebuilt on every bind with this position and item, so a recycled row never
		// acts on the item it showed before.
		ComTask item=(ComTask) adapter.getItem(position);
		long taskId= item.getId();
		holder.nameView.setText(item.getName());//任务名称
		
		
		String timestr=DateUtil.formatDate(item.getStartTime(), "yyyy年 MM月dd日 HH:mm");//时间格式
		holder.timeView.setText(timestr);
		
		// A null maxNum shows the label with nothing after it.
		holder.maxNumView.setText("计划人数:"+(item.getMaxNum()==null?"":(item.getMaxNum()+"")));
		//枚举类
		DTEnum.MeetingType type = DTEnum.MeetingType.valueOfId(item.getMeetingType());
		holder.meetingTypeView.setText("举办模式:"+type.getDtName());
		VerifyState state = VerifyState.valueOfId(item.getVerifyState());
		holder.statusView.setText(state.getDtName());
		
		holder.professionalNameView.setText(item.getProfessionalName());
		
		
		holder.addressView.setText(item.getAddress());
		
		
		holder.leftButton.setOnClickListener(new TaskListDeleteClickListener(this, position, taskId));
		
		holder.middleButton.setOnClickListener(new TaskListEditClickListener(this, position, item));
		
		holder.rightButton.setOnClickListener(new TaskListPostClickListener(this, item));
		
			
		holder.rootLayout.setOnClickListener(new TaskListTalkClickListener(this, position, item));
		
		return convertView;
	}
	
	
	final void loadTaskList(){
		try{
			
			Map<String, Object> postDatas =new HashMap<String, Object>();
			String url=Config.getUrl("getComTaskList_url");
			// The search keyword is sent as professionalName; the page size and page number come
			// from the base class.
			postDatas.put("professionalName", keyword);
			postDatas.put("pageSize", getPageSize());
			postDatas.put("currentpage", getPage());
			HttpRequests.post(url, postDatas, listHandler,"请稍候...");
			
		}catch(Exception ex){
			Log.e("TaskListActivity", ex.getMessage(),ex);
		}
	}
	
	
	
	TaskListUpdateReceiver refreshReceiver=new TaskListUpdateReceiver(this);
	
	/**
	 * pendingId and pendingAction hold what to redo after a login. actionEdit and actionDelete are
	 * the codes compared against pendingAction.
	 */
	Long pendingId=null;
	Integer pendingAction=-1;
	Integer actionEdit=1;
	Integer actionDelete=2;
	
	//删除
	private void deleteTask(long taskId) {
		// pendingId is stored even when the id is 0, but an id of 0 sends no request.
		pendingId=taskId;
		if(taskId==0) return;
		try {
			String url=Config.getUrl("delComTask_url");
			Map<String,Object> postDatas=new HashMap<String, Object>();
			postDatas.put("id", taskId);
			HttpRequests.post(url, postDatas, deleteHandler, "正在操作...");
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}	
	
	/**
	 * Static entry that lets other classes in the package reach the private deleteTask.
	 */
	static void startDelete(TaskListActivity activity, long taskId) {
		activity.deleteTask(taskId);
	}
	
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		 
		
		// Only a successful return from the login request has an effect. A pending delete is
		// resent with pendingId; anything else reloads the list.
		if(requestCode== CommonCmd.LoginRequestCode && resultCode==CommonCmd.LoginResultCode)
		{
			if(pendingAction==actionDelete)
				deleteTask(pendingId);
			else
				loadTaskList();
		}
	}
	
	@Click(R.id.headRight_btn)
	protected final void openAddTask(){
		Intent intent=new Intent(this,AddTaskActivity_.class);
		startActivity(intent);
		
	}
	
	@Override
	protected void onDestroy() {
		try{
			// Removes the receiver registered in the subclass's view binding. A failure is logged,
			// so super.onDestroy still runs.
			unregisterReceiver(refreshReceiver);
		}catch(Exception ex)
		{
			Log.e(logTag, ex.getMessage(), ex);
		}
		super.onDestroy();
	}
}
