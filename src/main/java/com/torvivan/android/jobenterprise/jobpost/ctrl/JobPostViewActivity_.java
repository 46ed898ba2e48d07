/*
 * Binds the parent activity's view fields and click handlers once the layout is set, then calls
 * initViews. onCreate installs its own OnViewChangedNotifier around super.onCreate, registers this
 * activity on it, restores the previous notifier, and only then sets the layout. Each
 * setContentView override fires that notifier, which calls onViewChanged, so every field is
 * populated before initViews uses it.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobPostViewActivity_
    extends JobPostViewActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so this replacement must come first
        // for the activity to land on viewNotifier_. The previous notifier is put back right after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_jobpost_view);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        takeNumView = ((TextView) hasViews.findViewById(R.id.takeNumV));
        jobNatureView = ((TextView) hasViews.findViewById(R.id.jobNature));
        benefitsGroup = ((FlowLayout) hasViews.findViewById(R.id.benefitsGroup));
        bottomButtonLayout = ((LinearLayout) hasViews.findViewById(R.id.buttom_btn_linear));
        companyNameView = ((TextView) hasViews.findViewById(R.id.comNameV));
        workAreaView = ((TextView) hasViews.findViewById(R.id.workAreaText));
        newestCountView = ((TextView) hasViews.findViewById(R.id.newestCount));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        workPlaceView = ((TextView) hasViews.findViewById(R.id.workPlaceText));
        postRequestView = ((TextView) hasViews.findViewById(R.id.postRequestV));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        experienceView = ((TextView) hasViews.findViewById(R.id.exprienceV));
        browsedCountView = ((TextView) hasViews.findViewById(R.id.isBrowsedCount));
        brightLayout = ((LinearLayout) hasViews.findViewById(R.id.bright));
        salaryView = ((TextView) hasViews.findViewById(R.id.salaryV));
        interviewCountView = ((TextView) hasViews.findViewById(R.id.isInterviewCount));
        jobNameView = ((TextView) hasViews.findViewById(R.id.jobName));
        publishTimeView = ((TextView) hasViews.findViewById(R.id.publicsTimeV));
        postDescriptionView = ((TextView) hasViews.findViewById(R.id.postDescriptionV));
        jobRequestGroup = ((FlowLayout) hasViews.findViewById(R.id.jobRequestGroup));
        // Click targets are looked up by id and wired only if present, so a layout without one of
        // these ids does not cause a null dereference.
        View view_newestResume = hasViews.findViewById(R.id.newestResume);
        if (view_newestResume!= null) {
            view_newestResume.setOnClickListener(new JobPostViewNewestResumeClickListener(this));
        }
        View view_editPostBtn = hasViews.findViewById(R.id.editPostBtn);
        if (view_editPostBtn!= null) {
            view_editPostBtn.setOnClickListener(new JobPostViewEditClickListener(this));
        }
        View view_delBtn = hasViews.findViewById(R.id.delBtn);
        if (view_delBtn!= null) {
            view_delBtn.setOnClickListener(new JobPostViewDeleteClickListener(this));
        }
        if (backButton!= null) {
            backButton.setOnClickListener(new JobPostViewBackClickListener(this));
        }
        // Called last, after every field and listener is assigned, because initViews writes to
        // headTitle and headRightButton.
        initViews();
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the layout is in place. Calling setContentView again
        // therefore rebinds all fields and runs initViews again.
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

}
