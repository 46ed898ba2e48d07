/*
 * Binds JobHuntingActivity to its inflated layout: the constructor finds each required view by
 * resource id, stores typed references in the activity's fields, and attaches a debounced click
 * listener to eleven views, all of which forward to the activity's single onViewClicked(View).
 * unbind() reverses this by nulling the activity's fields and detaching every listener, and it may
 * run only once per instance. Views that need only a click handler are kept in this object's
 * private fields, so unbind can still reach them.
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

public class JobHuntingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is the marker that the
   * bindings were already cleared.
   */
  private JobHuntingActivity target;

  /**
   * Each *View field keeps a clicked view so unbind can remove its listener. For tvSearch and the
   * other views with no activity field, this is the only reference held.
   */
  private View tvHasAvatarView;
  private View tvNoAvatarView;
  private View tvSearchView;
  private View flDropInsiteView;
  private View flDropFilterView;
  private View layoutDrawSchoolView;
  private View layoutDrawProfessionView;
  private View layoutDrawSalaryView;
  private View layoutDrawCityView;
  private View tvResetView;
  private View tvOkView;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set or
   * every required lookup below fails.
   */
  @UiThread
  public JobHuntingActivity_ViewBinding(JobHuntingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws
   * IllegalStateException naming the quoted field or method, so the layout passed as source must
   * contain all of these ids.
   */
  @UiThread
  public JobHuntingActivity_ViewBinding(final JobHuntingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into an activity field when one
    // exists, remembered in a private field, then given its listener.
    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvDropInsite = Utils.findRequiredViewAsType(source, R.id.tvDropInsite, "field 'tvDropInsite'", TextView.class);
    target.tvDropFilter = Utils.findRequiredViewAsType(source, R.id.tvDropFilter, "field 'tvDropFilter'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDrawSchool = Utils.findRequiredViewAsType(source, R.id.tvDrawSchool, "field 'tvDrawSchool'", TextView.class);
    target.tvDrawProfession = Utils.findRequiredViewAsType(source, R.id.tvDrawProfession, "field 'tvDrawProfession'", TextView.class);
    target.tvDrawSalary = Utils.findRequiredViewAsType(source, R.id.tvDrawSalary, "field 'tvDrawSalary'", TextView.class);
    target.flowlayoutEducation = Utils.findRequiredViewAsType(source, R.id.flowlayoutEducation, "field 'flowlayoutEducation'", TagFlowLayout.class);
    target.tvDrawCity = Utils.findRequiredViewAsType(source, R.id.tvDrawCity, "field 'tvDrawCity'", TextView.class);
    target.flowlayoutHotCity = Utils.findRequiredViewAsType(source, R.id.flowlayoutHotCity, "field 'flowlayoutHotCity'", TagFlowLayout.class);
    target.flowlayoutImage = Utils.findRequiredViewAsType(source, R.id.flowlayoutImage, "field 'flowlayoutImage'", TagFlowLayout.class);
    // tvHasAvatar is both a field and a click target, so it is found untyped first and then cast.
    // One lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tvHasAvatar, "field 'tvHasAvatar' and method 'onViewClicked'");
    target.tvHasAvatar = Utils.castView(view, R.id.tvHasAvatar, "field 'tvHasAvatar'", TextView.class);
    tvHasAvatarView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener drops a click that arrives before the
    // previously accepted click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method, so onViewClicked has only the View v, for
        // example its id, to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoAvatar, "field 'tvNoAvatar' and method 'onViewClicked'");
    target.tvNoAvatar = Utils.castView(view, R.id.tvNoAvatar, "field 'tvNoAvatar'", TextView.class);
    tvNoAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSearch has no activity field and is bound only for its click, so the description names
    // just the method.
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
    // tvReset and tvOk follow the same pattern as the layoutDraw* rows: a click target with no
    // field, and the same shared handler.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    JobHuntingActivity target = this.target;
    // A second call throws here instead of running on after this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later call trips the guard above.
    this.target = null;

    // After this block, every activity view field reads null. Activity code that runs after unbind
    // must not use them.
    target.drawerLayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.etSearch = null;
    target.tvDropInsite = null;
    target.tvDropFilter = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.tvDrawSchool = null;
    target.tvDrawProfession = null;
    target.tvDrawSalary = null;
    target.flowlayoutEducation = null;
    target.tvDrawCity = null;
    target.flowlayoutHotCity = null;
    target.flowlayoutImage = null;
    target.tvHasAvatar = null;
    target.tvNoAvatar = null;

    // Detaching each listener drops the activity reference the view held through the listener.
    // These private fields are non-null here, because the constructor either assigned all of them
    // or threw.
    tvHasAvatarView.setOnClickListener(null);
    tvHasAvatarView = null;
    tvNoAvatarView.setOnClickListener(null);
    tvNoAvatarView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    flDropInsiteView.setOnClickListener(null);
    flDropInsiteView = null;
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
