/*
 * Binds the edit screen's views and starts it. onCreate routes view-change listeners to this
 * instance's notifier while the parent onCreate runs, restores the previous notifier, then sets
 * the layout. Each setContentView variant then notifies onViewChanged, which looks up every view
 * by id into the parent's fields and calls init.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class InterviewEditActivity_ extends InterviewEditActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap makes listeners registered during super.onCreate attach to this instance's
        // notifier. The previous notifier is restored straight afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, and through it init.
        setContentView(R.layout.interview_edit);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content change repeats the view lookup and the call to init.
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

    /**
     * Each field is assigned from the current content view before init runs, because init
     * dereferences the fields at once.
     */
    @Override
    public final void onViewChanged(HasViews hasViews) {
        editButton = ((Button) hasViews.findViewById(R.id.editInterviewBtn));
        gridView = ((MyGridView) hasViews.findViewById(R.id.interviewGrid));
        endTimeView = ((TextView) hasViews.findViewById(R.id.endTime));
        nameEdit = ((EditText) hasViews.findViewById(R.id.interviewName));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        interviewStudentLayout = ((RelativeLayout) hasViews.findViewById(R.id.managerInterviewStudent));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        addrView = ((TextView) hasViews.findViewById(R.id.interviewAddr));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        deliverNumView = ((TextView) hasViews.findViewById(R.id.deliverNum));
        typeView = ((TextView) hasViews.findViewById(R.id.interviewType));
        deliverLayout = ((RelativeLayout) hasViews.findViewById(R.id.managerDeliverStudent));
        phoneEdit = ((EditText) hasViews.findViewById(R.id.interviewPhone));
        dateView = ((TextView) hasViews.findViewById(R.id.interviewDate));
        // Called last, after every field has been assigned.
        init();
    }

}
