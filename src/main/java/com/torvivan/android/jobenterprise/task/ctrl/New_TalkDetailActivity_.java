/*
 * Binds the talk-detail views into the fields inherited from New_TalkDetailActivity and routes
 * clicks to its handlers. onCreate runs the superclass with this instance's OnViewChangedNotifier
 * installed, then sets the layout. Setting the layout notifies onViewChanged. onViewChanged
 * assigns every view field, attaches the edit, delete and return listeners, and calls initViews
 * last, which starts the detail request.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class New_TalkDetailActivity_
    extends New_TalkDetailActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier for the duration of super.onCreate ties the listener
        // registered next to this instance; the old notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call ends up in onViewChanged and then initViews, so the detail request is posted
        // from here.
        setContentView(R.layout.activity_talkdetail);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so any layout replacement rebinds the fields and
        // reruns initViews.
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

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK level 5 is a first, non-repeated back press routed to onBackPressed by
        // hand; on newer levels the platform does this itself. super.onKeyDown is still called and
        // its result returned in every case.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        studentButton = ((RelativeLayout) hasViews.findViewById(R.id.taskStudentBtn));
        peopleTitle = ((TextView) hasViews.findViewById(R.id.tv_peotitle));
        joinCount = ((TextView) hasViews.findViewById(R.id.joincount));
        comNameValue = ((TextView) hasViews.findViewById(R.id.comnamevalue));
        processView = ((TextView) hasViews.findViewById(R.id.tv_process));
        hostModelValue = ((TextView) hasViews.findViewById(R.id.hostmodelvalue));
        linGoneNew = ((LinearLayout) hasViews.findViewById(R.id.lin_gone_new));
        comName = ((TextView) hasViews.findViewById(R.id.comname));
        majorValue = ((TextView) hasViews.findViewById(R.id.majorvalue));
        jobCount = ((TextView) hasViews.findViewById(R.id.jobCount));
        timeValue = ((TextView) hasViews.findViewById(R.id.timevalue));
        editButton = ((TextView) hasViews.findViewById(R.id.editBtn));
        stuContainer = ((LinearLayout) hasViews.findViewById(R.id.stuContainer));
        titleView = ((TextView) hasViews.findViewById(R.id.title));
        positionContainer = ((LinearLayout) hasViews.findViewById(R.id.position_container));
        personNumValue = ((TextView) hasViews.findViewById(R.id.personnumvalue));
        areaValue = ((TextView) hasViews.findViewById(R.id.areavalue));
        delButton = ((TextView) hasViews.findViewById(R.id.delBtn));
        jobButton = ((RelativeLayout) hasViews.findViewById(R.id.taskJobBtn));
        processContainer = ((LinearLayout) hasViews.findViewById(R.id.lin_process));
        // A listener is attached only when the view exists in the layout; a missing id leaves that
        // click unhandled instead of throwing.
        if (editButton!= null) {
            editButton.setOnClickListener(new TalkDetailEditClickListener(this));
        }
        if (delButton!= null) {
            delButton.setOnClickListener(new TalkDetailDeleteClickListener(this));
        }
        // return_btn has no field, so it is looked up only to attach the back listener.
        View view_return_btn = hasViews.findViewById( R.id.return_btn );
        if (view_return_btn!= null) {
            view_return_btn.setOnClickListener(new TalkDetailBackClickListener(this));
        }
        // initViews must come after all assignments because it uses linGoneNew, processContainer
        // and peopleTitle directly.
        initViews();
    }

}
