package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends taps on next_btn to uploadLicense(), which itself checks that a photo file exists.
 */
final class UploadClickListener
  implements View.OnClickListener
{
  final AuditPhotoFragmentImpl fragment;

  UploadClickListener(AuditPhotoFragmentImpl paramAuditPhotoFragmentImpl)
  {
    this.fragment = paramAuditPhotoFragmentImpl;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.fragment.uploadLicense();
  }
}
