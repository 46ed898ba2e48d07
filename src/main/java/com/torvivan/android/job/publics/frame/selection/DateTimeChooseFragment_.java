/*
 * Subclass that binds DateTimeChooseFragment's views and listeners and runs its initViews at the
 * right moment. onCreate registers the fragment with its own view-change notifier and copies the
 * "whichFragment" argument. onCreateView inflates the layout and keeps it in contentView.
 * onViewCreated then fires the notifier, which calls onViewChanged to look up each view, attach
 * the click and touch listeners and finally call initViews. findViewById searches only
 * contentView, which is cleared in onDestroyView.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.WheelView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DateTimeChooseFragment_
  extends DateTimeChooseFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public final View findViewById(int id)
  {
    if (this.contentView == null) {
      return null;
    }
    return this.contentView.findViewById(id);
  }
  
  public final void onCreate(Bundle savedInstanceState)
  {
    // registerOnViewChangedListener adds to whichever notifier is current, so this fragment's
    // notifier is made current for the call and the previous one is put back after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle bundle = getArguments();
    if ((bundle != null) && (bundle.containsKey("whichFragment"))) {
      this.fragmentType = bundle.getInt("whichFragment");
    }
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }
  
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.contentView = super.onCreateView(inflater, container, savedInstanceState);
    // The parent class does not override onCreateView, so the Fragment default of null comes back
    // and the layout is inflated here.
    if (this.contentView == null) {
      this.contentView = inflater.inflate(R.layout.choose_datetime_fragment, container, false);
    }
    return this.contentView;
  }
  
  public final void onDestroyView()
  {
    this.contentView = null;
    super.onDestroyView();
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    this.hourWheel = ((WheelView)hasViews.findViewById(R.id.wheelHour));
    this.monthWheel = ((WheelView)hasViews.findViewById(R.id.wheelMonth));
    this.monthLabel = ((TextView)hasViews.findViewById(R.id.monthText));
    this.dayLabel = ((TextView)hasViews.findViewById(R.id.dayText));
    this.hourLabel = ((TextView)hasViews.findViewById(R.id.hourText));
    this.minuteLabel = ((TextView)hasViews.findViewById(R.id.minuteText));
    this.minuteWheel = ((WheelView)hasViews.findViewById(R.id.wheelMinute));
    this.titleLabel = ((TextView)hasViews.findViewById(R.id.dialog_title));
    this.dayWheel = ((WheelView)hasViews.findViewById(R.id.wheelDay));
    View view = hasViews.findViewById(R.id.okBtn);
    if (view != null) {
      view.setOnClickListener(new DateTimeConfirmClickListener(this));
    }
    view = hasViews.findViewById(R.id.cancleBtn);
    if (view != null) {
      view.setOnClickListener(new DateTimeCancelClickListener(this));
    }
    if (this.hourWheel != null) {
      this.hourWheel.setOnTouchListener(new HourTouchListener(this));
    }
    if (this.dayWheel != null) {
      this.dayWheel.setOnTouchListener(new DateTimeDayTouchListener(this));
    }
    if (this.minuteWheel != null) {
      this.minuteWheel.setOnTouchListener(new MinuteTouchListener(this));
    }
    if (this.monthWheel != null) {
      this.monthWheel.setOnTouchListener(new DateTimeMonthTouchListener(this));
    }
    // initViews comes last because it dereferences the label and wheel fields bound above.
    initViews();
  }
  
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the view exists so that findViewById can reach contentView during onViewChanged.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
