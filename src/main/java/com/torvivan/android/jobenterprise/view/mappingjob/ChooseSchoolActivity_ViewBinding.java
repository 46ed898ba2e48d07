/*
 * Connects ChooseSchoolActivity's fields to its layout views and routes every text change in the
 * search box to the activity's onTextChange. The watcher and the edit text are kept so unbind can
 * detach the listener as well as clear the fields. After unbind, the activity no longer receives
 * search edits.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class ChooseSchoolActivity_ViewBinding implements Unbinder {
    private ChooseSchoolActivity target;
    private View etSearchView;
    private TextWatcher textWatcher;

    @UiThread
    public ChooseSchoolActivity_ViewBinding(ChooseSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseSchoolActivity_ViewBinding(final ChooseSchoolActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // The view is looked up untyped first because it serves both the field and the text
        // listener. The description string is what the error reports if the view is missing.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChange'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        // Only onTextChanged forwards to the activity. The before and after callbacks stay empty
        // because nothing is bound to them.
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
        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseSchoolActivity target = this.target;
        // target is set to null before the fields are cleared, so a repeated call is caught and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
        target.etSearch = null;
        target.tvKeyword = null;

        ((TextView) etSearchView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        etSearchView = null;
    }
}
