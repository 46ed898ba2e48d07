/*
 * Completes TalentSearchActivity by binding its view fields from R.layout.talent_search and wiring
 * its clicks. It uses the same order as the detail screen: onCreate makes this instance's notifier
 * current and registers on it, then setContentView fires onViewChanged. onViewChanged binds the
 * fields, adds click listeners where views exist, hides the right header button and sets the
 * title.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class TalentSearchActivity_
    extends TalentSearchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current during super.onCreate so the registration below
        // goes to it, and keeps the previous one for restoring.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating here fires onViewChanged through the overridden setContentView below.
        setContentView(R.layout.talent_search);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notification follows inflation so that the lookups in onViewChanged find the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // A lookup gives null when the layout lacks the id, and a wrong widget type throws
        // ClassCastException.
        sexRequestView = ((TextView) hasViews.findViewById(R.id.sexRequest));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        searchAreaView = ((TextView) hasViews.findViewById(R.id.searchArea));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        specialtyNameView = ((TextView) hasViews.findViewById(R.id.specialtyName));
        educationView = ((TextView) hasViews.findViewById(R.id.education));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        schoolNameView = ((TextView) hasViews.findViewById(R.id.schoolName));
        View view;
        // The search button is kept in no field; it is looked up only to receive its listener.
        view = hasViews.findViewById(R.id.searchButton);
        if (view!= null) {
            view.setOnClickListener(new SearchButtonClickListener(this));
        }
        if (educationView!= null) {
            educationView.setOnClickListener(new EducationClickListener(this));
        }
        if (specialtyNameView!= null) {
            specialtyNameView.setOnClickListener(new SpecialtyClickListener(this));
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new BackButtonClickListener(this));
        }
        if (searchAreaView!= null) {
            searchAreaView.setOnClickListener(new SearchAreaClickListener(this));
        }
        if (sexRequestView!= null) {
            sexRequestView.setOnClickListener(new SexRequestClickListener(this));
        }
        if (schoolNameView!= null) {
            schoolNameView.setOnClickListener(new SchoolClickListener(this));
        }
        // 8 is View.GONE, so the right header button is removed from the layout. These two calls
        // have no null guard, so the layout must contain headRight_btn and headTitle.
        headRightButton.setVisibility((8));
        headTitleView.setText("高级搜索");
    }

}
