/*
 * Returns the tapped talk site to the screen that opened place selection, then closes this screen.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;

final class SitePlaceSelectClickListener
  implements View.OnClickListener
{
  final SelectPlaceActivity activity;
  private final ScTalkSite site;

  SitePlaceSelectClickListener(SelectPlaceActivity activity, ScTalkSite site)
  {
    this.activity = activity;
    this.site = site;
  }

  @Override
  public final void onClick(View view)
  {
    // hand the chosen site back to the calling screen
    Intent intent = new Intent();
    // The id is sent as a string, made by concatenating it with an empty string, so the receiving
    // side must read it with getStringExtra.
    intent.putExtra("siteId", this.site.getId() + "");
    intent.putExtra("classroom", this.site.getClassroom());
    // 65537 is the result code that the caller must match. finish comes after setResult so that
    // the result is delivered.
    this.activity.setResult(65537, intent);
    this.activity.finish();
  }
}
