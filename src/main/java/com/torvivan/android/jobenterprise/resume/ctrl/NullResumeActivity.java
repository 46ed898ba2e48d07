/*
 * Screen that shows a single message with a back button. The subclass fills the view fields and
 * sets the message text, and onBackClick only finishes the activity.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_null_resume)
public class NullResumeActivity extends BaseActivity {

	/**
	 * 标题
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;
	
	/**
	 * 提示
	 */
	@ViewById(R.id.text)
	TextView messageText;
	
	/**
	 * 头不可见右侧按钮
	 */
	@ViewById(R.id.headRight_btn)
	Button rightButton;

	/**
	 * 头回退按钮
	 */
	@ViewById(R.id.backBtn)
	Button backButton;
	
	@Click(R.id.backBtn)
	protected final void onBackClick(){
		finish();
	}
}
