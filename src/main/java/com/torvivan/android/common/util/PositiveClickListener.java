/*
 * Dialog button listener that forwards any click to the callback's onConfirm, passing the dialog
 * and ignoring which button fired.
 */
package com.torvivan.android.common.util;

import android.content.DialogInterface;

final class PositiveClickListener
  implements DialogInterface.OnClickListener
{
  private final DialogCallback callback;

  PositiveClickListener(DialogCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.callback.onConfirm(dialog);
  }
}
