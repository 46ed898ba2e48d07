package com.torvivan.android.jobenterprise.survey.ctrl;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

/**
 * 
 * 调查界面
 * 
 */
@EActivity(R.layout.fragment_trainning)
public class SurveyActivity extends BaseActivity {
}
