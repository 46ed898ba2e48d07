/*
 * Binds the toolbar view of CommonWebViewActivity to its toolBar field, on top of the bindings the
 * base binding class sets up, and clears that field again on unbind.
 */
package com.torvivan.android.jobenterprise.view.webview;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseWebViewActivity_ViewBinding;

public class CommonWebViewActivity_ViewBinding extends BaseWebViewActivity_ViewBinding {
    private CommonWebViewActivity target;

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
        // With no source view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        CommonWebViewActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;

        super.unbind();
    }
}
