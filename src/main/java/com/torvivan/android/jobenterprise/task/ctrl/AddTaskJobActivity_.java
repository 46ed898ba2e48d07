/*
 * Subclass of AddTaskJobActivity that binds its layout's views into the parent's fields and
 * attaches their click listeners. onCreate makes this object the listener on its own notifier,
 * then sets the activity_add_task_job layout. Every setContentView overload fires onViewChanged,
 * which looks up the views, wires back, description, education level, submit and profession
 * clicks, and finally calls initView.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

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

public final class AddTaskJobActivity_ extends AddTaskJobActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Temporarily makes this instance's notifier the current one, so the listener registration
        // below and any made during super.onCreate land on it; the previous notifier is restored
        // right after, before the layout is set.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Setting the layout triggers onViewChanged, so the view fields are filled only from this
        // point on.
        setContentView(R.layout.activity_add_task_job);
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
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id absent from the layout, which is why each listener
        // below is attached only after a null check.
        countEdit = ((EditText) hasViews.findViewById(R.id.countV));
        jobDescView = ((TextView) hasViews.findViewById(R.id.jobDescV));
        professionView = ((TextView) hasViews.findViewById(R.id.professionV));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        educateLevelView = ((TextView) hasViews.findViewById(R.id.educateLevel));
        jobNameEdit = ((EditText) hasViews.findViewById(R.id.jobName));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        if (backButton!= null) {
            backButton.setOnClickListener(new AddTaskJobBackClickListener(this));
        }
        if (jobDescView!= null) {
            jobDescView.setOnClickListener(new AddTaskJobDescClickListener(this));
        }
        if (educateLevelView!= null) {
            educateLevelView.setOnClickListener(new AddTaskJobEducateClickListener(this));
        }
        if (rightButton!= null) {
            rightButton.setOnClickListener(new AddTaskJobSubmitClickListener(this));
        }
        if (professionView!= null) {
            professionView.setOnClickListener(new AddTaskJobProfessionClickListener(this));
        }
        // Runs last, once every field and listener is in place, and again on each later
        // setContentView call, because each overload re-fires onViewChanged.
        initView();
    }

}
