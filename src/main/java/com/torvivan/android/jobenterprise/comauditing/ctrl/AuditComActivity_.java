/*
 * Wires the views of AuditComActivity through AndroidAnnotations. onCreate registers this object
 * with its own notifier, then sets the activity_audit_com layout. Each setContentView overload
 * fires that notifier, and onViewChanged binds headTitle, attaches the back button listener, then
 * calls setupViews.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuditComActivity_ extends AuditComActivity implements HasViews, OnViewChangedListener {

    /**
     * The notifier for this activity only; the setContentView overrides fire it.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration below go to viewChangedNotifier_. The earlier notifier
        // is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_) ;
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // setContentView is overridden to notify, so onViewChanged and setupViews run during this
        // call.
        setContentView(R.layout.activity_audit_com);
    }

    @Override
    public final boolean onKeyDown(int flag, KeyEvent keyEvent) {
        // Only on SDK levels below 5, for key code 4 (KEYCODE_BACK) without repeats, is back
        // handled here. The event is still passed to super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt() < 5)
                && (flag == 4)
                && (keyEvent.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(flag, keyEvent);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.headTitle);

        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn != null) {
            // The listener is attached only when the layout contains backBtn.
            view_backBtn.setOnClickListener(new AuditComClickListener(this));
        }
        // Called after titleView is bound because setupViews writes the title. Each later
        // setContentView call repeats it, along with its receiver registration and state request.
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
