/*
 * Subclass of LoginActivity that binds its view fields to the login layout and wires its click,
 * touch and text listeners. onCreate installs its own OnViewChangedNotifier around the parent
 * onCreate, then sets the content view. Each setContentView variant notifies that notifier, which
 * calls onViewChanged. onViewChanged assigns the view fields, attaches listeners and finally calls
 * initViews, so initViews runs only after the views are bound.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance, so view-change callbacks registered on it go to this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier. Registering now attaches this activity to
        // its own notifier, and restoring the previous one afterwards leaves other instances
        // untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the parent onCreate, so the parent runs before any view exists; this call
        // is what triggers onViewChanged.
        setContentView(R.layout.activity_login);
    }

    public void onViewChanged(HasViews hasViews) {
        passwordInput = ((EditText) hasViews.findViewById(R.id.pass));
        titleText = ((TextView) hasViews.findViewById(R.id.headTitle));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        versionText = ((TextView) hasViews.findViewById(R.id.versionCodeV));
        forgetPwdText = ((TextView) hasViews.findViewById(R.id.tv_forgetPwd));
        loginButton = ((Button) hasViews.findViewById(R.id.login_btn));
        switchAccountButton = ((Button) hasViews.findViewById(R.id.switchAcountBtn));
        registerText = ((TextView) hasViews.findViewById(R.id.tv_register));
        usernameInput = ((EditText) hasViews.findViewById(R.id.username));
        seePwdButton = ((Button) hasViews.findViewById(R.id.seePwdBtn));
        deleteAccountButton = ((Button) hasViews.findViewById(R.id.deleteAcountBtn));
        // Each listener is attached only when its view exists in the layout, and each listener is
        // given this activity.
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginButtonClickListener(this));
        }
        if (registerText != null) {
            registerText.setOnClickListener(new LoginRegisterClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new LoginBackClickListener(this));
        }
        if (switchAccountButton != null) {
            switchAccountButton.setOnClickListener(new LoginSwitchAccountClickListener(this));
        }
        if (forgetPwdText != null) {
            forgetPwdText.setOnClickListener(new LoginForgetPwdClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.visitor);
            if (view != null) {
                view.setOnClickListener(new LoginVisitorClickListener(this));
            }
        }
        if (deleteAccountButton != null) {
            deleteAccountButton.setOnClickListener(new LoginViewClickListener(this));
        }
        if (seePwdButton != null) {
            seePwdButton.setOnClickListener(new LoginStaticActionClickListener(this));
            seePwdButton.setOnTouchListener(new LoginTouchListener(this));
        }
        {
            // The username field is looked up again as a TextView for the text watcher, which is
            // also given the view itself.
            TextView view = ((TextView) hasViews.findViewById(R.id.username));
            if (view != null) {
                view.addTextChangedListener(new LoginInputTextWatcher(this, view));
            }
        }
        // Runs last, after every field is assigned and every listener is attached.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is set lets findViewById in onViewChanged see the new views.
        // Setting content again rebinds the views and runs initViews again.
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
