/*
 * Connects ComIntroduceActivity's title, toolbar, introduction field and counter to their fields,
 * and forwards the field's text changes to onTextChange(). The introduction view and its
 * TextWatcher are kept in fields so that unbind() can detach exactly that watcher after clearing
 * the activity's references. unbind() throws if it is called a second time.
 */
package com.torvivan.android.jobenterprise.view.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ComIntroduceActivity_ViewBinding implements Unbinder {
  private ComIntroduceActivity target;

  /**
   * Holds the introduction EditText apart from target.etIntroduce, because unbind() clears that
   * field before it removes the watcher.
   */
  private View view2131296460;

  private TextWatcher textWatcher;

  @UiThread
  public ComIntroduceActivity_ViewBinding(ComIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComIntroduceActivity_ViewBinding(final ComIntroduceActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.et_introduce, "field 'etIntroduce' and method 'onTextChange'");
    target.etIntroduce = Utils.castView(view, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    view2131296460 = view;
    // Only onTextChanged forwards, passing its four arguments unchanged; the other two callbacks
    // do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etIntroduce = null;
    target.tvCount = null;

    ((TextView) view2131296460).removeTextChangedListener(textWatcher);
    // Both are nulled after removal, so this object keeps no view of the activity.
    textWatcher = null;
    view2131296460 = null;
  }
}
