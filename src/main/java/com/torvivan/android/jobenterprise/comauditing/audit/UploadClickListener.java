/*
 * Forwards a click on the photo screen's next button to uploadLicense, which checks the saved
 * photo and sends it.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class UploadClickListener
  implements View.OnClickListener
{
  final AuditPhotoFragmentImpl fragment;

  UploadClickListener(AuditPhotoFragmentImpl fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.uploadLicense();
  }
}
