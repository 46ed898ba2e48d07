/*
 * Binds the base-info form's widgets once its layout exists and wires them to the fragment's
 * actions. onCreate makes this fragment's own OnViewChangedNotifier current just long enough to
 * register itself. onCreateView keeps the root view, and onViewCreated fires that notifier, which
 * calls onViewChanged with this fragment as the view source. onViewChanged reads widgets through
 * findViewById, attaches listeners that call submit, openIntroduction and chooseBank, reads the
 * mode argument and creates saveHandler.
 */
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

public final class AuditBaseInfoFragment2
  extends AuditBaseInfoFragment
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View rootView;

  @Override
  public final View findViewById(int id)
  {
    // Lookups before onCreateView or after onDestroyView have no root to search, so they yield
    // null.
    if (this.rootView == null)
      return null;
    return this.rootView.findViewById(id);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier returns the notifier it displaced. The register call below adds this
    // fragment to whichever notifier is current, so it must come after the swap. Restoring the
    // previous notifier afterwards leaves it as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The superclass view is used when it supplies one; otherwise the base-info layout is inflated
    // without attaching it to the container.
    if (this.rootView == null)
      this.rootView = inflater.inflate(R.layout.fragment_audit_baseinfo, container, false);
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
    this.confirmAccountEdit = ((EditText)hasViews.findViewById(R.id.again_public_acounts));
    this.bankAddressEdit = ((EditText)hasViews.findViewById(R.id.edit_bank_place));
    this.bankText = ((TextView)hasViews.findViewById(R.id.edit_bank));
    this.accountNameEdit = ((EditText)hasViews.findViewById(R.id.editAcountName));
    this.publicAccountEdit = ((EditText)hasViews.findViewById(R.id.edit_public_accounts));
    // Each clickable view gets its listener only if the layout contains it, so a layout without it
    // simply leaves that action unbound.
    View nextView = hasViews.findViewById(R.id.next_btn);
    if (nextView != null)
      nextView.setOnClickListener(new AuditBaseInfoNextClickListener(this));
    View readIntroduceView = hasViews.findViewById(R.id.readIntroduce);
    if (readIntroduceView != null)
      readIntroduceView.setOnClickListener(new AuditBaseInfoReadIntroduceClickListener(this));
    if (this.bankText != null)
      this.bankText.setOnClickListener(new AuditBaseInfoBankClickListener(this));
    try
    {
      // mode is read only when "again" is present, otherwise it keeps its current value. Read
      // errors are logged, and saveHandler is still created below.
      Bundle bundle = getArguments();
      if (bundle != null && bundle.containsKey("again"))
        this.mode = bundle.getString("again");
    }
    catch (Exception exception)
    {
      LogUtil.logException(getClass(), exception);
    }
    this.saveHandler = new InfoUploadHandler(this, getActivity());
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
}
