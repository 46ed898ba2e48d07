/*
 * A job-post editing screen. It uses the same lifecycle wiring as the add screen: this instance's
 * notifier is installed around super.onCreate, then the edit layout is set, and each
 * setContentView overload fires onViewChanged. onViewChanged binds the form views into inherited
 * fields and attaches click listeners to the selectable fields. It finally calls initData, so data
 * loading always follows view binding. Unlike the add screen, it attaches no focus listener to the
 * email field.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class JobPostEditActivity_
    extends JobPostEditActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This is the notifier the activity registers itself with during onCreate. setContentView
     * fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration on the next line attach to this activity's notifier. The
        // old notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Binding and initData therefore run only after super.onCreate has finished.
        setContentView(R.layout.activity_jobpost_edit);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying from every overload rebinds fields and reruns initData whenever the content
        // changes.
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
        // Some field names differ from their ids. takeNumView is bound to countV, workPlaceGroup
        // to workplaceRelative, and salaryNameGroup to salaryNameRelative. A missing id leaves its
        // field null.
        sexRequireView = ((TextView) hasViews.findViewById(R.id.sexRequire_tv));
        workDescriptionView = ((TextView) hasViews.findViewById(R.id.workDescriptionV));
        salaryTypeView = ((TextView) hasViews.findViewById(R.id.salaryType));
        postLevelGroup = ((RelativeLayout) hasViews.findViewById(R.id.postLevelGroup));
        postLevelView = ((TextView) hasViews.findViewById(R.id.postLevel));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        jobEmailView = ((EditText) hasViews.findViewById(R.id.jobEmailV));
        jobTitleView = ((EditText) hasViews.findViewById(R.id.jobTitleV));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        takeNumView = ((EditText) hasViews.findViewById(R.id.countV));
        languageLevelView = ((TextView) hasViews.findViewById(R.id.languageLevel));
        professionView = ((TextView) hasViews.findViewById(R.id.professionV));
        workPlaceGroup = ((RelativeLayout) hasViews.findViewById(R.id.workplaceRelative));
        workAreaView = ((TextView) hasViews.findViewById(R.id.workAreaV));
        endTimeDaysView = ((EditText) hasViews.findViewById(R.id.endTimeDaysV));
        workPlaceView = ((TextView) hasViews.findViewById(R.id.workPlaceV));
        salaryNameGroup = ((RelativeLayout) hasViews.findViewById(R.id.salaryNameRelative));
        languageView = ((TextView) hasViews.findViewById(R.id.languageV));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        workTypeView = ((TextView) hasViews.findViewById(R.id.workTypeV));
        educateLevelView = ((TextView) hasViews.findViewById(R.id.educateLevel));
        experienceView = ((TextView) hasViews.findViewById(R.id.experienceV));
        languageLevelGroup = ((RelativeLayout) hasViews.findViewById(R.id.languageLevelGroup));
        workPlaceContainer = ((LinearLayout) hasViews.findViewById(R.id.workPlaceContainer));
        salaryValueView = ((TextView) hasViews.findViewById(R.id.salaryValue));
        jobDescriptionView = ((TextView) hasViews.findViewById(R.id.jobDescriptionV));
        benefitsView = ((TextView) hasViews.findViewById(R.id.benefitsV));
        postTypeView = ((TextView) hasViews.findViewById(R.id.postTypeV));
        // Each listener receives this activity. A null view is skipped without error.
        if (postLevelView != null) {
            postLevelView.setOnClickListener(new JobPostEditPostLevelClickListener(this));
        }
        if (educateLevelView != null) {
            educateLevelView.setOnClickListener(new JobPostEditEducationClickListener(this));
        }
        if (languageView != null) {
            languageView.setOnClickListener(new JobPostEditLanguageClickListener(this));
        }
        // workCity is looked up only to attach its listener and is not kept in a field. The
        // work-place listener goes on this view, not on workPlaceView.
        View view_workCity = hasViews.findViewById(R.id.workCity);
        if (view_workCity!= null) {
            view_workCity.setOnClickListener(new JobPostEditWorkPlaceClickListener(this));
        }
        if (salaryTypeView != null) {
            salaryTypeView.setOnClickListener(new JobPostEditSalaryTypeClickListener(this));
        }
        if (benefitsView != null) {
            benefitsView.setOnClickListener(new JobPostEditBenefitsClickListener(this));
        }
        if (postTypeView != null) {
            postTypeView.setOnClickListener(new JobPostEditPostTypeClickListener(this));
        }
        if (workDescriptionView != null) {
            workDescriptionView.setOnClickListener(new JobPostEditWorkDescriptionClickListener(this));
        }
        if (workTypeView != null) {
            // The work-type field opens the job-nature handler.
            workTypeView.setOnClickListener(new JobPostEditJobNatureClickListener(this));
        }
        if (sexRequireView != null) {
            sexRequireView.setOnClickListener(new JobPostEditSexRequireClickListener(this));
        }
        if (experienceView != null) {
            experienceView.setOnClickListener(new JobPostEditExperienceClickListener(this));
        }
        if (salaryValueView != null) {
            salaryValueView.setOnClickListener(new JobPostEditSalaryClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new JobPostEditBackClickListener(this));
        }
        if (jobDescriptionView != null) {
            jobDescriptionView.setOnClickListener(new JobPostEditJobDescriptionClickListener(this));
        }
        if (headRightButton != null) {
            headRightButton.setOnClickListener(new JobPostEditSubmitClickListener(this));
        }
        if (professionView != null) {
            professionView.setOnClickListener(new JobPostEditProfessionClickListener(this));
        }
        // initData runs after all fields and handlers are bound, and runs again whenever the content
        // view changes.
        initData();
    }

}
