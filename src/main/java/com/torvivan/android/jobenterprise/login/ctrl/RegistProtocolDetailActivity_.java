/*
 * Subclass that binds the agreement screen's views and fills the page. onCreate installs its own
 * notifier around the parent onCreate, and setContentView then notifies it. onViewChanged binds
 * the WebView and header views, wires the back button, sets the title, hides the right view and
 * loads the agreement page.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistProtocolDetailActivity_
    extends RegistProtocolDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to this activity's notifier because it was just installed; the
        // previous notifier is restored right after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_regisprotocoldetail);
    }

    public void onViewChanged(HasViews hasViews) {
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        rightText = ((TextView) hasViews.findViewById(R.id.headRight_btn));
        titleText = ((TextView) hasViews.findViewById(R.id.headTitle));
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                view.setOnClickListener(new RegistProtocolDetailClickListener(this));
            }
        }
        titleText.setText("注册协议");
        rightText.setVisibility(View.GONE);
        // The page is read from the app's bundled assets rather than fetched from a server.
        webView.loadUrl("file:///android_asset/registProtocol.html");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after each content change rebinds the views and reloads the page.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
