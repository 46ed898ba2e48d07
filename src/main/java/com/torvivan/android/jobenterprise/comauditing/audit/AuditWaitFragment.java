/*
 * Gives a screen built from fragment_wait_audit its view lifecycle on top of WaitAuditFragment.
 * onCreate registers this fragment on its own OnViewChangedNotifier, and onCreateView keeps the
 * root or inflates that layout. onViewCreated fires the notifier so that onViewChanged runs once
 * the views exist, and onViewChanged finds the headTitle view and sets the audit heading on it.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AuditWaitFragment
  extends WaitAuditFragment
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View rootView;

  @Override
  public final View findViewById(int id)
  {
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // The register call adds this fragment to whichever notifier is current, so it must follow the
    // swap; the displaced notifier returns after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_wait_audit, container, false);
    return this.rootView;
  }

  @Override
  public final void onDestroyView()
  {
    // From here on, findViewById returns null until a new view is created.
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public final void onViewChanged(HasViews hasViews)
  {
    this.titleView = ((TextView)hasViews.findViewById(R.id.headTitle));
    this.titleView.setText(getString(R.string.audit_head));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
