/*
 * Connects FairListActivity's annotated fields and handlers to the views under a given root. The
 * toolbar, drop-down menu, search box and sign-up tip are looked up and cast; the search box
 * forwards editor actions and text changes, and the tip forwards clicks. unbind detaches those
 * listeners and nulls the fields, and may run only once.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class FairListActivity_ViewBinding implements Unbinder {
  private FairListActivity target;

  private View etSearchView;
  private TextWatcher textWatcher;
  private View tvSignTipsView;

  @UiThread
  public FairListActivity_ViewBinding(FairListActivity activity) {
    // Uses the window's decor view as root, so the activity's content view must already be set or
    // the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FairListActivity_ViewBinding(final FairListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // One lookup serves the field and both handlers; a missing id throws with a message naming all
    // three.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchResume', and method 'onTextChange'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSearchResume(p0, p1, p2);
      }
    });
    // Kept in a field so unbind can remove this exact watcher; only onTextChanged forwards, the
    // other callbacks do nothing.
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
    view = Utils.findRequiredView(source, R.id.tv_sign_tips, "field 'tvSignTips' and method 'onClick'");
    target.tvSignTips = Utils.castView(view, R.id.tv_sign_tips, "field 'tvSignTips'", TextView.class);
    tvSignTipsView = view;
    // Debounced, so rapid repeated taps on the tip reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // activity again.
    FairListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.dropDownMenu = null;
    target.etSearch = null;
    target.tvSignTips = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    ((TextView) etSearchView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    etSearchView = null;

    tvSignTipsView.setOnClickListener(null);
    tvSignTipsView = null;
  }
}
