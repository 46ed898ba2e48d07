/*
 * Concrete detail activity that binds TalentResumeDetailActivity's views by hand and then fills
 * them. onCreate installs this instance's notifier during the base onCreate and then sets the
 * layout. Each setContentView variant notifies it, so onViewChanged looks up every view field by
 * id, attaches the back button listener when that view exists, and calls bindResume.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentResumeDetailActivity_
    extends TalentResumeDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TalentResumeDetailActivity_() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static current notifier makes the registration below attach to this
        // instance, and the previous notifier is restored right after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires the first onViewChanged, which is when bindResume reads the intent
        // extras.
        setContentView(R.layout.activity_talent_resume_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each layout change is reported so the view fields are looked up again against the new
        // content.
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
        nameView = ((TextView) hasViews.findViewById(R.id.personfile_name));
        schoolView = ((TextView) hasViews.findViewById(R.id.school_value));
        genderView = ((TextView) hasViews.findViewById(R.id.personfile_gendle));
        trainingModeView = ((TextView) hasViews.findViewById(R.id.how_tran_value));
        majorView = ((TextView) hasViews.findViewById(R.id.major_value));
        isGraduateView = ((TextView) hasViews.findViewById(R.id.is_graduate_value));
        photoView = ((ImageView) hasViews.findViewById(R.id.personphoto));
        excellentView = ((TextView) hasViews.findViewById(R.id.great_graduate_value));
        graduateYearView = ((TextView) hasViews.findViewById(R.id.graduate_year_value));
        politicsView = ((TextView) hasViews.findViewById(R.id.political_landscape_value));
        verifyStateView = ((TextView) hasViews.findViewById(R.id.notverifyState));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        whereFromView = ((TextView) hasViews.findViewById(R.id.where_from_value));
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn != null) {
            view_backBtn.setOnClickListener(new TalentDetailBackClick(this));
        }
        // bindResume runs after the field lookups because it writes to those views; any later
        // setContentView call repeats both the lookup and the binding.
        bindResume();
    }

}
