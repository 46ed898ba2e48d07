/*
 * Binds the area picker's layout to SelectAreaFragment's fields and routes the buttons and list to
 * its handlers. onCreate registers this fragment with its own view notifier. onCreateView always
 * inflates the area layout, since the parent returns null. onViewCreated fires the notifier, which
 * calls onViewChanged to look up the views, attach the listeners and finally run init.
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

public final class SelectAreaViewsFragment extends SelectAreaFragment
   implements HasViews, OnViewChangedListener
{
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public SelectAreaViewsFragment()
    {
        super();
    }

    @Override
    public final View findViewById(int id)
    {
        // Lookups search the kept root, so they return null before onCreateView and after
        // onDestroyView.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // The notifier is swapped in only around super.onCreate and the previous one is restored,
        // so the registration stays with this instance.
        org.androidannotations.api.view.OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = super.onCreateView(inflater, container, bundle);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_select_area, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Cleared before the parent call, so lookups after teardown return null.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        // Views are found in the root kept by onCreateView. A view missing from the layout stays
        // null, and if it is a button or the list it gets no listener.
        provinceText = (TextView)hasviews.findViewById(R.id.province_tv);
        cityList = (ListView)hasviews.findViewById(R.id.listView_city);
        districtText = (TextView)hasviews.findViewById(R.id.district_tv);
        cityText = (TextView)hasviews.findViewById(R.id.city_tv);
        View view = hasviews.findViewById(R.id.cancleBtn);
        if(view != null)
            view.setOnClickListener(new AreaCancelClickListener(this));
        View view1 = hasviews.findViewById(R.id.okBtn);
        if(view1 != null)
            view1.setOnClickListener(new AreaOkClickListener(this));
        if(cityList != null)
            cityList.setOnItemClickListener(new AreaItemClickListener(this));
        // init runs last because it uses the three tab labels and cityList set above.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged through the notifier registered in onCreate, after the parent's
        // onViewCreated.
        viewNotifier.notifyViewChanged(this);
    }

}
