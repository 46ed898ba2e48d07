/*
 * Binds the industry picker's views and listeners onto fields inherited from MultiChooseFragment2.
 * onCreate registers this fragment with its own view notifier, and onCreateView keeps the root
 * view. onViewCreated then fires the notifier, which calls onViewChanged. That method looks up the
 * views in the root, attaches the button and list listeners, and runs init last. Views can only be
 * found between onCreateView and onDestroyView.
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

public final class IndustrySelectFragment extends MultiChooseFragment2
   implements HasViews, OnViewChangedListener
{
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public IndustrySelectFragment()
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
        // The notifier is swapped in only around super.onCreate and the previous one is put back
        // afterwards, so the registration stays with this instance's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        rootView = super.onCreateView(inflater, container, bundle);
        // The base class's view is used if it gives one. Otherwise the industry layout is inflated
        // without attaching, and the fragment manager adds it to the container.
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_industry, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        // Cleared before the base call, so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        littleCategoryText = (TextView)hasviews.findViewById(R.id.little_caty_tv);
        secondListView = (ListView)hasviews.findViewById(R.id.listview2);
        titleText = (TextView)hasviews.findViewById(R.id.dialog_title);
        bigCategoryText = (TextView)hasviews.findViewById(R.id.big_caty_tv);
        firstListView = (ListView)hasviews.findViewById(R.id.listview1);
        View view = hasviews.findViewById(R.id.okBtn);
        if(view != null)
            view.setOnClickListener(new IndustryOkClickListener(this));
        View view1 = hasviews.findViewById(R.id.cancleBtn);
        if(view1 != null)
            view1.setOnClickListener(new IndustryCancelClickListener(this));
        if(secondListView != null)
            secondListView.setOnTouchListener(new IndustryListTouchListener(this));
        if(firstListView != null)
            firstListView.setOnTouchListener(new IndustryFirstListTouchListener(this));
        // Runs after every field and listener above is set. A view missing from the layout stays
        // null and gets no listener.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Calls onViewChanged through the notifier registered in onCreate, after the base class's
        // onViewCreated has run.
        viewNotifier.notifyViewChanged(this);
    }



}
