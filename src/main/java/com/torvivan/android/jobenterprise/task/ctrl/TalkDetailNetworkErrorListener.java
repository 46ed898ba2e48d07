/*
 * Runs after auto-login succeeds following a network-side session error on the talk detail screen.
 * It shows a toast asking the user to try again and reloads nothing.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.util.LoginCallback;

final class TalkDetailNetworkErrorListener
  implements LoginCallback
{
  final TalkDetailNetworkErrorHandler handler;

  TalkDetailNetworkErrorListener(TalkDetailNetworkErrorHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onLoggedIn()
  {
    MessageHelper.showSingleToast(this.handler.activity, "网络出错，请重试");
  }
}
