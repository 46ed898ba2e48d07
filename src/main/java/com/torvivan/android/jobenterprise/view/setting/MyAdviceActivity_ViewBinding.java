/*
 * Binds MyAdviceActivity's views by id. Text changes in the advice and contact fields go to
 * onTextChange, and clicks on the submit button go to submitAdvice. The binder keeps the wired
 * views and their listeners, so unbind can detach them after clearing the activity's fields; a
 * second unbind throws. The photo grid and count label are only looked up here, and the activity
 * sets their listeners itself.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvivan.android.jobenterprise.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAdviceActivity_ViewBinding implements Unbinder {
  private MyAdviceActivity target;

  /**
   * Held with its watcher so unbind can remove that exact watcher, because the activity's etAdvice
   * field is already null by then.
   */
  private View viewAdvice;

  private TextWatcher adviceTextWatcher;

  private View viewMobile;

  private TextWatcher mobileTextWatcher;

  private View viewSubmit;

  @UiThread
  public MyAdviceActivity_ViewBinding(MyAdviceActivity target) {
    // Searches from the window's decor view, so every id below must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAdviceActivity_ViewBinding(final MyAdviceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_advice, "field 'etAdvice' and method 'onTextChange'");
    target.etAdvice = Utils.castView(view, R.id.et_advice, "field 'etAdvice'", EditText.class);
    viewAdvice = view;
    // Both watchers forward only onTextChanged to the same handler, which re-reads both fields. A
    // change in either field therefore keeps the submit button's state current.
    adviceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(adviceTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'onTextChange'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", EditText.class);
    viewMobile = view;
    mobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileTextWatcher);
    // A required lookup fails at bind time, naming the field, if the id is missing or the view has
    // another type.
    target.tvPhotoCount = Utils.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tvPhotoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'submitAdvice'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener drops a rapid repeat tap, so a quick double tap calls submitAdvice
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAdvice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdviceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.etAdvice = null;
    target.etMobile = null;
    target.tvPhotoCount = null;
    target.btSubmit = null;

    ((TextView) viewAdvice).removeTextChangedListener(adviceTextWatcher);
    adviceTextWatcher = null;
    viewAdvice = null;
    ((TextView) viewMobile).removeTextChangedListener(mobileTextWatcher);
    mobileTextWatcher = null;
    viewMobile = null;

    // Removing the click listener releases the anonymous listener, which holds a reference to the
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
