/*
 * Subclass of the sign-up form activity that binds its views and click handlers in code. onCreate
 * installs its own notifier while the superclass runs, then sets the layout. Each setContentView
 * overload fires that notifier, which calls onViewChanged. onViewChanged looks up the form views,
 * attaches three click listeners and reads the fair id from the intent. It also builds the submit
 * handler, whose session-error listener logs in again and resubmits.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobFairSignActivity_
    extends JobFairSignActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap must enclose super.onCreate so that listeners registered there attach
        // to this activity's notifier; the previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call triggers onViewChanged, so every view field stays null until this line runs.
        setContentView(R.layout.activity_jobfairsign);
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
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        phoneEdit = ((EditText) hasViews.findViewById(R.id.contactPhone));
        remarkEdit = ((EditText) hasViews.findViewById(R.id.comRemark));
        positionCountEdit = ((EditText) hasViews.findViewById(R.id.positionCount));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        jobCountEdit = ((EditText) hasViews.findViewById(R.id.jobCount));
        positionTagEdit = ((EditText) hasViews.findViewById(R.id.positionTag));
        jobValueView = ((TextView) hasViews.findViewById(R.id.joinJobValue));
        View view_selectButton = hasViews.findViewById(R.id.selectJob);
        if (view_selectButton!= null) {
            view_selectButton.setOnClickListener(new SignActivityClickListener(this));
        }
        if (rightButton!= null) {
            rightButton.setOnClickListener(new SignActivitySignClickListener(this));
        }
        View view_checkButton = hasViews.findViewById(R.id.backBtn);
        if (view_checkButton!= null) {
            view_checkButton.setOnClickListener(new SignActivityBackClickListener(this));
        }
        // getLongExtra returns -1 when the intent carries no jobfairId.
        fairId = getIntent().getLongExtra("jobfairId",-1);
        // A session error during submission leads SignCallback to log in automatically, and its
        // RefreshCallback then calls submitSign again.
        submitHandler = new SignResultHandler(this,this);
         submitHandler.setSessionErrorListener(new SignCallback(this));
        // titleView and rightButton are used here without the null checks above, so the layout
        // must contain both ids.
        titleView.setText("招聘会报名");
        rightButton.setText("完成");
    }

}
