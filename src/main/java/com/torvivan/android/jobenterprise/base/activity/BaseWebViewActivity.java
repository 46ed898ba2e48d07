/*
 * Sets up a WebView page without a presenter. onInjected turns on JavaScript and DOM storage,
 * keeps link navigation inside this WebView, and passes loading progress and page titles to two
 * abstract hooks. mWebView and progressBar must be bound before onInjected, which uses them
 * without null checks.
 */
package com.torvivan.android.jobenterprise.base.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 网页页面基类：布局含 wv_webView、pb_progressBar（BaseWebViewActivity_ViewBinding 绑定）。
 * 页面在本 WebView 内跳转，进度条随加载进度显示、加载完隐藏。
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected WebView mWebView;
    protected ProgressBar progressBar;
    protected LinearLayout llContainer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    void onInjected() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps each clicked link in this WebView
                // instead of letting the system open it elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                // Called after the bar is updated, so the hook sees the new progress and
                // visibility.
                BaseWebViewActivity.this.onProgressChanged(view, progressBar);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                BaseWebViewActivity.this.onReceivedTitle(view, title);
            }
        });
    }

    /** 加载进度变化 */
    protected abstract void onProgressChanged(WebView view, ProgressBar progressBar);

    /** 网页标题 */
    protected abstract void onReceivedTitle(WebView view, String title);

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy; the null check covers a view that was never bound.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
