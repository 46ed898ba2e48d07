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

/**
 * Subclass that binds the views and click/touch listeners for DateTimeChooseFragment. This class
 * is the one to instantiate.
 */
public final class DateTimeChooseFragment_
  extends DateTimeChooseFragment
  implements HasViews, OnViewChangedListener
{
  private View contentView;
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  public final View findViewById(int paramInt)
  {
    if (this.contentView == null) {
      return null;
    }
    return this.contentView.findViewById(paramInt);
  }
  
  public final void onCreate(Bundle paramBundle)
  {
    // Swaps in this fragment's notifier during super.onCreate so view injection registers here,
    // then restores the previous notifier. Arguments are read before super.onCreate.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle localBundle = getArguments();
    if ((localBundle != null) && (localBundle.containsKey("whichFragment"))) {
      this.fragmentType = localBundle.getInt("whichFragment");
    }
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }
  
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The base fragment returns no view, so the layout is inflated here.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null) {
      this.contentView = paramLayoutInflater.inflate(R.layout.choose_datetime_fragment, paramViewGroup, false);
    }
    return this.contentView;
  }
  
  public final void onDestroyView()
  {
    // Cleared so findViewById returns null once the view is gone.
    this.contentView = null;
    super.onDestroyView();
  }
  
  /**
   * Binds all fields and listeners first. initViews must stay last because it uses the wheels and
   * labels.
   */
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.hourWheel = ((WheelView)paramHasViews.findViewById(R.id.wheelHour));
    this.monthWheel = ((WheelView)paramHasViews.findViewById(R.id.wheelMonth));
    this.monthLabel = ((TextView)paramHasViews.findViewById(R.id.monthText));
    this.dayLabel = ((TextView)paramHasViews.findViewById(R.id.dayText));
    this.hourLabel = ((TextView)paramHasViews.findViewById(R.id.hourText));
    this.minuteLabel = ((TextView)paramHasViews.findViewById(R.id.minuteText));
    this.minuteWheel = ((WheelView)paramHasViews.findViewById(R.id.wheelMinute));
    this.titleLabel = ((TextView)paramHasViews.findViewById(R.id.dialog_title));
    this.dayWheel = ((WheelView)paramHasViews.findViewById(R.id.wheelDay));
    View localView = paramHasViews.findViewById(R.id.okBtn);
    if (localView != null) {
      localView.setOnClickListener(new DateTimeConfirmClickListener(this));
    }
    localView = paramHasViews.findViewById(R.id.cancleBtn);
    if (localView != null) {
      localView.setOnClickListener(new DateTimeCancelClickListener(this));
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
    initViews();
  }
  
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Fires onViewChanged once the view exists.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
