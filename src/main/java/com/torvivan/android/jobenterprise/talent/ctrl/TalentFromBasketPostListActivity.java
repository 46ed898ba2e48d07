/*
 * Lists the basket candidates for one job: deliveries for jobId in the chosen state, shown as
 * swipe rows whose hidden part has its own click handler. Loading runs loadData, which uses
 * autoLogin when needed, then loadDataIfLoggedIn with its audit check, then loadDeliverList, whose
 * POST is answered by deliverHandler. removeDeliver posts to removeHandler. The school, profession
 * and education buttons open DialogFrameActivity_ pickers under request codes 118, 123 and 120.
 * onActivityResult stores each pick in schoolId, professionId or eduId and then refreshes.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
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
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.SwipeLayoutActivity;
import com.torvivan.android.job.view.SwipeView;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**Activity:职位推荐投递列表,即人才蓝中候选人列表*/
@EActivity(R.layout.activity_jobdeliver_recommend_list)
public class TalentFromBasketPostListActivity extends SwipeLayoutActivity {

	RequestHandler deliverHandler;
	RequestHandler removeHandler;
	LocalBroadcastManager broadcastManager;
	String pendingTag;
	private final String tag = TalentFromBasketPostListActivity.class.getSimpleName();
	public final int defaultPageSize = 1;
	/**
	 * Starts at -1 and is sent unchanged as the jobId parameter of every list request.
	 */
	Long jobId = -1l;
	
	@ViewById(R.id.headTitle)
	TextView headTitle;
	@ViewById(R.id.workType)
	TextView workTypeView;
	@ViewById(R.id.jobName)
	TextView jobNameView;
	
    @ViewById(R.id.swipeLayout)
	SwipeRefreshLayout swipeLayout;
    @ViewById(R.id.jobDeliverList)
    TorvivanListView jobDeliverList;
    @ViewById(R.id.backBtn)
    Button backButton;
	@ViewById(R.id.headRight_btn)
	Button headRightButton;
	
	@ViewById(R.id.schoolBtn)
	TextView schoolButton;
	@ViewById(R.id.professionBtn)
	TextView professionButton;
	@ViewById(R.id.eduBtn)
	TextView eduButton;
	@ViewById(R.id.workExpBtn)
	TextView workExpButton;
	@ViewById(R.id.resumeFilter)
	LinearLayout resumeFilterLayout;
	/**
	 * currentState decides what a login result resumes in onActivityResult: stateLoggedIn reloads
	 * the list, and stateRemove retries removing deliverIdToRemove. The initial -1 resumes
	 * neither.
	 */
	Integer currentState = -1;
	Integer stateLoggedIn = 1;
	Integer stateRemove  = 2;
	int schoolId = -1;
	/**
	 * Boxed so it can be null, which the profession picker uses for an unlimited choice; school
	 * and education use -1 instead.
	 */
	Integer professionId = -1;
	int eduId = -1;
	SwipeView swipeView;
	String keyword = "";
	Long deliverIdToRemove = -1l;
	/**
	 * 保存她们的简历摘要
	 * */
	private Map<Long, ResumeDeliver> deliverMap = new HashMap<Long, ResumeDeliver>();

	@Override
	public final String getTag() {
		return TalentFromBasketPostListActivity.class.getSimpleName();
	}

	@Override
	public final void loadData() {
		// The spinner starts before the login check, so both the direct load and the auto-login
		// path show progress.
		swipeLayout.setRefreshing(true);
		if(LoginCmd.loggedIn){
			loadDataIfLoggedIn();
		} else {
			TalentBasketPostRefreshCallback retryStrategy = new TalentBasketPostRefreshCallback(this);
			LoginCmd.autoLogin(this, true, retryStrategy);
		}
	}

	/**在用户已经登陆的前提下,加载数据*/
	protected final void loadDataIfLoggedIn(){
		// An account that has not passed audit is sent to the error screen and this activity
		// finishes without requesting anything.
		if(LoginCmd.isAuditPassed()){
			loadDeliverList();
		} else {
			Intent intent = new Intent(this, CommonErrorActivity_.class);
			startActivity(intent);
			this.finish();
		}
	}

	
	/**加载推荐的职位投递列表*/
	final void loadDeliverList(){
		try {
			final String url = Config.getUrl("getDeliverResumeList_url");
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("jobId", jobId);
			params.put("pageSize", getPageSize());
			params.put("currentpage", getPage());
			// Only deliveries in the chosen state are requested, one page at a time using the
			// inherited paging values.
			params.put("deliverStates",JobDeliverState.choosed.getId());
			HttpRequests.post(url, params, deliverHandler, "数据加载中...");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

	@Override
	public final View getItemView(final int position, View view)  {
		ImageLoadRequest imageRequest = null;
		TalentBasketPostViewHolder viewHolder = null;
		String url = null;
		// Row recycling: a new row is inflated and its views are cached in a holder stored as the
		// tag, while a recycled row reuses that holder.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(this);
			view = inflater.inflate(R.layout.item_talentlistfrombasket,null);
			viewHolder = new TalentBasketPostViewHolder(this);
			viewHolder.avatarImage = (ImageView) view.findViewById(R.id.stuImage);
			viewHolder.nameText = (TextView) view.findViewById(R.id.stuName);
			viewHolder.schoolText = (TextView) view.findViewById(R.id.school);
			viewHolder.sexText = (TextView) view.findViewById(R.id.sex);
			viewHolder.areaText = (TextView) view.findViewById(R.id.area);
			viewHolder.timeText = (TextView) view.findViewById(R.id.graduateTime);
			viewHolder.salaryText = (TextView) view.findViewById(R.id.salaryName);
			viewHolder.deliverTimeText = (TextView) view.findViewById(R.id.time);
			// The row's root view is itself the SwipeView, so the item layout must have a
			// SwipeView at its root or this cast fails.
			viewHolder.swipeView = (SwipeView) view;
			viewHolder.contentLayout = (LinearLayout) view.findViewById(R.id.contentGroup);
			viewHolder.hideLayout = (RelativeLayout) view.findViewById(R.id.hideGroup);
			viewHolder.boughtText = (TextView) view.findViewById(R.id.isBuy);
			viewHolder.stateIcon = (ImageView) view.findViewById(R.id.stuState);
			viewHolder.divider = view.findViewById(R.id.interval);
			view.setTag(viewHolder);
		} else {
			viewHolder = (TalentBasketPostViewHolder) view.getTag();
		}
		ResumeDeliver deliverVo = (ResumeDeliver) adapter.getItem(position);
		// The bought label depends only on whether a buy id is present.
		if(deliverVo.getBuyId()!=null){
			viewHolder.boughtText.setVisibility(View.VISIBLE);
		}
		else{
			viewHolder.boughtText.setVisibility(View.GONE);
		}
			
		// A null value counts as 0, and only the value 1 shows the state icon.
		int identified = deliverVo.getIdentified() == null ? 0 : deliverVo.getIdentified();
		if(identified == 1){
			viewHolder.stateIcon.setVisibility(View.VISIBLE);
		}else{
			viewHolder.stateIcon.setVisibility(View.GONE);
		}
		viewHolder.nameText.setText(deliverVo.getStudentName());
		viewHolder.schoolText.setText(deliverVo.getSchool());
		// The divider is hidden when the school is null or empty, so no separator is left next to
		// a blank school.
		if(deliverVo.getSchool()==null||deliverVo.getSchool().equals("")){
			viewHolder.divider.setVisibility(View.GONE);
		} else {
			viewHolder.divider.setVisibility(View.VISIBLE);
		}
		// Listeners are rebuilt on every bind so they capture this row's delivery and position
		// rather than those of the recycled row.
		viewHolder.swipeView.setListener(new TalentBasketPostSwipeListener(this));
		viewHolder.hideLayout.setOnClickListener(new TalentBasketPostItemClickListener(this, position, deliverVo));
		Integer sex = deliverVo.getSex();
		// A null sex is treated as 0, which picks one avatar drawable; any other value picks the
		// other.
		sex = sex == null ? 0 : sex;
		String sexValue = DTEnum.SexRequire.valueOfId(sex).getDtName();
		if (sex == 0) {
			viewHolder.avatarImage.setBackgroundResource(R.drawable.tx_meny);
		} else {
			viewHolder.avatarImage.setBackgroundResource(R.drawable.tx_msy);
		}
		// The label lookup uses the raw value; when Sex has no entry for it, including null, a
		// fixed fallback label is shown.
		String strSex = DTEnum.Sex.valueOfId(deliverVo.getSex()) == null ? "男" : DTEnum.Sex
				.valueOfId(deliverVo.getSex()).getDtName();
		viewHolder.sexText.setText(strSex);
		// The sex icon follows the same rule as the avatar: null or 0 gets one drawable and every
		// other value gets the other.
		if(deliverVo.getSex() == null||deliverVo.getSex()==0){
			viewHolder.sexText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt5), null, null, null);
		}else{
			viewHolder.sexText.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.xt4), null, null, null);
		}
		// 投递时间
		String deliverTime = DateUtil.formatDate(deliverVo.getDeliverTime(),"yyyy-MM-dd HH:mm");
		viewHolder.deliverTimeText.setText(deliverTime);
		// An empty salary is replaced by a fixed placeholder text.
		viewHolder.salaryText.setText(StringUtils.isEmpty(deliverVo.getSalary())?"面议":deliverVo.getSalary());
		// 毕业年月
		String graduateTime = DateUtil.formatDate(deliverVo.getGraduateTime(), "yyyy-MM") + "毕业";
		viewHolder.timeText.setText(graduateTime);
		// 头像
		Long userId = deliverVo.getStudentId();
		Integer kindType = DTEnum.KindType.stuPhoto.getId();
		Integer index = 0;
		// The avatar URL is built from the student id, the student-photo kind and index 0, and the
		// image loader then fills the avatar view from it.
		url = Config.getCommonImageUrl(userId, kindType, index);// 根据userId、kindType、index查询图片

		imageRequest = new ImageLoadRequest(url, viewHolder.avatarImage,(byte) 0);
		ImageLoaderManager.getInstance(this).displayImage(imageRequest);

		viewHolder.contentLayout.setOnClickListener(new TalentBasketPostDetailClickListener(this,deliverVo));

		return view;
	}
	
	/**从人才篮中移除该投递*/
	public final void removeDeliver(long id){
		try {
			final String url = Config.getUrl("talentBasket_remove_url");
			Map<String, Object> params = new HashMap<String, Object>();
			// Only the delivery id is sent, and the outcome is handled by removeHandler.
			params.put("deliverId", id);
			HttpRequests.post(url, params, removeHandler, "请稍候...");
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	@Click(R.id.backBtn)
	public void goBack() {
		finish();
	}
	@Click({R.id.eduBtn})
	public void openDialogForView(View view) {
		List<BaseChoose> choices = ChooseUtil.buildEducationChoices();
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// whichFragment and the request code share the value 120. The clicked view's id travels in
		// from, so on return the result can be matched to the education button.
		intent.putExtra("whichFragment", 120);
		intent.putExtra("list", (Serializable) choices);
		intent.putExtra("from", view.getId()+"");
		startActivityForResult(intent, 120);
	}

	@Click({R.id.schoolBtn})
	public void openSchoolPicker() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		// Request code 118 routes the picker's result to the school case in onActivityResult.
		intent.putExtra("whichFragment", 118);
		startActivityForResult(intent, 118);
	}

	@Click({R.id.professionBtn})
	public void openProfessionPicker() {
		Intent intent = new Intent(this, DialogFrameActivity_.class);
		intent.putExtra("whichFragment", 123);
		// The profession picker gets an unlimited option; its result returns under request code
		// 123.
		intent.putExtra("isContainUnlimit", true);
		intent.putExtra("title", "专业类别");
		intent.putExtra("littleCategoryStr", "专业小类");
		intent.putExtra("bigCategoryStr", "专业大类");
		ProfessionDao professionDao = new ProfessionDao();
		intent.putExtra("dao", professionDao);
		startActivityForResult(intent, 123);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request codes match the whichFragment values used when each picker was opened.
            switch (requestCode) {
                // 学校
                case 118:
                    // Only result code 65537 applies a pick. A null school returns early, which
                    // also skips the login and refresh handling after the switch.
                    if (resultCode == 65537) {
                        School school = (School) data.getSerializableExtra("choose");
                        if (school != null) {
                            schoolButton.setText(school.getChooseName());
                            schoolId = school.getChooseId().intValue();
                        } else {
                            return;
                        }
                    }
                    break;
                case 123: {
                    // A null choice resets the button to unlimited and sets professionId to null,
                    // unlike the -1 used by the other filters.
                    if (resultCode == 65537) {
                        BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                        if (choose != null) {
                            professionButton.setText(choose.getChooseName());
                            professionId = choose.getChooseId().intValue();
                        } else {
                            professionButton.setText("不限");
                            professionId = null;
                        }
                    }
                }
                break;
                case 120: {// 学历
                    String from = data == null ? null : data.getStringExtra("from");
                    // The pick is applied only when from matches the education button's id, as set
                    // in openDialogForView. For example, a choice with id 3 sets eduId to 3, while
                    // a null choice clears the text and sets eduId back to -1.
                    if (resultCode == 65537) {
                        BaseChoose choose = (BaseChoose) data.getSerializableExtra("choose");
                        String text = choose == null ? "" : choose.getChooseName();
                        Integer value = choose == null ? null : choose.getChooseId().intValue();
                        // 筛选：学历
                        if (from.equals(eduButton.getId() + "")) {
                            eduButton.setText(text);
                            eduId = value == null ? -1 : value;
                        }
                    }
                }
                break;
                default:
                    break;
            }
            // After the switch, any non-login result, including a picker result, calls onRefresh,
            // so applying a filter reloads the list. A login result instead resumes the action
            // named by currentState.
            if (resultCode == CommonCmd.LoginResultCode) {
                if (currentState == stateLoggedIn) {
                    loadDataIfLoggedIn();
                } else if(currentState == stateRemove){
                    removeDeliver(deliverIdToRemove);
                }
            } else {
                onRefresh();
            }
        } catch (Exception e) {
            Log.e(TalentFromBasketPostListActivity.class.getSimpleName(), e.getMessage(), e);
        }
	}
}
