/*
 * Binds the talent-list fragment's views and request handlers. onCreate registers this fragment as
 * a listener on its own notifier. onCreateView keeps the root view, inflating the list layout if
 * the superclass returns none. onViewCreated fires the notifier, which calls onViewChanged. There
 * the view fields are filled, the header is hidden, the load and cancel handlers are built with
 * their listeners, and the first refresh starts.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 人才库列表
 */
@SuppressWarnings({ "rawtypes", "deprecation" })
@Deprecated
public final class TalentListFragmentViews
    extends TalentListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    // Looks up views inside the root view; returns null before onCreateView and after
    // onDestroyView.
    @Override
    public View findViewById(int id) {
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so the registration on the next
        // line attaches to this fragment's notifier; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_talentlist_positionindex, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView first stops findViewById from returning views of the torn-down
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        header = ((RelativeLayout) hasViews.findViewById(R.id.header));
        resultList = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        try {
            this.header.setVisibility(View.GONE);
            // The handlers are built before onRefresh runs, since loadTalentList and cancelReserve
            // hand these fields to their requests.
            this.loadHandler = new GridLoadHandler (this, getActivity());
            this.loadHandler.setErrorListener(new RequestErrorHandler(this));
            this.loadHandler.setSessionErrorListener(new SessionRetryHandler(this));
            this.cancelHandler = new DeleteFeedbackHandler (this, getActivity());
            this.cancelHandler.setSessionErrorListener(new CancelSessionHandler(this));
            this.bindViews (this.swipeLayout, this.resultList);
            this.onRefresh();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
