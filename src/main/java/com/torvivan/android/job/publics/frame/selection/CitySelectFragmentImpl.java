/*
 * Binds CitySelectFragment's views and listeners through the AndroidAnnotations view-change
 * notifier. onCreate registers this fragment with its own notifier, and onCreateView keeps the
 * inflated layout. onViewCreated then fires the notifier, which calls onViewChanged to look up the
 * views, attach the cancel, OK and item listeners, and run init. findViewById searches only the
 * kept content view, so it returns null before onCreateView and after onDestroyView.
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

public final class CitySelectFragmentImpl extends CitySelectFragment implements HasViews, OnViewChangedListener {

    private View contentView_ ;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        return (contentView_ == null)? null :contentView_.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so the registration lands on this
        // fragment's notifier. The previous notifier is restored straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflates the layout itself when the superclass returns no view.
            contentView_ = inflater.inflate(R.layout.fragment_select_procity, container, false);
        } 
        return contentView_ ;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the view makes findViewById return null once the view has been destroyed.
        contentView_ = null;
        super.onDestroyView();
    }
 
    @Override
    public final void onViewChanged(HasViews hasViews) {
        provinceView  = (TextView)hasViews.findViewById(R.id.province_tv);
        cityView  = (TextView)hasViews.findViewById(R.id.city_tv);
        cityListView  = (ListView)hasViews.findViewById(R.id.listView_city);
        View view_cancleBtn = hasViews.findViewById(R.id.cancleBtn);
        if (view_cancleBtn  != null) {
            view_cancleBtn .setOnClickListener(new CityCancelListener (this));
        } 
        View view_okBtn = hasViews.findViewById(R.id.okBtn);
        if (view_okBtn  != null) {
            view_okBtn .setOnClickListener(new CityOkListener (this));
        } 
        if (cityListView  != null) {
            cityListView .setOnItemClickListener(new CityItemClickListener(this));
        } 
        // init must run last, because it uses provinceView, cityView and cityListView, which are
        // assigned just above.
        init();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying only after super.onViewCreated means contentView_ is already set, so the
        // lookups in onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
