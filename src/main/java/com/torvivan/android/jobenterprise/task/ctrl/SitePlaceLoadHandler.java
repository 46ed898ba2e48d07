/*
 * Handles one page of talk sites returned as a Grid. It records the total row count on the
 * activity and turns the grid data into ScTalkSite items. On the first page it creates the list
 * adapter; on later pages it appends to that adapter. It then shows or hides the empty-state
 * layout and ends the load.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.task.vo.ScTalkSite;

import java.util.List;

final class SitePlaceLoadHandler extends ObjectRequestHandler<Grid>
{
  final SelectPlaceActivity activity;

  SitePlaceLoadHandler(SelectPlaceActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      Grid grid = (Grid)result;
      this.activity.setTotal((int)grid.getTotalRow());
      // Serialising the data to JSON and parsing it back turns the generic grid rows into typed
      // ScTalkSite objects.
      List sites = JsonHelper.parseList(JsonHelper.toJson(grid.getData()), ScTalkSite.class);
      if (this.activity.adapter == null)
      {
        if (sites != null)
        {
          this.activity.adapter = new SwipeListAdapter(this.activity, sites);
          this.activity.resultListView.setAdapter(this.activity.adapter);
        }
      }
      else if (sites != null)
        this.activity.adapter.addItems(sites);
      // The empty view shows when no adapter exists yet, because the first page parsed to null, or
      // when the adapter holds zero items.
      if ((this.activity.adapter != null) && (this.activity.adapter.getCount() != 0))
      {
        this.activity.emptyLayout.setVisibility(View.GONE);
      }
      else
      {
        this.activity.emptyLayout.setVisibility(View.VISIBLE);
        this.activity.noItemTips.setText("没有相关学校的场次");
      }
      // Exceptions above still end the load, so the loading state is cleared.
      this.activity.onLoadComplete();
    }
    catch (Exception exception)
    {
      this.activity.onLoadComplete();
    }
  }
}
