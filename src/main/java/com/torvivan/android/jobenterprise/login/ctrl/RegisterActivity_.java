/*
 * Binds RegisterActivity to its layout at runtime. onCreate makes this instance's
 * OnViewChangedNotifier the current one while registering itself and running the superclass
 * onCreate. It then restores the previous notifier and sets the register layout. Every
 * setContentView variant notifies this instance's notifier, which calls onViewChanged. There the
 * view fields are looked up by id, click and focus listeners are attached, and initViews runs
 * last.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class RegisterActivity_
    extends RegisterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current; it is kept so it can be put back
        // once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers this activity on the notifier just installed, so its onViewChanged runs when
        // notifyViewChanged is called.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored still reaches onViewChanged, because
        // each setContentView override notifies the instance's own notifier directly.
        setContentView(R.layout.register);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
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
    public final void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id in the current content view; an id absent from that view
        // leaves its field null.
        password2Edit = ((EditText) hasViews.findViewById(R.id.password2));
        sysCodeImage = ((ImageView) hasViews.findViewById(R.id.sysCodeImage));
        userCodeEdit = ((EditText) hasViews.findViewById(R.id.userCode));
        headRightBtn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        emailEdit = ((EditText) hasViews.findViewById(R.id.email));
        passwordEdit = ((EditText) hasViews.findViewById(R.id.password));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        sysVerifyCodeEdit = ((EditText) hasViews.findViewById(R.id.sysVerifyCode));
        verifyCodeEdit = ((EditText) hasViews.findViewById(R.id.verifyCode));
        verifyCodeBtn = ((Button) hasViews.findViewById(R.id.verifyCodeBtn));
        backBtn = ((Button) hasViews.findViewById(R.id.backBtn));
        mobileEdit = ((EditText) hasViews.findViewById(R.id.mobile));
        {
            View view = hasViews.findViewById(R.id.sysCodeImage);
            if (view!= null) {
                // A listener is attached only when its view exists: sysCodeImage, registerBtn,
                // backBtn and verifyCodeBtn get click listeners, and userCode gets a focus
                // listener.
                view.setOnClickListener(new RegisterFirstClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.registerBtn);
            if (view!= null) {
                view.setOnClickListener(new RegisterSecondClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new RegisterThirdClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.verifyCodeBtn);
            if (view!= null) {
                view.setOnClickListener(new RegisterFourthClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.userCode);
            if (view!= null) {
                view.setOnFocusChangeListener(new RegisterFocusChangeListener(this));
            }
        }
        // initViews runs after every field and listener is set, since it uses headTitle,
        // headRightBtn and the activity as context.
        initViews();
    }

}
