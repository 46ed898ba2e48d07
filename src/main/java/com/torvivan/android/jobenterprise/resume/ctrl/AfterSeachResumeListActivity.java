/*
 * Shows a paged list of talent snapshots, filtered by a search form that another screen passed in,
 * and lets the user clear the filters or search by keyword. loadData and loadResumeList turn the
 * fields of snapForm into a POST to the talent list URL, and requestHandler receives the reply.
 * getItemView binds each row and opens the detail screen when a row is tapped. The view fields,
 * snapForm and requestHandler are all assigned by the subclass before its first onRefresh, and
 * every method here relies on that setup having run first.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.util.TalentViewHelper;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.EditorAction;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_resume_list)
public class AfterSeachResumeListActivity extends SwipeLayoutActivity {
	
	/**
	 * Used both as the tag for Log.e and as the value getTag returns.
	 */
	private final String logTag = "AfterSeachResumeListActivity";
	
	/**
	 * 标题
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;
	
	/**
	 * 头右侧按钮
	 */
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * 头回退按钮
	 */
	@ViewById(R.id.backBtn)
	Button backButton;
	
	/**
	 * 高级搜索布局
	 */
	@ViewById(R.id.moreSearch)
	LinearLayout moreSearchLayout;
	
	/**
	 *关键搜索布局
	 */
	@ViewById(R.id.keywordSearch)
	LinearLayout keywordSearchLayout;
	
	/**
	 * 关键字查询文本框
	 */
	@ViewById(R.id.searchText)
	TextView searchTextView;
	
	/**
	 * 关键字查询条件
	 */
	@ViewById(R.id.searchKey)
	EditText searchKeyEdit;
	  
	/**
	 * 学历
	 */
	@ViewById(R.id.chooseEducation)
	TextView educationView;
	
	/**
	 * 性别
	 */
	@ViewById(R.id.chooseSex)
	TextView sexView;
	
	/**
	 *就业状态
	 */
	@ViewById(R.id.chooseJobState)
	TextView jobStateView;
	
	/**
	 * 无信息提示文本
	 */
	@ViewById(R.id.noItemTips)
	TextView noItemTipsView;

	/**
	 * 无信息提示布局
	 */
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTipsLayout;
	
	/**
	 * 刷新布局
	 */
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	
	/**
	 * 人才列表
	 */
	@ViewById(R.id.resumeList)
	TorvivanListView resumeListView;
	
	//上个页面传过来的值
	StSnapForm snapForm;
	
	ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
	
	/**
	 * Assigned by the subclass during view setup, and loadResumeList passes it to every list
	 * request, so it must be set before the first load.
	 */
	RequestHandler requestHandler;
	
	@Click(R.id.backBtn)
	protected final void onBackClick(){
		finish();
	}
	
	/**
	 * Nulls seven filter fields of the shared form and empties the keyword box, then hands off to
	 * the inherited onRefresh. The remaining form fields keep their values.
	 */
	@Click(R.id.headRight_btn)
	protected final void onClearClick(){
		snapForm.setSchoolId(null);
		snapForm.setSpecialtyId(null);
		snapForm.setSex(null);
		snapForm.setEducationId(null);
		snapForm.setWorkAreaId(null);
		snapForm.setWorkAreaName(null);
		snapForm.setExperienceId(null);
		
		searchKeyEdit.setText("");
		onRefresh();
	}
	
	/**
	 * The refresh spinner is switched on before the request is posted, so the user sees that
	 * loading has started.
	 */
	@Override
	public final void loadData() {
		// 查询人才列表
		swipeRefreshLayout.setRefreshing(true);
		loadResumeList();
	}
	
	/**
	 * Paging comes from the base class and the filters from snapForm. A filter that is not set
	 * goes into the map as a null value, which HashMap accepts. Any exception, including one from
	 * a null snapForm, is logged and dropped, so the list simply does not load.
	 */
	@SuppressWarnings("unchecked")
	final void loadResumeList(){
		try {
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());
			params.put("schoolId", snapForm.getSchoolId());
			params.put("specialtyId", snapForm.getSpecialtyId());
			params.put("educationId", snapForm.getEducationId());
			params.put("sex", snapForm.getSex());
			params.put("workAreaId", snapForm.getWorkAreaId());
			params.put("workAreaName", snapForm.getWorkAreaName());
			params.put("experienceId",snapForm.getExperienceId());
			HttpRequests.post(Config.getUrl("talentFirstPageList_url"), params, requestHandler, "加载中...");
		} catch (Exception e) {
			Log.e(logTag, e.getMessage(), e);
		}
	}
	
	/**
	 * 为列表绑定视图
	 */
	@Override
	public final View getItemView(final int position, View view) {
		// Starts as the recycled view, so if binding throws, that view is returned unchanged; it
		// may be null when no view was recycled.
		View resumeSnapView = view;
		try {
			// The adapter item is cast to StudentInvite; an item of any other type throws
			// ClassCastException, which the catch below logs.
			final StudentInvite resumeSnap = (StudentInvite) adapter
					.getItem(position);
			resumeSnapView = TalentViewHelper.bindTalentView(view,
					AfterSeachResumeListActivity.this, resumeSnap);
			// The listener is set again on every bind, so a recycled row opens the student now at
			// this position, captured through the final resumeSnap.
			resumeSnapView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(AfterSeachResumeListActivity.this,
							ResumeDetailActivity_.class);
					// The tapped student goes out as the "stId" and "stName" extras the detail reads.
					intent.putExtra("stId", resumeSnap.getStudentId());
					intent.putExtra("stName", resumeSnap.getStudentName());
					AfterSeachResumeListActivity.this.startActivity(intent);
				}
			});
		} catch (Exception e) {
			LogUtil.error(getClass(), e);
		}
		return resumeSnapView;
	}
	
	/**
	 * Only the IME search action has an effect: it copies the typed text into the form's job name
	 * and calls onRefresh. Other action ids fall through the switch and nothing happens.
	 */
	@EditorAction(R.id.searchKey)
	protected final void onSearchKeyEditorAction(int actionId) {
		switch (actionId) {
		case EditorInfo.IME_ACTION_SEARCH:
			String jobName = searchKeyEdit.getText().toString();
			snapForm.setJobName(jobName);
			onRefresh();
			break;
		}
	};
	
	@Override
	public final String getTag() {
		return logTag;
	}

	/**
	 * 调用返回的结果处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Reloads the current page only when the returning screen reports the login result code;
		// the request code and all other results are ignored. It calls loadResumeList directly
		// rather than loadData, so the spinner is not switched on.
		if (resultCode==CommonCmd.LoginResultCode){
			//当前页面加载数据
			loadResumeList();
		}
	}
}
