/*
 * Binds BenefitsActivity's toolbar, tag flow layout and confirm button from a view tree and routes
 * the button's clicks to onSaveClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that tree. unbind clears the fields and detaches the listener,
 * and throws on a second call because the target is nulled after the first.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BenefitsActivity_ViewBinding implements Unbinder {
    private BenefitsActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View confirmView;

    @UiThread
    public BenefitsActivity_ViewBinding(BenefitsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BenefitsActivity_ViewBinding(final BenefitsActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'mFlowLayout'", TagFlowLayout.class);
        // Throws if tv_confirm is missing; the description names both the field and the method for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onSaveClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", Button.class);
        confirmView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap is unlikely to
        // run onSaveClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BenefitsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mFlowLayout = null;
        target.mTvConfirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
