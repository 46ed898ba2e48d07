/*
 * Concrete subclass that binds SettingActivity's view fields and click listeners after the layout
 * is set. onCreate swaps in its own notifier around the parent onCreate, restores the old one,
 * then sets activity_setting. Each setContentView overload notifies, which calls onViewChanged.
 * That method looks up four view fields, attaches a listener to each clickable row the layout
 * contains, and applies the initial title, header and login-dependent state.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SettingActivity_ extends SettingActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration happens while viewNotifier is current, so this instance receives its own
        // layout notifications.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleText = ((TextView) hasViews.findViewById(R.id.headTitle));
        exitButton = ((Button) hasViews.findViewById(R.id.exit));
        settingMsgLayout = ((RelativeLayout) hasViews.findViewById(R.id.setting_msg));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        {
            // Each optional row gets a listener only if its id exists in the layout; missing rows
            // are skipped silently.
            View view = hasViews.findViewById(R.id.version);
            if (view != null) {
                view.setOnClickListener(new SettingOpenListener(this));
            }
        }
        // settingMsgLayout is both a bound field and a click target, so this null check guards the
        // field itself.
        if (settingMsgLayout != null) {
            settingMsgLayout.setOnClickListener(new SettingNoticeListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.feedback);
            if (view != null) {
                view.setOnClickListener(new SettingFeedbackListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.changePassWord);
            if (view != null) {
                view.setOnClickListener(new SettingChangePwdListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                view.setOnClickListener(new SettingBackListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.about);
            if (view != null) {
                view.setOnClickListener(new SettingAboutUsListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.changeemailGroup);
            if (view != null) {
                view.setOnClickListener(new SettingChangeEmailListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.question);
            if (view != null) {
                view.setOnClickListener(new SettingQuestionListener(this));
            }
        }
        if (exitButton != null) {
            exitButton.setOnClickListener(new SettingLogoutListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.changePhoneGroup);
            if (view != null) {
                view.setOnClickListener(new SettingEditPhoneListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.clearCache);
            if (view != null) {
                view.setOnClickListener(new SettingClearCacheListener(this));
            }
        }
        {
            // Unlike the listener blocks, these lines have no null checks, so headTitle,
            // headRight_btn, exit and setting_msg must all exist in activity_setting. When logged
            // out, the exit button is relabelled as login and the message row is hidden; when
            // logged in, the button keeps its layout text.
            titleText.setText("设置");
            rightButton.setVisibility(View.GONE);
            if (LoginCmd.loggedIn) {// 已登录
                settingMsgLayout.setVisibility(View.VISIBLE);
            } else {// 未登录
                exitButton.setText("登录");
                settingMsgLayout.setVisibility(View.GONE);
            }
            dataHandler = new SettingFeedbackCallback(this, this);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        // The parent call comes first, so the views already exist when onViewChanged looks them
        // up.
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
