/*
 * Shows a web page used for QR-code authorization. The page URL comes from the intent, with an
 * encrypted fromTypeAes parameter appended, and JavaProxy is exposed to the page's JavaScript as
 * "java_proxy". When the page calls qrlogin, the proxy moves to the UI thread, builds arguments
 * from the QR key, the current SSO key and a status code, and asks the presenter to authorize.
 * onAuthorizeResult then sets RESULT_OK in two cases, finishes and shows the message.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMVPWebViewActivity;
import com.torvivan.android.jobenterprise.http.CookieUtils;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.AesUtils;
import com.torvivan.android.jobenterprise.view.user.contract.AuthorizationContract.AuthorizationView;
import com.torvivan.android.jobenterprise.view.user.presenter.AuthorizationPresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 扫码授权页面
 */
public class AuthorizationActivity extends BaseMVPWebViewActivity<AuthorizationPresenter> implements AuthorizationView {

    public static final String TARGET_URL = "target_url";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    protected void setupWebView(WebView webView, ProgressBar progressBar) {
        // Page scripts reach this object as java_proxy, and only its @JavascriptInterface methods
        // are callable.
        webView.addJavascriptInterface(new JavaProxy(), "java_proxy");
    }

    private class JavaProxy implements Serializable {

        /**
         * WebView calls interface methods on its own background thread, which is why the work is
         * posted with runOnUiThread.
         */
        @JavascriptInterface
        public void qrlogin(final String qrKey, final String choice) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> args = new HashMap<>();
                    args.put("qrKey", qrKey);
                    args.put("ssokey", CookieUtils.getSsoKey());
                    // Only the exact string "yes" gives 10007. Any other choice, including null,
                    // gives 10003.
                    if ("yes".equals(choice)) {
                        args.put("statusCode", 10007);
                    } else {
                        args.put("statusCode", 10003);
                    }
                    mPresenter.authorize(args);
                }
            });
        }
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews() {
        setupToolbar(toolbar, "");
        toolbar.setNavigationIcon(R.mipmap.ic_close_icon);

        Intent intent = getIntent();
        String targetUrl = intent.getStringExtra(TARGET_URL);

        String fromTypeAes = AesUtils.encrypt("QPGAPP");

        // fromTypeAes is joined with "?" as the first query parameter and is not URL-encoded.
        mWebView.loadUrl(targetUrl + "?fromTypeAes=" + fromTypeAes);
    }


    @Override
    protected void onPageLoaded(WebView mWebView, String url) {

    }

    @Override
    public void onAuthorizeResult(FeedResult result, int statusCode) {
        // RESULT_OK is set for success with 10007 or failure with 10003. For example, success with
        // 10003 leaves the activity's default result unchanged.
        if (result.isStatus()) {
            if (statusCode == 10007) {
                setResult(RESULT_OK);
            }
        } else {
            if (statusCode == 10003) {
                setResult(RESULT_OK);
            }
        }
        // The activity finishes whatever the outcome, and the server message is shown as a long
        // toast.
        finish();
        ToastUtils.showLong(result.getMessage());
    }

}
