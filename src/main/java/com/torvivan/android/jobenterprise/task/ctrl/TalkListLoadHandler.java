/*
 * Handles one page of talks returned as a Grid. It stores the total row count on the activity and
 * turns the grid data into Talkinfo items. The first page creates the adapter and attaches it to
 * the list; later pages are appended to it. It then toggles the empty-state layout and ends the
 * load.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.view.View;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.view.SwipeListAdapter;
import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

import java.util.List;

final class TalkListLoadHandler extends ObjectRequestHandler<Grid>
{
  final New_TalkListActivity activity;

  TalkListLoadHandler(New_TalkListActivity activity, Context context)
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
      // The JSON round trip turns the generic grid rows into typed Talkinfo objects.
      List talks = JsonHelper.parseList(JsonHelper.toJson(grid.getData()), Talkinfo.class);
      if (this.activity.adapter == null)
      {
        if (talks != null)
        {
          this.activity.adapter = new SwipeListAdapter(this.activity, talks);
          this.activity.taskListView.setAdapter(this.activity.adapter);
        }
      }
      else if (talks != null)
        this.activity.adapter.addItems(talks);
      // The empty view shows when no adapter was created, because the first page parsed to null,
      // or when the adapter has zero items.
      if ((this.activity.adapter != null) && (this.activity.adapter.getCount() != 0))
      {
        this.activity.emptyLayout.setVisibility(View.GONE);
      }
      else
      {
        this.activity.emptyLayout.setVisibility(View.VISIBLE);
        this.activity.noItemTips.setText("没有相关的宣讲会");
      }
      this.activity.onLoadComplete();
    }
    catch (Exception exception)
    {
      // On this path only the log entry is written; onLoadComplete runs only when the normal path
      // finishes.
      LogUtil.logError(this.activity.logTag, exception);
    }
  }
}
