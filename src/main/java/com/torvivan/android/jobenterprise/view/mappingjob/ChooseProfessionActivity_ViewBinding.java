/*
 * Binds ChooseProfessionActivity's fields to its layout. It wires text changes in the search box
 * to onTextChange and clicks on the typed-text option to searchClick. The two views that get
 * listeners are kept so unbind can detach them. unbind clears the fields and both listeners, and
 * throws if called a second time.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class ChooseProfessionActivity_ViewBinding implements Unbinder {
    private ChooseProfessionActivity target;

    private View viewSearch;
    private TextWatcher searchWatcher;
    private View viewSearchInput;

    @UiThread
    public ChooseProfessionActivity_ViewBinding(ChooseProfessionActivity target) {
        // Looks up views in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseProfessionActivity_ViewBinding(final ChooseProfessionActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.elPostList = Utils.findRequiredViewAsType(source, R.id.el_post_list, "field 'elPostList'", ExpandableListView.class);
        // Throws if the id is missing; the quoted text naming the field and method goes into that
        // error.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChange'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        viewSearch = view;
        // Only onTextChanged forwards to the activity; the before and after callbacks are empty.
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence pp, int pp2, int pp3, int pp4) {
                target.onTextChange(pp, pp2, pp3, pp4);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        view = Utils.findRequiredView(source, R.id.tv_search_input, "field 'tvSearchInput' and method 'searchClick'");
        target.tvSearchInput = Utils.castView(view, R.id.tv_search_input, "field 'tvSearchInput'", TextView.class);
        viewSearchInput = view;
        // Debounced, so quick repeated taps finish the screen with a single result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseProfessionActivity target = this.target;
        // target is cleared below, so this check makes a second unbind fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.elPostList = null;
        target.etSearch = null;
        target.tvSearchInput = null;

        ((TextView) viewSearch).removeTextChangedListener(searchWatcher);
        // The watcher was removed from the search box through this stored reference before the
        // reference is dropped.
        searchWatcher = null;
        viewSearch = null;
        viewSearchInput.setOnClickListener(null);
        viewSearchInput = null;
    }

}
