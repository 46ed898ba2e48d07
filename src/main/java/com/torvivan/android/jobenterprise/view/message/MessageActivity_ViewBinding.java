/*
 * Connects MessageActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that on unbind. The constructor looks up each required view by id and casts it into the
 * matching field. It wraps the three category tabs and the mark-read view in debouncing click
 * listeners that call onViewClicked or tagMessageToRead. The clickable views are also kept in
 * fields of their own, so that unbind can detach their listeners after nulling the activity's
 * fields. Unbind may run only once.
 */
package com.torvivan.android.jobenterprise.view.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other three view fields
   * serve the same purpose.
   */
  private View employView;

  private View attentionView;

  private View systemView;

  private View tagReadView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view is the root for the lookup, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once, then both cast into the field and given the listener. The description string
    // is what the error names if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_employ, "field 'tvEmploy' and method 'onViewClicked'");
    target.tvEmploy = Utils.castView(view, R.id.tv_employ, "field 'tvEmploy'", TextView.class);
    employView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view itself is passed on, and onViewClicked switches on its id; tv_attention and
        // tv_system share this same handler.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onViewClicked'");
    target.tvSystem = Utils.castView(view, R.id.tv_system, "field 'tvSystem'", TextView.class);
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mark-read view calls tagMessageToRead with no arguments, unlike the three tabs.
    view = Utils.findRequiredView(source, R.id.tv_tag_read, "field 'tvTagRead' and method 'tagMessageToRead'");
    target.tvTagRead = Utils.castView(view, R.id.tv_tag_read, "field 'tvTagRead'", TextView.class);
    tagReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagMessageToRead();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvEmploy = null;
    target.tvAttention = null;
    target.tvSystem = null;
    target.tvTagRead = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.coordinatorLayout = null;

    // The listeners are removed so that the detached views no longer call into the activity.
    employView.setOnClickListener(null);
    employView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    tagReadView.setOnClickListener(null);
    tagReadView = null;
  }
}
