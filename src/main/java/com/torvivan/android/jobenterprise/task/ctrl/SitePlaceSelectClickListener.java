package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;

/**
 * Returns one site to the screen that opened the picker.
 */
final class SitePlaceSelectClickListener
  implements View.OnClickListener
{
  final SelectPlaceActivity activity;
  private final ScTalkSite site;

  SitePlaceSelectClickListener(SelectPlaceActivity paramSelectPlaceActivity, ScTalkSite paramScTalkSite)
  {
    this.activity = paramSelectPlaceActivity;
    this.site = paramScTalkSite;
  }

  @Override
  public final void onClick(View paramView)
  {
    // hand the chosen site back to the calling screen
    Intent localIntent = new Intent();
    // The id is sent as a String, so the caller must read it with getStringExtra.
    localIntent.putExtra("siteId", this.site.getId() + "");
    localIntent.putExtra("classroom", this.site.getClassroom());
    // The caller must check for this same result code, 65537.
    this.activity.setResult(65537, localIntent);
    this.activity.finish();
  }
}
