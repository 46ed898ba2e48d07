/*
 * Subclass of EditTaskActivity that supplies its view binding and click wiring. onCreate registers
 * this object on its own notifier, restores the previous notifier after super.onCreate, then sets
 * the activity_add_task layout. Each setContentView overload notifies, so onViewChanged assigns
 * the ten view fields, attaches listeners for back, type, submit, profession and place, and calls
 * initViews once the fields are set.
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

/**
 * Class，宣讲会编辑界面
 * 
 */
public final class EditTaskActivity_ extends EditTaskActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap keeps registrations made during super.onCreate on this instance's notifier and
        // leaves the previous one untouched once it is restored.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // The layout is set only after the previous notifier is back in place; onViewChanged fires
        // from this call.
        setContentView(R.layout.activity_add_task);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // Lookups must finish before initViews, which dereferences titleView, rightButton and the
        // form views directly.
        this.startTimeView = ((TextView) hasViews.findViewById(R.id.startTimeV));
        this.nameEdit = ((EditText) hasViews.findViewById(R.id.taskName));
        this.placeView = ((TextView) hasViews.findViewById(R.id.taskPlaceV));
        this.endTimeView = ((TextView) hasViews.findViewById(R.id.endTimeV));
        this.rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        this.professionView = ((TextView) hasViews.findViewById(R.id.professionV));
        this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        this.countEdit = ((EditText) hasViews.findViewById(R.id.countV));
        this.typeView = ((TextView) hasViews.findViewById(R.id.taskTypeV));
        this.titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        // Only views found in the layout get a listener; a missing view is left unwired.
        if (this.backButton!= null) {
            this.backButton.setOnClickListener(new EditTaskBackClickListener(this));
        }
        if (this.typeView!= null) {
            this.typeView.setOnClickListener(new EditTaskTypeClickListener(this));
        }
        if (this.rightButton!= null) {
            this.rightButton.setOnClickListener(new EditTaskSubmitClickListener(this));
        }
        if (this.professionView!= null) {
            this.professionView.setOnClickListener(new EditTaskProfessionClickListener(this));
        }
        if (this.placeView!= null) {
            this.placeView.setOnClickListener(new EditTaskPlaceClickListener(this));
        }
        initViews();
    }

}
