/*
 * Forwards a click on the audit_photo view to the fragment's showPhotoPicker, which opens the
 * camera-or-gallery chooser.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class PhotoClickListener
  implements View.OnClickListener
{
  final AuditPhotoFragmentImpl fragment;

  PhotoClickListener(AuditPhotoFragmentImpl fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.showPhotoPicker();
  }
}
