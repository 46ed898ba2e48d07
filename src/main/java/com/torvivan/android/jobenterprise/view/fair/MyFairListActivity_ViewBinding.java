/*
 * Wires MyFairListActivity to its layout: finds the five annotated views under the given root and
 * assigns them to the activity's fields. It also routes the search field's editor actions to
 * onSearchResume and its text changes to onTextChange. unbind nulls the fields and detaches both
 * listeners, and it can run only once.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFairListActivity_ViewBinding implements Unbinder {
    private MyFairListActivity target;

    private View etSearchView;
    private TextWatcher etSearchTextWatcher;

    @UiThread
    public MyFairListActivity_ViewBinding(MyFairListActivity target) {
        // Uses the window's decor view as the root, so views are found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFairListActivity_ViewBinding(final MyFairListActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        // A missing view fails here with a message naming the field and both handler methods. The
        // view is then cast separately so the field and the listeners share one lookup.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchResume', and method 'onTextChange'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        // Kept apart from target.etSearch so unbind can still reach the view after the activity
        // field is nulled.
        etSearchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onSearchResume(p0, p1, p2);
            }
        });
        // Held in a field because removeTextChangedListener needs the same instance that was
        // added. Only onTextChanged forwards to the activity; the other two callbacks do nothing.
        etSearchTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyFairListActivity target = this.target;
        // A second unbind finds target already null and throws rather than detaching listeners
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.llContainer = null;
        target.etSearch = null;

        ((TextView) etSearchView).setOnEditorActionListener(null);
        ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
        etSearchTextWatcher = null;
        etSearchView = null;
    }
}
