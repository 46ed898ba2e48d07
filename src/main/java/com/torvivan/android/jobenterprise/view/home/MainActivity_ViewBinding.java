/*
 * Binds MainActivity's radio group, resume-update image and unread-dot image from the given root
 * view, which is the window's decor view by default. unbind clears those three fields again.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or the view's type
        // differs, so a mismatched layout fails at bind time.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.ivUpdateResume = Utils.findRequiredViewAsType(source, R.id.iv_update_resume, "field 'ivUpdateResume'", ImageView.class);
        target.ivReadPoint = Utils.findRequiredViewAsType(source, R.id.iv_read_point, "field 'ivReadPoint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;
        target.ivUpdateResume = null;
        target.ivReadPoint = null;
    }
}
