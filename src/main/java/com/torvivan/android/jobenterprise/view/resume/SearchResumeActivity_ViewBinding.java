/*
 * Connects a SearchResumeActivity to its views and listeners, and later disconnects them. The
 * constructor finds the search field, toolbar and drop-down menu under a root view and stores them
 * in the activity's fields. It also routes the search field's editor actions and text changes to
 * the activity's onSearchResume and onTextChange. unbind reverses all of this and may run only
 * once per binding.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class SearchResumeActivity_ViewBinding implements Unbinder {
    private SearchResumeActivity target;
    /**
     * Kept so unbind can reach the search field again and detach both listeners after the
     * activity's own field has been cleared.
     */
    private View searchView;
    private TextWatcher textWatcher;

    @UiThread
    public SearchResumeActivity_ViewBinding(SearchResumeActivity target) {
        // With no root given, the window's decor view is searched, so the views must already be in
        // the window, for example after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchResumeActivity_ViewBinding(SearchResumeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under the root; the text names the members that
        // needed the view, for the error message.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchResume', and method 'onTextChange'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        searchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Returns whatever the activity returns, so the activity decides whether the
                // editor action counts as handled.
                return target.onSearchResume(textView, actionId, event);
            }
        });
        // Only onTextChanged is forwarded and the two other callbacks do nothing; the instance is
        // held in a field because removeTextChangedListener needs this same object.
        textWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(textWatcher);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResumeActivity target = this.target;
        // A second call finds target already null and throws, so each binding unbinds once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields before detaching the listeners works because searchView
        // still holds the field.
        target.etSearch = null;
        target.toolbar = null;
        target.dropDownMenu = null;

        ((TextView) searchView).setOnEditorActionListener(null);
        ((TextView) searchView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        searchView = null;
    }
}
