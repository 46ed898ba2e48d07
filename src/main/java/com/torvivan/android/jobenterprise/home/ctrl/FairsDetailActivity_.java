package com.torvivan.android.jobenterprise.home.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.po.ScFair;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FairsDetailActivity_
    extends FairsDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_establishdetail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBarTitle = ((TextView) hasViews.findViewById(R.id.titlebar_title));
        timeView = ((TextView) hasViews.findViewById(R.id.time));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        webView = ((WebView) hasViews.findViewById(R.id.webview));
        scanCountView = ((TextView) hasViews.findViewById(R.id.scancount));
        {
            View view = hasViews.findViewById(R.id.return_btn);
            if (view!= null) {
                view.setOnClickListener(new FairsDetailClickListener(this));
            }
        }
        titleBarTitle.setText("\u62db\u8058\u4f1a\u8be6\u7ec6");
        if (fair != null) {
            try {
                titleText = fair.getName() == null ? "" : fair.getName();
                contentHtml = fair.getDescription() == null ? "" : fair.getDescription();
                timeText = DateUtil.formatDateTime(fair.getCreateTime());
                scanCount = fair.getClickNum();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        titleView.setText(titleText);
        timeView.setText(timeText);
        scanCountView.setText(scanCount == null ? "0" : "" + scanCount);
        webView.loadDataWithBaseURL("", htmlHead + contentHtml + htmlFoot, "text/html", "UTF-8", null);
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey("content")) {
                fair = ((ScFair) extras_ .getSerializable("content"));
            }
        }
    }

}
