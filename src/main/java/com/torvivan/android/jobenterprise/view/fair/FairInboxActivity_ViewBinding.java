/*
 * Binds twenty-eight fields of FairInboxActivity to views in its layout: a list with a refresh
 * layout, three drop-down headers, and a drawer of filter rows, tag flow layouts and reset and
 * confirm buttons. Nine of those views get a debounced click listener that calls the same
 * onViewClicked, so the activity must tell them apart by the clicked view's id. unbind nulls every
 * field, detaches all nine listeners and throws if called a second time.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FairInboxActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound.
   */
  private FairInboxActivity target;

  /**
   * This field and the eight below keep each clickable view so that unbind can remove its
   * listener.
   */
  private View flDropJobNameView;

  private View flDropStateView;

  private View flDropFilterView;

  private View layoutDrawSchoolView;

  private View layoutDrawProfessionView;

  private View layoutDrawSalaryView;

  private View layoutDrawCityView;

  private View tvResetView;

  private View tvOkView;

  @UiThread
  public FairInboxActivity_ViewBinding(FairInboxActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FairInboxActivity_ViewBinding(final FairInboxActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a View, cast into the field, stored, and then
    // given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Each drop-down pairs a text label, which is only bound, with a frame that takes the click.
    target.tvDropJobName = Utils.findRequiredViewAsType(source, R.id.tvDropJobName, "field 'tvDropJobName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flDropJobName, "field 'flDropJobName' and method 'onViewClicked'");
    target.flDropJobName = Utils.castView(view, R.id.flDropJobName, "field 'flDropJobName'", FrameLayout.class);
    flDropJobNameView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDropState = Utils.findRequiredViewAsType(source, R.id.tvDropState, "field 'tvDropState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flDropState, "field 'flDropState' and method 'onViewClicked'");
    target.flDropState = Utils.castView(view, R.id.flDropState, "field 'flDropState'", FrameLayout.class);
    flDropStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDropFilter = Utils.findRequiredViewAsType(source, R.id.tvDropFilter, "field 'tvDropFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flDropFilter, "field 'flDropFilter' and method 'onViewClicked'");
    target.flDropFilter = Utils.castView(view, R.id.flDropFilter, "field 'flDropFilter'", FrameLayout.class);
    flDropFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer rows follow the same pattern: the label is only bound and the row layout is
    // clickable.
    target.tvDrawSchool = Utils.findRequiredViewAsType(source, R.id.tvDrawSchool, "field 'tvDrawSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDrawSchool, "field 'layoutDrawSchool' and method 'onViewClicked'");
    target.layoutDrawSchool = Utils.castView(view, R.id.layoutDrawSchool, "field 'layoutDrawSchool'", LinearLayout.class);
    layoutDrawSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDrawProfession = Utils.findRequiredViewAsType(source, R.id.tvDrawProfession, "field 'tvDrawProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDrawProfession, "field 'layoutDrawProfession' and method 'onViewClicked'");
    target.layoutDrawProfession = Utils.castView(view, R.id.layoutDrawProfession, "field 'layoutDrawProfession'", LinearLayout.class);
    layoutDrawProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDrawSalary = Utils.findRequiredViewAsType(source, R.id.tvDrawSalary, "field 'tvDrawSalary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDrawSalary, "field 'layoutDrawSalary' and method 'onViewClicked'");
    target.layoutDrawSalary = Utils.castView(view, R.id.layoutDrawSalary, "field 'layoutDrawSalary'", LinearLayout.class);
    layoutDrawSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tag flow layouts are bound without listeners; no tag listener is set here.
    target.flowlayoutEducation = Utils.findRequiredViewAsType(source, R.id.flowlayoutEducation, "field 'flowlayoutEducation'", TagFlowLayout.class);
    target.tvDrawCity = Utils.findRequiredViewAsType(source, R.id.tvDrawCity, "field 'tvDrawCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDrawCity, "field 'layoutDrawCity' and method 'onViewClicked'");
    target.layoutDrawCity = Utils.castView(view, R.id.layoutDrawCity, "field 'layoutDrawCity'", LinearLayout.class);
    layoutDrawCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowlayoutHotCity = Utils.findRequiredViewAsType(source, R.id.flowlayoutHotCity, "field 'flowlayoutHotCity'", TagFlowLayout.class);
    // The two avatar options are bound as plain text views and get no click listener here.
    target.tvHasAvatar = Utils.findRequiredViewAsType(source, R.id.tvHasAvatar, "field 'tvHasAvatar'", TextView.class);
    target.tvNoAvatar = Utils.findRequiredViewAsType(source, R.id.tvNoAvatar, "field 'tvNoAvatar'", TextView.class);
    // Reset and confirm are text views that take the click themselves, with no separate label.
    view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three views are only bound.
    target.menuLayoutRight = Utils.findRequiredViewAsType(source, R.id.menu_layout_right, "field 'menuLayoutRight'", RelativeLayout.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.flowlayoutImage = Utils.findRequiredViewAsType(source, R.id.flowlayoutImage, "field 'flowlayoutImage'", TagFlowLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    FairInboxActivity target = this.target;
    // A second unbind fails here, because target was cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All twenty-eight fields are nulled before the listeners are removed. The order does not
    // matter, since the stored View fields are separate references.
    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.drawerLayout = null;
    target.tvDropJobName = null;
    target.flDropJobName = null;
    target.tvDropState = null;
    target.flDropState = null;
    target.tvDropFilter = null;
    target.flDropFilter = null;
    target.tvDrawSchool = null;
    target.layoutDrawSchool = null;
    target.tvDrawProfession = null;
    target.layoutDrawProfession = null;
    target.tvDrawSalary = null;
    target.layoutDrawSalary = null;
    target.flowlayoutEducation = null;
    target.tvDrawCity = null;
    target.layoutDrawCity = null;
    target.flowlayoutHotCity = null;
    target.tvHasAvatar = null;
    target.tvNoAvatar = null;
    target.tvReset = null;
    target.tvOk = null;
    target.menuLayoutRight = null;
    target.llMenu = null;
    target.flowlayoutImage = null;

    // Each clickable view loses its listener and its stored reference. The listeners capture the
    // activity, so any listener left attached would keep calling onViewClicked after unbind.
    flDropJobNameView.setOnClickListener(null);
    flDropJobNameView = null;
    flDropStateView.setOnClickListener(null);
    flDropStateView = null;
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
    // The confirm button is the last of the nine views to be released.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
