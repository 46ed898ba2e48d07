/*
 * Displays one job posting with up to two action buttons whose labels and effects depend on the
 * pagerCurrType extra. initData reads the launch extras and hides all content. It then either has
 * JobPreviewPresenter load the job by id or renders a JobInfo carried in the Intent. showJobInfo,
 * a PostPreviewView callback, fills the views and reveals them. The buttons either send state
 * changes through the presenter, whose outcome arrives in showResult, or open AddPositionActivity.
 * Promotion category ids are turned into names in an Rx chain and drawn in one of three tag views.
 * An RxBus channel under this class's simple name lets other code close the screen.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.database.dao.PostCategoryLookup;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.post.contract.preview.PostPreviewView;
import com.torvivan.android.jobenterprise.view.post.fragment.PostCenterFragment;
import com.torvivan.android.jobenterprise.view.post.presenter.JobPreviewPresenter;
import com.torvivan.android.jobenterprise.wiget.LadderView;
import com.torvivan.android.jobenterprise.wiget.PyramidView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 预览界面
 */
public class JobPreviewActivity extends BaseActivity2<JobPreviewPresenter> implements
		PostPreviewView
{

	/**
	 * Variant for callers that know a fairState; that value is only passed on to
	 * AddPositionActivity, and isFromFair stays false so the operation bar can appear.
	 */
	public static void launch(Context context, int pagerCurrType, int jobId, int fairState)
	{
		Intent intent = new Intent(context, JobPreviewActivity.class);
		intent.putExtra("pagerCurrType", pagerCurrType);
		intent.putExtra("fairState", fairState);
		intent.putExtra("id", jobId);
		context.startActivity(intent);
	}

	/**
	 * Leaves fairState at its -1 default and isFromFair false when initData reads the Intent.
	 */
	public static void launch(Context context, int pagerCurrType, int jobId)
	{
		Intent intent = new Intent(context, JobPreviewActivity.class);
		intent.putExtra("pagerCurrType", pagerCurrType);
		intent.putExtra("id", jobId);
		context.startActivity(intent);
	}

	/**
	 * With isFromFair true, showContent keeps the operation bar hidden, so neither button can be
	 * pressed; fairState stays -1.
	 */
	public static void launch(Context context, int pagerCurrType, int jobId, boolean isFromFair)
	{
		Intent intent = new Intent(context, JobPreviewActivity.class);
		intent.putExtra("pagerCurrType", pagerCurrType);
		intent.putExtra("id", jobId);
		intent.putExtra("isFromFair", isFromFair);
		context.startActivity(intent);
	}

	/**
	 * Equal to the pagerCurrType value that selects the case 1 branches in operationOne and
	 * operationTow.
	 */
	public static final int PAGER_TYPE_ONE = 1;

	@BindView(R.id.tv_received_count) TextView  mTvReceivedCount;//已收简历
	@BindView(R.id.tv_looked_count)   TextView  mTvLookedCount;//已查看
	@BindView(R.id.tv_request_count)  TextView  mTvRequestCount;//已约面
	@BindView(R.id.ll_info)           LinearLayout  mLlInfo;//信息布局
	@BindView(R.id.tv_address)        TextView  mTvAddress;//地址
	@BindView(R.id.tv_time)           TextView  mTvTime;//时间
	@BindView(R.id.tv_experience)     TextView  mTvExperience;//经验
	@BindView(R.id.tv_education)      TextView  mTvEducation;//学历
	@BindView(R.id.tv_nature)         TextView  mTvNature;//工作性质
	@BindView(R.id.tv_peple)          TextView  mTvPeple;//人数
	@BindView(R.id.tv_desc)           TextView  mTvDesc;//职位描述
	@BindView(R.id.fl_benefits)       TagFlowLayout  mFlBenefits;//福利待遇
	@BindView(R.id.tv_benefits)       TextView tvBenefits;
	@BindView(R.id.tv_major)          TextView  mTvMajor;//专业要求
	@BindView(R.id.tv_language)       TextView  mTvLanguage;//语言要求
	@BindView(R.id.tv_sex)            TextView  mTvSex;//性别要求
	@BindView(R.id.tv_email)          TextView tvEmail;
	@BindView(R.id.tv_school)         TextView tvSchool;
	@BindView(R.id.btn_one)           Button  mBtnOne;//操作按钮1
	@BindView(R.id.btn_tow)           Button  mBtnTow;//操作按钮2
	@BindView(R.id.tv_title)          TextView  mTvTitle;//toolbar title
	@BindView(R.id.tv_job_name)       TextView  mTvJobName;//职位名称
	/**
	 * Despite its name this is a LinearLayout; showJobInfo makes it visible only when a promotion
	 * exists, and showWayList appends a new RecyclerView to it on each call.
	 */
	@BindView(R.id.ll_way)            LinearLayout mWayFrameLayout;
	@BindView(R.id.pv_tag1)           PyramidView mPyramidView;
	@BindView(R.id.pv_tag2)           LadderView mLadderView;
	@BindView(R.id.tv_benefits_tip)	  TextView mTvBenTip;
	@BindView(R.id.tv_way_tip)        TextView mTvWayTip;
	/**
	 * Scrolling content area; hidden by hideContent during initData and shown once showJobInfo
	 * gets a successful result.
	 */
	@BindView(R.id.nl_root_layout)    NestedScrollView mRootLayout;
	/**
	 * Bar holding the two buttons; showContent shows it only when the screen was not opened from a
	 * fair.
	 */
	@BindView(R.id.ll_operation)      LinearLayout  mLinearLayout;
	@BindView(R.id.tv_way)            TextView  tvWay;
	@BindView(R.id.toolbar)           Toolbar mToolbar;
	/**
	 * Values 0, 1 and 3 select branches in initData or the click handlers; any other value keeps
	 * the layout's button texts and makes both clicks do nothing.
	 */
	int pagerCurrType;//这个界面标识
	int jobId;//职位id

	/**
	 * Read from the isFromFair extra; true suppresses the operation bar in showContent.
	 */
	private boolean isFromFair;



	/**
	 * Called at the start of a successful showJobInfo, so the content appears even when the job
	 * bean then turns out to be null.
	 */
	public void showContent() {
			mRootLayout.setVisibility(View.VISIBLE);
			if(!isFromFair){
				mLinearLayout.setVisibility(View.VISIBLE);
			}
	}

	/**
	 * Runs before any data arrives, so partly filled views are not seen.
	 */
	public void hideContent() {
		mRootLayout.setVisibility(View.GONE);
		mLinearLayout.setVisibility(View.GONE);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_post_job_preview;
	}

	@Override
	protected void initData()
	{
		initToolbar(mToolbar, getTitle().toString());
		hideContent();
		// Missing extras fall back to 0 for pagerCurrType and jobId, -1 for fairState and false
		// for isFromFair; a jobId of 0 chooses the local-data branch below.
		pagerCurrType = getIntent().getIntExtra("pagerCurrType", 0);
		jobId = getIntent().getIntExtra("id", 0);
		fairState = getIntent().getIntExtra("fairState", -1);
		isFromFair = getIntent().getBooleanExtra("isFromFair", false);
		// Case 0 hides the counts section and relabels both buttons for edit and publish. Case 3
		// keeps only the second button, labelled for editing. Case 1 keeps the layout's labels.
		switch (pagerCurrType)
		{
			case 0:
				mLlInfo.setVisibility(View.GONE);
				mBtnOne.setText("编辑职位");
				mBtnTow.setText("发布职位");
				break;
			case 3:
				mBtnTow.setText("编辑职位");
				mBtnOne.setVisibility(View.GONE);
				break;
		}
		// A non-zero id makes the presenter fetch the job, and it answers through showJobInfo.
		if (jobId!=0){
			mPresenter.loadJobInfo(jobId);
		}else{
			//没有职位id时直接展示传入的职位信息
			mLlInfo.setVisibility(View.GONE);
			mBtnTow.setVisibility(View.GONE);
			mBtnOne.setVisibility(View.GONE);
			// Without an id the job comes from a Serializable "jobInfo" extra, which none of the
			// launch methods here put. It is wrapped in a FeedResult with status true so
			// showJobInfo treats it like a successful load; the counts and both buttons are hidden
			// first.
			JobInfo jobInfo = (JobInfo) getIntent().getSerializableExtra("jobInfo");
			showJobInfo(new FeedResult<>(true, 1, "", jobInfo));
		}
		// Subscribes on the channel named after this class; onDestroy unregisters with the same
		// name and Observable.
		busObservable = RxBus.getInstance().register(JobPreviewActivity.class.getSimpleName());
		busObservable.subscribe(new Consumer<RefreshEvent>()
		{
			@Override
			public void accept(RefreshEvent refreshEvent) throws Exception
			{
				handleRefresh(refreshEvent);
			}

			private void handleRefresh(RefreshEvent refreshEvent)
			{

				// Only event type 1 is handled, and it closes the screen; other types are ignored.
				switch (refreshEvent.getType())
				{
					case 1:
						finish();
						break;
				}
			}
		});
	}

	@OnClick(R.id.btn_one)
	public void operationOne(View view)
	{
		// Case 0 opens the edit screen; case 1 requests state 2 when an id is known. Since
		// submitState is untouched here, a successful showResult then refreshes PostCenterFragment
		// and closes, unless an earlier second-button press set it to 3.
		switch (pagerCurrType)
		{
			case 0://编辑职位
				openAddPosition();
				break;
			case 1:
				if (jobId != 0)
				{
					mPresenter.changeJobState(String.valueOf(jobId), 2);
				}

				break;
		}
	}


	/**
	 * Sends the job id this screen was opened with, so it works before and without a loaded job
	 * bean. The id goes out under "jobId", not the "id" key this screen reads.
	 */
	public void openAddPosition(){
		Intent intent = new Intent(this, AddPositionActivity.class);
		intent.putExtra("jobId", jobId);
		intent.putExtra("pagerCurrType", pagerCurrType);
		intent.putExtra("fairState", fairState);
		intent.putExtra("pagerCurrType", pagerCurrType);
		startActivity(intent);
	}

	/**
	 * Set to 3 only by the second button in pager type 1. While it is 3, showResult keeps the
	 * screen open and onDestroy sends the PostCenterFragment refresh instead.
	 */
	public int submitState;

	@OnClick(R.id.btn_tow)
	public void operationTow()
	{
		switch (pagerCurrType)
		{
			// Requests state 1 only when an id is known; submitState stays as it was, so a
			// successful result refreshes PostCenterFragment and finishes.
			case 0://发布职位
				if (jobId!=0)
				{
					mPresenter.changeJobState(String.valueOf(jobId), 1);
				}

				break;
			case 1:
				if (jobId!=0)
				{
					// Recorded before the request so showResult sees 3 and keeps the screen open,
					// leaving the refresh to onDestroy.
					submitState = 3;
					mPresenter.changeJobState(String.valueOf(jobId),submitState);
				}

				break;
			case 3://编辑职位
				openAddPosition();
				break;
		}

	}

	@Override
	protected void initInjector()
	{
		getActivityComponent().inject(this);

	}


	/**
	 * Holds the whole result from the last showJobInfo call whose job bean was non-null.
	 */
	JobInfo         jobInfo;
	private Observable<RefreshEvent> busObservable;
	/**
	 * Only forwarded to AddPositionActivity; -1 when not supplied.
	 */
	private int fairState = -1;

	@Override
	public void showJobInfo(FeedResult<JobInfo> result)
	{
		// A failed result only shows a message and leaves the content hidden.
		if (result.isStatus())
		{
			showContent();
			JobInfo.JobInfoBean jobInfo = result.getResult().getJobInfo();
			// Returning here leaves the content visible with layout defaults, since showContent
			// already ran.
			if (jobInfo == null)
				return;
			this.jobInfo = result.getResult();
			String name = StringUtils2.nonNull(jobInfo.getJobName());
			String salaryName = StringUtils2.nonNull(jobInfo.getSalaryName());
			// Every "薪" character is removed from the salary type name before it is placed after
			// the slash.
			String salaryType = DTEnum.SalaryType.valueOfId(jobInfo.getSalaryType()).replace("薪", "");

			mTvAddress.setText(StringUtils2.orDefault(result.getResult().getWorkplace(), "").trim());

			// Example: name "Java", salary "8k" and type reduced to "月" give "Java【8k/月】".
			// indexOf("【") is 4, so characters 0–3 get #111111 and 4–9 get #ff734b. If the name
			// itself contains 【, the colour split happens at that earlier bracket.
			String s = name + "【" + salaryName + "/" + salaryType + "】";
			SpannableStringBuilder ss = new SpannableStringBuilder(s);
			ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#111111"));
			ss.setSpan(span, 0, s.indexOf("【"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			span = new ForegroundColorSpan(Color.parseColor("#ff734b"));
			ss.setSpan(span, s.indexOf("【"), s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			mTvJobName.setText(ss);

			// A start time of 0 hides the time row. Otherwise both start and end are formatted as
			// yyyy.MM.dd into the post_job_time string.
			if (jobInfo.getStartTime() != 0L)
			{
				String start = DateUtils.formatDate(jobInfo.getStartTime(), "yyyy.MM.dd");
				String end = DateUtils.formatDate(jobInfo.getEndTime(), "yyyy.MM.dd");
				String format = String.format(getString(R.string.post_job_time), start, end);
				mTvTime.setText(format);
			} else
			mTvTime.setVisibility(View.GONE);

			mTvExperience.setText(StringUtils2.nonNull(jobInfo.getExperience()));
			mTvEducation.setText(StringUtils2.nonNull(jobInfo.getMinEducationName()));

			mTvPeple.setText(String.valueOf(jobInfo.getTakeNum()));

			// The nature text is set only when the id maps to an enum item; otherwise the row
			// keeps its earlier text.
			DTEnumItem jobNature = DTEnum.JobNature.valueOfId(jobInfo.getJobNature());
			if (jobNature != null)
				mTvNature.setText(StringUtils2.nonNull(jobNature.getDtName()));
			// The three counts keep their layout values when the result carries no JobHurlInfo.
			if (result.getResult().getJobHurlInfo() != null)
			{
				mTvLookedCount.setText(String.valueOf(result.getResult().getJobHurlInfo().getBrowsedNum()));
				mTvReceivedCount.setText(String.valueOf(result.getResult().getJobHurlInfo().getDeliverNum()));
				mTvRequestCount.setText(String.valueOf(result.getResult().getJobHurlInfo().getInterviewNum()));
			}
			mTvDesc.setText(StringUtils2.nonNull(jobInfo.getJobDesCn()));

			List<JobInfo.JobInfoBean.BenefitsBean> benefits = result.getResult().getJobInfo()
			                                                        .getBenefits();

			// Benefit tags and their label are shown only for a non-empty list; otherwise they
			// keep the visibility the layout gave them.
			if (benefits != null && !benefits.isEmpty())
			{
				mFlBenefits.setVisibility(View.VISIBLE);
				tvBenefits.setVisibility(View.VISIBLE);
				mFlBenefits.setAdapter(new TagAdapter<JobInfo.JobInfoBean.BenefitsBean>(benefits)
				{
					@Override
					public View getView(FlowLayout parent, int position, JobInfo.JobInfoBean.BenefitsBean o)
					{
						// Each tag is inflated without a parent and given an orange bordered
						// background and white text before the flow layout adds it.
						View tv = View.inflate(JobPreviewActivity.this, R.layout.item_tag, null);
						TextView textView = (TextView) tv.findViewById(R.id.tv_text);
						textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_orange_border_radius));
						textView.setTextColor(Color.WHITE);
						textView.setText(o.getBenefitsName());
						return tv;
					}
				});
			}

			// post_job_request combines a label and a value; a missing profession falls back to
			// "不限".
			mTvMajor.setText(StringUtils2.format(R.string.post_job_request, "专业要求", StringUtils2.orDefault(jobInfo.getProfessionName(), "不限")));

			List<JobInfo.JobInfoBean.LanguagesBean> languages = jobInfo.getLanguages();

			StringBuilder sb = new StringBuilder();
			// A null or empty list yields "不限". Otherwise each entry becomes "name（level）", or
			// "不限" when its name is blank, joined with " | ". For example, [English/CET6, blank]
			// gives "English（CET6） | 不限".
			if (languages == null || languages.size() == 0)
			{
				sb.append("不限");
			} else
			for (int i = 0; i < languages.size(); i++)
			{
				JobInfo.JobInfoBean.LanguagesBean bean = languages.get(i);
				if (StringUtils2.isBlank(bean.getLanguageName()))
				{
					sb.append("不限");
				} else {
					sb.append(StringUtils2.nonNull(bean.getLanguageName()));
					sb.append("（").append(bean.getLevelName()).append("）");
				}
				// The separator is left out after the last entry only.
				if (i != languages.size() - 1)
					sb.append(" | ");
			}


			mTvLanguage.setText(StringUtils2.format(R.string.post_job_request, "语言要求", sb.toString()));


			mTvSex.setText(StringUtils2.format(R.string.post_job_request, "性别要求", DTEnum.Sex.valueOfId(jobInfo.getSexRequire()).getDtName()));
			// A missing email shows "未填写", and missing school names on the next line show "不限".
			tvEmail.setText(StringUtils2.format(R.string.post_job_request, "接收简历邮箱", StringUtils2.orDefault(jobInfo.getJobEmail(), "未填写")));
			tvSchool.setText(StringUtils2.format(R.string.post_job_request, "指定学校可见", StringUtils2.orDefault(result.getResult().getSchoolNames(),"不限")));

			// The way label and container appear only when a promotion object exists;
			// loadPromotion later chooses which tag view inside them is drawn.
			if (result.getResult().getPromotion() != null) {
				tvWay.setVisibility(View.VISIBLE);
				mWayFrameLayout.setVisibility(View.VISIBLE);
				loadPromotion(result.getResult().getPromotion());
			}
		} else
		showMessage("获取失败");
	}

	@Override
	public void showResult(FeedResult result) {
		// The result message is toasted for both success and failure.
		ToastUtils.showShort(result.getMessage());
		if (result.isStatus()) {
			// With submitState 3 the screen stays open and onDestroy sends the refresh. Any other
			// success posts RefreshEvent(3) to PostCenterFragment's channel and closes.
			if (submitState != 3) {
			RxBus.getInstance().post(PostCenterFragment.class.getSimpleName(), new RefreshEvent(3));
			finish();
			}
		}
	}

	private void loadPromotion(final JobInfo.PromotionBean promotion) {

		// Builds the name list inside Observable.create and composes RxSchedulers.mainThread()
		// ahead of the subscriber that touches views. The Disposable is kept so onDestroy can
		// cancel it.
		promotionDisposable = Observable.create(new ObservableOnSubscribe<List<String>>() {
			@Override
			public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<String>> emitter) throws Exception {
				String types = promotion.getJob_type_ids();

				// Example: "12,7" splits into "12" and "7", and each is parsed as a Long and
				// looked up in PostCategoryLookup, giving two names in the same order. An empty or
				// non-numeric piece, or a null id string, throws and ends in the empty error
				// consumer, so no tags are drawn.
				String[] typeIds = types.split(",");

				List<String> names = new ArrayList<>();

				for (String typeId : typeIds) {
					names.add(PostCategoryLookup.lookupName(Long.valueOf(typeId)));
				}

				// A single onNext is emitted and onComplete is not called.
				emitter.onNext(names);
			}
		}).compose(RxSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
			@Override
			public void accept(List<String> strings) throws Exception {
				showTypes(strings);
			}

			private void showTypes(List<String> strings) throws Exception {
				// An empty name list draws nothing. show_type 1, 2 and 3 pick the pyramid, ladder
				// or horizontal list view, and any other value draws nothing.
				if (strings.size() > 0) {
					switch (promotion.getShow_type()) {
						case 1:
							showPyramidTags(strings);
							break;
						case 2:
							showLadderTags(strings);
							break;
						case 3:
							showWayList(strings);
							break;
					}
				}
			}
		}, new Consumer<Throwable>() {
			// Errors from the lookup chain are consumed with no change to the UI.
			@Override
			public void accept(Throwable throwable) throws Exception {
			}
		});
	}

	/**
	 * Kept so onDestroy can dispose a lookup still running when the screen closes.
	 */
	Disposable      promotionDisposable;

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Unregisters with the same name and Observable that initData registered.
		RxBus.getInstance().unregister(JobPreviewActivity.class.getSimpleName(), busObservable);

		if (promotionDisposable != null && !promotionDisposable.isDisposed())
			promotionDisposable.dispose();
		// Sends the deferred PostCenterFragment refresh whenever the second button was pressed in
		// pager type 1, whatever the outcome of that request.
		if (submitState == 3) {
			RxBus.getInstance().post(PostCenterFragment.class.getSimpleName(), new RefreshEvent(3));
		}
	}


	public void showWayList(final List<String> tags) {
		// Each call adds a new horizontal, wrap-content RecyclerView to mWayFrameLayout; earlier
		// children are not removed.
		RecyclerView recyclerView = new RecyclerView(this);
		recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

		recyclerView.setLayoutManager(layoutManager);

		CommonAdapter<String> commonAdapter = new CommonAdapter<String>(R.layout.item_job_pre_type_1, tags) {
			@Override
			protected void convertItem(BaseViewHolder helper, String item, int position) {

				helper.setText(R.id.tv_name, item);

				// Hides iv_flag on the final item only, so it shows after every entry except the
				// last.
				if (position == tags.size() -1)
					helper.setVisible(R.id.iv_flag, false);

			}
		};

		recyclerView.setAdapter(commonAdapter);

		mWayFrameLayout.addView(recyclerView);

	}



	/**
	 * Used for show_type 1; the pyramid view stays hidden for other types.
	 */
	public void showPyramidTags(List<String> tagStrings) {
		mPyramidView.setVisibility(View.VISIBLE);
		mPyramidView.setTagStrings(tagStrings);
	}

	/**
	 * Used for show_type 2; the ladder view stays hidden for other types.
	 */
	public void showLadderTags(List<String> tagStrings) {
		mLadderView.setVisibility(View.VISIBLE);
		mLadderView.setTagStrings(tagStrings);
	}

}
