/*
 * Connects PostCenterActivity's view fields to views found under a root view, and routes clicks on
 * the fair row, the date row, reset, confirm and add to the activity's handlers. Each lookup is
 * required and fails with a message naming the field or method when the id is absent. Click
 * handling goes through DebouncingOnClickListener, which drops a repeat click that comes before
 * the first one has been handled. The clickable views are kept in their own fields so unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PostCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a second unbind checks this to detect that it has already run.
     */
    private PostCenterActivity target;

    /**
     * Kept only so unbind can remove listeners; addJobView has no matching field in the activity.
     */
    private View llFairView;
    private View llCreateTimeView;
    private View btResetView;
    private View btConfirmView;
    private View addJobView;

    @UiThread
    public PostCenterActivity_ViewBinding(PostCenterActivity target) {
        // Searches the window's decor view, so any view in the activity's whole hierarchy can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostCenterActivity_ViewBinding(final PostCenterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.tvFair = Utils.findRequiredViewAsType(source, R.id.tv_fair, "field 'tvFair'", TextView.class);
        // Looked up once as a plain View for the listener, then cast to LinearLayout for the
        // field; the message names both uses for the error.
        View view = Utils.findRequiredView(source, R.id.ll_fair, "field 'llFair' and method 'onViewClicked'");
        target.llFair = Utils.castView(view, R.id.ll_fair, "field 'llFair'", LinearLayout.class);
        llFairView = view;
        // Fair row, date row, reset and confirm all call onViewClicked, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_create_time, "field 'llCreateTime' and method 'onViewClicked'");
        target.llCreateTime = Utils.castView(view, R.id.ll_create_time, "field 'llCreateTime'", LinearLayout.class);
        llCreateTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flPublishState = Utils.findRequiredViewAsType(source, R.id.fl_publish_state, "field 'flPublishState'", TagFlowLayout.class);
        target.flJobNature = Utils.findRequiredViewAsType(source, R.id.fl_jobNature, "field 'flJobNature'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'onViewClicked'");
        target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
        btResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        btConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // bt_add only gets a click listener that calls addJob; no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.bt_add, "method 'addJob'");
        addJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addJob();
            }
        });
    }

    /**
     * A second call throws IllegalStateException; target is cleared before the fields, so an
     * exception later on still leaves it cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        PostCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.drawerLayout = null;
        target.etSearch = null;
        target.tvFair = null;
        target.llFair = null;
        target.tvCreateTime = null;
        target.llCreateTime = null;
        target.flPublishState = null;
        target.flJobNature = null;
        target.btReset = null;
        target.btConfirm = null;

        // Listeners are removed so the views no longer call back into the activity once bindings
        // are cleared.
        llFairView.setOnClickListener(null);
        llFairView = null;
        llCreateTimeView.setOnClickListener(null);
        llCreateTimeView = null;
        btResetView.setOnClickListener(null);
        btResetView = null;
        btConfirmView.setOnClickListener(null);
        btConfirmView = null;
        addJobView.setOnClickListener(null);
        addJobView = null;
    }
}
