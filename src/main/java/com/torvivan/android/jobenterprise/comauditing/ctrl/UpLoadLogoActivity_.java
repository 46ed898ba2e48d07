/*
 * Subclass that wires UpLoadLogoActivity to its layout. It installs its own view-change notifier
 * during super.onCreate, restores the previous one, and then sets the layout. Each setContentView
 * overload notifies listeners, and onViewChanged binds the title and image views, attaches a
 * listener object to each of the three buttons that is present, sets the header title, and creates
 * the HTTP handler and the preferences helper. Uploads need httpHandler, so they only work after
 * this binding has run.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class UpLoadLogoActivity_
    extends UpLoadLogoActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around super.onCreate, so listener registration attaches to
        // this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_upload_logo);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change reruns onViewChanged, which replaces httpHandler and uploadHelper
        // with new instances.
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
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        logoImage = ((ImageView) hasViews.findViewById(R.id.image));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        // A button missing from the layout gets no listener and is skipped without error.
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new UploadLogoFirstClickListener(this));
        }
        View view_uploadLogo = hasViews.findViewById(R.id.uploadLogo);
        if (view_uploadLogo!= null) {
            view_uploadLogo.setOnClickListener(new UploadLogoSecondClickListener(this));
        }
        View view_exmine_photo = hasViews.findViewById(R.id.exmine_photo);
        if (view_exmine_photo!= null) {
            view_exmine_photo.setOnClickListener(new UpLoadLogoClickListener(this));
        }
        // The title is set here and not in the parent class, so it requires titleView to have just
        // been bound.
        titleView.setText("上传企业Logo");
        // httpHandler is created after the views are bound, so any upload before this point would
        // pass a null handler.
        httpHandler = new UpLoadLogoHandler(this, this);
        // The preferences helper opens the shared preferences file named by LoginPrefs.prefsName.
        uploadHelper = new LoginPrefs(this, LoginPrefs.prefsName);
    }

}
