/*
 * Binds ApplyInfoActivity's annotated fields to views found under a source view, and routes taps
 * on the update button to updateInfo through a debouncing listener. unbind reverses this by
 * nulling the fields and removing the listener. Because unbind also clears target, calling it a
 * second time throws IllegalStateException.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ApplyInfoActivity_ViewBinding implements Unbinder {
    private ApplyInfoActivity target;

    private View viewBtUpdateInfo;

    @UiThread
    public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
        // With no source given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        View view;
        // The button is found once as a plain View so that the same instance can be cast into the
        // field and kept for removing its listener later.
        view = Utils.findRequiredView(source, R.id.bt_update_info, "field 'btUpdateInfo' and method 'updateInfo'");
        target.btUpdateInfo = Utils.castView(view, R.id.bt_update_info, "field 'btUpdateInfo'", Button.class);
        viewBtUpdateInfo = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps does not open the
        // edit screen several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.updateInfo();
            }
        });
        target.flButton = Utils.findRequiredViewAsType(source, R.id.fl_button, "field 'flButton'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyInfoActivity target = this.target;
        // Guards against a second unbind, since target is nulled below on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.btUpdateInfo = null;
        target.flButton = null;

        // Removing the listener keeps the button from calling back into an unbound activity.
        viewBtUpdateInfo.setOnClickListener(null);
        viewBtUpdateInfo = null;
    }
}
