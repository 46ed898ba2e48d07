/*
 * Binds EmployFragment's view fields, click targets and request handlers to the employ_fragment
 * layout. During onCreate it installs its own OnViewChangedNotifier and registers itself, then
 * restores the previous notifier. onViewCreated then fires onViewChanged on the inflated view.
 * onViewChanged assigns the five view fields, attaches the six Impl listeners, creates the list
 * and submit handlers, passes the list handler to requestData, binds the swipe layout and list,
 * and calls onRefresh. Because EmployFragment.onCreateView returns null, the layout is always
 * inflated here.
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
public final class EmployFragmentImpl
    extends EmployFragment
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public final View findViewById(int id) {
        // Lookups go through the stored content view; before onCreateView or after onDestroyView
        // they return null.
        return (contentView_ == null)? null :contentView_.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The swap limits registerOnViewChangedListener to this instance's notifier for the length
        // of super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousNotifier);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        
        if (contentView_ == null) {
            contentView_ = inflater.inflate(com.torvivan.android.jobenterprise.R.layout.employ_fragment, container, false);
        }
        
        return contentView_;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the reference makes findViewById report null once the view is torn down.
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Views missing from the layout come back null and then receive no listener below.
        areaView = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseArea));
        sexView = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseSex));
        educationView = ((TextView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.chooseEducation));
        refreshLayout2 = ((SwipeRefreshLayout) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.swipeLayout));
        employList = ((TorvivanListView) hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.employList));
        {
            View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new ImplBackListener(this));
            }
        }
        if (areaView!= null) {
            areaView.setOnClickListener(new ImplAreaListener(this));
        }
        {
            View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.headRight_btn);
            if (view!= null) {
                view.setOnClickListener(new ImplSubmitListener(this));
            }
        }
        {
            View view = hasViews.findViewById(com.torvivan.android.jobenterprise.R.id.searchText);
            if (view!= null) {
                view.setOnClickListener(new ImplSearchListener(this));
            }
        }
        if (educationView!= null) {
            educationView.setOnClickListener(new ImplEducationListener(this));
        }
        if (sexView!= null) {
            sexView.setOnClickListener(new ImplSexListener(this));
        }
        {
            // dataHandler must be set before loadData posts with it, and submitHandler before any
            // submit click; both keep this fragment so they can update the list and show toasts.
            dataHandler = new EmployListHandler(this, getActivity());
            requestData(dataHandler);
            submitHandler = new SetFeedbackHandler(this, getActivity());
            // bindViews takes the fields assigned at the top, so it has to follow those lookups.
            bindViews(refreshLayout2, employList);
        }
        // Starts the first page load once everything above is wired.
        onRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
