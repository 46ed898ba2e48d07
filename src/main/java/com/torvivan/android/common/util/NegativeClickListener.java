package com.torvivan.android.common.util;

import android.content.DialogInterface;

/**
 * Sends a negative button click to onCancel. The button index is ignored, and callback must not be
 * null.
 */
final class NegativeClickListener
  implements DialogInterface.OnClickListener
{
  private final DialogCallback callback;

  NegativeClickListener(DialogCallback paramDialogCallback)
  {
    this.callback = paramDialogCallback;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.callback.onCancel(paramDialogInterface);
  }
}
