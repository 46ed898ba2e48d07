/*
 * Lets the user pick one or more published posts and returns them to the caller as a result. Pages
 * of posts come from the presenter through loadPosts and arrive in showPosts, which builds the
 * adapter on the first call and afterwards hands data to refreshData. A tap on a row toggles that
 * bean's selected flag and adds or removes the same instance in selectedPosts, so the flag and the
 * list must stay in step. Confirm sends the list back only when it is non-empty, and the add
 * action opens post creation and reloads when that succeeds.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.SelectMultiPostContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.SelectMultiPostPresenter;
import com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述: 选择多个已发布的职位
 */
public class SelectMultiPostActivity extends BaseMvpActivity<SelectMultiPostPresenter> implements SelectMultiPostContract.IView {
	/**
	 * Request code used to tell the post-creation result apart from other results in
	 * onActivityResult.
	 */
	private static final int REQUEST_ADD_POST = 100;
	/**
	 * Key under which confirm puts the selected list into the result intent.
	 */
	public static final String EXTRA_INTENT_DATA = "intent_data";
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	private CommonAdapter<PublishedPostBean> adapter;
	/**
	 * Holds the very bean objects shown in the list, so removing or checking by contains relies on
	 * the same instances staying in the adapter.
	 */
	private ArrayList<PublishedPostBean> selectedPosts = new ArrayList<>();

	/**
	 * Opens the screen for a result; the caller receives the picks in its onActivityResult under
	 * EXTRA_INTENT_DATA.
	 */
	public static void start(Activity activity, int requestCode) {
		Intent starter = new Intent(activity, SelectMultiPostActivity.class);
		activity.startActivityForResult(starter, requestCode);
	}

	@Override
	protected void onRefresh() {
		// Selection is dropped on refresh because the reloaded page may replace these beans, and
		// the flags are reset first so old instances do not stay marked.
		for (PublishedPostBean post : selectedPosts) {
			post.setSelected(false);
		}
		selectedPosts.clear();
		if (adapter != null) {
			// The adapter is null until the first showPosts call, so the redraw is skipped before
			// any data exists.
			adapter.notifyDataSetChanged();
		}
		loadPosts();
	}

	@Override
	protected void onLoadMore() {
		loadPosts();
	}

	@Override
	protected void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_choose_post;
	}



	@Override
	protected void initView() {
		setupToolbar(toolbar, getTitle().toString());
		toolbar.setNavigationIcon(R.mipmap.ic_close_icon);
		setupRefreshLayout(refreshLayout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.menu_add) {
			//发布职位
			AddPositionActivity.startForResult(this, REQUEST_ADD_POST);
		}
		// Returns true for every item, so no menu selection is passed on to the default handling.
		return true;
	}


	@OnClick(R.id.bt_confirm)
	public void confirm() {
		//确认选择的职位
		if (selectedPosts.isEmpty()) {
			// An empty pick is rejected with a toast and the screen stays open.
			ToastUtils.showLong("请至少选择一个职位");
			return;
		}
		Intent intent = new Intent();
		// The list is put in as a whole, which writes every selected bean into the intent.
		intent.putExtra(EXTRA_INTENT_DATA, selectedPosts);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void loadPosts() {
		Map<String, Object> params = new HashMap<>();
		// The paging values come from the base activity, which onRefresh and onLoadMore rely on to
		// pick the page.
		params.put("pageSize", getPageSize());//每页显示条目
		params.put("currentpage", getCurrentPage());//当前页码
		presenter.loadPublishedPosts(params);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The list is reloaded only when post creation reports success; cancelling changes
		// nothing.
		if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_POST) {
			//刷新职位列表
			loadPosts();
		}
	}

	@Override
	public void showPosts(final List<PublishedPostBean> posts) {
		finishLoading();
		// The first delivery wires the adapter, layout manager and empty view once, and later
		// deliveries only pass data through refreshData with the isRefresh flag.
		if (adapter == null) {
			adapter = new CommonAdapter<PublishedPostBean>(R.layout.item_multi_choose_post, posts) {
				@Override
				protected void convertItem(BaseViewHolder helper, PublishedPostBean item, int position) {
					SelectMultiPostActivity.this.convertItem(helper, item, position);
				}
			};
			recyclerview.setAdapter(adapter);
			recyclerview.setLayoutManager(new LinearLayoutManager(this));
			// The empty view carries its own publish button, which starts the same creation flow
			// as the toolbar add item.
			View emptyView = createEmptyView(getString(R.string.empty_6), true, "发布职位");
			ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
			Button button = (Button) emptyView.findViewById(R.id.bt_action);
			imageView.setImageResource(R.mipmap.ic_empty_post);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//发布职位
					AddPositionActivity.startForResult(SelectMultiPostActivity.this, REQUEST_ADD_POST);
				}
			});
			adapter.setEmptyView(emptyView);
		} else {
			adapter.refreshData(isRefresh, posts);
		}

	}

	private void convertItem(BaseViewHolder holder, PublishedPostBean item, int position) {
		// Empty or missing values fall back to the given defaults, so every row text is always
		// set.
		holder.setText(R.id.tv_post_name, StringUtils2.defaultIfEmpty(item.getJob_name(), ""));
		String salaryName = StringUtils2.defaultIfEmpty(item.getSalary_name(), "未填写");//薪资区间
		String workPlace = StringUtils2.defaultIfEmpty(item.getWork_area(), "未填写");//工作地点
		item.getDeliver_num();//投递人数
		// salaryType is looked up before the check but only used in the else branch.
		DTEnum.SalaryType salaryType = DTEnum.SalaryType.valueOfIdForDt(item.getSalary_type());
		// Negotiable salaries get an empty unit; other types get "/" plus the type's name, for
		// example salaryName, "/" + unit name, and workPlace fill the three slots of
		// post_post_info.
		if (item.getSalary_type() == DTEnum.SalaryType.negotiable.getChooseId()) {

			holder.setText(R.id.tv_post_info, String.format(getString(R.string.post_post_info), salaryName, "", workPlace));
		} else {
			holder.setText(R.id.tv_post_info, String.format(getString(R.string.post_post_info), salaryName,
					"/" + salaryType.getChooseName(), workPlace));
		}
		ImageView imageView = holder.getView(R.id.iv_selected);
		// The check mark is set on every bind, because recycled holders keep the image from their
		// previous row.
		if (item.isSelected()) {
			imageView.setImageResource(R.mipmap.ic_checked);
		} else {
			imageView.setImageResource(R.mipmap.ic_not_checked);
		}
		// The contains checks guard against duplicates, and the whole list is redrawn after each
		// toggle.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//选中 或者 取消选中
				if (item.isSelected()) {
					//如果已选，则取消选中
					if (selectedPosts.contains(item)) {
						selectedPosts.remove(item);
						item.setSelected(false);
					}
				} else {
					//如果为选中，则进行添加
					if (!selectedPosts.contains(item)) {
						selectedPosts.add(item);
						item.setSelected(true);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
}
