/*
 * Screen with no logic of its own; the annotation names its layout, which EnterpriseInfoActivity_
 * sets in onCreate.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_enterpriseinfo)
public class EnterpriseInfoActivity extends BaseActivity {
  
}
