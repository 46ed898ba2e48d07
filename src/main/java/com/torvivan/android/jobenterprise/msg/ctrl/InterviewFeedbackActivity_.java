/*
 * Subclass of InterviewFeedbackActivity that fills the parent's view fields after the content is
 * set, attaches click handlers and then calls initAfterViews. onCreate makes this instance's
 * OnViewChangedNotifier current, registers this activity with it and runs the parent's onCreate.
 * It then restores the previous notifier and sets the interview-feedback layout. Each
 * setContentView overload calls through and then notifies, which runs onViewChanged. That method
 * looks up every view by id, attaches three click listeners (talent item, resume group, back
 * button) and calls initAfterViews last.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InterviewFeedbackActivity_
    extends InterviewFeedbackActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners that each setContentView call notifies; this activity adds itself here
     * during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier must be current before registerOnViewChangedListener runs, or this activity
        // would be registered with whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so that later registrations by other objects do not land
        // in this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so the parent's onCreate runs
        // before any view field below is assigned.
        setContentView(R.layout.activity_interviewfeedback);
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
        // findViewById returns null when the layout has no view with that id, so a field can stay
        // null; the casts rely on the layout's view types matching.
        msgTimeView = ((TextView) hasViews.findViewById(R.id.msgTime));
        intentLayout = ((FlowLayout) hasViews.findViewById(R.id.intent));
        interviewTimeView = ((TextView) hasViews.findViewById(R.id.interViewTime));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        eduLevelView = ((TextView) hasViews.findViewById(R.id.eduLevel));
        areaView = ((TextView) hasViews.findViewById(R.id.area));
        stuImageView = ((RoundedImageView) hasViews.findViewById(R.id.stuImage));
        setInterviewView = ((TextView) hasViews.findViewById(R.id.setInterview));
        endTimeView = ((TextView) hasViews.findViewById(R.id.endTime));
        stateTextView = ((TextView) hasViews.findViewById(R.id.stateText));
        interviewTypeView = ((TextView) hasViews.findViewById(R.id.interviewType));
        salaryView = ((TextView) hasViews.findViewById(R.id.salaryName));
        sexView = ((TextView) hasViews.findViewById(R.id.sex));
        schoolView = ((TextView) hasViews.findViewById(R.id.school));
        interviewAddrView = ((TextView) hasViews.findViewById(R.id.interviewAddr));
        jobNameView = ((TextView) hasViews.findViewById(R.id.jobName));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        expView = ((TextView) hasViews.findViewById(R.id.exp));
        isBuyView = ((TextView) hasViews.findViewById(R.id.isBuy));
        stuNameView = ((TextView) hasViews.findViewById(R.id.stuName));
        stuStateView = ((ImageView) hasViews.findViewById(R.id.stuState));
        resumeGroupView = hasViews.findViewById(R.id.resumeGroup);
        {
            // A listener is attached only when the view exists in the layout, so a missing id is
            // skipped rather than throwing.
            View view = hasViews.findViewById(R.id.item_home_talent);
            if (view!= null) {
                view.setOnClickListener(new InterviewFeedbackFirstClickListener(this));
            }
        }
        if (resumeGroupView!= null) {
            resumeGroupView.setOnClickListener(new InterviewFeedbackSecondClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new InterviewFeedbackThirdClickListener(this));
            }
        }
        // Runs last so it sees every field assigned above and the listeners already in place.
        initAfterViews();
    }

}
