/*
 * Subclass that binds GraduateYearChooseFragment's title label and year wheel, attaches the button
 * listeners and then runs initViews. onCreate registers it with its own view-change notifier for
 * the duration of super.onCreate and copies the "whichFragment" argument. onViewCreated fires that
 * notifier, which calls onViewChanged. findViewById searches only contentView, which is set in
 * onCreateView and cleared in onDestroyView.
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

public final class GraduateYearChooseFragment_
  extends GraduateYearChooseFragment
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
    // The parent's onCreateView always returns null, so the layout is inflated here every time.
    this.contentView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.contentView == null) {
      this.contentView = inflater.inflate(R.layout.fragment_select_graducate_year, container, false);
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
    this.yearWheel = ((WheelView)hasViews.findViewById(R.id.wheel_month));
    this.titleLabel = ((TextView)hasViews.findViewById(R.id.dialog_title));
    View view = hasViews.findViewById(R.id.cancleBtn);
    if (view != null) {
      view.setOnClickListener(new GraduateYearCancelClickListener(this));
    }
    view = hasViews.findViewById(R.id.okBtn);
    if (view != null) {
      // The OK button gets a FinishClickListener, while cancel goes through
      // GraduateYearCancelClickListener to onCancelClick.
      view.setOnClickListener(new FinishClickListener(this));
    }
    // initViews must come after the lookups above because it uses titleLabel and yearWheel.
    initViews();
  }
  
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
