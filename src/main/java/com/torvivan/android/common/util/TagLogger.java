package com.torvivan.android.common.util;

import android.util.Log;

public final class TagLogger
{
  private String tag;

  public TagLogger(String paramString)
  {
    this.tag = paramString;
  }

  /**
   * Only the message is logged, at error level, with no stack trace. The throwable must be
   * non-null.
   */
  public static void logException(String paramString, Throwable paramThrowable)
  {
    Log.e(paramString, String.valueOf(paramThrowable.getMessage()));
  }

  /**
   * Every message goes out at error level, whatever its content.
   */
  public final void logMessage(String paramString)
  {
    Log.e(this.tag, paramString);
  }
}
