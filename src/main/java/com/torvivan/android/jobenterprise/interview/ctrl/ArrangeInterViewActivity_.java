/*
 * Wires the form into the parent activity. onCreate installs its own view-change notifier around
 * super.onCreate and then sets the layout, and each setContentView overload notifies that
 * notifier, which calls onViewChanged. onViewChanged looks up every form view by id and attaches a
 * click listener to each one that exists. Only then does it call initViews, so the parent's setup
 * sees bound views.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArrangeInterViewActivity_ extends ArrangeInterViewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArrangeInterViewActivity_()
    {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is swapped out so the registration during super.onCreate goes to
        // this activity's notifier, and it is put back before the layout is set.
        OnViewChangedNotifier onViewChangedNotifier_1 = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_1);
        // Setting the layout last triggers onViewChanged, so views are bound only after
        // super.onCreate has finished.
        setContentView(R.layout.activity_arrange_interview);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        headRightButton = (Button)hasviews.findViewById(R.id.headRight_btn);
        interviewTypeView = (TextView)hasviews.findViewById(R.id.interviewType);
        interviewPhoneInput = (EditText)hasviews.findViewById(R.id.interviewPhone);
        interviewAddrView = (TextView)hasviews.findViewById(R.id.interviewAddr);
        interviewNameInput = (EditText)hasviews.findViewById(R.id.interviewName);
        endTimeView = (TextView)hasviews.findViewById(R.id.endTime);
        editInterviewButton = (Button)hasviews.findViewById(R.id.editInterviewBtn);
        backButton = (Button)hasviews.findViewById(R.id.backBtn);
        headTitleView = (TextView)hasviews.findViewById(R.id.headTitle);
        interviewDateView = (TextView)hasviews.findViewById(R.id.interviewDate);
        // A listener is attached only when its view was found in the layout; a missing id leaves
        // that field null and without a click handler.
        if(editInterviewButton != null)
            editInterviewButton.setOnClickListener(new ArrangeInterViewArrangeClickListener(this));
        if(interviewAddrView != null)
            interviewAddrView.setOnClickListener(new ArrangeInterViewAddressClickListener(this));
        if(interviewTypeView != null)
            interviewTypeView.setOnClickListener(new ArrangeInterViewTypeClickListener(this));
        if(endTimeView != null)
            endTimeView.setOnClickListener(new ArrangeInterViewEndTimeClickListener(this));
        if(backButton != null)
            backButton.setOnClickListener(new ArrangeInterViewBackClickListener(this));
        if(interviewDateView != null)
            interviewDateView.setOnClickListener(new ArrangeInterViewStartTimeClickListener(this));
        // initViews runs last because it writes text into the fields bound above.
        initViews();
    }

    @Override
    public final void setContentView(int i)
    {
        super.setContentView(i);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, android.view.ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
