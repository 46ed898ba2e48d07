/*
 * Shows one help question: it reads an article id from the launching Intent and asks the presenter
 * to load it. The presenter answers through showQuestion, which fills the title and the HTML body.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.setting.contract.QuestionDetailContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.QuestionDetailPresenter;

/**
 * 问题界面
 */
@Deprecated
public class QuestionDetailActivity extends BaseActivity2<QuestionDetailPresenter> implements QuestionDetailContract.View {

    /**
     * Intent extra key for the int article id. Callers must put an int here, or the default of -1
     * is read.
     */
    public static final String ARTICLE_ID = "article_id";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_question_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private int articleId;

    @Override
    protected void injectDependencies() {
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, getTitle().toString());
        // The id must be read before loading, since loadArticle is passed the field's value.
        readArticleId();
        loadArticle(articleId);
    }

    /**
     * 加载问题内容
     */
    private void loadArticle(int articleId) {
        // -1 is the default from readArticleId and means no id was supplied, so no request is made
        // and an error is shown instead.
        if (articleId == -1) {
            showError("数据错误");
            return;
        }
        presenter.loadQuestion(articleId);
    }

    private void readArticleId() {
        articleId = getIntent().getIntExtra(ARTICLE_ID, -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void showQuestion(QuestionBean questionBean) {
        // The title is placed into a string template; a null or empty title becomes blank.
        String title = String.format(getString(R.string.setting_question_title),
                StringUtils2.defaultIfEmpty(questionBean.getTitle(), ""));
        tvTitle.setText(title);
        // The content is parsed as HTML so its markup is rendered as styled text; null content
        // renders as empty.
        tvDetail.setText(Html.fromHtml(StringUtils2.defaultIfEmpty(questionBean.getContent(), "")));
    }
}
