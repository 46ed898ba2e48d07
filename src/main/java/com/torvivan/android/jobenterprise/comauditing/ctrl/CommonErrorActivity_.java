/*
 * Wires the views of CommonErrorActivity through AndroidAnnotations. onCreate registers this
 * object with its own notifier, then sets the activity_error_audit_state layout. Each
 * setContentView overload fires the notifier, and onViewChanged binds six views, attaches
 * listeners to the jump text and back button, then runs setupViews.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CommonErrorActivity_ extends CommonErrorActivity implements HasViews, OnViewChangedListener {

    /**
     * The notifier for this activity only; the setContentView overrides fire it.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration go to viewChangedNotifier_; the earlier notifier is
        // restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_) ;
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView notifies, so view binding and setupViews happen within
        // this call.
        setContentView(R.layout.activity_error_audit_state);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves the matching field null.
        jumpTextView = (TextView) hasViews.findViewById(R.id.jumpText);
        titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        headRightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
        backButton = (Button) hasViews.findViewById(R.id.backBtn);
        errorTextView = (TextView) hasViews.findViewById(R.id.errorText);
        errorDetailView = (TextView) hasViews.findViewById(R.id.errorDetial);

        // Listeners are attached only to views found in the layout.
        if (jumpTextView != null) {
            jumpTextView.setOnClickListener(new CommonErrorJumpClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new CommonErrorBackClickListener(this));
        }
        // Runs last because it writes titleView and its request fills the bound views. Each
        // further setContentView call repeats it.
        setupViews();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }
}
