/*
 * Concrete search activity that binds ResumeSearchActivity's annotated views and clicks by hand.
 * onCreate installs this instance's OnViewChangedNotifier while the base onCreate runs, then sets
 * the layout. Every setContentView variant notifies it, and onViewChanged then looks up each view
 * by id and attaches click listeners that forward to the base handlers. It also hides the right
 * header button and sets the title.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResumeSearchActivity_
    extends ResumeSearchActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; this activity registers on it, so every setContentView call reruns
     * the binding.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ResumeSearchActivity_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this one so registrations made during
        // super.onCreate land on this instance, then the previous one is restored so other
        // components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers the first onViewChanged; until then the base class's view fields are
        // null.
        setContentView(R.layout.activity_resume_search);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        workExpView = ((TextView) hasViews.findViewById(R.id.workExp));
        searchAreaView = ((TextView) hasViews.findViewById(R.id.searchArea));
        schoolNameView = ((TextView) hasViews.findViewById(R.id.schoolName));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        sexRequestView = ((TextView) hasViews.findViewById(R.id.sexRequest));
        headRight_btn = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backBtn = ((Button) hasViews.findViewById(R.id.backBtn));
        specialtyNameView = ((TextView) hasViews.findViewById(R.id.specialtyName));
        educationView = ((TextView) hasViews.findViewById(R.id.education));
        // Listeners are attached only to views present in the layout; each wraps this activity and
        // calls its handler, e.g. ClearClickListener calls onClearClick.
        if (backBtn != null) {
            backBtn.setOnClickListener(new ResumeSearchBackClick(this));
        }
        View view_searchButton = hasViews.findViewById(R.id.searchButton);
        if (view_searchButton != null) {
            view_searchButton.setOnClickListener(new ResumeSearchSubmitClick(this));
        }
        if (sexRequestView != null) {
            sexRequestView.setOnClickListener(new ResumeSearchSexClick(this));
        }
        if (specialtyNameView != null) {
            specialtyNameView.setOnClickListener(new SpecialtyClickListener(this));
        }
        View view_clear = hasViews.findViewById(R.id.clear);
        if (view_clear != null) {
            view_clear.setOnClickListener(new ClearClickListener(this));
        }
        if (educationView != null) {
            educationView.setOnClickListener(new EducationClickListener(this));
        }
        if (searchAreaView != null) {
            searchAreaView.setOnClickListener(new SearchAreaClickListener(this));
        }
        if (workExpView != null) {
            workExpView.setOnClickListener(new ResumeSearchRunClick(this));
        }
        if (schoolNameView != null) {
            schoolNameView.setOnClickListener(new ResumeSearchDoClick(this));
        }
        // headRight_btn and headTitle are used without a null check, so the layout must contain
        // both ids.
        headRight_btn.setVisibility(View.GONE);
        headTitle.setText("高级搜索");
    }

}
