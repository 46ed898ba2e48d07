/*
 * The working form of EntryEmployFragment: it supplies the view and wires it up. onCreate
 * registers this fragment with its own view-change notifier. onCreateView inflates employ_fragment
 * into rootView. onViewCreated fires the notifier, and onViewChanged then finds the views,
 * attaches the click listeners, creates the request handlers and starts the first refresh.
 * findViewById searches rootView, so lookups only succeed between onCreateView and onDestroyView.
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

/**
 * 入职人员信息
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class EntryEmployViewsFragment extends EntryEmployFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(final int id) {
        // Returns null before onCreateView or after onDestroyView. The null checks in
        // onViewChanged allow for this.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // This fragment's notifier is put in place only while super.onCreate runs, so the
        // registration lands on it. The previous notifier is restored afterwards.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // The parent returns null, so the layout is inflated here without being attached to
        // container.
        if (superView == null) {
            rootView = inflater.inflate(R.layout.employ_fragment, container, false);
        } else {
            rootView = superView;
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Cleared so that findViewById stops returning views from the destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(final HasViews hasViews) {
        educationText = (TextView) hasViews.findViewById(R.id.chooseEducation);
        refreshLayout4 = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
        areaText = (TextView) hasViews.findViewById(R.id.chooseArea);
        sexText = (TextView) hasViews.findViewById(R.id.chooseSex);
        employList = (TorvivanListView) hasViews.findViewById(R.id.employList);
        // Each listener is attached only if its view exists in the layout.
        if (null != educationText) {
            educationText.setOnClickListener(new EducationClickListener(this));
        }
        View searchView = hasViews.findViewById(R.id.searchText);
        if (null != searchView) {
            searchView.setOnClickListener(new SearchClickListener(this));
        }
        if (null != areaText) {
            areaText.setOnClickListener(new AreaClickListener(this));
        }
        View backView = hasViews.findViewById(R.id.backBtn);
        if (null != backView) {
            backView.setOnClickListener(new BackClickListener(this));
        }
        if (null != sexText) {
            sexText.setOnClickListener(new SexClickListener(this));
        }
        // 初始化请求处理器和下拉刷新列表，然后加载数据
        loadHandler = new EntryEmployLoadHandler(this, getActivity());
        // loadHandler has to be set before onRefresh, because loadData posts its request with it.
        requestData(loadHandler);
        saveHandler = new SaveResultHandler(this, getActivity());
        bindViews(refreshLayout4, employList);
        // The first load starts only after the views, handlers and list are bound.
        onRefresh();
    }

    @Override
    public final void onViewCreated(View parent, Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);
        // Runs after super, so the inflated views exist; this is what triggers onViewChanged.
        notifier.notifyViewChanged(this);
    }

}
