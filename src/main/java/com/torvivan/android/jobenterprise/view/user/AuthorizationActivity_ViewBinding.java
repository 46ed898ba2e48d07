/*
 * Binds the title and toolbar views of AuthorizationActivity on top of the base web-view binding.
 * unbind clears this class's fields before delegating to the base.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseMVPWebViewActivity_ViewBinding;

public class AuthorizationActivity_ViewBinding extends BaseMVPWebViewActivity_ViewBinding {
    private AuthorizationActivity target;

    @UiThread
    public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
        // With no view supplied, the window's decor view is the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizationActivity_ViewBinding(AuthorizationActivity target, View source) {
        // The base binding runs first, so its views are assigned before the toolbar and title.
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        AuthorizationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;

        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
