/*
 * Binds EmployFeedbackActivity's views once its layout is set and then runs its setup. onCreate
 * installs this object's notifier while the superclass creates, restores the previous notifier,
 * and sets activity_hire_feedback. Every setContentView overload then notifies, which calls
 * onViewChanged. onViewChanged looks up each view field, attaches click listeners to the back
 * button and the resume group, and calls initViews last, so the fields are filled before initViews
 * reads them.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmployFeedbackActivity_
    extends EmployFeedbackActivity
    implements HasViews, OnViewChangedListener
{
    /**
     * Receives this activity's view changes; it is created in the constructor so it exists before
     * onCreate swaps it in.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_;

    public EmployFeedbackActivity_()
    {
        this.onViewChangedNotifier_ = new OnViewChangedNotifier();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Swapping in this notifier and registering this activity lets listeners registered during
        // super.onCreate attach here; the old notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_hire_feedback);
    }

    @Override
    public final void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the view is set, so any later call rebinds
        // the fields and runs initViews again.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews)
    {
        this.eduLevel = ((TextView)hasViews.findViewById(R.id.eduLevel));
        this.resumeGroup = hasViews.findViewById(R.id.resumeGroup);
        this.deleteText = ((TextView)hasViews.findViewById(R.id.delete));
        this.intentLayout = ((FlowLayout)hasViews.findViewById(R.id.intent));
        this.msgTime = ((TextView)hasViews.findViewById(R.id.msgTime));
        this.salaryName = ((TextView)hasViews.findViewById(R.id.salaryName));
        this.headTitle = ((TextView)hasViews.findViewById(R.id.headTitle));
        this.area = ((TextView)hasViews.findViewById(R.id.area));
        this.entryAddr = ((TextView)hasViews.findViewById(R.id.entryAddr));
        this.stuImage = ((RoundedImageView)hasViews.findViewById(R.id.stuImage));
        this.endTime = ((TextView)hasViews.findViewById(R.id.endTime));
        this.setEmployBtn = ((TextView)hasViews.findViewById(R.id.setEmployBtn));
        this.sex = ((TextView)hasViews.findViewById(R.id.sex));
        this.stuName = ((TextView)hasViews.findViewById(R.id.stuName));
        this.jobName = ((TextView)hasViews.findViewById(R.id.jobName));
        this.headRightBtn = ((Button)hasViews.findViewById(R.id.headRight_btn));
        this.school = ((TextView)hasViews.findViewById(R.id.school));
        this.exp = ((TextView)hasViews.findViewById(R.id.exp));
        this.stateText = ((TextView)hasViews.findViewById(R.id.stateText));
        this.employTime = ((TextView)hasViews.findViewById(R.id.employTime));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        // A listener is attached only when the layout contains that view, so a missing back button
        // or resume group is skipped rather than failing.
        if (view_backBtn != null) {
            view_backBtn.setOnClickListener(new EmployFeedbackPrimaryClickListener(this));
        }
        if (this.resumeGroup != null) {
            this.resumeGroup.setOnClickListener(new EmployFeedbackSecondaryClickListener(this));
        }
        // Runs last because initViews reads the fields assigned above.
        initViews();
    }
}
