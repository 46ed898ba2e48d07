/*
 * A detail screen for one creation item: text views for the title, time and view count, and a
 * WebView for the body. goBack closes it.
 */
package com.torvivan.android.jobenterprise.establish.ctrl;

import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.base.BaseActivity;
import com.torvivan.android.common.po.ScCreation;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EActivity;

/**
 * 创业动态详细: title, time, view count and the article body in a WebView.
 */
@EActivity(R.layout.activity_establishdetail)
public class EstablishInfoDetailActivity extends BaseActivity {

	TextView titleView;
	TextView timeView;
	TextView scanCountView;
	WebView webView;

	/** 由 "content" 传入的动态 */
	ScCreation creation;

	/**
	 * The empty defaults keep string joins from printing "null" when a value is missing.
	 */
	String title = "";
	String createUser = "";
	String content = "";
	String createTime = "";
	int creationId;

	/**
	 * The utf-8 meta tag makes the WebView decode the wrapped body as UTF-8.
	 */
	String htmlHeader = "<html><head><meta charset=\"utf-8\"></head><body>";
	String htmlFooter = "</body></html>";

	/** 返回 */
	final void goBack() {
		finish();
	}
}
