/*
 * Subclass that binds ForgetPassActivity's views and click handlers. onCreate sets the layout, and
 * the setContentView overrides then call onViewChanged. That method looks up each view, attaches
 * VerifyClickListener, SendCodeClickListener and BackClickListener, and only then calls initViews,
 * so initViews runs after the view fields are set.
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

public final class ForgetPassActivity_ extends ForgetPassActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ForgetPassActivity_()
    {
    }

    public final void onCreate(Bundle bundle)
    {
        // Swaps in this activity's notifier while super.onCreate runs so this instance is
        // registered as its listener, then restores the previous notifier.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        // Setting the layout here is what triggers onViewChanged and, through it, initViews.
        setContentView(R.layout.activity_forgetpass);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        sendCodeButton = (TextView)hasviews.findViewById(R.id.verifyCodeBtn);
        rightButton = (Button)hasviews.findViewById(R.id.headRight_btn);
        verifyCodeInput = (EditText)hasviews.findViewById(R.id.verifyCode);
        mobileInput = (EditText)hasviews.findViewById(R.id.mobile);
        userCodeInput = (EditText)hasviews.findViewById(R.id.userCode);
        titleView = (TextView)hasviews.findViewById(R.id.headTitle);
        View view = hasviews.findViewById(R.id.nextBtn);
        if(view != null)
            view.setOnClickListener(new VerifyClickListener(this));
        // The same view is the countdown's text target and the trigger for sendSmsCode.
        if(sendCodeButton != null)
            sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        View view1 = hasviews.findViewById(R.id.backBtn);
        if(view1 != null)
            view1.setOnClickListener(new BackClickListener(this));
        // 初始化视图
        initViews();
        return;
    }

    public final void setContentView(int i)
    {
        super.setContentView(i);
        // Each setContentView call notifies again, so a later call would rebind the views and run
        // initViews again.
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
