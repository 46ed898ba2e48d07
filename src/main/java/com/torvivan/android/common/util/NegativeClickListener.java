/*
 * Dialog button listener that forwards any click to the callback's onCancel, passing the dialog
 * and ignoring which button fired.
 */
package com.torvivan.android.common.util;

import android.content.DialogInterface;

final class NegativeClickListener
  implements DialogInterface.OnClickListener
{
  private final DialogCallback callback;

  NegativeClickListener(DialogCallback callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.callback.onCancel(dialog);
  }
}
