/*
 * Generated subclass that binds AboutUsActivity's views. onCreate makes its own notifier current,
 * registers itself, runs the parent onCreate, restores the previous notifier and then sets the
 * layout. Each setContentView override fires that notifier, which calls onViewChanged to look up
 * the views, attach the back listener and fill the header and version text.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutUsActivity_ extends AboutUsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so it must happen after the swap and
        // before the restore, or onViewChanged would never be called for this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // These casts are not null-checked, so the layout must contain all three ids or the
        // setText and setVisibility calls below throw.
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        versionCodeView = ((TextView) hasViews.findViewById(R.id.versionCodeV));
        View view = hasViews.findViewById(R.id.backBtn);
        if (view!= null) {
            view.setOnClickListener(new AboutUsClickListener(this));
        }
        titleView.setText("关于我们");
        headRightButton.setVisibility(View.INVISIBLE);
        // The text is "Version" directly followed by the version name, with no separator between
        // them.
        versionCodeView.setText(("Version" + EntApplication.getVersionName()));
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every form of setContentView re-runs onViewChanged, so views are re-bound whenever the
        // content is replaced.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
