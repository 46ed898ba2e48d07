/*
 * Binds MultiChooseFragment's views for the two-list industry picker and wires its events. Ok and
 * cancel clicks go to confirm and cancel, and touches on the two lists go to onBigCategoryTouch
 * and onLittleCategoryTouch. onCreate registers this fragment on its own OnViewChangedNotifier,
 * onViewCreated fires it, and onViewChanged looks up the views from contentView before calling
 * setup.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IndustryFragment3 extends MultiChooseFragment implements HasViews, OnViewChangedListener {
    private View contentView;
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // route view-change callbacks to this fragment while it is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registration lands on this fragment's notifier because replaceNotifier installed it on
        // the line above.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Puts back the prior notifier so that later registrations do not reach this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the superclass supplies no view, fragment_industry is inflated without being attached
        // to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_industry, container, false);
        }
        return contentView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so that findViewById returns null after the view is destroyed.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // A lookup yields null when contentView lacks the id, so each listener below is attached
        // only after a null check.
        listView1 = (ListView) hasViews.findViewById(R.id.listview1);
        titleView = (TextView) hasViews.findViewById(R.id.dialog_title);
        littleCategoryView = (TextView) hasViews.findViewById(R.id.little_caty_tv);
        bigCategoryView = (TextView) hasViews.findViewById(R.id.big_caty_tv);
        listView2 = (ListView) hasViews.findViewById(R.id.listview2);
        View cancelButton = hasViews.findViewById(R.id.cancleBtn);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new IndustryCancelListener2(this));
        }
        View okButton = hasViews.findViewById(R.id.okBtn);
        if (okButton != null) {
            okButton.setOnClickListener(new IndustryOkListener2(this));
        }
        if (listView1 != null) {
            listView1.setOnTouchListener(new IndustryBigCategoryTouchListener(this));
        }
        if (listView2 != null) {
            listView2.setOnTouchListener(new IndustryLittleCategoryTouchListener(this));
        }
        // setup runs only after all views and listeners are set.
        setup();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that contentView is set.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
