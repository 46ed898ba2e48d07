/*
 * Adds view binding to the position fragment. It keeps the inflated root view, looks child views
 * up inside it, and copies them into the parent's fields once the view exists. During onCreate it
 * installs its own change notifier, so registration made while the superclass initializes goes to
 * it. After onViewCreated that notifier calls onViewChanged, which binds the fields, attaches both
 * add listeners and then calls initViews.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionFragmentHelper extends PositionFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    /**
     * Returns null before onCreateView or after onDestroyView, because lookups go only through the
     * stored root.
     */
    @Override public final View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored right after super.onCreate, so only registrations made
        // during that call reach this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // If the superclass supplies no view, fragment_position is inflated without being
            // attached, leaving the container to add it.
            rootView = inflater.inflate(R.layout.fragment_position, container, false);
        }
        return rootView;
    }

    @Override public final void onDestroyView() {
        // Cleared before calling super, so later lookups return null instead of reaching a
        // torn-down hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override public final void onViewChanged(HasViews hasViews) {
        noJobTips = ((RelativeLayout)hasViews.findViewById(R.id.noJobTips));
        addPositionButton = ((Button)hasViews.findViewById(R.id.addPosition));
        swipeLayout = ((SwipeRefreshLayout)hasViews.findViewById(R.id.swipeLayout));
        noThingsTips = ((RelativeLayout)hasViews.findViewById(R.id.noThingsTips));
        resultList = ((TorvivanListView)hasViews.findViewById(R.id.result_list));
        View doSomethingView = hasViews.findViewById(R.id.doSomething);
        // Missing views are skipped, so a layout without doSomething or addPosition still binds.
        if (doSomethingView != null) {
            doSomethingView.setOnClickListener(new AddPositionClickListener(this));
        }
        if (addPositionButton != null) {
            addPositionButton.setOnClickListener(new AddPositionButtonListener(this));
        }
        // Runs last, after every field above has been assigned.
        initViews();
    }
}
