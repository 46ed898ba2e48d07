/*
 * Holds the views and text for a job fair detail screen laid out through AndroidAnnotations;
 * htmlHead and htmlFoot wrap a page that declares UTF-8, and handleClick closes the screen.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

/**
 * 招聘会详细: name, time, click count and description of a fair.
 */
@EActivity(R.layout.activity_establishdetail)
public class FairsDetailActivity extends BaseActivity {

	TextView titleBarTitle;
	TextView titleView;
	TextView timeView;
	TextView scanCountView;
	WebView webView;

	/** 由 "content" 传入的招聘会 */
	ScFair fair;

	String titleText = "";
	String contentHtml = "";
	String timeText = "";
	/**
	 * A Long, so it stays null until set, unlike the int counts that start at 0 on the news and
	 * policy screens.
	 */
	Long scanCount;

	String htmlHead = "<html><head><meta charset=\"utf-8\"></head><body>";
	String htmlFoot = "</body></html>";

	/** 返回 */
	final void handleClick() {
		finish();
	}
}
