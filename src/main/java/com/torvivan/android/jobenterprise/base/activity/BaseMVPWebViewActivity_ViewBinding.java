/*
 * Binds the web view and progress bar fields of a BaseMVPWebViewActivity from a source view using
 * ButterKnife's lookup helpers, and clears those fields again on unbind.
 */
package com.torvivan.android.jobenterprise.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class BaseMVPWebViewActivity_ViewBinding implements Unbinder {
  private BaseMVPWebViewActivity target;

  @UiThread
  public BaseMVPWebViewActivity_ViewBinding(BaseMVPWebViewActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMVPWebViewActivity_ViewBinding(BaseMVPWebViewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_webView, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMVPWebViewActivity target = this.target;
    // Target is cleared before the fields, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
  }
}
