/*
 * Shows one ScCreation record passed in the launching intent under the key content. injectExtras
 * copies the record into creation before the parent's onCreate runs, and again whenever setIntent
 * is called. Setting the layout triggers onViewChanged, which binds the views and wires the return
 * button to goBack. It then turns the record's fields into display strings and loads the content
 * into the WebView between htmlHeader and htmlFooter.
 */
package com.torvivan.android.jobenterprise.establish.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvivan.android.common.po.ScCreation;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EstablishInfoDetailActivity_ extends EstablishInfoDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public EstablishInfoDetailActivity_()
    {
    }

    private void injectExtras()
    {
        // With no extras, or no content key, creation keeps whatever value it already had.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("content"))
            {
                creation = (ScCreation)bundle.getSerializable("content");
                return;
            }
        }
    }

    public final void onCreate(Bundle bundle)
    {
        // This instance's notifier is current only while super.onCreate runs, so this activity
        // registers itself with it; the previous notifier is restored afterwards.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate so creation is already set when the parent's creation logic
        // runs.
        injectExtras();
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Called after the notifier is restored; the setContentView override below then fires
        // onViewChanged, so the view fields are bound from this point on.
        setContentView(R.layout.activity_establishdetail);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        webView = (WebView)hasviews.findViewById(R.id.webview);
        scanCountView = (TextView)hasviews.findViewById(R.id.scancount);
        titleView = (TextView)hasviews.findViewById(R.id.title);
        timeView = (TextView)hasviews.findViewById(R.id.time);
        View view = hasviews.findViewById(R.id.return_btn);
        if(view != null)
            view.setOnClickListener(new ReturnClickListener(this));
        // 读取内容字段
        if (creation != null) {
            try {
                // Each null field becomes an empty string, so the text views and the HTML
                // concatenation never show the word null.
                title = creation.getName()==null?"":creation.getName();
                createUser = creation.getCreateUser() == null ? "" : creation.getCreateUser();
                content = creation.getCreationContent() == null ? "" : creation.getCreationContent();
                createTime = creation.getCreateTimeStr() == null ? "" : creation.getCreateTimeStr();
                // Strings shorter than 8 characters are kept whole; longer ones drop the first
                // five and the last three characters, so a 19-character value keeps indices 5 to
                // 15, 11 characters. A MutilScCreation always yields an empty string here, so
                // nothing is cut.
                if (createTime.length() >= 8)
                    createTime = createTime.substring(5, createTime.length() -3);
                creationId = creation.getNum();
            } catch (Exception e) {
                // An exception here is only printed; the views below are still filled from
                // whatever fields were already set.
                e.printStackTrace();
            }
        }
        // 加载数据
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true); // 允许执行JS
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient());
        titleView.setText(title);
        timeView.setText(createTime);
        // Concatenating with an empty string turns the number into its text form.
        scanCountView.setText(creationId + "");
        // The page is the shared header, the record's content and the shared footer joined into
        // one HTML string, loaded with an empty base URL as UTF-8.
        webView.loadDataWithBaseURL("", htmlHeader + content + htmlFooter, "text/html", "UTF-8", null);
        return;
    }

    public final void setContentView(int i)
    {
        super.setContentView(i);
        // Every setContentView variant notifies after the parent call, so onViewChanged runs again
        // and rebinds the views each time the layout is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reads the content extra so a new intent replaces creation; the views are not
        // refreshed until onViewChanged runs again.
        injectExtras();
    }
}
