/*
 * Adds a presenter-aware WebView page. onInjected first attaches the presenter, then enables
 * JavaScript and installs clients that send page completion to onPageLoaded and progress to the
 * bar. Last, it hands the WebView to setupWebView. mWebView and progressBar must be bound before
 * onInjected runs, because both are used without null checks.
 */
package com.torvivan.android.jobenterprise.base.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;

/**
 * 带 Presenter 的网页页面基类：布局含 wv_webView、pb_progressBar（BaseMVPWebViewActivity_ViewBinding 绑定）。
 * 子类在 setupWebView 中配置 WebView（如 JS 接口），页面加载完回调 onPageLoaded。
 */
public abstract class BaseMVPWebViewActivity<P extends BasePresenter> extends BaseActivity2<P> {

    protected WebView mWebView;
    protected ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    void onInjected() {
        super.onInjected();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each update moves the bar, and at 100 the bar is hidden: a value of 40 shows it
                // and 100 hides it.
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Runs last, so any settings or clients the subclass sets here replace the ones installed
        // above.
        setupWebView(mWebView, progressBar);
    }

    /** 配置 WebView */
    protected abstract void setupWebView(WebView webView, ProgressBar progressBar);

    /** 页面加载完成 */
    protected abstract void onPageLoaded(WebView webView, String url);

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
