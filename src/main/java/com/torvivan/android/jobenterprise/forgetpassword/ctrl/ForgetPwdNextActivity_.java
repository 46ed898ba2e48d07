/*
 * Subclass that binds ForgetPwdNextActivity's views and wires its handlers. Setting the layout in
 * onCreate makes the setContentView overrides call onViewChanged. That method finds the two
 * password fields and the header views, and attaches the submit and back click listeners and the
 * two eye-button touch listeners. It then sets the title, hides the right header button and
 * creates resetHandler.
 */
package com.torvivan.android.jobenterprise.forgetpassword.ctrl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgetPwdNextActivity_ extends ForgetPwdNextActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ForgetPwdNextActivity_()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        // While super.onCreate runs, this instance's notifier is current and this activity is
        // registered with it; the previous notifier is then restored.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // The layout is set after the notifier is restored, and this call is what leads to
        // onViewChanged.
        setContentView(R.layout.activity_reset_password);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        rightButton = (Button)hasviews.findViewById(R.id.headRight_btn);
        titleView = (TextView)hasviews.findViewById(R.id.headTitle);
        passwordInput = (EditText)hasviews.findViewById(R.id.passWord);
        confirmPasswordInput = (EditText)hasviews.findViewById(R.id.confirm_passWord);
        View view = hasviews.findViewById(R.id.overBtn);
        if(view != null)
            view.setOnClickListener(new ConfirmClickListener(this));
        View view1 = hasviews.findViewById(R.id.backBtn);
        if(view1 != null)
            view1.setOnClickListener(new CancelClickListener(this));
        View view2 = hasviews.findViewById(R.id.seePwdBtn);
        if(view2 != null)
            view2.setOnTouchListener(new PasswordTouchListener(this));
        View view3 = hasviews.findViewById(R.id.seePwdBtn1);
        if(view3 != null)
            view3.setOnTouchListener(new ConfirmPasswordTouchListener(this));
        // Unlike the listener bindings above, these two lines do not check for null, so the layout
        // must contain both header views.
        titleView.setText("设置密码");
        rightButton.setVisibility(View.GONE);

        // Created here, after the views are bound, and it is the handler submitNewPassword posts
        // to.
        resetHandler = new PasswordResetCallback(this, this);
        return;
    }

    public final void setContentView(int i)
    {
        super.setContentView(i);
        // Every setContentView variant notifies listeners afterwards, so onViewChanged runs again
        // and replaces resetHandler with a new instance.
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
}
