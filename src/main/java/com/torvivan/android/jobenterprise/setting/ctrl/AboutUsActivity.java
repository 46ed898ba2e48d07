/*
 * Shows the about screen. Its fields are filled and configured by the generated AboutUsActivity_,
 * and the back button closes the activity.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
* 关于我们
*/
@EActivity(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {

	/**
	 * Set by AboutUsActivity_.onViewChanged, which also gives it its title text.
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;

	@ViewById(R.id.headRight_btn)
	Button headRightButton;

	@ViewById(R.id.versionCodeV)
	TextView versionCodeView;
	
	@Click(R.id.backBtn)
	protected final void back(){
		finish();
	}

}
