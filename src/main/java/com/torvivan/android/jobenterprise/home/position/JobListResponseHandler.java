/*
 * Applies one page of the job list reply to the position fragment. It records the total row count,
 * converts the raw rows to JobHurlInfo, and either builds the adapter on the first page or appends
 * to it later. It then shows either the empty hint or the add button. The fragment's
 * onLoadComplete runs after every reply, even when parsing fails.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.view.FragmentListAdapter;

import java.util.List;

final class JobListResponseHandler extends ObjectRequestHandler<Grid>
{
  final PositionFragment owner;

  JobListResponseHandler(PositionFragment fragment, Context context)
  {
    super(context);
    owner = fragment;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      Grid grid = (Grid)result;
      // The total passes through text, e.g. a totalRow of 25 becomes "25" and then 25; a null
      // total becomes "null" and throws into the catch.
      owner.setTotal(Integer.parseInt("" + grid.getTotalRow()));
      // Round-trips the rows through JSON to get typed JobHurlInfo items.
      List list = JsonHelper.parseList(JsonHelper.toJson((List)grid.getData()), JobHurlInfo.class);
      if (owner.adapter == null)
      {
        // An empty but non-null first page still builds an adapter, and its count of zero then
        // shows the empty hint.
        if (list != null)
        {
          owner.adapter = new FragmentListAdapter(owner, list);
          owner.resultList.setAdapter(owner.adapter);
        }
      }
      else if ((list != null) && (list.size() > 0))
      {
        owner.adapter.addItems(list);
      }
      // Show the empty hint only when there is nothing to list
      if ((owner.adapter != null) && (owner.adapter.getCount() != 0))
      {
        owner.noJobTips.setVisibility(View.GONE);
        owner.addPositionButton.setVisibility(View.VISIBLE);
      }
      else
      {
        owner.noJobTips.setVisibility(View.VISIBLE);
        owner.addPositionButton.setVisibility(View.GONE);
      }
    }
    catch (Exception exception)
    {
      MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
      Log.e("PositionFragment", exception.getMessage(), exception);
    }
    // Kept outside the try, so loading ends on both success and failure.
    owner.onLoadComplete();
  }
}
