/*
 * Concrete subclass that binds EditCeilPhoneActivity's view fields and listeners once the layout
 * is set. onCreate installs its own notifier, registers itself, runs the parent onCreate, restores
 * the previous notifier and then sets the layout. Each setContentView overload notifies, so
 * onViewChanged finds the views, attaches click, touch and checked listeners where a view exists,
 * and finally calls initViews. Because every setContentView call notifies, a later call rebinds
 * all fields and runs initViews again.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditCeilPhoneActivity_ extends EditCeilPhoneActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration lands on viewNotifier because it is current between the swap and the
        // restore.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the restore still reaches onViewChanged, because viewNotifier
        // is this instance's own field.
        setContentView(R.layout.activity_editceilphone);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        checkBox = ((CheckBox) hasViews.findViewById(R.id.checkBox));
        seePwdButton = ((Button) hasViews.findViewById(R.id.seePwdBtn));
        changeBoxGroup = ((RelativeLayout) hasViews.findViewById(R.id.togetherChangeBoxGroup));
        verifyCodeButton = ((TextView) hasViews.findViewById(R.id.getVerifyCodeBtn));
        updateButton = ((Button) hasViews.findViewById(R.id.updatePhone));
        phoneEdit = ((EditText) hasViews.findViewById(R.id.ceilPhoneV));
        titleText = ((TextView) hasViews.findViewById(R.id.headTitle));
        passwordEdit = ((EditText) hasViews.findViewById(R.id.passwordLableV));
        verifyCodeEdit = ((EditText) hasViews.findViewById(R.id.verifyV));
        {
            View view = hasViews.findViewById(R.id.backBtn);
            // Listeners are attached only to views present in the layout; a missing id is skipped
            // instead of throwing.
            if (view != null) {
                view.setOnClickListener(new EditCeilPhoneBackClickListener(this));
            }
        }
        if (verifyCodeButton != null) {
            verifyCodeButton.setOnClickListener(new EditCeilPhoneSendCodeClickListener(this));
        }
        if (updateButton != null) {
            updateButton.setOnClickListener(new EditCeilPhoneNextClickListener(this));
        }
        if (seePwdButton != null) {
            seePwdButton.setOnTouchListener(new EditCeilPhoneTouchListener(this));
        }
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new EditCeilPhoneCheckedListener(this));
        }
        // Called last, so initViews sees every field above already bound.
        initViews();
    }

    @Override
    public final void setContentView(int layoutResID) {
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
