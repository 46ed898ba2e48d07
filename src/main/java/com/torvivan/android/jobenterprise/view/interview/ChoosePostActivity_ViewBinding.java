/*
 * Assigns the job-picker screen's title, toolbar, list and refresh layout fields from views found
 * by id, and nulls them on unbind.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ChoosePostActivity_ViewBinding implements Unbinder {
    private ChoosePostActivity target;

    @UiThread
    public ChoosePostActivity_ViewBinding(ChoosePostActivity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoosePostActivity_ViewBinding(ChoosePostActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent or the view is not of the expected
        // class, and the message names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePostActivity target = this.target;
        // Throws on a second unbind, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
