/*
 * Connects the browser screen's pager and counter fields to views found by id, and clears them
 * again on unbind.
 */
package com.torvivan.android.jobenterprise.view.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ImageBrowserActivity_ViewBinding implements Unbinder {
    private ImageBrowserActivity target;

    @UiThread
    public ImageBrowserActivity_ViewBinding(ImageBrowserActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageBrowserActivity_ViewBinding(ImageBrowserActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageBrowserActivity target = this.target;
        // A second unbind throws, since the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvIndex = null;
    }
}
