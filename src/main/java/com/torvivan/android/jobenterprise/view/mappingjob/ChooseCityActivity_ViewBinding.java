/*
 * Binds ChooseCityActivity's view fields and handlers to its layout. The constructor finds each
 * required view in the source view, stores it in the activity's field, and wires three events to
 * activity methods: clicks on the current-position text and on the add-more icon, and text changes
 * in the search box. The views that got listeners are kept so that unbind can detach them. unbind
 * clears the fields and listeners and may run only once.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChooseCityActivity_ViewBinding implements Unbinder {
    private ChooseCityActivity target;

    private View viewCurrentPosition;
    private View viewSearch;
    private TextWatcher searchWatcher;
    private View viewAddMore;

    @UiThread
    public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
        // By default, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type;
        // the quoted field name appears in that error.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_current_position, "field 'tvCurrentPosition' and method 'currentPosition'");
        target.tvCurrentPosition = Utils.castView(view, R.id.tv_current_position, "field 'tvCurrentPosition'", TextView.class);
        viewCurrentPosition = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // toggles the current position only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.currentPosition();
            }
        });
        target.waveSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'waveSideBar'", WaveSideBar.class);
        target.flIntentCity = Utils.findRequiredViewAsType(source, R.id.fl_intent_city, "field 'flIntentCity'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'search'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        viewSearch = view;
        // Only onTextChanged forwards to search; the other two callbacks do nothing.
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence pp, int pp2, int pp3, int pp4) {
                target.search(pp, pp2, pp3, pp4);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        view = Utils.findRequiredView(source, R.id.iv_add_more, "field 'ivAddMore' and method 'addMore'");
        target.ivAddMore = Utils.castView(view, R.id.iv_add_more, "field 'ivAddMore'", ImageView.class);
        viewAddMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCityActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.recyclerView = null;
        target.tvSelectedCount = null;
        target.tvCurrentPosition = null;
        target.waveSideBar = null;
        target.flIntentCity = null;
        target.etSearch = null;
        target.ivAddMore = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewCurrentPosition.setOnClickListener(null);
        viewCurrentPosition = null;
        ((TextView) viewSearch).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        viewSearch = null;
        viewAddMore.setOnClickListener(null);
        viewAddMore = null;
    }

}
