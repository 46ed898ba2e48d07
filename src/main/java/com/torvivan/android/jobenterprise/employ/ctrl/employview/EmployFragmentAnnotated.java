/*
 * Supplies the view fields and click wiring for InterviewResultFragment on the employ_fragment
 * layout. onCreate registers this object on its own notifier only while super.onCreate runs, then
 * restores the previous notifier. onViewCreated fires that notifier, so onViewChanged runs once
 * the content view exists. onViewChanged looks up the views, attaches the five Wrapper listeners,
 * creates an InterviewLoadHandler, requests data, binds the swipe layout and list, and refreshes.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class EmployFragmentAnnotated
    extends com.torvivan.android.jobenterprise.employ.ctrl.employview.InterviewResultFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Becomes the current static notifier during onCreate, so the registration lands here and not
     * on another component's notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final View findViewById(int id) {
        return (contentView_ == null)? null :contentView_.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // replaceNotifier returns the notifier it displaces, which is put back after
        // super.onCreate so other components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the superclass builds no view, employ_fragment is inflated without being attached to
        // the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        
        if (contentView_ == null) {
            contentView_ = inflater.inflate(com.torvivan.android.jobenterprise.R.layout.employ_fragment, container, false);
        }
        
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView, so findViewById returns null from then on, as it
        // does before onCreateView.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the id is absent from the layout; the listener code below
        // checks before attaching.
        sexText = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseSex));
        refreshLayout3 = ((SwipeRefreshLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.swipeLayout));
        employList = ((TorvivanListView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.employList));
        educationText = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseEducation));
        areaText = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseArea));
        {
            View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new WrapperBackListener(this));
            }
        }
        {
            View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.searchText);
            if (view!= null) {
                view.setOnClickListener(new WrapperSearchListener(this));
            }
        }
        if (areaText!= null) {
            areaText.setOnClickListener(new WrapperAreaListener(this));
        }
        if (sexText!= null) {
            sexText.setOnClickListener(new WrapperSexListener(this));
        }
        if (educationText!= null) {
            educationText.setOnClickListener(new WrapperEducationListener(this));
        }
        {
            // The handler must exist before requestData receives it, and bindViews needs the
            // fields assigned above; onRefresh then starts the first load.
            loadHandler = new InterviewLoadHandler(this, getActivity());
            requestData(loadHandler);
            bindViews(refreshLayout3, employList);
        }
        onRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
