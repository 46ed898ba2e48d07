/*
 * Subclass of the interview form that finds its views and prepares them once the layout is set.
 * onCreate swaps in its own view-change notifier around the parent onCreate and then sets the
 * interview_add layout. Each setContentView call fires onViewChanged, which binds every view
 * field, fills defaults from the jobInfo extra, creates the save handler, attaches the click
 * listeners and seeds the grid with its two fixed entries.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.activeandroid.util.Log;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.view.MyGridView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class InterviewAddActivity_ extends InterviewAddActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // onViewChanged is tied to this notifier because it is registered while the notifier is
        // installed; the earlier notifier is put back once the parent onCreate returns.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.interview_add);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        interviewDate = ((TextView) hasViews.findViewById(R.id.interviewDate));
        addInterviewBtn = ((Button) hasViews.findViewById(R.id.addInterviewBtn));
        interviewType = ((TextView) hasViews.findViewById(R.id.interviewType));
        interviewGrid = ((MyGridView) hasViews.findViewById(R.id.interviewGrid));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        endTime = ((TextView) hasViews.findViewById(R.id.endTime));
        interviewName = ((EditText) hasViews.findViewById(R.id.interviewName));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        interviewPhone = ((EditText) hasViews.findViewById(R.id.interviewPhone));
        jobName = ((TextView) hasViews.findViewById(R.id.jobName));
        interviewAddr = ((TextView) hasViews.findViewById(R.id.interviewAddr));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        {
            headTitle.setText("安排面试");
            // The header right button is hidden, though its text and delete-mode listener are
            // still set.
            headRightButton.setVisibility(View.GONE);
            headRightButton.setText("确定");
            try {
                // If the jobInfo extra is missing, the next call throws and the remaining defaults
                // are skipped; the exception is logged and setup continues below.
                jobInfo = ((JobInfo) getIntent().getSerializableExtra("jobInfo"));
                jobName.setText(jobInfo.getJobName());
                String workArea = jobInfo.getWorkArea() == null ? null : jobInfo.getWorkArea();
                // The interview name defaults to the job name plus -workArea when an area exists:
                // job Cashier with area East gives Cashier-East, and with no area just Cashier.
                interviewName.setText((jobInfo.getJobName()+( workArea == null ? "" : ("-"+ workArea))));
                jobId = jobInfo.getId();
                interviewPhone.setText(LoginCmd.comPhone);
                interviewAddr.setText(jobInfo.getWorkPlace());
            }
            catch(Exception ex) {
                Log.e("InterviewAddActivity", ex.getMessage(), ex);
            }
            // These run after the try, so the save handler and all listeners are in place even
            // when jobInfo could not be read.
            responseHandler = new InterviewAddSaveHandler(this, this);
            backButton.setOnClickListener(new InterviewAddCloseListener(this));
            headRightButton.setOnClickListener(new InterviewAddDeleteModeListener(this));
            addInterviewBtn.setOnClickListener(new InterviewAddActionClickListener(this));
            interviewType.setOnClickListener(new InterviewAddWayClickListener(this));
            interviewDate.setOnClickListener(new InterviewAddStartTimeClickListener(this));
            endTime.setOnClickListener(new InterviewAddEndTimeClickListener(this));
            interviewAddr.setOnClickListener(new InterviewAddAddressClickListener(this));
            interviewGrid.setOnItemClickListener(new InterviewAddDeliverItemClickListener(this));
            {
                // The grid starts with only the two entries with ids -1 and -2, the same pair that
                // refreshDeliverList appends after each selection.
                ResumeDeliver resumeDeliver = new ResumeDeliver();
                resumeDeliver.setId((-1L));
                deliverList.add(resumeDeliver);
            }
            {
                ResumeDeliver resumeDeliver = new ResumeDeliver();
                resumeDeliver.setId((-2L));
                deliverList.add(resumeDeliver);
            }
            // The adapter receives deliverList itself; later refreshes clear and refill that list
            // and then notify this adapter.
            adapter = new SelectedDeliverAdapter(this, deliverList);
            interviewGrid.setAdapter(adapter);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies after the parent call, so onViewChanged looks up
        // views in the tree just set.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

}
