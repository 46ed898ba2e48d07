/*
 * Binds JobSeekerActivity to its inflated layout. The constructor resolves each required view by
 * resource id into the activity's fields and attaches a debounced click listener to twelve views,
 * each of which calls the activity's single onViewClicked(View). It follows the same pattern as
 * the hunting-screen binding, plus an apply drop-down (tvDropApply and its clickable flDropApply
 * container). unbind() nulls the activity's fields and detaches every listener, and a second call
 * throws.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobSeekerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, and that null is what the double-unbind
   * guard checks.
   */
  private JobSeekerActivity target;

  /**
   * Views held only so unbind can clear their listeners. flDropApplyView and the other fields for
   * views without an activity field are the only references to those views.
   */
  private View tvHasAvatarView;
  private View tvNoAvatarView;
  private View tvSearchView;
  private View flDropInsiteView;
  private View flDropApplyView;
  private View flDropFilterView;
  private View layoutDrawSchoolView;
  private View layoutDrawProfessionView;
  private View layoutDrawSalaryView;
  private View layoutDrawCityView;
  private View tvResetView;
  private View tvOkView;

  /**
   * Uses the decor view as the search root, so this must run after the activity's content layout
   * is set.
   */
  @UiThread
  public JobSeekerActivity_ViewBinding(JobSeekerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to an incompatible view type, makes these calls throw
   * IllegalStateException that quotes the field or method description. A partly built binding is
   * never returned.
   */
  @UiThread
  public JobSeekerActivity_ViewBinding(final JobSeekerActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvDropInsite = Utils.findRequiredViewAsType(source, R.id.tvDropInsite, "field 'tvDropInsite'", TextView.class);
    // tvDropApply is bound as a field only. Clicks for that drop-down are taken on its container,
    // flDropApply, below.
    target.tvDropApply = Utils.findRequiredViewAsType(source, R.id.tvDropApply, "field 'tvDropApply'", TextView.class);
    target.tvDropFilter = Utils.findRequiredViewAsType(source, R.id.tvDropFilter, "field 'tvDropFilter'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDrawSchool = Utils.findRequiredViewAsType(source, R.id.tvDrawSchool, "field 'tvDrawSchool'", TextView.class);
    target.tvDrawProfession = Utils.findRequiredViewAsType(source, R.id.tvDrawProfession, "field 'tvDrawProfession'", TextView.class);
    target.tvDrawSalary = Utils.findRequiredViewAsType(source, R.id.tvDrawSalary, "field 'tvDrawSalary'", TextView.class);
    target.flowlayoutEducation = Utils.findRequiredViewAsType(source, R.id.flowlayoutEducation, "field 'flowlayoutEducation'", TagFlowLayout.class);
    target.tvDrawCity = Utils.findRequiredViewAsType(source, R.id.tvDrawCity, "field 'tvDrawCity'", TextView.class);
    target.flowlayoutHotCity = Utils.findRequiredViewAsType(source, R.id.flowlayoutHotCity, "field 'flowlayoutHotCity'", TagFlowLayout.class);
    // Found untyped, then cast for the field, so the same view can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvHasAvatar, "field 'tvHasAvatar' and method 'onViewClicked'");
    target.tvHasAvatar = Utils.castView(view, R.id.tvHasAvatar, "field 'tvHasAvatar'", TextView.class);
    tvHasAvatarView = view;
    // Captures target, so the view keeps the activity reachable until unbind removes the listener.
    // The debouncing listener ignores a click that comes before the previous accepted click has
    // been re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve handlers share this method, so it must branch on the clicked View, for
        // example its id.
        target.onViewClicked(v);
      }
    });
    // flowlayoutImage is bound between the two avatar views, and unbind clears it in the same
    // position. The order has no effect, because each lookup is independent.
    target.flowlayoutImage = Utils.findRequiredViewAsType(source, R.id.flowlayoutImage, "field 'flowlayoutImage'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNoAvatar, "field 'tvNoAvatar' and method 'onViewClicked'");
    target.tvNoAvatar = Utils.castView(view, R.id.tvNoAvatar, "field 'tvNoAvatar'", TextView.class);
    tvNoAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flDropInsite, "method 'onViewClicked'");
    flDropInsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // flDropApply exists only in this binding's layout. Removing that id from the layout makes
    // construction throw here.
    view = Utils.findRequiredView(source, R.id.flDropApply, "method 'onViewClicked'");
    flDropApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flDropFilter, "method 'onViewClicked'");
    flDropFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDrawSchool, "method 'onViewClicked'");
    layoutDrawSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDrawProfession, "method 'onViewClicked'");
    layoutDrawProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDrawSalary, "method 'onViewClicked'");
    layoutDrawSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDrawCity, "method 'onViewClicked'");
    layoutDrawCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvOk is the final click target. Its listener, like the rest, is removed at the end of
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerActivity target = this.target;
    // A repeated unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard fires on any later call even though the rest of this method
    // touches only local and private state.
    this.target = null;

    // Each activity view field, including tvDropApply, becomes null. Code in the activity that
    // runs after unbind must not dereference them.
    target.drawerLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.tvDropInsite = null;
    target.tvDropApply = null;
    target.tvDropFilter = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvDrawSchool = null;
    target.tvDrawProfession = null;
    target.tvDrawSalary = null;
    target.flowlayoutEducation = null;
    target.tvDrawCity = null;
    target.flowlayoutHotCity = null;
    target.tvHasAvatar = null;
    target.flowlayoutImage = null;
    target.tvNoAvatar = null;

    // Removing each listener releases the activity reference captured in it. Every private view
    // field was assigned in the constructor, so none is null here on a first call.
    tvHasAvatarView.setOnClickListener(null);
    tvHasAvatarView = null;
    tvNoAvatarView.setOnClickListener(null);
    tvNoAvatarView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    flDropInsiteView.setOnClickListener(null);
    flDropInsiteView = null;
    // The extra apply drop-down listener is released alongside the others.
    flDropApplyView.setOnClickListener(null);
    flDropApplyView = null;
    flDropFilterView.setOnClickListener(null);
    flDropFilterView = null;
    layoutDrawSchoolView.setOnClickListener(null);
    layoutDrawSchoolView = null;
    layoutDrawProfessionView.setOnClickListener(null);
    layoutDrawProfessionView = null;
    layoutDrawSalaryView.setOnClickListener(null);
    layoutDrawSalaryView = null;
    layoutDrawCityView.setOnClickListener(null);
    layoutDrawCityView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
