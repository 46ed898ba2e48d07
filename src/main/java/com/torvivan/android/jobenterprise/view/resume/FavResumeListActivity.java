/*
 * Shows the resumes saved in one favorites folder as a paged, filterable list, with an edit mode
 * for removing entries from it. initData reads the folder from the launching Intent and loads the
 * filter option lists through an Rx chain. Only when those arrive does initDropDownMenu build the
 * four filter menus and inflate the list, so refreshLayout and recyclerView stay null until then.
 * Each filter choice stores an id in a field and triggers a refresh; refresh and load-more both
 * call requestList, and the presenter answers in showFavResumes. Checked rows collect in
 * checkedResumes and go to the presenter once the cancel dialog is confirmed; showCancelResult
 * then drops them from the list.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.ChooseDialogBuilder;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.util.ChooseUtils;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.contract.favorite.FavResumeView;
import com.torvivan.android.jobenterprise.view.resume.presenter.FavResumePresenter;
import com.torvivan.android.jobenterprise.wiget.ParamList;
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
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavResumeListActivity extends BaseMvpActivity<FavResumePresenter> implements FavResumeView {

	/**
	 * Extra key that initFavorite reads the FavoriteBean from; the starter must put one here, or
	 * favorite stays null and initData throws at getName.
	 */
	public static final String INTENT_DATA_KEY = "intent_data";

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.dropDownMenu)
	DropDownMenu dropDownMenu;

	@BindView(R.id.fl_cancel)
	FrameLayout flCancel;

	@BindView(R.id.bt_cancel)
	Button btCancel;

	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private CommonAdapter<FavoriteResumeBean> adapter;
	private FavoriteBean favorite;
	/**
	 * True while row checkboxes are shown. It is flipped at the end of toggleEditMode, after
	 * notifyDataSetChanged, so the rebind that call schedules reads the new value in bindItem.
	 */
	private boolean editMode;
	private LayoutInflater inflater;
	/**
	 * Created lazily on the first checkbox tap, so it is null until then; every reader guards for
	 * null.
	 */
	private List<FavoriteResumeBean> checkedResumes;
	/**
	 * Captured in onCreateOptionsMenu; toggleEditMode assumes item 0 is the edit entry inflated
	 * from menu_edit.
	 */
	private Menu optionsMenu;
	/**
	 * Holds only the filter-data subscription from loadFilterData, which onDestroy disposes if it
	 * is still live.
	 */
	private Disposable disposable;

	private List<ChooseGroup> schoolOptions;
	private List<ChooseGroup> majorOptions;
	private List<BaseChoose> educationOptions;
	private List<FilterGroup> moreFilterOptions;
	private Button searchButton;
	private ImageView emptyLogo;
	private TextView emptyTips;
	/**
	 * Kept as a field because its own confirm listener reads the chosen values back from it.
	 */
	private DropDownMoreMenu filterMenu;

	// -1 means the filter is not set
	private long bindFilterId = -1;
	/**
	 * These ParamList objects are put into every request as-is, even when empty;
	 * ChooseUtils.collectIds fills them on confirm.
	 */
	private ParamList<String> cityFilters = new ParamList<>();
	private long educationId = -1;
	private ParamList<String> intentions = new ParamList<>();
	private long schoolId = -1;
	private long sexId = -1;
	private long specialtyId = -1;
	private long timeTypeId = -1;

	/**
	 * Refresh and load-more share requestList; the page value comes from getCurrentPage.
	 */
	@Override
	protected void onRefresh() {
		requestList();
	}

	@Override
	protected void onLoadMore() {
		requestList();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_fav_resume_list;
	}

	@Override
	protected void injectPresenter() {
		getComponent().inject(this);
	}

	@Override
	protected void initData() {
		initFavorite();
		setupToolbar(toolbar, favorite.getName());
		loadFilterData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		optionsMenu = menu;
		getMenuInflater().inflate(R.menu.menu_edit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_edit) {
			toggleEditMode();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Does nothing until the first result has created the adapter. Leaving edit mode renames the
	 * menu item back and clears all selections; entering only renames it.
	 */
	private void toggleEditMode() {
		if (adapter == null) {
			return;
		}

		if (editMode) {
			optionsMenu.getItem(0).setTitle("编辑");
			clearCheckedResumes();
		} else {
			optionsMenu.getItem(0).setTitle("取消");
		}

		// Decided from the old value: leaving edit mode hides the cancel bar, entering shows it.
		flCancel.setVisibility(editMode ? View.GONE : View.VISIBLE);
		adapter.notifyDataSetChanged();
		editMode = !editMode;
	}

	/**
	 * Resets the checked flag on every selected bean and empties the list inside an Rx chain; only
	 * errors are acted on, through showError.
	 */
	private void clearCheckedResumes() {
		if (checkedResumes == null || checkedResumes.isEmpty()) {
			return;
		}

		Observable.just(checkedResumes)
				.compose(RxSchedulers.applySchedulers())
				.map(new Function<List<FavoriteResumeBean>, Boolean>() {
					@Override
					public Boolean apply(@NonNull List<FavoriteResumeBean> favoriteResumeBeans) throws Exception {
						for (FavoriteResumeBean bean : checkedResumes) {
							bean.setChecked(false);
						}
						checkedResumes.clear();
						return true;
					}
				})
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showError(throwable);
					}
				});
	}

	private void initFavorite() {
		favorite = (FavoriteBean) getIntent().getSerializableExtra(INTENT_DATA_KEY);
	}

	/**
	 * Wired to bt_cancel by the binding class. It needs at least one checked row, and it calls the
	 * presenter only after the dialog is confirmed; the outcome arrives in showCancelResult.
	 */
	@OnClick(R.id.bt_cancel)
	public void cancelTips() {
		if (checkedResumes == null || checkedResumes.isEmpty()) {
			ToastUtils.showLong("请至少选择一项");
			return;
		}

		new ConfirmDialog(this)
				.show("该操作不可撤销，确定要取消收藏吗？", "取消", "确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 取消收藏
						presenter.cancelFavorites(checkedResumes);
					}
				});
	}

	private void loadFilterData() {
		// Reads all option lists inside a single emission, so the menus are built only once every
		// list is loaded.
		disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
				schoolOptions = ChooseDataSource.getSchools();
				majorOptions = ChooseDataSource.getSpecialties();
				educationOptions = ChooseDataSource.getEducations();
				FilterTypeEnum[] types = {
						FilterTypeEnum.PostCategory,
						FilterTypeEnum.collectTime,
						FilterTypeEnum.GenderWithUnlimit,
						FilterTypeEnum.currentLiveCity,
						FilterTypeEnum.IsBindFile,
				};
				moreFilterOptions = ChooseDataSource.getFilters(types);

				emitter.onNext(true);
			}
		})
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {
						if (aBoolean) {
							// initDropDownMenu must come first, because it assigns refreshLayout,
							// which setupRefreshLayout then receives.
							initDropDownMenu();
							setupRefreshLayout(refreshLayout);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showError(throwable);
					}
				});
	}

	/**
	 * Builds the school, major, education and more-filters menus in that order, paired by position
	 * with the tab titles from deliverListArray. Each listener closes the dropdown, stores an id
	 * and calls autoRefresh, which leads through onRefresh to requestList.
	 */
	private void initDropDownMenu() {
		LayoutInflater inflater = LayoutInflater.from(this);
		ChooseDialogBuilder builder = new ChooseDialogBuilder();

		ChooseMenu schoolMenu = builder.createListMenu(this, schoolOptions, "请选择学校", 1, new OnListChooseListener() {
			@Override
			public void onListChoose(List<BaseChoose> chooses) {
				dropDownMenu.closeMenu();

				// A null or empty choice resets the id to -1, so requestList leaves the key out;
				// otherwise only the first choice is used.
				if (chooses == null || chooses.isEmpty()) {
					schoolId = -1;
				} else {
					schoolId = chooses.get(0).getChooseId();
				}

				refreshLayout.autoRefresh();
			}
		});

		ChooseMenu majorMenu = builder.createListMenu(this, majorOptions, "请选择专业", 1, new OnListChooseListener() {
			@Override
			public void onListChoose(List<BaseChoose> chooses) {
				dropDownMenu.closeMenu();

				if (chooses == null || chooses.isEmpty()) {
					specialtyId = -1;
				} else {
					specialtyId = chooses.get(0).getChooseId();
				}

				refreshLayout.autoRefresh();
			}
		});

		View educationMenu = builder.createSingleMenu(this, educationOptions, "请选择学历", new OnChooseListener() {
			@Override
			public void onChoose(int position, BaseChoose choose) {
				dropDownMenu.closeMenu();
				// The single-choice menu sets the id directly; no path here sets educationId back
				// to -1.
				educationId = choose.getChooseId();
				refreshLayout.autoRefresh();
			}
		});

		filterMenu = builder.createMoreMenu(this, moreFilterOptions, "请选择更多条件", 0, 1,
				new DropDownMoreMenu.OnConfirmListener() {
					@Override
					public void onConfirm() {
						dropDownMenu.closeMenu();

						// Choices are read back by group title, and collectIds writes them into
						// the existing ParamList fields that requestList sends.
						Map<BaseChoose, List<BaseChoose>> intentMap = filterMenu.getMultiChoices("意向职位");
						Map<BaseChoose, List<BaseChoose>> cityMap = filterMenu.getMultiChoices("目前居住地");
						ChooseUtils.collectIds(intentMap, intentions);
						ChooseUtils.collectIds(cityMap, cityFilters);

						BaseChoose time = filterMenu.getSingleChoice("收藏时间");
						BaseChoose gender = filterMenu.getSingleChoice("性别");
						BaseChoose bind = filterMenu.getSingleChoice("绑定档案或班级");

						timeTypeId = ChooseUtils.toChooseId(time);
						sexId = ChooseUtils.toChooseId(gender);
						bindFilterId = ChooseUtils.toChooseId(bind);

						refreshLayout.autoRefresh();
					}
				});

		List<View> menuList = new ArrayList<>();
		menuList.add(schoolMenu);
		menuList.add(majorMenu);
		menuList.add(educationMenu);
		menuList.add(filterMenu);

		// The list content lives inside the dropdown, so refreshLayout and recyclerView are first
		// assigned here.
		View contentView = inflater.inflate(R.layout.include_fav_resume_list, null);
		refreshLayout = contentView.findViewById(R.id.refreshLayout);
		recyclerView = contentView.findViewById(R.id.recyclerview);

		String[] options = getResources().getStringArray(R.array.deliverListArray);
		List<String> optionList = Arrays.asList(options);
		// Tab titles and menuList must have the same order and length, since they are matched by
		// position.
		dropDownMenu.setDropDownMenu(optionList, menuList, contentView);
	}

	/**
	 * Always sends paging and the folder id, adds each single-value filter only when it is not -1,
	 * and always sends the city and intention lists. For example, with only school id 12 chosen,
	 * the map holds currentpage, pageSize, favoritesId, schoolId=12, city and intens.
	 */
	private void requestList() {
		Map<String, Object> params = new HashMap<>();
		params.put("currentpage", getCurrentPage());
		params.put("pageSize", getPageSize());
		params.put("favoritesId", favorite.getId());

		if (bindFilterId != -1) {
			params.put("bind", bindFilterId);
		}

		if (educationId != -1) {
			params.put("educationId", educationId);
		}

		if (schoolId != -1) {
			params.put("schoolId", schoolId);
		}

		if (sexId != -1) {
			params.put("sex", sexId);
		}

		if (specialtyId != -1) {
			params.put("specialtyId", specialtyId);
		}

		if (timeTypeId != -1) {
			params.put("timeType", timeTypeId);
		}

		params.put("city", cityFilters);
		params.put("intens", intentions);

		presenter.loadFavResumes(params);
	}

	@Override
	public void showFavResumes(List<FavoriteResumeBean> favoriteResumeBeans) {
		finishLoading();

		// The first result creates the adapter around its own list, sets up the empty view and
		// attaches the layout manager; later results go through refreshData.
		if (adapter == null) {
			adapter = new CommonAdapter<FavoriteResumeBean>(R.layout.item_fav_resume_list, favoriteResumeBeans) {
				@Override
				protected void convertItem(BaseViewHolder holder, final FavoriteResumeBean resume, int position) {
					bindItem(holder, resume, position);
				}
			};

			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));

			View emptyView = createEmptyView(getString(R.string.empty_4), true, "搜索人才");
			emptyLogo = emptyView.findViewById(R.id.iv_empty_logo);
			searchButton = emptyView.findViewById(R.id.bt_action);
			emptyTips = emptyView.findViewById(R.id.tv_tips);

			emptyLogo.setImageResource(R.mipmap.ic_empty_resume);
			searchButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(FavResumeListActivity.this, SearchResumeActivity.class));
				}
			});

			adapter.setEmptyView(emptyView);
		} else {
			// Checked before refreshData replaces the data: if rows were showing and a refresh
			// comes back empty, the filters are taken to have matched nothing, so the empty view
			// switches to a no-match message and hides the search button.
			if (!adapter.getData().isEmpty() && favoriteResumeBeans.isEmpty() && isRefresh) {
				emptyTips.setText(getString(R.string.empty_12));
				emptyLogo.setImageResource(R.mipmap.ic_empty_post);
				searchButton.setVisibility(View.GONE);
			}

			adapter.refreshData(isRefresh, favoriteResumeBeans);
		}
	}

	@Override
	public void showCancelResult(FeedResult result) {
		// Rows are removed before toggleEditMode, because toggleEditMode clears checkedResumes and
		// notifies the adapter. With editMode still true here, that call leaves edit mode.
		if (result.isStatus()) {
			adapter.getData().removeAll(checkedResumes);
			toggleEditMode();
			showMessage(result.getMessage());
		} else {
			ToastUtils.showLong(result.getMessage());
		}
	}

	/**
	 * Runs for each bound row and reads editMode and the bean's checked flag, so toggling either
	 * needs a rebind to show.
	 */
	private void bindItem(BaseViewHolder holder, final FavoriteResumeBean resume, final int position) {
		if (inflater == null) {
			inflater = LayoutInflater.from(this);
		}

		ImageLoader.loadAvatar(this, ImageUrlBuilder.avatarUrl(resume.getStudent_id()),
				(ImageView) holder.getView(R.id.iv_user_logo));

		// The sex value is parsed with Integer.valueOf, so a non-numeric string throws
		// NumberFormatException during binding.
		holder.setText(R.id.tv_username, StringUtils2.orDefault(resume.getStudent_name(), "未填写"))
				.setText(R.id.tv_school, StringUtils2.orDefault(resume.getSchool_name(), "未填写"))
				.setText(R.id.tv_gender, DTEnum.Sex.valueOfId(Integer.valueOf(resume.getSex())).getDtName())
				.setText(R.id.tv_area, StringUtils2.orDefault(resume.getAddr(), "未填写"))
				.setText(R.id.tv_education, StringUtils2.orDefault(resume.getEducation(), "未填写"))
				.setText(R.id.tv_salary, StringUtils2.orDefault(resume.getSalary(), "未填写"))
				.setText(R.id.tv_profession, StringUtils2.orDefault(resume.getSpecialty_name(), "未填写"));

		// The bind icon shows only when the flag equals 1; the null otherwise clears an icon a
		// recycled row may still carry.
		Drawable drawable = resume.getIs_bind_archive() == 1 ?
				getResources().getDrawable(R.mipmap.ic_is_bind) : null;

		TextView tvUsername = holder.getView(R.id.tv_username);
		tvUsername.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

		holder.setImageResource(R.id.iv_checked, resume.isChecked() ?
				R.mipmap.ic_checked : R.mipmap.ic_not_checked);

		holder.setVisible(R.id.iv_checked, editMode);
		// Tapping the checkbox changes selection, while tapping the rest of the row opens the
		// resume preview.
		holder.getView(R.id.iv_checked).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleChecked(holder, resume, position);
			}
		});

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreviewResumeActivity.start(FavResumeListActivity.this, resume.getStudent_id());
			}
		});

		RecyclerView rvIntent = holder.getView(R.id.rv_intent);
		String strIntent = resume.getIntension();
		if (StringUtils2.isEmpty(strIntent)) {
			rvIntent.setVisibility(View.GONE);
		} else {
			rvIntent.setVisibility(View.VISIBLE);
			// Literal "null" substrings are removed before splitting on ';'. For example,
			// "Java;null;Android" becomes "Java;;Android" and splits into "Java", "" and
			// "Android", so an empty tag is shown; trailing empties are dropped by split.
			String replace = strIntent.replace("null", "");
			String[] arrayIntent = replace.split(";");
			// A new inner adapter is built on every bind of the row.
			CommonAdapter<String> adapter = new CommonAdapter<String>(R.layout.item_intent_tag, Arrays.asList(arrayIntent)) {
				@Override
				protected void convertItem(BaseViewHolder holder, String item, int position) {
					holder.setText(R.id.tv_intent, item);
				}
			};

			rvIntent.setAdapter(adapter);
			LinearLayoutManager layoutManager = new LinearLayoutManager(this);
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			rvIntent.setLayoutManager(layoutManager);
		}
	}

	/**
	 * Keeps the bean's checked flag and checkedResumes in step, using the list's equals-based
	 * contains, and updates the icon through the holder directly instead of notifying the adapter.
	 */
	private void toggleChecked(BaseViewHolder holder, FavoriteResumeBean resume, int position) {
		if (checkedResumes == null) {
			checkedResumes = new ArrayList<>();
		}

		if (resume.isChecked()) {
			if (checkedResumes.contains(resume)) {
				checkedResumes.remove(resume);
				resume.setChecked(false);
				holder.setImageResource(R.id.iv_checked, R.mipmap.ic_not_checked);
			}
		} else {
			if (!checkedResumes.contains(resume)) {
				checkedResumes.add(resume);
				resume.setChecked(true);
				holder.setImageResource(R.id.iv_checked, R.mipmap.ic_checked);
			}
		}
	}

}
