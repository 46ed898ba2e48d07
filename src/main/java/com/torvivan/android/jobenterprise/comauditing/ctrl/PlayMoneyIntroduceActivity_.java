/*
 * Subclass that binds PlayMoneyIntroduceActivity to its layout. It installs its own view-change
 * notifier during super.onCreate and then sets the layout. Each setContentView overload triggers
 * onViewChanged, which binds the title, right button and WebView, attaches a click listener to the
 * back button, and loads the local asset page.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlayMoneyIntroduceActivity_
    extends PlayMoneyIntroduceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only during super.onCreate, and the previous one is restored
        // before the layout is set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_play_money);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change reruns onViewChanged, which binds views again and reloads the page.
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookups rely on the layout containing these ids. Later lines dereference titleView,
        // rightButton and webView without a null check.
        rightButton = ((TextView) hasViews.findViewById(R.id.headRight_btn));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        // The back button is optional in the layout. A listener is attached only when the view
        // exists.
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new PlayMoneyIntroClickListener(this));
        }
        titleView.setText("打款详情");
        // The right header button has no use on this page, so it is removed from the layout with
        // GONE.
        rightButton.setVisibility(View.GONE);
        // Loads the bundled HTML file from the app's assets folder, so no network is needed.
        webView.loadUrl("file:///android_asset/play_money.html");
    }

}
