/*
 * Concrete detail activity that does the view binding described by its superclass's annotations.
 * onCreate sets the activity_jobfairdetail layout, and every setContentView overload notifies
 * onViewChanged. onViewChanged fills the view fields by id, attaches the join, back, logo and
 * exhibit click listeners, and then calls init. Because init runs from onViewChanged, each
 * setContentView call runs init again, which registers another receiver and starts the loads
 * again.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobFairSignDetailActivity_
    extends JobFairSignDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers around super.onCreate sends any listener registrations made there to
        // this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged, so the fields are null before it.
        setContentView(R.layout.activity_jobfairdetail);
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
        positionTagText = ((TextView) hasViews.findViewById(R.id.positionTagValue));
        comPhoneText = ((TextView) hasViews.findViewById(R.id.comPhoneValue));
        featureText = ((TextView) hasViews.findViewById(R.id.featurelvalue));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        joinButton = ((TextView) hasViews.findViewById(R.id.join));
        joinDetailLayout = ((LinearLayout) hasViews.findViewById(R.id.joinDetail));
        signButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        sponsorText = ((TextView) hasViews.findViewById(R.id.sponsorvalue));
        timeText = ((TextView) hasViews.findViewById(R.id.timevalue));
        comRemarkText = ((TextView) hasViews.findViewById(R.id.comRemarkValue));
        positionCountText = ((TextView) hasViews.findViewById(R.id.positionCountValue));
        descriptionText = ((TextView) hasViews.findViewById(R.id.detailvalue));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        logoImage = ((ImageView) hasViews.findViewById(R.id.logoImage));
        exhibitImage = ((ImageView) hasViews.findViewById(R.id.exhibitImage));
        areaText = ((TextView) hasViews.findViewById(R.id.areavalue));
        targetText = ((TextView) hasViews.findViewById(R.id.targetvalue));
        contactText = ((TextView) hasViews.findViewById(R.id.contactvalue));
        // Each listener is attached only when its view exists in the layout.
        if (joinButton!= null) {
            joinButton.setOnClickListener(new SignDetailClickListener(this));
        }
        View view_backButton = hasViews.findViewById(R.id.backBtn);
        if (view_backButton!= null) {
            view_backButton.setOnClickListener(new BackClickListener(this));
        }
        if (logoImage!= null) {
            logoImage.setOnClickListener(new LogoClickListener(this));
        }
        if (exhibitImage!= null) {
            exhibitImage.setOnClickListener(new ExhibitClickListener(this));
        }
        // init comes last because it uses the fields bound above.
        init();
    }

}
