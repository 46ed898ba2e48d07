/*
 * Connects an ExpectationActivity to its layout with Butterknife. The constructor looks up eight
 * views by id, stores them in the activity's fields, and attaches debounced click listeners to six
 * of them, each forwarding to one activity method. The six clickable views are also kept here so
 * that unbind can detach their listeners. unbind may be called once after construction: it clears
 * the activity's fields and the listeners, and a second call throws IllegalStateException.
 */
package com.torvivan.android.jobenterprise.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;

public class ExpectationActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, and that null then marks the bindings as
     * already cleared.
     */
    private ExpectationActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them. Each is the
     * same object as the matching activity field, because castView returns the view it was given.
     */
    private View majorView;
    private View educationView;
    private View schoolView;
    private View addressView;
    private View timeView;
    private View confirmView;

    @UiThread
    public ExpectationActivity_ViewBinding(ExpectationActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpectationActivity_ViewBinding(final ExpectationActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws IllegalStateException naming this field and method when
        // the id is absent. A layout without il_major therefore fails at bind time rather than
        // later with a null field.
        view = Utils.findRequiredView(source, R.id.il_major, "field 'mIlMajor' and method 'chooseProfession'");
        target.mIlMajor = Utils.castView(view, R.id.il_major, "field 'mIlMajor'", ItemInfoLayout.class);
        majorView = view;
        // The debouncing listener ignores clicks that follow an accepted one too closely, so a
        // double tap does not run chooseProfession twice. Each click binding below follows the
        // same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseProfession();
            }
        });
        view = Utils.findRequiredView(source, R.id.il_education, "field 'mIlEducation' and method 'chooseEducation'");
        target.mIlEducation = Utils.castView(view, R.id.il_education, "field 'mIlEducation'", ItemInfoLayout.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseEducation();
            }
        });
        view = Utils.findRequiredView(source, R.id.il_school, "field 'mIlSchool' and method 'chooseSchool'");
        target.mIlSchool = Utils.castView(view, R.id.il_school, "field 'mIlSchool'", ItemInfoLayout.class);
        schoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseSchool();
            }
        });
        view = Utils.findRequiredView(source, R.id.il_address, "field 'mIlAddress' and method 'chooseAddress'");
        target.mIlAddress = Utils.castView(view, R.id.il_address, "field 'mIlAddress'", ItemInfoLayout.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseAddress();
            }
        });
        // Occupation category is bound as a field only. It gets no click listener, so unbind has
        // no listener to remove for it.
        target.mIlOccupationCategory = Utils.findRequiredViewAsType(source, R.id.il_occupation_category, "field 'mIlOccupationCategory'", ItemInfoLayout.class);
        view = Utils.findRequiredView(source, R.id.il_time, "field 'mIlTime' and method 'chooseRefreshTime'");
        target.mIlTime = Utils.castView(view, R.id.il_time, "field 'mIlTime'", ItemInfoLayout.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.chooseRefreshTime();
            }
        });
        // The confirm text view triggers findGenius. Like the item rows, it is kept in confirmView
        // for later cleanup.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'findGenius'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.findGenius();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpectationActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later call is caught by the guard above.
        this.target = null;

        target.mIlMajor = null;
        target.mIlEducation = null;
        target.mIlSchool = null;
        target.mIlAddress = null;
        target.mIlOccupationCategory = null;
        target.mIlTime = null;
        target.mTvConfirm = null;
        target.toolbar = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer reference it after unbinding.
        majorView.setOnClickListener(null);
        majorView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        schoolView.setOnClickListener(null);
        schoolView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
