/*
 * Wheel adapter over a list of Integers that renders each as a centered 17sp TextView of fixed
 * height. The items list is package-visible so MonthSelectionListener can replace it and then call
 * notifyDataSetChanged.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.job.publics.frame.date.DisplayUtil;
import com.torvivan.android.job.publics.frame.date.TosGallery;

import java.util.List;

final class NumberWheelAdapter
  extends BaseAdapter
{
  List<Integer> items;
  private int itemHeight = 45;

  public NumberWheelAdapter(DateTimeChooseFragment owner, List<Integer> items)
  {
      this.owner = owner;
    // 45 dp is converted to pixels once through DisplayUtil.dipToPx, using the owner's activity.
    this.itemHeight = ((int)DisplayUtil.dipToPx(owner.getActivity(), this.itemHeight));
    this.items = items;
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public final long getItemId(int position)
  {
    return 0L;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View view;
    TextView textView = null;
    if (convertView == null)
    {
      view = new TextView(this.owner.getActivity());
      // -1 is MATCH_PARENT, so each row spans the wheel's width at the converted height.
      view.setLayoutParams(new TosGallery.LayoutParams(-1, this.itemHeight));
      textView = (TextView)view;
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
      textView.setTextColor(-16777216);
      textView.setGravity(Gravity.CENTER);
    }
    else
    {
      // A recycled view is taken to be a TextView made here and only gets new text.
      view = convertView;
    }
    String str = String.valueOf(this.items.get(position));
    if (textView == null) {
      textView = (TextView)view;
    }
    textView.setText(str);
    return view;
  }

   final DateTimeChooseFragment owner;
    
}
