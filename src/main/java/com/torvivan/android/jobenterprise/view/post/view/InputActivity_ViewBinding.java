/*
 * Finds InputActivity's input field, toolbar and counter text in a view tree, by default the
 * window's decor view, and assigns them to its fields; each lookup throws if the id is missing or
 * the view has the wrong type. unbind clears all three fields and refuses a second call.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class InputActivity_ViewBinding implements Unbinder {
    private InputActivity target;

    @UiThread
    public InputActivity_ViewBinding(InputActivity target) {
        // Uses the activity window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputActivity_ViewBinding(InputActivity target, View source) {
        this.target = target;

        target.mEdInput = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'mEdInput'", EditText.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InputActivity target = this.target;
        // Throws if bindings were already cleared, because target is set to null on the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdInput = null;
        target.mToolbar = null;
        target.mTvNumber = null;
    }
}
