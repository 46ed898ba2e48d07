/*
 * Lets the user pick job applicants from an expandable list of job posts with pinned headers, then
 * passes the selection on to the interview-arranging screen. initViews sets up a broadcast
 * receiver, the request handler with its session and error listeners, and the adapter. It then
 * loads jobs at once when LoginCmd.loggedIn is set, and otherwise runs auto-login first.
 * checkLoginAndLoadJobs loads only when the audit has passed and otherwise opens the error screen.
 * selectedDelivers holds the chosen applicants: updateSelectedView redraws the avatar row from it,
 * removeSelectedDeliver drops one entry and informs the adapter, and onNextClick sends it on as
 * JSON.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.PinnedHeaderExpandable.PinnedHeaderExpandableListView;
import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.adapter.InterviewDeliverAdapter;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.JobAndDeliverVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 职位列表Activity
 * 
 */
@EActivity(R.layout.activity_arrangeinterview_jobpost_list)
public class ArrangeInterViewJobPostListActivity extends BaseActivity {
	/** headTitle */
	@ViewById(R.id.headTitle)
	TextView titleView;
	/** rightButton */
	@ViewById(R.id.headRight_btn)
	Button rightButton;
	/** noThingLayout */
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsLayout;
	/** noItemText */
	@ViewById(R.id.noItemTips)
	TextView emptyTipsText;
	/** listView */
	@ViewById(R.id.explistview)
	PinnedHeaderExpandableListView listView;

	/** 头显示选择的数 */
	@ViewById(R.id.headSelectLayout)
	LinearLayout selectLayout;
	/** 头隐藏选择的视图 */
	@ViewById(R.id.noSelectLayout)
	RelativeLayout noSelectView;
	/** 头显示选择的数 */
	@ViewById(R.id.selectNum)
	TextView selectNumText;
	/** headContainer */
	@ViewById(R.id.headContainer)
	LinearLayout headContainer;
	/** receiver */
	CommonBroadcastReceiver receiver;
	/** requestHandler */
	ObjectRequestHandler requestHandler;
	/** selectedDelivers */
	List<JobAndDeliverVo> selectedDelivers;
	/**
	 * Created in initViews and bound to listView; removeSelectedDeliver hands it the shortened
	 * selection together with the removed entry so the list can reflect the removal.
	 */
	InterviewDeliverAdapter adapter;
	/** TAG */
	String logTag = "ArrangeInterViewJobPostListActivity";
	/**
	 * One shared instance, wrapping content in both directions, passed to every addView call when
	 * updateSelectedView adds an avatar.
	 */
	ViewGroup.MarginLayoutParams itemLayoutParams= new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT);
	/**
	 * Stays null until initViews runs, so updateSelectedView cannot inflate avatars before then.
	 */
	LayoutInflater inflater=null;

	/**
	 * 移除已选择的求职者并刷新已选择区域
	 */
	static void removeSelectedDeliver(ArrangeInterViewJobPostListActivity activity, Long deliverId) {
		// Linear search by deliver id. The first match is removed, the header row is redrawn, the
		// adapter is told, and the method returns, so any later entry with the same id stays. If
		// nothing matches, nothing changes. A null selectedDelivers or a null id throws, and the
		// exception is only logged.
		try {
			for (int i = 0; i < activity.selectedDelivers.size(); i++) {
				// Compared as primitive longs; for example, a deliverId of 42 matches the entry
				// whose resume deliver id is 42.
				if (activity.selectedDelivers.get(i).getResumeDeliver().getId() == deliverId.longValue()) {
					JobAndDeliverVo removed = activity.selectedDelivers.get(i);
					// The return right after this removal means the loop never goes on with
					// shifted indices.
					activity.selectedDelivers.remove(i);
					activity.updateSelectedView();
					activity.adapter.removeDeliver(activity.selectedDelivers, removed);
					return;
				}
			}
		} catch (Exception e) {
			LogUtil.logError(activity.getClass(), e);
		}
	}

	@AfterViews
	public final void initViews() {
		titleView.setText("安排面试");
		rightButton.setText("下一步");
		emptyTipsText.setText("您的人才篮是空的,不能安排面试,快去收藏人才吧");
		// Set here and reused by updateSelectedView for each avatar item.
		inflater=LayoutInflater.from(this);
		// 注册更新receiver
		try {
			// Listens for updateInterviewListAfterArrangeInterview, with a
			// JobPostListReloadCallback bound to this activity. A failure here is only logged and
			// leaves receiver null, and onDestroy then unregisters it unconditionally.
			receiver = new CommonBroadcastReceiver(this,
					"updateInterviewListAfterArrangeInterview",
					new JobPostListReloadCallback(this));
			receiver.register();
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}

		// The session-expiry and error listeners are attached before any request can be sent,
		// because loadJobList is reached only at the end of this method or later.
		this.requestHandler = new JobPostListHandler(this, this);
		requestHandler.setSessionErrorListener(new JobPostListSessionCallback(
				this));
		requestHandler.setErrorListener(new AuditErrorHandler(this));
		// The adapter takes the list view at construction; its loaded callback and the child click
		// listener are set before setAdapter binds it.
		adapter = new InterviewDeliverAdapter(this, listView);
		adapter.setListener(new JobPostListLoadedCallback(this));
		listView.setOnChildClickListener(new ResumeDeliverClickListener(this));
		listView.setAdapter(adapter);
		// When not logged in, autoLogin runs with JobPostListRefreshCallback; onActivityResult
		// also resumes loading when the login result code comes back.
		if (LoginCmd.loggedIn) {
			checkLoginAndLoadJobs();
		} else {
			LoginCmd.autoLogin(this, true, new JobPostListRefreshCallback(this));
		}
	}

	/**
	 * check登陆和审核状态
	 */
	protected final void checkLoginAndLoadJobs() {
		// No request is sent unless the audit has passed; otherwise the error activity opens and
		// this one finishes.
		if (LoginCmd.isAuditPassed()) {
			loadJobList();
		} else {
			startActivity(new Intent(this, CommonErrorActivity_.class));
			finish();
		}
	}

	/**
	 * 加载职位列表
	 */
	final void loadJobList() {
		try {
			// Requests one page of at most 500 jobs, page 1, so larger sets are cut off. The
			// response goes to requestHandler, and a loading message shows while the post runs.
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("pageSize", 500);
			data.put("currentpage", 1);
			HttpRequests
					.post(Config.getUrl("getJobListAndCandidateList_url"), 
							data, requestHandler, "数据加载中...");
		} catch (Exception e) {
			// A failure while building or sending the request is only logged; the screen stays as
			// it is.
			Log.e(logTag, e.getMessage(), e);

		}
	}

	/**
	 * 返回按钮
	 */
	@Click(R.id.backBtn)
	protected final void onBackClick() {
		finish();
	}

	/**
	 * 下一步
	 */
	@Click(R.id.headRight_btn)
	protected final void onNextClick() {
		// A null selection and an empty selection both stop here with a toast.
		if (selectedDelivers == null || selectedDelivers.size() == 0) {
			MessageHelper.showSingleToast(this, "您尚未选择求职者");
			return;
		}
		Intent intent = new Intent(this, ArrangeInterViewActivity_.class);
		// The extra from marks a multi-applicant arrangement; the selection goes as JSON under the
		// key selevtDeliverList, spelled exactly as written.
		intent.putExtra("from", "MutilArrangeInterview");
		intent.putExtra("selevtDeliverList",
				JsonHelper.toJson(selectedDelivers));
		startActivity(intent);
	}

	/**
	 * 更新已选择区域
	 */
	final void updateSelectedView() {
		// Rebuilds the whole avatar row each time so it always mirrors selectedDelivers. For
		// example, three entries show 已选择(3人) and three avatars, while a null or empty list hides
		// the row and shows the no-selection view instead.
		if (selectedDelivers != null && selectedDelivers.size() > 0) {
			selectLayout.setVisibility(View.VISIBLE);
			selectNumText.setText("已选择(" + selectedDelivers.size() + "人)");
			noSelectView.setVisibility(View.GONE);
			// 清空原来的头像
			headContainer.removeAllViews();
			for (int i = 0; i < selectedDelivers.size(); i++) {
				JobAndDeliverVo jobAndDeliverVo = selectedDelivers.get(i);
				final ResumeDeliver deliver = jobAndDeliverVo
						.getResumeDeliver();
				View itemView = inflater.inflate(R.layout.item_selectdeliverhead_img, null);
				ImageView headImage = (ImageView) itemView
						.findViewById(R.id.headImage);
				// The deliver id is stored as the view tag, so it can be read from the view that
				// InterviewToggleClickListener receives.
				headImage.setTag(deliver.getId());
				headImage.setOnClickListener(new InterviewToggleClickListener(
						this, headImage));
				// The photo URL is built from the student id, the student-photo kind id and 0; the
				// image is then shown with rounded corners.
				String url = Config.getCommonImageUrl(deliver.getStudentId(),
						DTEnum.KindType.stuPhoto.getId(), 0);
				ImageLoadRequest req = new ImageLoadRequest(url, headImage);
				ImageLoaderManager.getInstance(this).displayRoundCornerImage(
						req);
				headContainer.addView(itemView, itemLayoutParams);
			}
		} else {
			noSelectView.setVisibility(View.VISIBLE);
			selectLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters the receiver registered in initViews before the base class tears down.
		receiver.unregister();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the login result code triggers a retry here; the request code is not checked.
		if (resultCode == CommonCmd.LoginResultCode) {
			checkLoginAndLoadJobs();
		}
	}
}
