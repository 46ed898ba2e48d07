/*
 * Shows the resumes delivered to the job held in jobInfo, in a swipe-to-refresh list with school,
 * profession and education filters. Filter buttons open DialogFrameActivity_ for a result (118
 * school, 123 profession, 120 education), and onActivityResult stores the choice and reloads.
 * loadDeliverList posts the job id, the paging values and the filters to httpHandler. loadData
 * checks the login first and runs auto-login when needed. Loading requires
 * LoginCmd.isAuditPassed(), and rows carry no bought or identified badge.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.Sex;
import com.torvivan.android.common.dt.DTEnum.SexRequire;
import com.torvivan.android.common.dt.JobDeliverState;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_jobdeliver_recommend_list)
public class JobDeliverAndRecommendListActivity extends SwipeLayoutActivity {

	@ViewById(R.id.backBtn)
	Button backBtn;
	@ViewById(R.id.headTitle)
	TextView headTitleView;

	@ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
	
	@ViewById(R.id.jobName)
	TextView jobNameView;
	@ViewById(R.id.workType)
	TextView workTypeView;
	@ViewById(R.id.schoolBtn)
	TextView schoolView;
	@ViewById(R.id.professionBtn)
	TextView professionView;
	@ViewById(R.id.workExpBtn)
	TextView workExpView;
	@ViewById(R.id.jobDeliverList)
	TorvivanListView jobDeliverList;
	@ViewById(R.id.resumeFilter)
	LinearLayout resumeFilterView;
	@ViewById(R.id.eduBtn)
	TextView eduView;
	
	@ViewById(R.id.headRight_btn)
	Button headRightBtn;
	
	/**
	 * loadDeliverList passes this handler to every post, so it must be assigned before the first
	 * load.
	 */
	RequestHandler httpHandler;
	public final int startPage = 1 ;
	
	/**
	 * -1 means no filter. These values change only in onActivityResult and take effect on the next
	 * load.
	 */
	int schoolId = -1;
	Integer professionId = -1;
	int eduId = -1;
	String filterText = "";
	/**
	 * The job whose deliveries are listed. While it is null, loadDeliverList posts nothing and the
	 * list stays as it is.
	 */
	JobHurlInfo jobInfo;

	@Override
	public final String getTag() {
		return "JobDeliverAndRecommendListActivity";
	}
	
	/**
	 * Reuses row views through the holder kept in each view's tag; a new row is inflated and its
	 * views looked up only once. Every shown field is rebound on each call, so recycled rows carry
	 * nothing over.
	 */
	@Override
	public final View getItemView(int position, View convertView) {
		
		DeliverItemViewHolder holder = null;

		if (null == convertView) {
			convertView = LayoutInflater.from(this).inflate(
					R.layout.item_leastjobdeliver, null);
			holder = new DeliverItemViewHolder(
					JobDeliverAndRecommendListActivity.this);

			holder.photoView = (ImageView) convertView
					.findViewById(R.id.stuImage);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.stuName);
			holder.schoolView = (TextView) convertView
					.findViewById(R.id.school);
			holder.sexView = (TextView) convertView.findViewById(R.id.sex);
			holder.areaView = (TextView) convertView.findViewById(R.id.area);
			holder.experienceView = (TextView) convertView
					.findViewById(R.id.exp);
			holder.educationView = (TextView) convertView
					.findViewById(R.id.eduLevel);
			holder.salaryView = (TextView) convertView
					.findViewById(R.id.salaryName);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.state);			
			convertView.setTag(holder);
		} else {
			holder = (DeliverItemViewHolder) convertView.getTag();
		}
		
		// The item must be a ResumeDeliver; any other type throws ClassCastException.
		ResumeDeliver item = (ResumeDeliver) adapter.getItem(position);
		holder.nameView.setText(item.getStudentName());
		holder.schoolView.setText(item.getSchool());
		
		Integer sex = item.getSex();
		// A null sex counts as 0 for the photo background: 0 gives tx_meny, and any other value,
		// such as 1, gives tx_msy.
		if(sex == null){
			sex = 0;
		}
		
		DTEnum.SexRequire sexRequire = DTEnum.SexRequire.valueOfId(sex);
		String sexName =  sexRequire.getDtName();
		if(sex.intValue() == 0){
			holder.photoView.setBackgroundResource(R.drawable.tx_meny);}
		else{
			holder.photoView.setBackgroundResource(R.drawable.tx_msy);}
		
		DTEnum.Sex deliverSex = null;
		// The label looks up the raw, possibly null, value and falls back to the fixed text when
		// no Sex matches. The icon is xt4 only for a non-null, non-zero sex.
		deliverSex = DTEnum.Sex.valueOfId(item.getSex());
		String sexString=deliverSex == null ? "男" : deliverSex.getDtName();		
		holder.sexView.setText(sexString);
		if(null != item.getSex() && item.getSex().intValue()!=0){
			holder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4),null,null,null);
		}else{
			holder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5),null,null,null);
	}
		
		String deliverTimeStr = DateUtil.formatDate(item.getDeliverTime(), "yyyy-MM-dd");		
		holder.timeView.setText(deliverTimeStr);			

		// An empty salary and an empty experience each show a fixed placeholder; education is
		// shown as given.
		String salary = StringUtils.isEmpty(item.getSalary()) ? "面议" : item
				.getSalary();		
		holder.salaryView.setText(salary);		
		holder.educationView.setText(item.getEducation());		
		String experience = StringUtils.isEmpty(item.getExperience()) ? "无"
				: item.getExperience();		
		holder.experienceView.setText(experience);
		
		// A state id that matches no JobDeliverState leaves the status label empty.
		JobDeliverState deliverState = JobDeliverState.valueOfId(item
				.getState());
		String stateName = deliverState == null ? "" : deliverState.getName();		
		holder.statusView.setText(stateName);
		
		 // The photo URL is built from the student id and the stuPhoto kind id, and it loads into
		 // the same view whose background was just set.
		 String url = Config.getFileUrl(Long.valueOf(item.getStudentId()),
				Integer.valueOf(DTEnum.KindType.stuPhoto.getId()), Integer.valueOf(0));
		ImageLoadRequest imageLoadRequest = new ImageLoadRequest(
									url, holder.photoView, (byte) 0);
		ImageLoaderManager.getInstance(this).displayImage(
								imageLoadRequest);		
		
		// The listener is replaced on each bind, so a recycled row opens its current item.
		convertView
				.setOnClickListener(new DeliverResumeClickListener(this,
						item));

		return convertView;
	}
	
	

	/**
	 * Uses request code 120. The clicked view's id goes as a string in "from", and
	 * onActivityResult applies the result only when it matches eduView.
	 */
	@Click(R.id.eduBtn)
	public final void onEduClick(View view) {
		List list = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 120);

		intent.putExtra("list", (Serializable) list);
		intent.putExtra("from", view.getId() + "");
		startActivityForResult(intent, 120);
	}
	

	/**
	 * Shows the refresh spinner, then loads when logged in, or else runs auto-login with a
	 * callback that holds this activity.
	 */
	@Override
	public final void loadData() {
		swipeLayout.setRefreshing(true);
		if (LoginCmd.loggedIn) {
			loadDeliverList();
		} else {
			LoginCmd.autoLogin(this, true, new JobDeliverReloadCallback(this));
		}
	}

	/**
	 * Uses request code 118; the result is read as a School.
	 */
	@Click(R.id.schoolBtn)
	public final void onSchoolClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 118);
		startActivityForResult(intent, 118);
	}

	@Click(R.id.professionBtn)
	public final void onProfessionClick() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 123);
		
		// Allows the unlimited choice, which returns a null choice and clears the profession
		// filter.
		intent.putExtra("isContainUnlimit", true);
		String title = "专业类别";
		String littleCategoryStr = "专业小类";
		String bigCategoryStr = "专业大类";		
		intent.putExtra("title", title);
		intent.putExtra("littleCategoryStr", littleCategoryStr);
		intent.putExtra("bigCategoryStr", bigCategoryStr);
		intent.putExtra("dao", new ProfessionDao());
		startActivityForResult(intent, 123);
	}
	

	@Click(R.id.backBtn)
	public final void onBackClick() {
		this.finish();
	}
	

	/**
	 * Requires LoginCmd.isAuditPassed(); otherwise it opens CommonErrorActivity_ and closes this
	 * screen. Exceptions while building or posting the request are logged, and nothing is sent.
	 */
	protected final void loadDeliverList() {
		if (LoginCmd.isAuditPassed()) {
			try {
				if (jobInfo != null) {
					String url = Config.getUrl("getDeliverResumeList_url");
					Map<String, Object> params = new HashMap<String, Object>();
					// The list is filtered by job id and the chosen filters; no state list is sent.
					params.put("jobId", jobInfo.getId());
					params.put("pageSize", getPageSize());
					params.put("currentpage", getPage());
					// An unchosen filter (-1, or null for an unlimited profession) goes as null, which is not sent.
					params.put("schoolId", schoolId == -1 ? null : schoolId);
					params.put("specialtyId", professionId == null || professionId == -1 ? null : professionId);
					params.put("educationId", eduId == -1 ? null : eduId);
					HttpRequests
							.post(url, params, this.httpHandler, "数据加载中...");
				}
			} catch (Exception e) {
				LogUtil.logException(this.getClass(), e);
			}
		} else {
			this.startActivity(new Intent(this, CommonErrorActivity_.class));
			this.finish();
		}
	}

	/**
	 * Stores a picker result, then reloads. After a LoginResultCode result it reloads through
	 * loadDeliverList; after any other result, even a cancelled pick, it reloads through
	 * onRefresh.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {			
			switch (requestCode) {
			/* 选择学校 */
			case 118:
				// Only 65537 applies a choice, and a null School returns before the reload.
				if (resultCode == 65537) {
					School choose = (School) data.getSerializableExtra("choose");
					if(choose == null){
						return;
					}
					schoolView.setText(choose.getChooseName());
					schoolId = choose.getChooseId().intValue();
				}
				break;
			/** 选择专业类别 */
			case 123:
				if (resultCode == 65537) {
					BaseChoose choose = (BaseChoose) data
							.getSerializableExtra("choose");
					// A null choice is the unlimited option and sets professionId to null.
					if(choose == null){
						professionView.setText("不限");
						professionId= null;
						break;
					}
					
					String professionName = choose.getChooseName();
					professionView.setText(professionName);
					// A null choose id throws here and leaves professionId unchanged.
					int jobCategoryId = choose.getChooseId().intValue();
					professionId= jobCategoryId;
				}
				break;

			}
			// Education has no switch case, so request code 120 is handled here.
			if (requestCode == 120) {
				if (resultCode == 65537) {
					String from = data.getStringExtra("from");
					BaseChoose choose = (BaseChoose) data
							.getSerializableExtra("choose");
					// A null choice blanks the label and sets eduId back to -1, which removes the
					// filter.
					String educationalStr = choose == null ? ""
							: choose.getChooseName();
					Integer iEd = choose == null ? null
							: Integer.valueOf(choose.getChooseId().intValue());

					if (from.equals(eduView.getId() + "")) {
						eduView.setText(educationalStr);
						eduId = iEd == null ? -1 : iEd.intValue();
						
					}
				}
			}
			
			// 重新登录成功,加载数据
			if (resultCode == CommonCmd.LoginResultCode) {
				loadDeliverList();
			} else {
				this.onRefresh();
			}
		} catch (Exception e) {
			// Because the exception is only logged here, a failed step above skips the reload.
			Log.e(this.getTag(), e.getMessage(), e);
		}
	}
	
}
