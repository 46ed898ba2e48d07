/*
 * Shows a web page in a screen whose toolbar title and URL are passed in the launching intent.
 * start packs both values as extras; the initView override reads them back, titles the toolbar and
 * loads the URL into the base class's mWebView, while the remaining base-class hooks are left
 * empty.
 */
package com.torvivan.android.jobenterprise.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseWebViewActivity;

public class CommonWebViewActivity extends BaseWebViewActivity {
    public static final String EXTRA_TITLE = "webView_title";
    public static final String EXTRA_TARGET_URL = "webView_target_url";

    @BindView(R.id.toolbar)
    Toolbar toolBar;
    private String title;
    private String targetUrl;

    /**
     * Opening the screen through here keeps the extra keys matched with those readIntentExtras
     * reads; an extra that was never supplied comes back as null.
     */
    public static void start(Context context, String title, String targetUrl) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TARGET_URL, targetUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    protected void initView() {
        // Must run first, since initToolbar and loadUrl both read the fields it fills.
        readIntentExtras();
        // 用传入的标题设置标题栏
        initToolbar(toolBar, title);
        mWebView.loadUrl(targetUrl);
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        targetUrl = getIntent().getStringExtra(EXTRA_TARGET_URL);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onProgressChanged(WebView view, ProgressBar progressBar) {
    }

    @Override
    protected void onReceivedTitle(WebView view, String title) {
        // 暂不用webView 内定义 title 属性
    }

}
