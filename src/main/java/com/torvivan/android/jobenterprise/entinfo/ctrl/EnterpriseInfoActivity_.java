/*
 * Sets up the enterprise info screen. onCreate makes its own notifier current while the parent
 * onCreate runs, restores the previous notifier, then sets the layout. Each setContentView
 * overload notifies listeners after the view changes. This class registers no view-change listener
 * itself, so only listeners added during the parent onCreate would be notified.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EnterpriseInfoActivity_
    extends EnterpriseInfoActivity
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any listener registered during super.onCreate lands on this instance's notifier; the old
        // notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored, yet the override below still fires
        // this instance's own notifier.
        setContentView(R.layout.activity_enterpriseinfo);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each of the three overloads notifies after calling the parent, so listeners always see
        // the new views.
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
