/*
 * Marker view for a single questionnaire page; it declares no callbacks.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

/**
 * 问卷的一页
 */
public interface QuestionnaireContract2 {

    interface View {
    }
}
