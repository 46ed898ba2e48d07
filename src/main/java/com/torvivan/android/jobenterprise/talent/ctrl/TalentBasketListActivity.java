/*
 * Shows the recruiter's talent basket grouped by job: each row is one job with its candidate
 * count, a select toggle and a tap area that opens the job. Loading runs loadData, which starts
 * autoLogin when not logged in, then loadData2, which checks audit status and posts a paged
 * request answered by TalentBasketListHandler. Job selections live in selectedMap keyed by job id.
 * arrangeInterview turns every selected job's deliveries into JobAndDeliverVo records and hands
 * them as JSON to the interview screen. Two broadcast receivers registered in afterViews trigger
 * refresh or reset and are released in onDestroy.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.JobAndDeliverListVo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.ArrangeInterViewActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobAndDeliverVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**Activity:我的人才蓝(职位分组显示列表)
 * */
@EActivity(R.layout.fragment_talentlist_positionindex)
public class TalentBasketListActivity extends SwipeLayoutActivity{

	@ViewById(R.id.result_list)
	TorvivanListView resultList;
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTipsLayout;
	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	/**
	 * Response handler for the list request; it is created in afterViews and reused by every
	 * loadData2 call, so it is null until afterViews has run.
	 */
	ObjectRequestHandler httpHandler;
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	@ViewById(R.id.headTitle)
	TextView headTitleView;
	LocalBroadcastManager localBroadcastManager;
	CommonBroadcastReceiver interviewReceiver;
	ViewGroup.MarginLayoutParams itemMarginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	CommonBroadcastReceiver positionReceiver = null;
	LayoutInflater inflater = null;
	/**
	 * Compared against stateLoggedIn in onActivityResult to decide whether a login result reloads
	 * the list; the initial -1 matches neither state value.
	 */
	Integer currentState = -1;
	Integer stateLoggedIn = 1;
	Integer stateRefresh  =2;
	Long pendingId = 0l;
	List<List<ResumeDeliver>> groupedDeliverLists = new ArrayList<List<ResumeDeliver>>();
	/**
	 * Maps a job id to its selected flag; a job with a false entry and a job with no entry are
	 * both drawn and treated as unselected.
	 */
	Map<Long, Boolean> selectedMap = new HashMap<Long, Boolean>();
	/**要安排面试的简历列表*/
	List<JobAndDeliverVo> selectedDeliverVos = new ArrayList<JobAndDeliverVo>();

	@Override
	public final String getTag() {
		return null;
	}

	@Override
	public final void loadData() {
		// The spinner starts before the login check, so both the direct load and the auto-login
		// path show progress.
		swipeLayout.setRefreshing(true);
		if(LoginCmd.loggedIn){
			loadData2();
		} else {
			// When not logged in, no request is sent here; autoLogin receives a callback bound to
			// this activity instead.
			TalentBasketRetryCallback retryStrategy = new TalentBasketRetryCallback(this);
			LoginCmd.autoLogin(this, true, retryStrategy);
		}
	}

	@Override
	public final View getItemView(int position, View view) {
		View itemView;
		TalentBasketJobViewHolder viewHolder = null;
		try {
			JobAndDeliverListVo jobVo = (JobAndDeliverListVo) adapter.getItem(position);
			// Row recycling: a new row is inflated and its views are cached in a holder stored as
			// the tag, while a recycled row reuses that holder.
			if(view == null){
				viewHolder = new TalentBasketJobViewHolder(this);
				view = inflater.inflate(R.layout.item_talent_list_basket, null);
				viewHolder.container = (LinearLayout) view.findViewById(R.id.postLayout);
				viewHolder.workTypeText = (TextView) view.findViewById(R.id.workType);
				viewHolder.jobNameText = (TextView) view.findViewById(R.id.positionName);
				viewHolder.talentCountText = (TextView) view.findViewById(R.id.talentCount);
				viewHolder.selectStateText = (TextView) view.findViewById(R.id.selectState);
				viewHolder.jobStateText = (TextView) view.findViewById(R.id.jobstate);
				view.setTag(viewHolder);
				itemView=view;
			} else {
				viewHolder = (TalentBasketJobViewHolder) view.getTag();
				itemView=view;
			}
			viewHolder.jobNameText.setText(StringUtils.formatText(jobVo.getJobName()));
			// The status label is shown only for stopped or outdated jobs. Any other state, or a
			// null state, yields null and hides the label; a stopped or outdated id whose enum
			// lookup fails yields an empty but visible label.
			String jobstate = jobVo.getJobState() == null ? null : jobVo.getJobState() == DTEnum.JobState.outDated.getId() ||
					jobVo.getJobState() == DTEnum.JobState.stopPosted.getId() ? DTEnum.JobState.valueOfId(jobVo.getJobState()) == null ? "" :
						DTEnum.JobState.valueOfId(jobVo.getJobState()).getDtName() : null;
					;
				if(jobstate!=null){
					viewHolder.jobStateText.setVisibility(View.VISIBLE);
					viewHolder.jobStateText.setText(jobstate);
				}else{
					viewHolder.jobStateText.setVisibility(View.GONE);
				}
					viewHolder.talentCountText.setText("候选人数:"+jobVo.getListSize());
			// The checked drawable is used only when the map holds true for this job id; a missing
			// or false entry gets the unchecked drawable, so a recycled row never keeps a stale
			// check.
			if(selectedMap.containsKey(jobVo.getId())){
				boolean selected = selectedMap.get(jobVo.getId());
				if(selected){
					viewHolder.selectStateText.setBackgroundResource(R.drawable.pyf);
				}else{
					viewHolder.selectStateText.setBackgroundResource(R.drawable.py);
				}
			}else{
				viewHolder.selectStateText.setBackgroundResource(R.drawable.py);
			}
			// Listeners are rebuilt on every bind so they capture this row's job and position
			// rather than those of the row the view was recycled from.
			viewHolder.selectStateText.setOnClickListener(new TalentBasketJobClickListener(this,jobVo));
			viewHolder.container.setOnClickListener(new TalentBasketJobOpenListener(this, position, jobVo));
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
			itemView=view;
		}
		return itemView;
	}

	/**切换职位的选中状态,只有发布中的职位才能选中*/
	void toggleJobSelection(JobAndDeliverListVo jobVo) {
		// Deselecting is always allowed, but selecting needs a known state that is neither stopped
		// nor outdated. For example, a job with a null state cannot be selected and shows the
		// toast instead.
		if (selectedMap.containsKey(jobVo.getId()) && selectedMap.get(jobVo.getId()).booleanValue()) {
			selectedMap.put(jobVo.getId(), false);
			adapter.notifyDataSetChanged();
		} else if (jobVo.getJobState() != null && jobVo.getJobState().intValue() != DTEnum.JobState.stopPosted.getId()
				&& jobVo.getJobState().intValue() != DTEnum.JobState.outDated.getId()) {
			selectedMap.put(jobVo.getId(), true);
			adapter.notifyDataSetChanged();
		} else {
			MessageHelper.showSingleToast(this, "职位不在发布状态,不能安排该职位下的面试");
		}
	}

	/**监听“面试邀请”*/
	@Click(R.id.headRight_btn)
	public void arrangeInterview(){
		try {
			// Rebuilds the whole selection on each press; clearing selectedDeliverVos first keeps
			// repeated presses from adding duplicate entries.
			Iterator<Long> iterator=selectedMap.keySet().iterator();
			boolean isSelected = false;
			selectedDeliverVos.clear();
			JobAndDeliverListVo jobVo=null;
			while(iterator.hasNext()){
				Long key=iterator.next();
				Boolean j = selectedMap.get(key);
				if(j!=null){
					if(j) {
						isSelected = true;
						// Linear search of the adapter for the job with this id. Only jobs
						// currently loaded in the adapter can match, and jobVo ends up null when
						// none does.
						for(int i=0;i<adapter.getCount();i++){
							jobVo = (JobAndDeliverListVo)adapter.getItem(i);
							if(jobVo.getId()==key.longValue()){
								break;
							}else{
								jobVo=null;
							}
						}
						if(jobVo!=null){
							// Round-tripping the deliver list through JSON converts its elements,
							// whatever their runtime type, into ResumeDeliver objects; each
							// delivery is then paired with the job id.
							List<ResumeDeliver> resumeDelivers = JsonHelper.parseList(JsonHelper.toJson(jobVo.getDeliverList()), ResumeDeliver.class);
							for(int n=0;n<resumeDelivers.size();n++){
								JobAndDeliverVo jobAndDeliverVo = new JobAndDeliverVo(key,resumeDelivers.get(n));
								selectedDeliverVos.add(jobAndDeliverVo);
							}
					}
				}
			}
		 }
			// A selected job with no deliveries adds nothing, so selecting only such jobs also
			// ends here with the toast.
			if(selectedDeliverVos==null||selectedDeliverVos.size()==0){
				MessageHelper.showSingleToast(this, "您尚未选择求职者");
				return;
			}
			Intent intent = new Intent(this, ArrangeInterViewActivity_.class);
			// Extra keys are passed exactly as spelled here, and the receiving screen looks them
			// up by these same strings.
			intent.putExtra("from", "MutilArrangeInterview");
			intent.putExtra("selevtDeliverList", JsonHelper.toJson(selectedDeliverVos));
			startActivity(intent);
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	@Click(R.id.backBtn)
	public void goBack() {
		finish();
	}

	@AfterViews
	public void afterViews(){
		try {
			/*
			 * 初始化
			 * 1. 工具类 
			 * */
			inflater = LayoutInflater.from(this);
			localBroadcastManager = LocalBroadcastManager.getInstance(this);
			
			/* 
			 * 2. 标题栏
			 * */
			headRightButton.setVisibility(View.VISIBLE);
			headRightButton.setText("安排面试");
			headTitleView.setText("我的人才篮");
			
			/*
			 * 3. 列表 
			 * */
			httpHandler = new TalentBasketListHandler(this, this);
            requestData(httpHandler);
           httpHandler.setSessionErrorListener(new TalentBasketErrorHandler(this));
           httpHandler.setErrorListener(new TalentBasketAuditErrorHandler(this));
			
			/*
			 * 4. 广播
			 * */
			try {
				// The position receiver is registered through localBroadcastManager with its own
				// filter, while the interview receiver registers itself. onDestroy releases each
				// one through the same path.
				positionReceiver = new CommonBroadcastReceiver(this, "updatePositionTalentBasketNum", new TalentBasketRefreshCallback(this));
				localBroadcastManager.registerReceiver(positionReceiver, positionReceiver.filter);
				interviewReceiver = new CommonBroadcastReceiver(this,"updateInterviewListAfterArrangeInterview", new TalentBasketResetCallback(this));
				interviewReceiver.register();
			} catch (Exception e1) {
				LogUtil.logException(getClass(), e1);
			}
			// Views are bound to the inherited list logic before onRefresh starts the first load.
			bindViews(swipeLayout, resultList);
			
			/*
			 * 5. 开始加载数据 
			 * */
			onRefresh();

		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	/**已登录时加载职位及候选人列表*/
	protected final void loadData2() {
		// An account that has not passed audit is sent to the error screen and this activity
		// finishes, so no request is made.
		if (LoginCmd.isAuditPassed()) {
			try {
				final String url = Config.getUrl("getJobListAndCandidateList_url");
				Map<String, Object> params = new HashMap<String, Object>();
				// Page size and current page come from the inherited paging state.
				params.put("pageSize", getPageSize());
				params.put("currentpage", getPage());
				HttpRequests.post(url, params, httpHandler, "数据加载中...");
			} catch (Exception e) {
                Log.e(TalentBasketListActivity.class.getSimpleName(), e.getMessage(), e);
			}
		} else {
			Intent intent = new Intent(this, CommonErrorActivity_.class);
			startActivity(intent);
			this.finish();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // A login result reloads only when currentState equals stateLoggedIn; any other result
            // code refreshes the whole list.
            if (resultCode == CommonCmd.LoginResultCode) {
                if (currentState == stateLoggedIn) {
                    loadData2();
                }
            } else {
                onRefresh();
            }
        } catch (Exception e) {
            Log.e(TalentBasketListActivity.class.getSimpleName(), e.getMessage(), e);
        }
	}
	
	@Override
	public void onDestroy(){
		// Both receivers created in afterViews are released before the superclass teardown.
		localBroadcastManager.unregisterReceiver(positionReceiver);
	    interviewReceiver.unregister();  //注销广播，不要忘记
		super.onDestroy();
	}
}
