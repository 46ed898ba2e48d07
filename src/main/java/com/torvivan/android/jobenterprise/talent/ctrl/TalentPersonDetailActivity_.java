/*
 * Shows a talent's detail page by subclassing TalentPersonDetailActivity and filling its view
 * fields from R.layout.activity_personfile. In onCreate this instance's OnViewChangedNotifier is
 * made current while the superclass runs, and this activity is registered on it. The later
 * setContentView call inflates the layout and fires the notifier, which calls onViewChanged.
 * onViewChanged looks up each view field, attaches click listeners to the views that exist, and
 * then calls initPage. Any setContentView overload repeats that binding, so the fields always
 * point into the layout most recently set.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentPersonDetailActivity_
        extends TalentPersonDetailActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier: only listeners registered while it was current hear this activity's
     * content changes, so notifications never reach other activities.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier the current one and returns the one it
        // displaces, so registrations made during super.onCreate land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // This activity joins its own notifier before any layout is set; registering later would
        // let the first notifyViewChanged pass without calling onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The displaced notifier is put back so that registrations outside this onCreate do not
        // attach to this activity.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate and the restore, so the layout is inflated only once the
        // superclass is set up; the overridden setContentView then triggers field binding.
        setContentView(R.layout.activity_personfile);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The notification comes after super.setContentView, so findViewById in onViewChanged
        // searches the newly inflated layout rather than a previous or empty one.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        // Same order as the resource-id overload: set the view first, then bind fields against it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Same order again; the layout params do not change which fields are bound.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Each cast must match the widget type declared for that id in the layout, or a
        // ClassCastException stops binding. An id missing from the layout leaves its field null.
        showPersonDetailView = ((LinearLayout) hasViews.findViewById(R.id.showpersondetail_view1));
        bottomLayout = ((LinearLayout) hasViews.findViewById(R.id.bottomL));
        workExpContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_workexp_container));
        schoolRewardLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_schoolreward));
        haveVerifyView = ((TextView) hasViews.findViewById(R.id.haveVerifyState));
        eduExpEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_eduexp_nocontenttips));
        cityText = ((TextView) hasViews.findViewById(R.id.jobintent_city));
        mailText = ((TextView) hasViews.findViewById(R.id.personfile_contactmailaddressvalue));
        genderText = ((TextView) hasViews.findViewById(R.id.personfile_gendle));
        salaryText = ((TextView) hasViews.findViewById(R.id.jobintent_salaryvalue));
        industryText = ((TextView) hasViews.findViewById(R.id.jobintent_industry));
        personPhotoView = ((ImageView) hasViews.findViewById(R.id.personphoto));
        industryContainer = ((FlowLayout) hasViews.findViewById(R.id.jobintent_industrycontainer));
        applyExpContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_applyexp_container));
        // This field keeps the ViewStub itself rather than the view it inflates to.
        languageStub = ((ViewStub) hasViews.findViewById(R.id.language_title));
        schoolDutyEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_schoolduty_nocontenttips));
        workExpLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_workexp));
        graduateYearText = ((TextView) hasViews.findViewById(R.id.graduate_year_value));
        projectContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_project_container));
        enterpriseTypeText = ((TextView) hasViews.findViewById(R.id.jobintent_enttype));
        whereFromText = ((TextView) hasViews.findViewById(R.id.where_from_value));
        cityContainer = ((FlowLayout) hasViews.findViewById(R.id.jobintent_citycontainer));
        currentWorkText = ((TextView) hasViews.findViewById(R.id.personinfo_currentworkvalue));
        addressText = ((TextView) hasViews.findViewById(R.id.personfile_addressvalue));
        postcodeText = ((TextView) hasViews.findViewById(R.id.personfile_postcodevalue));
        practiceEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_praticework_nocontenttips));
        trainingEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_train_nocontenttips));
        homePhoneText = ((TextView) hasViews.findViewById(R.id.personfile_contacthomephonevalue));
        personInfoLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_info));
        languageLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_languageability));
        workEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_work_nocontenttips));
        languageContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_languageContainer));
        nationText = ((TextView) hasViews.findViewById(R.id.personfile_nation));
        eduExpFirstLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_eduexp1));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        liveAreaText = ((TextView) hasViews.findViewById(R.id.personinfo_liveareavalue));
        qqText = ((TextView) hasViews.findViewById(R.id.personfile_qqvalue));
        schoolDutyLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_schoolduty));
        trainingLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_trainningexp));
        buttonGroup2 = ((LinearLayout) hasViews.findViewById(R.id.buttonGroup2));
        verifyTipsView = ((TextView) hasViews.findViewById(R.id.verifyTips));
        notVerifyView = ((TextView) hasViews.findViewById(R.id.notverifyState));
        schoolRewardEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_schoolreward_nocontenttips));
        jobStateText = ((TextView) hasViews.findViewById(R.id.personfile_jobstate));
        contentScrollView = ((ScrollView) hasViews.findViewById(R.id.scrollView));
        enterpriseTypeContainer = ((FlowLayout) hasViews.findViewById(R.id.jobintent_enttypecontainer));
        otherInfoContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_otherinfo_container));
        skillLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_itskill));
        birthText = ((TextView) hasViews.findViewById(R.id.personinfo_birthvalue));
        contactPhoneText = ((TextView) hasViews.findViewById(R.id.personfile_contactphonevalue));
        languageEmptyText = ((TextView) hasViews.findViewById(R.id.language_nocontenttips));
        interviewView = ((TextView) hasViews.findViewById(R.id.interview));
        nameText = ((TextView) hasViews.findViewById(R.id.personfile_name));
        trainingContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_train_container));
        practiceExpLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_praticeworkexp));
        politicalText = ((TextView) hasViews.findViewById(R.id.political_landscape_value));
        otherInfoEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_otherinfo_nocontenttips));
        currentComText = ((TextView) hasViews.findViewById(R.id.personinfo_currentcomvalue));
        personPhotoLayout = ((LinearLayout) hasViews.findViewById(R.id.personphotolayout));
        areaCodeText = ((TextView) hasViews.findViewById(R.id.personfile_contactareacodevalue));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        otherInfoLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_otherinfo));
        goTopButton = ((Button) hasViews.findViewById(R.id.goTopBtn));
        isGraduateText = ((TextView) hasViews.findViewById(R.id.is_graduate_value));
        schoolRewardContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_schoolreward_container));
        schoolText = ((TextView) hasViews.findViewById(R.id.school_value));
        fileInfoGroup = ((LinearLayout) hasViews.findViewById(R.id.fileInfoGroup));
        schoolDutyContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_schoolduty_container));
        practiceExpContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_praticeworkexp_container));
        skillContainer = ((FlowLayout) hasViews.findViewById(R.id.personfile_showskillcontainer));
        jobHuntingLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_jobhuntingexp));
        buttonDivider = ((TextView) hasViews.findViewById(R.id.buttonDivider));
        positionText = ((TextView) hasViews.findViewById(R.id.jobintent_position));
        projectEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_project_nocontenttips));
        eduExpContainer = ((LinearLayout) hasViews.findViewById(R.id.personfile_eduexp_container));
        greatGraduateText = ((TextView) hasViews.findViewById(R.id.great_graduate_value));
        certificateLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_cirtificate));
        majorText = ((TextView) hasViews.findViewById(R.id.major_value));
        projectExpLayout = ((LinearLayout) hasViews.findViewById(R.id.personfile_projectexp));
        positionContainer = ((FlowLayout) hasViews.findViewById(R.id.jobintent_positioncontainer));
        buttonGroup1 = ((LinearLayout) hasViews.findViewById(R.id.buttonGroup1));
        howTranText = ((TextView) hasViews.findViewById(R.id.how_tran_value));
        putInBasketView = ((TextView) hasViews.findViewById(R.id.putInTalentBasket));
        certificateContainer = ((FlowLayout) hasViews.findViewById(R.id.personfile_showcertificatecontainer));
        applyExpEmptyText = ((TextView) hasViews.findViewById(R.id.personfile_applyexp_nocontenttips));
        {
            // The download and back views are kept in no field, so each is looked up only to
            // attach its listener, and only when the id is present.
            View view = hasViews.findViewById(R.id.download);
            if (view != null) {
                view.setOnClickListener(new DownloadClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                view.setOnClickListener(new BackClickListener(this));
            }
        }
        // These listeners go on fields bound above, and each is guarded because a missing id
        // leaves its field null.
        if (interviewView!= null) {
            interviewView.setOnClickListener(new InterviewClickListener(this));
        }
        if (putInBasketView!= null) {
            putInBasketView.setOnClickListener(new PutInTalentBasketClickListener(this));
        }
        if (personPhotoView!= null) {
            personPhotoView.setOnClickListener(new PhotoClickListener(this));
        }
        if (goTopButton!= null) {
            goTopButton.setOnClickListener(new GoTopClickListener(this));
        }
        // Called last so that initPage sees every field already bound. Because every
        // setContentView overload reruns this method, it also runs again after any later layout
        // change.
        initPage();
    }

}
