/*
 * A job-post creation screen. Once its layout is set, it binds the form views into inherited
 * fields and attaches click listeners to the selectable fields and a focus listener to the email
 * field. It then sets the header texts, creates the HTTP callback with its session-error listener,
 * and prefills a few fields from the user's last saved post. onCreate wraps super.onCreate with
 * this instance's notifier and then sets the layout. Every setContentView overload fires the
 * notifier, so onViewChanged runs after each content change. Because binding happens after
 * super.onCreate, the view fields are still null while the superclass's onCreate runs.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.jobpost.vo.JobAddInfo;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("all")
public final class JobPostAddActivity_
    extends JobPostAddActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered during onCreate. It is fired by every setContentView overload.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration on the next line attach to this activity's notifier. The
        // previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored. The call goes through the override
        // below, which fires onViewChanged.
        setContentView(R.layout.activity_jobpost_add);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads notify, so the fields are bound again whenever the content view is
        // replaced.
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
        // Each lookup yields null if the id is missing from the current layout. The cast throws
        // ClassCastException if the id belongs to a view of another type.
        count = ((EditText) hasViews.findViewById(R.id.countV));
        languageLevelGroup = ((RelativeLayout) hasViews.findViewById(R.id.languageLevelGroup));
        postLevel = ((TextView) hasViews.findViewById(R.id.postLevel));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        salaryType = ((TextView) hasViews.findViewById(R.id.salaryType));
        languageLevel = ((TextView) hasViews.findViewById(R.id.languageLevel));
        jobEmail = ((EditText) hasViews.findViewById(R.id.jobEmailV));
        workDescription = ((TextView) hasViews.findViewById(R.id.workDescriptionV));
        salaryValue = ((TextView) hasViews.findViewById(R.id.salaryValue));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        workPlace = ((TextView) hasViews.findViewById(R.id.workPlaceV));
        language = ((TextView) hasViews.findViewById(R.id.languageV));
        workPlaceRelative = ((RelativeLayout) hasViews.findViewById(R.id.workplaceRelative));
        educateLevel = ((TextView) hasViews.findViewById(R.id.educateLevel));
        salaryNameRelative = ((RelativeLayout) hasViews.findViewById(R.id.salaryNameRelative));
        jobDescription = ((TextView) hasViews.findViewById(R.id.jobDescriptionV));
        workArea = ((TextView) hasViews.findViewById(R.id.workAreaV));
        postLevelGroup = ((RelativeLayout) hasViews.findViewById(R.id.postLevelGroup));
        postType = ((TextView) hasViews.findViewById(R.id.postTypeV));
        workPlaceContainer = ((LinearLayout) hasViews.findViewById(R.id.workPlaceContainer));
        jobTitle = ((EditText) hasViews.findViewById(R.id.jobTitleV));
        workType = ((TextView) hasViews.findViewById(R.id.workTypeV));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        profession = ((TextView) hasViews.findViewById(R.id.professionV));
        sexRequire = ((TextView) hasViews.findViewById(R.id.sexRequire_tv));
        benefits = ((TextView) hasViews.findViewById(R.id.benefitsV));
        experience = ((TextView) hasViews.findViewById(R.id.experienceV));
        endTimeDays = ((EditText) hasViews.findViewById(R.id.endTimeDaysV));
        // Each listener is given this activity. A view missing from the layout simply gets no
        // listener.
        if (headRightButton != null) {
            headRightButton.setOnClickListener(new JobPostAddSubmitClickListener(this));
        }
        if (workPlace != null) {
            workPlace.setOnClickListener(new JobPostAddWorkPlaceDetailClickListener(this));
        }
        if (postLevel != null) {
            postLevel.setOnClickListener(new JobPostAddPostLevelClickListener(this));
        }
        if (postType != null) {
            postType.setOnClickListener(new JobPostAddPostTypeClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new JobPostAddNavigateBackClickListener(this));
        }
        if (experience != null) {
            experience.setOnClickListener(new JobPostAddExperienceClickListener(this));
        }
        if (workDescription != null) {
            workDescription.setOnClickListener(new JobPostAddWorkDescriptionClickListener(this));
        }
        if (workArea != null) {
            workArea.setOnClickListener(new JobPostAddWorkAreaClickListener(this));
        }
        if (benefits != null) {
            benefits.setOnClickListener(new JobPostAddBenefitsClickListener(this));
        }
        if (jobDescription != null) {
            jobDescription.setOnClickListener(new JobPostAddJobDescriptionClickListener(this));
        }
        if (educateLevel != null) {
            educateLevel.setOnClickListener(new JobPostAddEducateLevelClickListener(this));
        }
        if (salaryType != null) {
            salaryType.setOnClickListener(new JobPostAddSalaryTypeClickListener(this));
        }
        if (workType != null) {
            workType.setOnClickListener(new JobPostAddWorkTypeClickListener(this));
        }
        if (salaryValue != null) {
            salaryValue.setOnClickListener(new JobPostAddSalaryValueClickListener(this));
        }
        if (languageLevel != null) {
            languageLevel.setOnClickListener(new JobPostAddLanguageLevelClickListener(this));
        }
        if (profession != null) {
            profession.setOnClickListener(new JobPostAddProfessionClickListener(this));
        }
        if (sexRequire != null) {
            sexRequire.setOnClickListener(new JobPostAddSexRequireClickListener(this));
        }
        if (language != null) {
            language.setOnClickListener(new JobPostAddLanguageClickListener(this));
        }
        if (jobEmail != null) {
            // The email field reacts to focus changes rather than clicks.
            jobEmail.setOnFocusChangeListener(new JobPostAddFocusChangeListener(this));
        }
        // This runs on every view change, so each setContentView call creates a new inflater and
        // request handler.
        layoutInflater = LayoutInflater.from(this);
        // headTitle and headRightButton are used without null checks here. The layout must contain
        // headTitle and headRight_btn, or onViewChanged throws before the callback is created.
        headTitle.setText(StringUtils.getString(this, R.string.post_add));
        headRightButton.setText(StringUtils.getString(this, R.string.save));
        // The callback and its session-error listener are created after the header setup. They
        // replace any earlier instances on each view change.
        httpHandler = new JobPostAddCallback(this, this);
        httpHandler.setSessionErrorListener(new JobPostAddSessionHandler(this));
        // Prefill the form from the last saved job post
        try {
            // Uses the last post saved for LoginCmd.userId. Any exception here is logged, and the
            // form keeps whatever was filled before the failure.
            JobAddInfo last = jobAddInfoDao.getLast(LoginCmd.userId);
            // getLast returning null leaves the form exactly as the layout defines it.
            if (last != null) {
                // A null valid-day value shows "0". Otherwise the number is written as an int, so
                // 30 becomes "30". endTimeDays is used without a null check inside the try, so a
                // missing view ends the prefill and is logged.
                endTimeDays.setText(last.getVilidDay() == null ? "0"
                        : String.valueOf(last.getVilidDay().intValue()));
                // Empty saved texts are skipped, so those fields keep their layout text instead of
                // being blanked.
                if (!StringUtils.isEmpty(last.getWorkDesCn())) {
                    workDescription.setText(last.getWorkDesCn());
                }
                if (!StringUtils.isEmpty(last.getJobDesCn())) {
                    jobDescription.setText(last.getJobDesCn());
                }
                if (!StringUtils.isEmpty(last.getJobEmail())) {
                    jobEmail.setText(last.getJobEmail());
                }
            }
        } catch (Exception e) {
            // The error is logged against this activity's class. The exception does not propagate,
            // so view binding still completes.
            LogUtil.error(getClass(), e);
        }
    }

}
