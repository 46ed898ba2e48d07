/*
 * Routes the photo picker dialog's choice to the fragment: 0 starts the camera, 1 the gallery, and
 * any other value does nothing. Both sources then lead to the crop and upload steps.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.view.dialog.PhotoSourceCallback;

final class PhotoSourceListener implements PhotoSourceCallback
{

  /** The caller. */
  final HomeFragment caller;

  /**
   * Instantiates a new photo source listener.
   *
   * @param caller the caller
   */
  PhotoSourceListener(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onSelected(int sourceType)
  {
    switch (sourceType)
    {
      case 0:
        this.caller.takeLogoPhoto();
        break;
      case 1:
        this.caller.pickLogoFromGallery();
        break;
      default:
        break;
    }
  }

}
