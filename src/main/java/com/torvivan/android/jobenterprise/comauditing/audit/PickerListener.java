/*
 * Routes the photo chooser's selection to the fragment: index 0 launches the camera, index 1 opens
 * the gallery, and any other index does nothing.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

final class PickerListener
  implements PhotoSourceCallback
{
  final AuditPhotoFragment fragment;

  PickerListener(AuditPhotoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onSelected(int index)
  {
    switch (index)
    {
    case 0:
      this.fragment.launchCamera();
      break;
    case 1:
      this.fragment.pickFromGallery();
      break;
    default:
      break;
    }
  }
}
