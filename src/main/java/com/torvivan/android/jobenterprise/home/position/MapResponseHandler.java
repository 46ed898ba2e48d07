/*
 * Copies values from a map reply into the position fragment's shared state: a count, the current
 * posting's JobInfo and JobHurlInfo, and seven strings. Each value is written to JSON and parsed
 * back as its target type. Only keys present in the map overwrite a field, so absent keys leave
 * earlier values in place. The seven strings are later sent back as extras, under these same keys,
 * by the multi-publish listeners.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.JobInfo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.JobHurlInfo;

import java.util.HashMap;
import java.util.Map;

final class MapResponseHandler extends ObjectRequestHandler<Map>
{
  final PositionFragment owner;

  MapResponseHandler(PositionFragment fragment, Context context)
  {
    super(context);
    owner = fragment;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    // A null result changes nothing.
    if (result != null)
    {
      try
      {
        // The cast needs a HashMap; any other type throws before any field is set and is only
        // logged.
        Map map = (HashMap)result;
        if (map.containsKey("count"))
        {
          owner.cityCount = JsonHelper.fromJson(JsonHelper.toJson(map.get("count")), Integer.class);
        }
        if (map.containsKey("jobInfo"))
        {
          owner.jobInfo = JsonHelper.fromJson(JsonHelper.toJson(map.get("jobInfo")), JobInfo.class);
        }
        if (map.containsKey("jobHurlInfo"))
        {
          owner.hurlInfo = JsonHelper.fromJson(JsonHelper.toJson(map.get("jobHurlInfo")), JobHurlInfo.class);
        }
        // Key and field names differ, e.g. ids is kept in filterJobName and sent back under ids by
        // the multi listeners, so both sides must change together.
        if (map.containsKey("ids"))
        {
          owner.filterJobName = JsonHelper.fromJson(JsonHelper.toJson(map.get("ids")), String.class);
        }
        if (map.containsKey("lons"))
        {
          owner.filterJobKey = JsonHelper.fromJson(JsonHelper.toJson(map.get("lons")), String.class);
        }
        if (map.containsKey("lats"))
        {
          owner.filterStartDate = JsonHelper.fromJson(JsonHelper.toJson(map.get("lats")), String.class);
        }
        if (map.containsKey("workAreas"))
        {
          owner.filterEndDate = JsonHelper.fromJson(JsonHelper.toJson(map.get("workAreas")), String.class);
        }
        if (map.containsKey("provinceIds"))
        {
          owner.filterWorkAreaId = JsonHelper.fromJson(JsonHelper.toJson(map.get("provinceIds")), String.class);
        }
        if (map.containsKey("workAreaIds"))
        {
          owner.filterWorkPlace = JsonHelper.fromJson(JsonHelper.toJson(map.get("workAreaIds")), String.class);
        }
        if (map.containsKey("workPlaces"))
        {
          owner.filterJobState = JsonHelper.fromJson(JsonHelper.toJson(map.get("workPlaces")), String.class);
        }
      }
      catch (Exception e) {
        // A failure part-way keeps the fields already copied, and the rest keep their older
        // values.
        Log.e("PositionFragment", e.getMessage(), e);
      }
    }
  }
}
