/*
 * Shows a paged, pull-to-refresh list of common questions and a link to submit new feedback. The
 * base class drives paging: a refresh or a load-more calls requestList with its current page and
 * page size. The presenter's list comes back through showQuestionList. The first response builds
 * the adapter, and later ones go to the adapter together with the base class's isRefresh flag.
 * Tapping a question opens its detail page in CommonWebViewActivity.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMvpActivity;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.config.AppConfig;
import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;
import com.torvivan.android.jobenterprise.view.setting.contract.FeedbackContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.FeedbackPresenter;
import com.torvivan.android.jobenterprise.view.webview.CommonWebViewActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_feedback)
    TextView tvAddFeedback;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created lazily by the first showQuestionList call. Its null state is what tells that method
     * to build the list rather than update it.
     */
    private CommonAdapter<QuestionBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        initRefreshLayout(refreshLayout);
    }

    @OnClick(R.id.tv_add_feedback)
    public void addAdvice() {
        startActivity(new Intent(this, MyAdviceActivity.class));
    }

    @Override
    public void showQuestionList(List<QuestionBean> beanList) {
        // Runs before the list is touched, so it happens for every response, including an empty
        // one.
        finishRefresh();
        if (adapter == null) {
            adapter = new CommonAdapter<QuestionBean>(R.layout.item_question_list, beanList) {
                @Override
                protected void convertItem(BaseViewHolder helper, final QuestionBean item, int position) {
                    helper.setText(R.id.tv_title, item.getTitle());
                    // The listener is set again on every bind so it captures the item now shown in
                    // that row. Recycled rows therefore never open a question they displayed
                    // earlier.
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(FeedbackActivity.this, CommonWebViewActivity.class);
                            // The detail URL is the configured questionDetailUrl string with the
                            // question id appended directly. The extra keys must match the ones
                            // the receiving activity looks up.
                            intent.putExtra("webView_target_url", AppConfig.getUrl("questionDetailUrl") + item.getId());
                            intent.putExtra("webView_title", "\u5e38\u89c1\u95ee\u9898");
                            startActivity(intent);
                        }
                    });
                }
            };
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            // The empty view is attached only once, when the adapter is first built.
            adapter.setEmptyView(getEmptyView());
        } else {
            // Later responses reuse the adapter. The base class's isRefresh flag tells refreshData
            // how to treat the new list.
            adapter.refreshData(isRefresh, beanList);
        }
    }

    @Override
    protected void onRefreshData() {
        // Refresh and load-more share one request. The page sent is whatever getCurrentPage
        // reports at that moment.
        requestList();
    }

    @Override
    protected void onLoadMoreData() {
        requestList();
    }

    private void requestList() {
        Map<String, Object> p = new HashMap<>();
        p.put("currentpage", getCurrentPage());
        p.put("pageSize", getPageSize());
        presenter.getQuestionList(p);
    }
}
