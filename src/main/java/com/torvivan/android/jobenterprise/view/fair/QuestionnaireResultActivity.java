/*
 * Shows the answer statistics of one job fair's questionnaire. It reads the fair id from the
 * intent, asks the presenter for the statistics, and lists each subject with a nested list of its
 * options, counts and percentages. The outer list gets a header view and is built only from the
 * first successful result. A failed result only shows a toast.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireStaticsBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireResultContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.QuestionnaireResultPresenter;

import java.util.List;

public class QuestionnaireResultActivity extends BaseActivity2<QuestionnaireResultPresenter> implements
        QuestionnaireResultContract.View {

    /**
     * This key differs from the one QuestionnaireActivity uses, so the id should be passed through
     * start.
     */
    public static final String EXTRA_FAIR_ID = "fairId";

    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommonAdapter<QuestionnaireStaticsBean.SubjectListBean> adapter;

    private int fairId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnair_result;
    }

    public static void start(Context context, int fairId) {
        Intent intent = new Intent(context, QuestionnaireResultActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The fair id must be read before loadStatistics sends it. A missing extra gives -1.
        readIntentExtras();
        setToolbar(toolBar, getTitle().toString());
        loadStatistics();
    }

    /**
     * 加载问卷统计结果
     */
    private void loadStatistics() {
        presenter.loadStatistics(fairId);
    }

    /**
     * 读取活动参数
     */
    private void readIntentExtras() {
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showStatistics(FeedResult<QuestionnaireStaticsBean> result) {
        if (result.isStatus()) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_question_result, null);
            // Once the adapter exists, later results are ignored, so the header and list are
            // attached only once. The header is still inflated on every call.
            if (adapter == null) {
                adapter = new CommonAdapter<QuestionnaireStaticsBean.SubjectListBean>(R.layout.item_question_statics,
                        result.getResult().getSubjectList()) {
                    @Override
                    protected void convertItem(BaseViewHolder holder, QuestionnaireStaticsBean.SubjectListBean item, int position) {
                        bindSubject(holder, item, position);
                    }
                };
                adapter.addHeaderView(headerView);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    /**
     * 绑定题目
     */
    private void bindSubject(BaseViewHolder holder, QuestionnaireStaticsBean.SubjectListBean item, int position) {
        // Each bound subject gets its own option adapter and layout manager for its inner
        // RecyclerView, and both are replaced whenever the row is bound again.
        holder.setText(R.id.tv_title, StringUtils2.formatText(item.getTitle()));
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_option);
        List<QuestionnaireStaticsBean.SubjectListBean.OptionListBean> optionList = item.getOptionList();
        CommonAdapter<QuestionnaireStaticsBean.SubjectListBean.OptionListBean> optionAdapter
                = new CommonAdapter<QuestionnaireStaticsBean.SubjectListBean.OptionListBean>(R.layout.item_answer_statics, optionList) {
            @Override
            protected void convertItem(BaseViewHolder holder, QuestionnaireStaticsBean.SubjectListBean.OptionListBean item, int position) {
                // Example: option A with content Yes, num 12 and percent 40% shows "A.Yes" and
                // "12人  40%".
                holder.setText(R.id.tv_option, String.format("%1$s.%2$s", item.getSubject_option(),
                        StringUtils2.formatText(item.getContent())));
                holder.setText(R.id.tv_count, String.format("%d人  %s", item.getNum(), item.getPercent()));
                // The percent text without its % sign must parse as a whole number. "40%" gives 40
                // on a 0–100 bar, while "33.3%" makes Integer.parseInt throw
                // NumberFormatException.
                String percent = item.getPercent().replace("%", ""); // 获取百分比数字
                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progressBar);
                progressBar.setMax(100);
                progressBar.setProgress(Integer.parseInt(percent));
            }
        };
        rv.setAdapter(optionAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }
}
