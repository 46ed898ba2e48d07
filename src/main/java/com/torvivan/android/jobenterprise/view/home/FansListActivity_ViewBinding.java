/*
 * Binds the four views that FansListActivity declares with @BindView. Each id is looked up in the
 * given root view and cast to the field's type, and unbind clears those fields again.
 */
package com.torvivan.android.jobenterprise.view.home;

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

/**
 * 粉丝列表界面
 */
public class FansListActivity_ViewBinding implements Unbinder {

    private FansListActivity target;

    @UiThread
    public FansListActivity_ViewBinding(FansListActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansListActivity_ViewBinding(FansListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has a different type. A layout lacking any of these ids therefore fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansListActivity target = this.target;
        // unbind may run only once; a null target means it already has.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
