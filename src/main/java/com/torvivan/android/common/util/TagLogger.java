/*
 * Writes error-level log lines under a fixed or per-call tag; a null exception message is logged
 * as "null".
 */
package com.torvivan.android.common.util;

import android.util.Log;

public final class TagLogger
{
  private String tag;

  public TagLogger(String tag)
  {
    this.tag = tag;
  }

  public static void logException(String tag, Throwable throwable)
  {
    Log.e(tag, String.valueOf(throwable.getMessage()));
  }

  public final void logMessage(String message)
  {
    Log.e(this.tag, message);
  }
}
