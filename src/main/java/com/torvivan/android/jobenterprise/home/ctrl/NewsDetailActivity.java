/*
 * Holds the views and text for a news detail screen that shares the activity_establishdetail
 * layout; the strings start empty, htmlHead and htmlFoot wrap a page declaring UTF-8, and
 * handleClick closes the screen.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.po.ScNewest;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

/**
 * 资讯详细: title, time, count and the news body in a WebView.
 */
@EActivity(R.layout.activity_establishdetail)
public class NewsDetailActivity extends BaseActivity {

	TextView titleBarTitle;
	TextView titleView;
	TextView timeView;
	TextView scanCountView;
	WebView webView;

	/** 由 "content" 传入的资讯 */
	ScNewest news;

	String titleText = "";
	String contentHtml = "";
	String timeText = "";
	/**
	 * A primitive int, so it reads 0 until something sets it.
	 */
	int scanCount;

	String htmlHead = "<html><head><meta charset=\"utf-8\"></head><body>";
	String htmlFoot = "</body></html>";

	/** 返回 */
	final void handleClick() {
		finish();
	}
}
