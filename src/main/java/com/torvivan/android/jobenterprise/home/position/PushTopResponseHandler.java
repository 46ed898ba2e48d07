/*
 * Turns the banner list reply into PushTop items on the discovery fragment and asks the fragment
 * to show them. A cast or parse failure is only logged and leaves the earlier banner list in
 * place.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.PushTop;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.view.CustomViewPager;

import java.util.List;

final class PushTopResponseHandler extends ObjectRequestHandler<Grid>
{
  final DiscoveryFragment owner;

  PushTopResponseHandler(DiscoveryFragment fragment, Context context)
  {
    super(context);
    owner = fragment;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      List data = (List)((Grid)result).getData();
      // Assigned before showBanners is called, so the display step reads the new list.
      owner.pushTops = JsonHelper.parseList(JsonHelper.toJson(data), PushTop.class);
      CustomViewPager bannerPager = owner.bannerPager;
      DiscoveryFragment.showBanners(owner);
    }
    catch (Exception e) {
      Log.e(getClass().getSimpleName(), e.getMessage(), e);
    }
  }
}
