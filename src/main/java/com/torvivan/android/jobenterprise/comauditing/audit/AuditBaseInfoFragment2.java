package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Adds view binding to AuditBaseInfoFragment. Once the view exists it fills the input fields,
 * attaches the click listeners and reads the "again" argument into mode.
 */
public final class AuditBaseInfoFragment2
  extends AuditBaseInfoFragment
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View rootView;

  /**
   * Searches only this fragment's own root view. Before onCreateView or after onDestroyView it
   * returns null, so any binding done then gets null.
   */
  @Override
  public final View findViewById(int paramInt)
  {
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(paramInt);
  }

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    // While super.onCreate runs, this fragment's notifier is made the current one, so the listener
    // registration goes to it. The previous notifier is restored right after, so other components
    // keep their own.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // A view returned by the superclass wins. The layout is inflated only when that is null, and
    // not attached, because the fragment manager attaches it.
    this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (this.rootView == null)
      this.rootView = paramLayoutInflater.inflate(R.layout.fragment_audit_baseinfo, paramViewGroup, false);
    return this.rootView;
  }

  @Override
  public final void onDestroyView()
  {
    // Cleared before super so that findViewById returns null once the view is torn down.
    this.rootView = null;
    super.onDestroyView();
  }

  /**
   * Called from onViewCreated. A listener is attached only if its view is found, so a missing id
   * leaves that field null and that control without a listener.
   */
  @Override
  public final void onViewChanged(HasViews paramHasViews)
  {
    this.confirmAccountEdit = ((EditText)paramHasViews.findViewById(R.id.again_public_acounts));
    this.bankAddressEdit = ((EditText)paramHasViews.findViewById(R.id.edit_bank_place));
    this.bankText = ((TextView)paramHasViews.findViewById(R.id.edit_bank));
    this.accountNameEdit = ((EditText)paramHasViews.findViewById(R.id.editAcountName));
    this.publicAccountEdit = ((EditText)paramHasViews.findViewById(R.id.edit_public_accounts));
    View localView2 = paramHasViews.findViewById(R.id.next_btn);
    if (localView2 != null)
      localView2.setOnClickListener(new AuditBaseInfoNextClickListener(this));
    View localView1 = paramHasViews.findViewById(R.id.readIntroduce);
    if (localView1 != null)
      localView1.setOnClickListener(new AuditBaseInfoReadIntroduceClickListener(this));
    if (this.bankText != null)
      this.bankText.setOnClickListener(new AuditBaseInfoBankClickListener(this));
    try
    {
      // mode is read only when "again" is present, otherwise it keeps its current value. Read
      // errors are logged, and saveHandler is still created below.
      Bundle localBundle = getArguments();
      if (localBundle != null && localBundle.containsKey("again"))
        this.mode = localBundle.getString("again");
    }
    catch (Exception localException)
    {
      LogUtil.logException(getClass(), localException);
    }
    this.saveHandler = new InfoUploadHandler(this, getActivity());
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    // The base class finishes its own onViewCreated before the fields and listeners are bound.
    super.onViewCreated(paramView, paramBundle);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
