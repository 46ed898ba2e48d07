/*
 * Subclass that binds AddTaskActivity's views and handlers. onCreate installs its own
 * OnViewChangedNotifier around super.onCreate. setContentView then triggers onViewChanged, which
 * looks up each view by id, attaches the click listener classes, sets the header texts and creates
 * callback with its session error handler.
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

public final class AddTaskActivity_ extends AddTaskActivity implements
		HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Registering while this activity's notifier is current ties onViewChanged to it.
		// Restoring the previous notifier afterwards keeps later registrations elsewhere from
		// landing here.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout after super.onCreate fires onViewChanged through the overrides below,
		// so the fields are bound before onStart calls professionView.requestFocus().
		setContentView(R.layout.activity_add_task);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		professionView = ((TextView) hasViews
				.findViewById(R.id.professionV));
		taskPlaceView = ((TextView) hasViews.findViewById(R.id.taskPlaceV));
		startTimeView = ((TextView) hasViews.findViewById(R.id.startTimeV));
		backButton = ((Button) hasViews.findViewById(R.id.backBtn));
		rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
		titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
		taskNameEdit = ((EditText) hasViews.findViewById(R.id.taskName));
		taskTypeView = ((TextView) hasViews.findViewById(R.id.taskTypeV));
		countEdit = ((EditText) hasViews.findViewById(R.id.countV));
		endTimeView = ((TextView) hasViews.findViewById(R.id.endTimeV));
		{
			// Each listener is attached only if its view exists in the layout. titleView and
			// rightButton are used below without a check, so headTitle and headRight_btn must be
			// present.
			if (taskPlaceView != null) {
				taskPlaceView.setOnClickListener(new AddTaskPlaceClickListener(
						this));
			}
		}
		{
			if (professionView != null) {
				professionView
						.setOnClickListener(new AddTaskProfessionClickListener(this));
			}
		}
		{
			if (backButton != null) {
				backButton.setOnClickListener(new AddTaskBackClickListener(this));
			}
		}
		{
			if (endTimeView != null) {
				endTimeView.setOnClickListener(new AddTaskEndTimeClickListener(this));
			}
		}
		{
			if (startTimeView != null) {
				startTimeView.setOnClickListener(new AddTaskStartTimeClickListener(
						this));
			}
		}
		{
			if (rightButton != null) {
				rightButton.setOnClickListener(new AddTaskSubmitClickListener(this));
			}
		}
		{
			if (taskTypeView != null) {
				taskTypeView.setOnClickListener(new AddTaskCategoryClickListener(this));
			}
		}
		titleView.setText("添加宣讲会");
		rightButton.setText("保存");
		// submitTask depends on this callback, so the content view must be set before any submit.
		callback = new AddTaskHandler(this, this);
		callback.setSessionErrorListener(new AddTaskSessionErrorHandler(this));
	}

	/**
	 * Every setContentView overload notifies, so the views rebind whichever overload is called.
	 */
	@Override
	public final void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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
}
