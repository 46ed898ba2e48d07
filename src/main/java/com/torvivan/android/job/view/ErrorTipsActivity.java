/*
 * Bare Activity whose only content is the activity_errortips layout named in @EActivity.
 */
package com.torvivan.android.job.view;

import android.app.Activity;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_errortips)
public class ErrorTipsActivity extends Activity {
}
