/*
 * Runs a paged questionnaire for one job fair. It asks the presenter for the questionnaire, puts a
 * greeting page in front of the subjects, and shows them in a pager that the user moves through
 * with the previous and next buttons. Next never moves the pager itself: it asks the current
 * page's fragment to submit, the answers reach the presenter through submitAnswers, and only a
 * successful onSubmitResult advances the page and the progress bar. currentPage, finishedCount and
 * recordId are state shared by these callbacks, and a recordId returned by a save is sent with
 * each later request. When the last page succeeds, the statistics screen opens and this one
 * closes.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.view.fair.adapter.QuestionnaireAdapter;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.QuestionnairePresenter;
import com.torvivan.android.jobenterprise.view.fair.fragment.QuestionnaireFragment;
import com.torvivan.android.jobenterprise.wiget.NoScrollViewpager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireActivity extends BaseActivity2<QuestionnairePresenter>
        implements ViewPager.OnPageChangeListener, QuestionnaireContract.View {

    public static final String EXTRA_FAIR_ID = "fair_id"; // 招聘会ID

    public static final String EXTRA_RECORD_ID = "record_id"; // 问卷记录ID

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pager)
    NoScrollViewpager viewPager;

    @BindView(R.id.tv_pre)
    TextView tvPre;

    @BindView(R.id.tv_index)
    TextView tvIndex;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_question_title)
    TextView tvQuestionTitle;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private QuestionnaireAdapter adapter;

    private int fairId; // 招聘会ID

    private int recordId; // 问卷记录ID

    /**
     * Mirrors the pager position: onPageSelected sets it, and navigate and onSubmitResult step it.
     * Position 0 is the greeting page.
     */
    private int currentPage; // 当前页面位置

    /**
     * Goes up once for each successful submission and never goes down, so a page submitted again
     * after going back is counted again.
     */
    private int finishedCount; // 已成功提交的题数

    /**
     * Direction codes for navigate; any other value does nothing.
     */
    public static final int NAV_PREV = 1;

    public static final int NAV_NEXT = 2;

    /**
     * 启动活动
     *
     * @param context 上下文
     * @param fairId  招聘会ID
     * @param recordId  记录ID，没有则为null
     */
    public static void start(Context context, int fairId, Integer recordId) {
        Intent intent = new Intent(context, QuestionnaireActivity.class);
        intent.putExtra(EXTRA_FAIR_ID, fairId);
        // With no record id the extra is left out, and readIntentExtras then reads it as -1.
        if (recordId != null) {
            intent.putExtra(EXTRA_RECORD_ID, recordId);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void initView() {
        setToolbar(toolbar, getTitle().toString());
        readIntentExtras();
        loadQuestionnaire();
    }

    /**
     * 读取活动参数
     */
    private void readIntentExtras() {
        // -1 marks a missing extra. loadQuestionnaire and submitAnswers send recordId only when it
        // differs from -1.
        fairId = getIntent().getIntExtra(EXTRA_FAIR_ID, -1);
        recordId = getIntent().getIntExtra(EXTRA_RECORD_ID, -1);
    }

    /**
     * 加载问卷
     */
    private void loadQuestionnaire() {
        Map<String, Object> params = new HashMap<>();
        params.put("fairId", fairId);
        if (recordId != -1) { // 有记录ID
            params.put("recordId", recordId);
        }
        presenter.loadQuestionnaire(params);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showQuestionnaire(FeedResult<QuestionnaireBean> result) {
        if (result.isStatus()) {
            tvQuestionTitle.setText(result.getResult().getQuestion_name());
            List<QuestionnaireBean.SubjectListBean> data = result.getResult().getSubjectList();
            // The greeting entry goes in at index 0 of the subject list, so the adapter count is
            // the number of subjects plus one and question n sits at pager position n.
            QuestionnaireBean.SubjectListBean greetingsView = new QuestionnaireBean.SubjectListBean();
            greetingsView.setGreeting(true);
            greetingsView.setGreeting(result.getResult().getGreetings());
            greetingsView.setProvider(result.getResult().getProvider());
            data.add(0, greetingsView); // 添加到第一页
            adapter = new QuestionnaireAdapter(getSupportFragmentManager(), data);

            QuestionnaireBean questionnaire = result.getResult();
            adapter.setComName(questionnaire.getCom_name());
            adapter.setMobile(questionnaire.getMobile());
            adapter.setContacts(questionnaire.getContacts());

            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(this);
        } else {
            // When loading fails, the message is shown and the screen closes, because there is
            // nothing to page through.
            ToastUtils.showShort(result.getMessage());
            finish();
        }
    }

    @Override
    public void onSubmitResult(FeedResult<Integer> result, boolean saveRecord) {
        if (result.isStatus()) {
            finishedCount++;
            // Example: with 5 subjects the adapter holds 6 pages, so the maximum is 5 and each
            // success moves the bar one step toward it.
            progressBar.setMax(adapter.getCount() - 1); // 减去引导页
            progressBar.setProgress(finishedCount);
            // On the last page (position getCount() - 1) a success ends the questionnaire. On any
            // other page the pager advances, which also fires onPageSelected and redraws the
            // navigation bar.
            if (currentPage != adapter.getCount() - 1) { // 不是最后一页
                viewPager.setCurrentItem(++currentPage);
            } else { // 最后一页
                QuestionnaireResultActivity.start(this, fairId);
                finish();
            }

            // Only save responses keep the returned id, so the next request carries recordId. A
            // null result leaves the current id unchanged.
            if (saveRecord) {
                if (result.getResult() != null) {
                    recordId = result.getResult();
                }
            }

        } else {
            ToastUtils.showShort(result.getMessage());
        }
    }

    @OnClick({R.id.tv_next, R.id.tv_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                navigate(NAV_NEXT);
                break;
            case R.id.tv_pre:
                navigate(NAV_PREV);
                break;
            default:
        }
    }

    /**
     * Previous moves back directly and stops at the greeting page. Next only submits, and
     * onSubmitResult makes the move once the answers are accepted.
     */
    private void navigate(int navigation) {
        if (navigation == NAV_PREV) {
            if (currentPage != 0) {
                viewPager.setCurrentItem(--currentPage);
            }
        } else if (navigation == NAV_NEXT) {
            saveCurrentFragment();
        }

    }

    /**
     * 保存当前页信息
     */
    private void saveCurrentFragment() {
        // instantiateItem returns the fragment the adapter holds for the current pager position.
        // The cast requires every page, the greeting included, to be a QuestionnaireFragment.
        QuestionnaireFragment fragment = (QuestionnaireFragment) adapter.instantiateItem(viewPager,
                viewPager.getCurrentItem());
        fragment.submit(currentPage);
    }

    /**
     * Adds the fair id, and the record id when known, to the answers. It sends them as a save when
     * saveRecord is true and as a submit otherwise, and passes the flag on to the presenter along
     * with them.
     */
    public void submitAnswers(Map<String, Object> params, boolean saveRecord) {
        params.put("fairId", fairId);
        if (recordId != -1) { // 有记录ID
            params.put("recordId", recordId);
        }
        if (saveRecord) { // 保存数据
            presenter.saveAnswers(params, saveRecord);
        } else { // 提交数据
            presenter.submitAnswers(params, saveRecord);
        }

    }

    /**
     * 刷新底部导航，根据当前页面的位置
     */
    private void refreshNavigation() {
        // The greeting page is position 0, so question pages are numbered from 1. For example,
        // with adapter.getCount() equal to 6, the last page reads "5/5".
        tvIndex.setText(String.format("%1$d/%2$d", currentPage, adapter.getCount() - 1));
        // The greeting page hides Previous, the counter and the progress bar. The last page labels
        // Next as finishing, and other pages label it as next question.
        if (currentPage == 0) { // 第一页，不显示上一题
            tvPre.setVisibility(View.INVISIBLE);
            tvNext.setText("继续");
            tvNext.setVisibility(View.VISIBLE);

            // 当前页是引导页，不显示进度条
            progressBar.setVisibility(View.INVISIBLE);
            tvIndex.setVisibility(View.INVISIBLE);

        } else if (currentPage == adapter.getCount() - 1) { // 最后一页，按钮显示为完成
            tvPre.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText("完成");
            progressBar.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.VISIBLE);
        } else {
            tvPre.setVisibility(View.VISIBLE);
            tvNext.setText("下一题");
            tvNext.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tvIndex.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, from a button or from onSubmitResult, arrives here, so currentPage
        // matches the pager before the bar is redrawn.
        currentPage = position;
        refreshNavigation();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
