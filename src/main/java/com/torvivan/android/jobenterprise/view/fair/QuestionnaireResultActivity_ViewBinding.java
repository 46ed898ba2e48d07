package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.aq;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

/**
 * Connects QuestionnaireResultActivity's three fields to views in the given root. There are no
 * click handlers, so unbind only clears fields.
 */
public class QuestionnaireResultActivity_ViewBinding implements Unbinder {
  private QuestionnaireResultActivity target;

  @aq
  public QuestionnaireResultActivity_ViewBinding(QuestionnaireResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @aq
  public QuestionnaireResultActivity_ViewBinding(QuestionnaireResultActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.b(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.b(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.recyclerView = Utils.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @android.support.annotation.i
  public void unbind() {
    QuestionnaireResultActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolBar = null;
    target.recyclerView = null;
  }
}
