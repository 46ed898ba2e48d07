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
 * Subclass that binds the views and click listeners for GraduateYearChooseFragment. This class is
 * the one to instantiate.
 */
public final class GraduateYearChooseFragment_
  extends GraduateYearChooseFragment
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
    // Swaps in this fragment's notifier during super.onCreate so injection registers here, then
    // restores the previous notifier.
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
    // The base onCreateView returns null, so the layout is always inflated here.
    this.contentView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.contentView == null) {
      this.contentView = paramLayoutInflater.inflate(R.layout.fragment_select_graducate_year, paramViewGroup, false);
    }
    return this.contentView;
  }
  
  public final void onDestroyView()
  {
    // Cleared so findViewById returns null after the view is destroyed.
    this.contentView = null;
    super.onDestroyView();
  }
  
  /**
   * Binds the fields and buttons first. initViews must stay last because it uses yearWheel and
   * titleLabel.
   */
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.yearWheel = ((WheelView)paramHasViews.findViewById(R.id.wheel_month));
    this.titleLabel = ((TextView)paramHasViews.findViewById(R.id.dialog_title));
    View localView = paramHasViews.findViewById(R.id.cancleBtn);
    if (localView != null) {
      localView.setOnClickListener(new GraduateYearCancelClickListener(this));
    }
    localView = paramHasViews.findViewById(R.id.okBtn);
    if (localView != null) {
      localView.setOnClickListener(new FinishClickListener(this));
    }
    initViews();
  }
  
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
