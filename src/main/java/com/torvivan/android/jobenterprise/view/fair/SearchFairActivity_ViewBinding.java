/*
 * Binds a SearchFairActivity to its layout: the constructor finds the search field, toolbar,
 * filter menu, list and refresh layout under the root view, writes them into the activity's
 * fields, and hooks the search field so editor actions and text changes call back into the
 * activity. unbind undoes all of it by clearing the fields and removing both listeners. It may run
 * only once, and a second call throws. The one-argument constructor uses the window's decor view
 * as the root, so the layout must already be inflated or the required lookups throw.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchFairActivity_ViewBinding implements Unbinder {
  private SearchFairActivity target;

  /**
   * Kept so unbind can detach listeners from the same view without looking it up again.
   */
  private View etSearchView;

  /**
   * Held as a field because removeTextChangedListener needs this exact watcher instance to take it
   * off the view.
   */
  private TextWatcher searchTextWatcher;

  @UiThread
  public SearchFairActivity_ViewBinding(SearchFairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFairActivity_ViewBinding(final SearchFairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string only feeds that
    // error message.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchResume', and method 'onTextChange'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onSearchResume(p0, p1, p2);
      }
    });
    // Only onTextChanged is forwarded; the before and after callbacks are deliberately empty.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.filterMenu = Utils.findRequiredViewAsType(source, R.id.filterMenu, "field 'filterMenu'", FilterMenu.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SearchFairActivity target = this.target;
    // A null target means unbind has already run, so repeated calls fail fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.toolbar = null;
    target.filterMenu = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    ((TextView) etSearchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    etSearchView = null;
  }
}
