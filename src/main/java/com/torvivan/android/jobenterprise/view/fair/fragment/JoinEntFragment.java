/*
 * Lists the companies taking part in a fair, page by page, and shows a highlighted summary line of
 * totals. setFairId stores the fair and sets up the refresh layout, and refresh and load-more both
 * call loadJoinEnts with that id. Results reach showEnts, which creates the adapter once and later
 * passes data to refreshData. The summary needs two values from separate calls: setTotalCount and
 * setTotalSuffix each store their part and draw only when the other is already non-empty, so
 * whichever arrives second triggers showTotal.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.fair.JoinEntBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.JoinEntContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.JoinEntPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 类描述: 参展企业
 */
public class JoinEntFragment extends BaseMvpFragment<JoinEntPresenter> implements JoinEntContract.IView {
	@BindView(R.id.recyclerview)
	RecyclerView recyclerview;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.ll_container)
	LinearLayout llContainer;
	@BindView(R.id.tv_total)
	TextView tvTotal;
	/**
	 * Stays 0 until setFairId is called, and any load before that sends fairId 0.
	 */
	private int fairId;
	private CommonAdapter<JoinEntBean> adapter;
	/**
	 * Empty means not yet received, which is what the two setters check.
	 */
	private String totalCount = "";
	private String totalSuffix = "";

	@Inject
	public JoinEntFragment() {
	}

	@Override
	protected void injectDependencies() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_join_ent;
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void onRefresh() {
		loadJoinEnts(fairId);
	}

	@Override
	protected void onLoadMore() {
		loadJoinEnts(fairId);
	}

	/**
	 * The refresh layout is set up here rather than in initData, so paging starts only once a fair
	 * id is known.
	 */
	public void setFairId(int fairId) {
		this.fairId = fairId;
		setupRefreshLayout(refreshLayout);
	}

	private void loadJoinEnts(int fairId) {
		Map<String, Object> params = new HashMap<>();
		params.put("pageSize", getPageSize());//每页显示条目
		params.put("currentpage", getCurrentPage());//当前页码
		// The fair id is added on top of the shared paging keys.
		params.put("fairId", fairId);
		presenter.fetchJoinEnts(params);
	}

	@Override
	public void showEnts(final List<JoinEntBean> ents) {
		finishLoading();
		// The first delivery wires the adapter, layout manager and empty view, and later calls
		// pass isRefresh so refreshData can choose between replacing and appending.
		if (adapter == null) {
			adapter = new CommonAdapter<JoinEntBean>(R.layout.item_join_ent, ents) {
				@Override
				protected void convertItem(BaseViewHolder helper, JoinEntBean item, int position) {
					JoinEntFragment.this.convertItem(helper, item, position);
				}
			};
			recyclerview.setAdapter(adapter);
			recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
			View emptyView = createEmptyView(getString(R.string.empty_16));
			ImageView imageView = (ImageView) emptyView.findViewById(R.id.iv_empty_logo);
			imageView.setImageResource(R.mipmap.ic_empty_ent);
			adapter.setEmptyView(emptyView);
		} else {
			adapter.refreshData(isRefresh, ents);
		}
	}

	@Override
	public void setTotalCount(final String count) {
		totalCount = count;
		if (!StringUtils2.isEmpty(totalSuffix)) {
			showTotal(totalCount, totalSuffix);
		}
	}

	public void setTotalSuffix(String suffix) {
		totalSuffix = suffix;
		if (!StringUtils2.isEmpty(totalCount)) {
			showTotal(totalCount, totalSuffix);
		}
	}

	public void showTotal(final String count, String suffix) {
		// count must be decimal integer text, since parseInt throws otherwise, and zero hides the
		// line entirely.
		if (Integer.parseInt(count) == 0) {
			//隐藏
			tvTotal.setVisibility(View.GONE);
		} else {
			String res = StringUtils2.formatResString(R.string.fair_total_count, count, suffix);
			SpannableString spannableString = new SpannableString(res);
			// This is a resource id, resolved to a colour value in the getColor calls below.
			int color=R.color.orange_fe6c00;
			// Each highlight runs from just after one marker up to the next, using the first
			// occurrence. For "A：12家，30个" the colon is at 1 and 家 at 4, so [2,4) colours "12"; the
			// comma is at 5 and 个 at 8, so [6,8) colours "30".
			int colon = res.indexOf("：");//冒号
			int home = res.indexOf("家");//家
			int comma = res.indexOf("，");//逗号
			int ge = res.indexOf("个");//个
			spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)), colon + 1
					, home, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(color)), comma + 1
					, ge, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvTotal.setText(spannableString);
			tvTotal.setVisibility(View.VISIBLE);
		}
	}

	private void convertItem(BaseViewHolder helper, JoinEntBean item, int position) {
		// The logo is drawn with corner radius 5, and a null URL is passed as an empty string.
		ImageLoader.loadRounded(getActivity(), StringUtils2.emptyIfNull(item.getLogo_url()),
				(ImageView) helper.getView(R.id.iv_company_logo), 5);
		helper.setText(R.id.tv_company_name, StringUtils2.emptyIfNull(item.getCom_name()));
		helper.setText(R.id.tv_industry, "行业：" + StringUtils2.defaultIfEmpty(item.getIndustry_name(), "-"));
		// A missing address shows "-", and whitespace is trimmed from the value.
		helper.setText(R.id.tv_address, "地点：" + StringUtils2.defaultIfEmpty(item.getAddr(), "-").trim());
	}

}
