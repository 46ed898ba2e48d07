/*
 * Binds EmployManagerActivity's view fields once its layout is set, attaches click listeners to
 * the header button and the back button, then calls initViews. onCreate installs this object's
 * notifier during super.onCreate, restores the previous notifier and sets employ_manager. That
 * setContentView call notifies and so triggers onViewChanged.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmployManagerActivity_ extends EmployManagerActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapped in only for super.onCreate, so listeners registered there attach to this
        // activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.employ_manager);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        pager = ((ViewPager) hasViews.findViewById(R.id.pager));
        headRightBtn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        tabsBtnGroup = ((RadioGroup) hasViews.findViewById(R.id.tabsBtnGroup));
        tabStateBar = ((LinearLayout) hasViews.findViewById(R.id.tab_state_bar));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        // Null checks skip the listener for any view the layout lacks.
        if (headRightBtn != null) {
            headRightBtn.setOnClickListener(new EmployManagerPrimaryClickListener(this));
        }
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn != null) {
            view_backBtn.setOnClickListener(new EmployManagerSecondaryClickListener(this));
        }
        // Runs after all fields are bound, since initViews uses pager, tabsBtnGroup, tabStateBar
        // and the header views.
        initViews();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5, and only for the first back key event (repeat count 0), is
        // onBackPressed called here; the event still goes to super either way. For example, a held
        // back key on SDK 4 calls it once, while on SDK 5 or later it is never called here.
        if (((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
