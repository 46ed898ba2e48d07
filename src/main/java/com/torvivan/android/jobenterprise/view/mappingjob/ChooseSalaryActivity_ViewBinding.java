/*
 * Connects ChooseSalaryActivity's toolbar and recycler view fields to the views in its layout, and
 * clears them again on unbind.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ChooseSalaryActivity_ViewBinding implements Unbinder {
    private ChooseSalaryActivity target;

    @UiThread
    public ChooseSalaryActivity_ViewBinding(ChooseSalaryActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSalaryActivity_ViewBinding(ChooseSalaryActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSalaryActivity target = this.target;
        // A second call to unbind throws instead of passing silently. Clearing target first is
        // what marks this binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
    }
}
