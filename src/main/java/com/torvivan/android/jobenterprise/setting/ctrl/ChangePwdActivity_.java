/*
 * Generated subclass that binds ChangePwdActivity's views and handlers. onCreate registers this
 * activity with its own notifier around the parent onCreate, then sets the layout. setContentView
 * fires the notifier, and onViewChanged binds the three password fields, the header and five
 * listeners. It also hides the header's right button, builds changePwdHandler with a session error
 * listener and resultHandler without one, and starts an automatic login when LoginCmd reports no
 * session.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangePwdActivity_ extends ChangePwdActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This must run while onViewChangedNotifier_ is current, or setContentView would not reach
        // onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_change_password);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        passwordEdit = ((EditText) hasViews.findViewById(R.id.passWord));
        oldPasswordEdit = ((EditText) hasViews.findViewById(R.id.oldPassWord));
        confirmPasswordEdit = ((EditText) hasViews.findViewById(R.id.confirm_passWord));
        // Both fields refer to the one headRight_btn view, so hiding rightButton below hides
        // headRightButton too.
        rightButton = headRightButton;
        View view = hasViews.findViewById(R.id.overBtn);
        if (view!= null) {
            view.setOnClickListener(new ChangePwdClickListener(this));
        }
        View view1 = hasViews.findViewById(R.id.backBtn);
        if (view1 != null) {
            view1.setOnClickListener(new ChangePwdSecondClickListener(this));
        }
        // In ChangePwdActivity, seePwdBtn is the touch id for the new password field, seePwdBtn2
        // for the old one and seePwdBtn1 for the confirmation.
        View view2 = hasViews.findViewById(R.id.seePwdBtn);
        if (view2 != null) {
            view2.setOnTouchListener(new ChangePwdTouchListener(this));
        }
        View view3 = hasViews.findViewById(R.id.seePwdBtn2);
        if (view3 != null) {
            view3.setOnTouchListener(new ChangePwdFieldTouchListener(this));
        }
        View view4 = hasViews.findViewById(R.id.seePwdBtn1);
        if (view4 != null) {
            view4.setOnTouchListener(new ChangePwdConfirmTouchListener(this));
        }
        titleView.setText("修改密码");
        rightButton.setVisibility(View.INVISIBLE);
        // Handlers are created only after the views are bound; submit and postResultRequest read
        // these fields when they post.
        changePwdHandler = new ChangePwdSubmitCallback(this, this);
        changePwdHandler.setSessionErrorListener(new ChangePwdSessionCallback(this));
        resultHandler = new ChangePwdFeedbackCallback(this, this);
        if (!LoginCmd.loggedIn) {
            LoginCmd.autoLogin(this, true, null);
        }
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies, so replacing the content re-binds every field and
        // listener.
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
