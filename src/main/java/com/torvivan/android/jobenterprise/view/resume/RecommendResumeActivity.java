/*
 * Shows a pageable list of recommended resumes that can be narrowed by school, major, education
 * and a combined panel of gender, current city and bound file. On start it either loads the choice
 * lists through an Observable, or, when that data is not ready, shows a verification overlay and
 * waits for onActivityResult. Once the lists are loaded, initDropDownMenu builds the four filter
 * panels and the list area. Each filter change writes one of the six id fields and triggers a
 * refresh. requestResumeList turns the non-default ids into request parameters for the presenter,
 * which answers through showResumeList; that method builds the adapter and empty view on the first
 * call and updates the data on later calls.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.resume.RecommendResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.RecommendResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.ResumePresenter;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述： 推荐简历列表
 */

public class RecommendResumeActivity extends BaseMvpActivity<ResumePresenter>
		implements RecommendResumeContract.RecommendResumeView {
	@BindView(R.id.dropDownMenu)
	DropDownMenu dropDownMenu;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	/**
	 * Neither is bound by annotation. Both are assigned in initDropDownMenu from the inflated list
	 * layout, so they stay null until the filter data has loaded.
	 */
	RecyclerView recyclerView;
	SmartRefreshLayout refreshLayout;

	/**
	 * Holds the filter-data load so that onDestroy can cancel it.
	 */
	private Disposable disposable;
	/**
	 * Kept as a field because its own confirm listener reads the chosen values back from it.
	 */
	private DropDownMoreMenu filterView;
	private LoginVerifyOverlay verifyOverlay;
	private CommonAdapter<RecommendResumeBean> adapter;

	/**
	 * -1 means no filter. requestResumeList leaves out the parameter for any id still at -1.
	 */
	private long cityId = -1;
	private long educationId = -1;
	private long professionId = -1;
	private long schoolId = -1;
	private long sexId = -1;
	private long bindTypeId = -1;
	private List<ChooseGroup> schoolList;
	private List<ChooseGroup> majorList;
	private List<BaseChoose> educationList;
	private List<FilterGroup> moreFilterList;
	private TextView emptyTips;
	private ImageView emptyLogo;
	private Button emptyButton;

	@Override
	protected void onRefresh() {
		// Refresh and load-more both go through the same request; the page and size come from
		// getCurrentPage and getPageSize.
		requestResumeList(false);
	}

	@Override
	protected void onLoadMore() {
		requestResumeList(false);
	}

	@Override
	protected void initInjector() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposing keeps a filter load that finishes after the activity is gone from building the
		// menu on destroyed views.
		if (disposable != null && !disposable.isDisposed())
			disposable.dispose();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recommend_resume;
	}

	@Override
	protected void initView() {
		setupToolbar(toolbar, getTitle().toString());

		// When choose data is not ready, a LoginVerifyOverlay is created instead. The menu is then built
		// from onActivityResult after a RESULT_OK for request 156.
		if (UserSession.isChooseDataReady()) {
			loadFilterData();
		} else {
			verifyOverlay = new LoginVerifyOverlay(this, dropDownMenu);
		}

	}

	private void loadFilterData() {
		// The four choice lists are read inside subscribe, then the success consumer builds the
		// menu from them; the io_main transformer sets the threads both run on. If any read
		// throws, the error consumer shows it and the menu is never built.
		disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
				schoolList = ChooseDataSource.getSchoolList();
				majorList = ChooseDataSource.getMajorList();
				educationList = ChooseDataSource.getEducationList();
				// Only the gender, current city and bound-file groups feed the extra filter panel.
				moreFilterList = ChooseDataSource.getFilterList(new FilterTypeEnum[]{FilterTypeEnum.Gender, FilterTypeEnum
						.currentLiveCity, FilterTypeEnum.IsBindFile});

				emitter.onNext(true);
			}
		})
				.compose(RxSchedulers.io_main())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean b) throws Exception {
						if (b) {
							initDropDownMenu();
							// Must come after initDropDownMenu, because refreshLayout is assigned
							// there and is null before that.
							initRefreshLayout(refreshLayout);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showError(throwable);
					}
				});
	}

	private void initDropDownMenu() {
		final LayoutInflater inflater = LayoutInflater.from(this);

		ChooseDialogBuilder chooseDialogBuilder = new ChooseDialogBuilder();
		ChooseMenu schoolView = chooseDialogBuilder.createListChooseMenu(this, schoolList, "请选择学校",
				1, new OnListChooseListener() {
					@Override
					public void onListChoose(List<BaseChoose> list) {
						// Closes the panel first. An empty selection then clears the school
						// filter; otherwise the first chosen item's id is used.
						dropDownMenu.closeMenu();
						if (list.isEmpty()) {
							schoolId = -1;
						} else {
							BaseChoose baseChoose = list.get(0);
							schoolId = baseChoose.getChooseId();
						}
						// autoRefresh starts a refresh, which reloads the list with the new
						// filter.
						refreshLayout.autoRefresh();
					}
				});
		ChooseMenu majorView = chooseDialogBuilder.createListChooseMenu(this, majorList, "请选择专业",
				1, new OnListChooseListener() {
					@Override
					public void onListChoose(List<BaseChoose> list) {
						// Same rule as the school panel, applied to the major filter.
						dropDownMenu.closeMenu();
						if (list.isEmpty()) {
							professionId = -1;
						} else {
							BaseChoose baseChoose = list.get(0);
							professionId = baseChoose.getChooseId();
						}
						refreshLayout.autoRefresh();
					}
				});

		View educationView = chooseDialogBuilder.createChooseView(this, educationList, "请选择学历",
				new OnChooseListener() {
					@Override
					public void onChoose(int position, BaseChoose choose) {
						dropDownMenu.closeMenu();
						// The chosen item's id is taken directly, so this panel has no empty case
						// to clear the filter.
						educationId = choose.getChooseId();
						refreshLayout.autoRefresh();
					}
				});

		filterView = chooseDialogBuilder.createMoreMenu(this, moreFilterList, "请选择更多条件",
				0, 1, new DropDownMoreMenu.OnConfirmListener() {
					@Override
					public void onConfirm() {
						dropDownMenu.closeMenu();

						// The three groups are looked up by label, so these strings must match the
						// group titles in moreFilterList; each one feeds one of the id fields
						// below.
						BaseChoose sexChoose = filterView.getChoose("性别");
						BaseChoose classChoose = filterView.getChoose("绑定档案或班级");
						BaseChoose addressChoose = filterView.getChoose("目前居住地");

						sexId = ChooseUtils.getChooseId(sexChoose);
						bindTypeId = ChooseUtils.getChooseId(classChoose);
						cityId = ChooseUtils.getChooseId(addressChoose);
						refreshLayout.autoRefresh();
					}
				});

		//init popupViews
		List<View> popupViews = new ArrayList<>();
		// This is the order passed to setDropDownMenu together with the tab titles: school, major,
		// education, then the extra filters.
		popupViews.add(schoolView);
		popupViews.add(majorView);
		popupViews.add(educationView);
		popupViews.add(filterView);

		//初始化内容区域
		View recommendList = inflater.inflate(R.layout.include_recyclerview, null);
		refreshLayout = (SmartRefreshLayout) recommendList.findViewById(R.id.refreshLayout);
		recyclerView = (RecyclerView) recommendList.findViewById(R.id.recyclerview);

		List<String> tabs = Arrays.asList(getResources().getStringArray(R.array.deliverListArray));
		dropDownMenu.setDropDownMenu(tabs, popupViews, recommendList);
	}

	/**
	 * 请求简历列表数据
	 *
	 * @param isRefresh 是否刷新
	 */
	private void requestResumeList(boolean isRefresh) {
		Map<String, Object> params = new HashMap<>();
		// Example: with schoolId 12 and every other id at -1, the map holds pageSize, currentpage
		// and schoolId only.
		params.put("pageSize", getPageSize());
		params.put("currentpage", getCurrentPage());
		if (cityId != -1) {
			params.put("cityId", cityId);
		}
		if (educationId != -1) {
			params.put("educationId", educationId);
		}
		if (professionId != -1) {
			params.put("professionId", professionId);
		}
		if (schoolId != -1) {
			params.put("schoolId", schoolId);
		}
		if (sexId != -1) {
			params.put("sex", sexId);
		}
		if (bindTypeId != -1) {
			params.put("bindType", bindTypeId);
		}
		presenter.getRecommendResumeList(params, isRefresh);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful verification result builds the filters; verifyOverlay is created in
		// initView for this path.
		if (resultCode == RESULT_OK && requestCode == LoginVerifyOverlay.REQUEST_VERIFY) {
			verifyOverlay.dismiss();
			loadFilterData();
		}
	}


	@Override
	public void showResumeList(List<RecommendResumeBean> beans) {
		// finishLoading runs first, so the loading indicator stops even when the result is empty.
		finishLoading();
		// The first response creates the adapter, the layout manager and the empty view; later
		// responses only pass new data to the existing adapter.
		if (adapter == null) {
			adapter = new CommonAdapter<RecommendResumeBean>(R.layout
					.item_fav_resume_list, beans) {
				@Override
				protected void convertItem(BaseViewHolder holder, final RecommendResumeBean bean, int position) {
					bindResumeItem(holder, bean, position);
				}

			};
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));

			View emptyView = createEmptyView(getString(R.string.empty_15), true, "搜索人才");
			// The empty view's logo, button and tips are kept in fields so that a later empty
			// result can change them.
			emptyLogo = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
			emptyButton = (Button) emptyView.findViewById(R.id.bt_action);
			emptyTips = (TextView) emptyView.findViewById(R.id.tv_tips);

			emptyLogo.setImageResource(R.mipmap.ic_empty_resume);

			// The empty view's button opens the resume search screen.
			emptyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(RecommendResumeActivity.this, SearchResumeActivity.class));
				}
			});
			adapter.setEmptyView(emptyView);
		} else {
			// When the list already held items and a refresh returns none, the empty view switches
			// to other tips and another logo and hides its search button; later calls never change
			// this back.
			if (!adapter.getData().isEmpty() && beans.isEmpty() && isRefresh) {
				emptyTips.setText(getString(R.string.empty_12));
				emptyLogo.setImageResource(R.mipmap.ic_empty_post);
				emptyButton.setVisibility(View.GONE);
			}
			adapter.updateData(isRefresh, beans);
		}
	}

	private LayoutInflater layoutInflater;

	private void bindResumeItem(BaseViewHolder holder, final RecommendResumeBean bean, int position) {
		if (layoutInflater == null) {
			layoutInflater = LayoutInflater.from(this);
		}

		// The avatar URL is built from the student id.
		ImageLoader.loadAvatar(this, ImageUrlBuilder.getStudentLogoUrl(bean.getStudent_id()),
				(ImageView) holder.getView(R.id.iv_user_logo));
		// Empty text values show the placeholder passed to defaultIfEmpty.
		holder.setText(R.id.tv_username, StringUtils2.defaultIfEmpty(bean.getStudent_name(), "未填写"));
		holder.setText(R.id.tv_school, StringUtils2.defaultIfEmpty(bean.getSchool(), "未填写"));
		// The sex value is parsed as an integer and mapped through DTEnum.Sex to its display name.
		holder.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(bean.getSex())).getDtName());
		holder.setText(R.id.tv_area, StringUtils2.defaultIfEmpty(bean.getAddr(), "未填写"));
		holder.setText(R.id.tv_education, StringUtils2.defaultIfEmpty(bean.getEducation(), "未填写"));
		holder.setText(R.id.tv_salary, StringUtils2.defaultIfEmpty(bean.getSalary(), "未填写"));
		holder.setText(R.id.tv_profession, StringUtils2.defaultIfEmpty(bean.getSpecialty_name(), "未填写"));

		Drawable drawable = null;
		// The icon is set when either flag is 1. Passing null otherwise clears it, so a reused row
		// does not keep the icon from an earlier item.
		if (bean.getIs_bind_clazz() == 1 || bean.getIdentified() == 1) {
			drawable = getResources().getDrawable(R.mipmap.ic_is_bind);
		}
		((TextView) holder.getView(R.id.tv_username))
				.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

		// Tapping a row opens the resume preview for that student id.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreviewResumeActivity.start(RecommendResumeActivity
						.this, bean.getStudent_id());
			}
		});

		//简历的意向
		RecyclerView rvIntent = (RecyclerView) holder.getView(R.id.rv_intent);
		String intension = bean.getIntension();
		// Empty intent text hides the tag row. Otherwise "A;B;" splits into two tags, because
		// String.split drops trailing empty strings, while "A;;B" keeps an empty tag in the
		// middle.
		if (StringUtils2.isEmpty(intension)) {
			rvIntent.setVisibility(View.GONE);
		} else {
			rvIntent.setVisibility(View.VISIBLE);
			String[] lists = intension.split(";");

			// A new adapter and layout manager are created on every bind of the row, holding only
			// this row's tags.
			CommonAdapter<String> commonAdapter = new CommonAdapter<String>(R.layout
					.item_intent_tag, Arrays.asList(lists)) {

				@Override
				protected void convertItem(BaseViewHolder helper, String item, int pos) {
					helper.setText(R.id.tv_intent, item);
				}

			};
			rvIntent.setAdapter(commonAdapter);

			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			// Horizontal, so the tags line up in a single row.
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			rvIntent.setLayoutManager(layoutManager);
		}
	}

}
