/*
 * Concrete subclass that binds SettingMsgActivity's header, swipe layout and list fields once its
 * layout is set, attaches the back listener if that view exists, and then calls initViews.
 * onCreate swaps in its own notifier around the parent onCreate and then sets the layout. Each
 * setContentView overload notifies onViewChanged, so a later call rebinds and reloads.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingMsgActivity_ extends SettingMsgActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting_msg);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(R.id.headTitle));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        resultList = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                view.setOnClickListener(new SettingMsgClickListener(this));
            }
        }
        // Runs after the four fields are bound; initViews uses titleText, rightButton, resultList
        // and swipeLayout without null checks, so all four must be in the layout.
        initViews();
    }

    @Override
    public final void setContentView(int layoutResID) {
        // The parent call must come first so that findViewById in onViewChanged sees the new
        // views.
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }
}
