/*
 * Connects InterviewListActivity to its layout with ButterKnife. The search field gets two
 * callbacks: an editor-action listener that passes the result of onSearchInterview back as
 * "handled", and a text watcher that calls onTextChange. The description icon gets a click
 * listener that calls viewDescription. unbind clears the activity's fields, then detaches those
 * listeners through the references kept here. A second call to unbind throws.
 */
package com.torvivan.android.jobenterprise.view.interview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InterviewListActivity_ViewBinding implements Unbinder {
    private InterviewListActivity target;

    /**
     * The search field and its watcher are kept because removeTextChangedListener needs the same
     * watcher instance that was added.
     */
    private View etSearchView;
    private TextWatcher textWatcher;
    private View ivDescriptionView;

    @UiThread
    public InterviewListActivity_ViewBinding(InterviewListActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterviewListActivity_ViewBinding(final InterviewListActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The string appears only in the error thrown when the id is missing. It names the field
        // and both methods bound to it.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onSearchInterview', and method 'onTextChange'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        etSearchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0,
                                          int p1, KeyEvent p2) {
                // The activity's return value goes straight back to the field. Because
                // onSearchInterview always returns true, every editor action counts as handled.
                return target.onSearchInterview(p0, p1, p2);
            }
        });
        // Only onTextChanged is routed to the activity; the before and after callbacks do nothing.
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
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_description, "field 'ivDescription' and method 'viewDescription'");
        target.ivDescription = Utils.castView(view, R.id.iv_description, "field 'ivDescription'", ImageView.class);
        ivDescriptionView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap opens a
        // single description dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewDescription();
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.mFilterMenu = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'mFilterMenu'", FilterMenu.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterviewListActivity target = this.target;
        // target is null after the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.toolbar = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.ivDescription = null;
        target.flContent = null;
        target.mFilterMenu = null;

        ((TextView) etSearchView).setOnEditorActionListener(null);
        ((TextView) etSearchView).removeTextChangedListener(textWatcher);
        // Listener removal happens after the activity fields are nulled, using the references this
        // object kept for that purpose.
        textWatcher = null;
        etSearchView = null;
        ivDescriptionView.setOnClickListener(null);
        ivDescriptionView = null;
    }
}
