/*
 * Connects a BoughtResumeFragment to its drop-down menu and arrange button under a given root
 * view, and clears both fields again on unbind.
 */
package com.torvivan.android.jobenterprise.view.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;

public class BoughtResumeFragment_ViewBinding implements Unbinder {
    private BoughtResumeFragment target;

    @UiThread
    public BoughtResumeFragment_ViewBinding(BoughtResumeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or if the view found is not of the given type.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.btArrange = Utils.findRequiredViewAsType(source, R.id.bt_arrange, "field 'btArrange'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BoughtResumeFragment target = this.target;
        // Throws on a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.btArrange = null;
    }
}
