/*
 * Shows the resume deliveries received, in a swipe-to-refresh list that can be filtered by school,
 * profession and education. Each filter button opens DialogFrameActivity_ for a result, using its
 * own request code (118 school, 123 profession, 120 education). onActivityResult stores the choice
 * in schoolId, professionId or eduId and then triggers a reload. loadData checks the login first,
 * then either calls loadDeliverList or runs auto-login. loadDeliverList posts the filters, the
 * paging values and a fixed set of delivery states to httpHandler, so httpHandler must be set
 * before the first load. getItemView binds one ResumeDeliver to each row through a cached view
 * holder.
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
import android.widget.RelativeLayout;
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
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.base.BaseChoose;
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
public class AllJobDeliverListActivity extends SwipeLayoutActivity {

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
	@ViewById(R.id.result_list)
	TorvivanListView deliverList;
	@ViewById(R.id.resumeFilter)
	LinearLayout resumeFilterView;
	@ViewById(R.id.noThingsTips)
	RelativeLayout noThingsTipsView;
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
	 * Filter ids start at -1, meaning no filter. onActivityResult overwrites them and
	 * loadDeliverList reads them on each load, so a new choice takes effect at the next refresh.
	 */
	int schoolId = -1;
	Integer professionId = -1;
	int eduId = -1;
	String filterText = "";

	private Map<Long, ResumeDeliver> deliversById = new HashMap<Long, ResumeDeliver>();

	@Override
	public final String getTag() {
		return "AllJobDeliverListActivity";
	}
	
	
	/**
	 * Recycles rows with the view-holder pattern: a new row is inflated and its child views are
	 * looked up once, then the holder is kept in the view's tag and reused. Every field is rebound
	 * on each call, so a recycled row keeps nothing from the item it showed before.
	 */
	@Override
	public final View getItemView(int position, View convertView) {
		
		AllJobDeliverItemViewHolder holder = null;

		if (null == convertView) {
			convertView = LayoutInflater.from(this).inflate(
					R.layout.item_leastjobdeliver, null);
			holder = new AllJobDeliverItemViewHolder(
					AllJobDeliverListActivity.this);

			holder.photoView = (RoundedImageView) convertView
					.findViewById(R.id.stuImage);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.stuName);
			holder.schoolView = (TextView) convertView
					.findViewById(R.id.school);
			holder.sexView = (TextView) convertView.findViewById(R.id.sex);
			holder.areaView = (TextView) convertView.findViewById(R.id.area);
			
			holder.expView = (TextView) convertView.findViewById(R.id.exp);
			holder.eduLevelView = (TextView) convertView
					.findViewById(R.id.eduLevel);
			
			holder.salaryView = (TextView) convertView
					.findViewById(R.id.salaryName);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.stateView = (TextView) convertView.findViewById(R.id.state);
			holder.positionView = (TextView) convertView
					.findViewById(R.id.position);
			holder.deliverLayout= (LinearLayout) convertView
					.findViewById(R.id.deliverLayout);
			
			holder.isBuyView = (TextView) convertView.findViewById(R.id.isBuy);
			holder.isIdentifiedView= (ImageView) convertView.findViewById(R.id.isIdentified);
			convertView.setTag(holder);
		} else {
			holder = (AllJobDeliverItemViewHolder) convertView.getTag();
		}
		// The adapter's item at this position is cast to ResumeDeliver, and any other type throws
		// ClassCastException.
		ResumeDeliver item = (ResumeDeliver) adapter.getItem(position);
		
		// Each branch sets the badge's visibility, because a recycled row may still carry the
		// visibility from its previous item. The bought badge shows whenever a buy id is present.
		if(null != item.getBuyId()){
			holder.isBuyView.setVisibility(View.VISIBLE);
		}else{
			holder.isBuyView.setVisibility(View.GONE);
		}
		// The identified badge shows only for the value 1; null or any other value hides it.
		if(null != item.getIdentified() && item.getIdentified().intValue() ==1 ){
			holder.isIdentifiedView.setVisibility(View.VISIBLE);
		}else{
			holder.isIdentifiedView.setVisibility(View.GONE);
		}
		
		holder.nameView.setText(item.getStudentName());
		holder.schoolView.setText(item.getSchool());
		holder.deliverLayout.setVisibility(View.VISIBLE);
		holder.positionView.setText(item.getJobName());// 职位名称
		
		DTEnum.Sex deliverSex = null;
		Integer sex = item.getSex();
		// A missing sex counts as 0. For the photo background, null and 0 both pick tx_meny, and
		// any other value, such as 1, picks tx_msy.
		if(sex == null){
			sex = 0;
		}
		
		DTEnum.SexRequire sexRequire = DTEnum.SexRequire.valueOfId(sex);
		String sexName =  sexRequire.getDtName();
		if(sex.intValue() == 0){
			holder.photoView.setBackgroundResource(R.drawable.tx_meny);}
		else{
			holder.photoView.setBackgroundResource(R.drawable.tx_msy);}
		
		// This lookup uses the raw value, which can be null. When no Sex matches, the label falls
		// back to the fixed text.
		deliverSex = DTEnum.Sex.valueOfId(item.getSex());
		String sexString=deliverSex == null ? "男" : deliverSex.getDtName();
		holder.sexView.setText(sexString);
		// The icon beside the sex label is xt4 for a non-null, non-zero sex and xt5 otherwise,
		// which matches the photo rule above.
		if(null != item.getSex() && item.getSex().intValue()!=0){
			holder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4),null,null,null);
		}else{
			holder.sexView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5),null,null,null);
	}
		
		String deliverTimeStr = DateUtil.formatDate(item.getDeliverTime(), "yyyy-MM-dd");		
		holder.timeView.setText(deliverTimeStr);			

		// An empty salary shows a fixed placeholder instead, and an empty experience does the same
		// below; education is shown as given.
		String salary = StringUtils.isEmpty(item.getSalary()) ? "面议" : item
				.getSalary();		
		holder.salaryView.setText(salary);		
		holder.eduLevelView.setText(item.getEducation());		
		String experience = StringUtils.isEmpty(item.getExperience()) ? "无"
				: item.getExperience();		
		holder.expView.setText(experience);
		// A state id that matches no JobDeliverState leaves the state label empty.
		JobDeliverState deliverState = JobDeliverState.valueOfId(item
				.getState());
		String stateName = deliverState == null ? "" : deliverState.getName();		
		holder.stateView.setText(stateName);
		
		 // The photo URL is built from the student id and the stuPhoto kind id. The image manager
		 // loads it into the same view whose background was set above.
		 String url = Config.getFileUrl(Long.valueOf(item.getStudentId()),
				Integer.valueOf(DTEnum.KindType.stuPhoto.getId()), Integer.valueOf(0));
		ImageLoadRequest imageLoadRequest = new ImageLoadRequest(
									url, holder.photoView, (byte) 0);
		ImageLoaderManager.getInstance(this).displayImage(
								imageLoadRequest);		
		
		// A new listener is attached on each bind, so a recycled row opens its current item and
		// not the one it was first created for.
		convertView
				.setOnClickListener(new AllJobDeliverItemClickListener(this,
						item));

		return convertView;
	}
	
	

	/**
	 * Opens the education picker with request code 120. The clicked view's id goes along as a
	 * string in "from", so onActivityResult can apply the result only to eduView.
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
	 * Shows the refresh spinner, then loads at once when logged in. Otherwise auto-login runs with
	 * a callback that holds this activity.
	 */
	@Override
	public final void loadData() {
		swipeLayout.setRefreshing(true);
		if (LoginCmd.loggedIn) {
			loadDeliverList();
		} else {
			LoginCmd.autoLogin(this, true, new AllJobDeliverReloadCallback(this));
		}
	}

	/**
	 * Opens the school picker with request code 118; onActivityResult reads the result as a
	 * School.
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
		// Lets the picker offer an unlimited choice. That choice comes back as a null choice and
		// clears the profession filter.
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("whichFragment", 123);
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
	 * Posts one page of deliveries with the current filters when LoginCmd.isAudited() holds;
	 * otherwise it opens CommonErrorActivity_ and closes this screen. Any exception while building
	 * or sending the request is logged, and no request goes out.
	 */
	protected final void loadDeliverList() {
		if (LoginCmd.isAudited()) {
			try {
				String url = Config.getUrl("getDeliverResumeList_url");
				Map<String, Object> params = new HashMap<String, Object>();
				// Page size and page number come from getPageSize and getPage, so refreshing and
				// paging reuse the same filters.
				params.put("pageSize", getPageSize());
				params.put("currentpage", getPage());
				// An unchosen filter (-1, or null for an unlimited profession) goes as null, which is not sent.
				params.put("schoolId", schoolId == -1 ? null : schoolId);
				params.put("specialtyId", professionId == null || professionId == -1 ? null : professionId);
				params.put("educationId", eduId == -1 ? null : eduId);
				// The server receives the four listed state ids joined by commas. If those ids
				// were 1, 2, 3 and 4, the value would be "1,2,3,4".
				params.put(
                        "deliverStates",
                        JobDeliverState.deliver.getId() + "," +JobDeliverState.browsed.getId() + "," + JobDeliverState.choosed.getId() + ","
                                + JobDeliverState.interview.getId());
				HttpRequests.post(url, params, this.httpHandler,
						"加载中...");
			} catch (Exception e) {
				LogUtil.logException(this.getClass(), e);
			}
		} else {
			this.startActivity(new Intent(this, CommonErrorActivity_.class));
			this.finish();
		}
	}

	/**
	 * Applies a picker result to its filter and then reloads. Apart from an early return or an
	 * exception, control reaches the end: a LoginResultCode result reloads through loadDeliverList
	 * directly, and any other result, even a cancelled pick, goes through onRefresh.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {			
			switch (requestCode) {
			/* 选择学校 */
			case 118:
				// Only result code 65537 applies a choice. A null School returns at once, so
				// neither the label nor the list changes.
				if (resultCode == 65537) {
					School choose = (School) data.getSerializableExtra("choose");
					if(choose == null){
						return;
					}
					schoolView.setText(choose.getChooseName());
					// A null choose id throws here, which leaves schoolId unchanged.
					schoolId = choose.getChooseId().intValue();
				}
				break;
			/** 选择专业类别 */
			case 123:
				if (resultCode == 65537) {
					BaseChoose choose = (BaseChoose) data
							.getSerializableExtra("choose");
					// A null choice is the unlimited option: the label is reset and professionId
					// becomes null, which loadDeliverList treats as no filter.
					if(choose == null){
						professionView.setText("不限");
						professionId= null;
						break;
					}
					
					String professionName = choose.getChooseName();
					professionView.setText(professionName);
					// A null id also clears the filter; otherwise its intValue is used.
					professionId= choose.getChooseId() == null ? null
							: Integer.valueOf(choose.getChooseId().intValue());
				}
				break;

			}
			// Education has no case in the switch above, so request code 120 passes through it and
			// is handled here.
			if (requestCode == 120) {
				if (resultCode == 65537) {
					String from = data.getStringExtra("from");
					BaseChoose choose = (BaseChoose) data
							.getSerializableExtra("choose");
					// A null choice blanks the label and resets eduId to -1. For example, picking
					// nothing after a degree had been chosen removes the education filter.
					String educationalStr = choose == null ? ""
							: choose.getChooseName();
					Integer iEd = choose == null ? null
							: Integer.valueOf(choose.getChooseId().intValue());

					// The choice is applied only when "from" equals eduView's id as a string,
					// which is the same text onEduClick put in.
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
			// Any exception above is logged and skips the reload.
			Log.e(this.getTag(), e.getMessage(), e);
		}
	}
	
}
