/*
 * Finds DataSelectActivity's toolbar and content frame in a view tree, by default the window's
 * decor view, and assigns them to its fields; unbind clears both and attaches no listeners.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class DataSelectActivity_ViewBinding implements Unbinder {

    private DataSelectActivity target;

    @UiThread
    public DataSelectActivity_ViewBinding(DataSelectActivity target) {
        // The window's decor view is the root searched for both ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataSelectActivity_ViewBinding(DataSelectActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataSelectActivity target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mToolbar = null;
        target.mFlContent = null;
    }
}
