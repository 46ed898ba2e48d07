/*
 * Wires the company info edit screen's views and intent extras. onCreate makes its own view-change
 * notifier current and registers itself, reads the extras, runs the parent onCreate, restores the
 * previous notifier and then sets the layout. Every setContentView overload fires that notifier.
 * onViewChanged then looks up each view into the parent's fields, attaches click listeners to the
 * views it found, and finally calls initViews. setIntent reads the extras again, so a new intent
 * can update photoPath and both.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ComInfoEditActivity_
    extends ComInfoEditActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; each setContentView overload fires it, so onViewChanged
     * runs after every layout change.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While super.onCreate runs, any listener registered goes to this instance's notifier; the
        // previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate, so photoPath and both are already set when the
        // parent's onCreate runs.
        loadExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, and this triggers onViewChanged, so the view fields are filled
        // only after the parent's onCreate has finished.
        setContentView(R.layout.activity_edit_cominfo);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is in place makes onViewChanged look up every field again and
        // reattach listeners for the new layout.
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
        // A lookup returns null when the current layout has no view with that id; the listener
        // wiring below checks for null before attaching.
        tipsText = (TextView) hasViews.findViewById(R.id.tipsText);
        addrText = (TextView) hasViews.findViewById(R.id.addr);
        companyBriefText = (TextView) hasViews.findViewById(R.id.companyBrief);
        companyManagerEdit = (EditText) hasViews.findViewById(R.id.companyManager);
        companyPhoneEdit = (EditText) hasViews.findViewById(R.id.companyPhone);
        headTitle = (TextView) hasViews.findViewById(R.id.headTitle);
        industryLayout = (RelativeLayout) hasViews.findViewById(R.id.industryLayout);
        comTypeLayout = (RelativeLayout) hasViews.findViewById(R.id.comTypeLayout);
        comSimpleNameEdit = (EditText) hasViews.findViewById(R.id.comSmpleName);
        workPlaceText = (TextView) hasViews.findViewById(R.id.workPlaceV);
        companyEmailEdit = (EditText) hasViews.findViewById(R.id.companyEmail);
        industryNameText = (TextView) hasViews.findViewById(R.id.industryName);
        comNatureNameText = (TextView) hasViews.findViewById(R.id.comNatureName);
        companyNameEdit = (EditText) hasViews.findViewById(R.id.companyName);
        companySignNumLayout = (RelativeLayout) hasViews.findViewById(R.id.companySignNumLayout);
        companySignNumEdit = (EditText) hasViews.findViewById(R.id.companySignNum);
        companyScaleText = (TextView) hasViews.findViewById(R.id.companyScale);
        headRightBtn = (Button) hasViews.findViewById(R.id.headRight_btn);
        companyCallEdit = (EditText) hasViews.findViewById(R.id.companyCall);
        logoImg = (ImageView) hasViews.findViewById(R.id.logo_img);
        comNameLayout = (RelativeLayout) hasViews.findViewById(R.id.comNameLayout);
        companyWebText = (TextView) hasViews.findViewById(R.id.companyWeb);
        // Listeners are attached only to views that exist in the layout, so a missing id is
        // skipped instead of causing a NullPointerException.
        if (industryNameText != null) {
            industryNameText.setOnClickListener(new IndustryClickListener(this));
        }
        if (companyWebText != null) {
            companyWebText.setOnClickListener(new WebClickListener(this));
        }
        if (workPlaceText != null) {
            workPlaceText.setOnClickListener(new AreaClickListener(this));
        }
        if (logoImg != null) {
            logoImg.setOnClickListener(new DialogClickListener(this));
        }
        if (companyScaleText != null) {
            companyScaleText.setOnClickListener(new ScaleClickListener(this));
        }
        // The back button is kept in no field; it is looked up only to attach the discard
        // listener.
        View view = hasViews.findViewById(R.id.backBtn);
        if (view != null) {
            view.setOnClickListener(new DiscardClickListener(this));
        }
        if (companyBriefText != null) {
            companyBriefText.setOnClickListener(new CompanyBriefClickListener(this));
        }
        if (comNatureNameText != null) {
            comNatureNameText.setOnClickListener(new NatureClickListener(this));
        }
        if (headRightBtn != null) {
            headRightBtn.setOnClickListener(new HeadRightClickListener(this));
        }
        if (addrText != null) {
            addrText.setOnClickListener(new AddrClickListener(this));
        }
        // initViews runs after every field is set and every listener is attached, so it can use
        // the views found above.
        initViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent reads the extras again; a key that is absent from the new intent
        // leaves the previous field value in place.
        super.setIntent(newIntent);
        loadExtras();
    }

    /**
     * A missing bundle or a missing key leaves photoPath or both unchanged rather than setting it
     * to null.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("photoPath")) {
                photoPath = extras_.getString("photoPath");
            }
            if (extras_.containsKey("both")) {
                both = extras_.getString("both");
            }
        }
    }

}
