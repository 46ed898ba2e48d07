/*
 * Finds the toolbar and list view in WaySelectActivity's layout and assigns them to its fields;
 * unbind sets them back to null and throws if called a second time.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class WaySelectActivity_ViewBinding implements Unbinder {
    private WaySelectActivity target;

    @UiThread
    public WaySelectActivity_ViewBinding(WaySelectActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaySelectActivity_ViewBinding(WaySelectActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaySelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRvList = null;
    }
}
