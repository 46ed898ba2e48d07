/*
 * Gives the close screen its view lifecycle. onCreate registers this fragment with its own
 * OnViewChangedNotifier, onCreateView keeps the root, and onViewCreated fires the notifier so that
 * onViewChanged runs once the views exist. onViewChanged binds the title, routes the back button
 * to closeClicked and sets the audit heading text. findViewById searches only the kept root, which
 * onDestroyView clears.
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

public final class AuditCloseFragmentImpl
  extends AuditCloseFragment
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
    // The register call adds this fragment to whichever notifier is current, so the swap must come
    // first; the displaced notifier is put back after super.onCreate.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // When the superclass returns no view, the close layout is inflated here without attaching it
    // to the container.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_audit_close, container, false);
    return this.rootView;
  }

  @Override
  public final void onDestroyView()
  {
    this.rootView = null;
    super.onDestroyView();
  }

  @Override
  public final void onViewChanged(HasViews hasViews)
  {
    this.titleView = ((TextView)hasViews.findViewById(R.id.headTitle));
    View view = hasViews.findViewById(R.id.backBtn);
    if (view != null)
      view.setOnClickListener(new AuditCloseBackClickListener(this));
    this.titleView.setText(getString(R.string.audit_head));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
