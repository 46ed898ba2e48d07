/*
 * An empty presenter with no service and no requests, created through constructor injection for a
 * single questionnaire page.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireContract2;

import javax.inject.Inject;

/**
 * 问卷的一页（答案由问卷页提交）
 */
public class QuestionnairePresenter2 extends BasePresenter<QuestionnaireContract2.View> {

    @Inject
    QuestionnairePresenter2() {
    }
}
