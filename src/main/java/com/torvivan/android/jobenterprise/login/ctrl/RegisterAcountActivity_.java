/*
 * Runs RegisterAcountActivity with its layout wired in. It inflates activity_register_acount,
 * binds the text fields, send-code view and header button, routes clicks and touches to the
 * annotated handlers, and then calls initViews. onCreate installs this instance's
 * OnViewChangedNotifier around super.onCreate, restores the previous one, then sets the content
 * view. Each setContentView overload fires notifyViewChanged into onViewChanged, so the fields are
 * set before initViews uses them. Because initViews also registers the SMS receiver, every layout
 * change runs that registration again.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterAcountActivity_
    extends RegisterAcountActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; only this activity registers on it, in onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, and that set starts the binding in
        // onViewChanged.
        setContentView(R.layout.activity_register_acount);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change rebinds the fields and listeners and runs initViews again, including
        // its receiver registration.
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

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, and that null is stored as
        // is.
        verifyCodeInput = ((EditText) hasViews.findViewById(R.id.verifyCode));
        mobileInput = ((EditText) hasViews.findViewById(R.id.mobile));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        passwordInput = ((EditText) hasViews.findViewById(R.id.passWord));
        verifyCodeButton = ((TextView) hasViews.findViewById(R.id.verifyCodeBtn));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        confirmPasswordInput = ((EditText) hasViews.findViewById(R.id.confirm_passWord));
        // Both header fields end up holding the same button, the one found for headRight_btn.
        headRightButton = rightButton;
        // The send-code click listener is attached only when the view exists; otherwise no code
        // can be requested.
        if (verifyCodeButton!= null) {
            verifyCodeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterAcountActivity_.this.onSendCodeClick();
                }

            }
            );
        }
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterAcountActivity_.this.onBackClick();
                }

            }
            );
        }
        View view_registerBtn = hasViews.findViewById(R.id.registerBtn);
        if (view_registerBtn!= null) {
            view_registerBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    RegisterAcountActivity_.this.onRegisterClick();
                }

            }
            );
        }
        View view_seePwdBtn1 = hasViews.findViewById(R.id.seePwdBtn1);
        if (view_seePwdBtn1!= null) {
            view_seePwdBtn1.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    RegisterAcountActivity_.this.onConfirmPasswordTouch(motionEvent);
                    // The handler's return value is discarded, and returning true marks every
                    // touch on the button as consumed.
                    return true;
                }

            }
            );
        }
        View view_seePwdBtn = hasViews.findViewById(R.id.seePwdBtn);
        if (view_seePwdBtn!= null) {
            view_seePwdBtn.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    RegisterAcountActivity_.this.onPasswordTouch(motionEvent);
                    return true;
                }

            }
            );
        }
        // Called last, so that initViews sees the bound fields, including headTitle and
        // headRightButton, which it uses straight away.
        initViews();
    }

}
