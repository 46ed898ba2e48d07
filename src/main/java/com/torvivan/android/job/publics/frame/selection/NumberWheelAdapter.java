package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DisplayUtil;
import com.torvivan.android.job.publics.frame.date.TosGallery;

import java.util.List;

/**
 * Shows a list of integers as centred text rows for a WheelView. The items list is public to the
 * package and can be swapped out, which MonthSelectionListener does, followed by
 * notifyDataSetChanged.
 */
final class NumberWheelAdapter
  extends BaseAdapter
{
  List<Integer> items;
  /**
   * 45 is in dp. The constructor converts it to pixels once, so the owner's activity must already
   * be attached.
   */
  private int itemHeight = 45;

  public NumberWheelAdapter(DateTimeChooseFragment owner, List<Integer> items)
  {
      this.owner = owner;
    this.itemHeight = ((int)DisplayUtil.dipToPx(owner.getActivity(), this.itemHeight));
    this.items = items;
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return 0L;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView;
    TextView localTextView = null;
    // A recycled view is assumed to be a TextView built here. A new one gets the same styling as
    // YearWheelAdapter: 17sp, black, centred, full width, with the fixed row height.
    if (paramView == null)
    {
      localView = new TextView(this.owner.getActivity());
      localView.setLayoutParams(new TosGallery.LayoutParams(-1, this.itemHeight));
      localTextView = (TextView)localView;
      localTextView.setTextSize(2, 17.0F);
      localTextView.setTextColor(-16777216);
      localTextView.setGravity(17);
    }
    else
    {
      localView = paramView;
    }
    String str = String.valueOf(this.items.get(paramInt));
    if (localTextView == null) {
      localTextView = (TextView)localView;
    }
    localTextView.setText(str);
    return localView;
  }

   final DateTimeChooseFragment owner;
    
}
