/*
 * Connects CommentFairActivity's annotated fields to views in its layout and forwards text edits
 * of the comment box to its onTextChange. unbind reverses both steps and may only be called once.
 */
package com.torvivan.android.jobenterprise.view.fair;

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

public class CommentFairActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CommentFairActivity target;

  /**
   * Kept so that unbind can detach the watcher from the exact view it was added to.
   */
  private View commentView;

  private TextWatcher textWatcher;

  @UiThread
  public CommentFairActivity_ViewBinding(CommentFairActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentFairActivity_ViewBinding(final CommentFairActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // One lookup serves both the field and the listener; a missing view throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'etComment' and method 'onTextChange'");
    target.etComment = Utils.castView(view, R.id.et_comment, "field 'etComment'", EditText.class);
    commentView = view;
    textWatcher = new TextWatcher() {
      // Only onTextChanged is forwarded; the other two callbacks do nothing.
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
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    CommentFairActivity target = this.target;
    // A second unbind call throws here instead of failing on null fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvCount = null;
    target.etComment = null;

    ((TextView) commentView).removeTextChangedListener(textWatcher);
    // The watcher has just been detached from the stored view, so both references can be dropped.
    textWatcher = null;
    commentView = null;
  }
}
