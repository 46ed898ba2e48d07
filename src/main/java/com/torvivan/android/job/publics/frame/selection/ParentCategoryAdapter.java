/*
 * Adapter for the left-hand list of a two-level multiple choice, rendering one row per BaseChoose
 * in chooses. Each row shows the choice name and a highlight when its position equals
 * selectedPosition. It also shows the number of selected children that MultiChooseFragment keeps
 * in selectedMap under the parent's id as text. Calling setSelectedPosition redraws all rows, and
 * a null chooses list is treated as empty.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;
import java.util.Map;

public final class ParentCategoryAdapter
  extends BaseAdapter
{
  private final String logTag = "FirstListViewAdapter";

  public ParentCategoryAdapter(MultiChooseFragment host, Context context, List<BaseChoose> chooses)
  {
    this.host = host;
    this.context = context;
    this.chooses = chooses;
  }
  
  public final int getSelectedPosition()
  {
    return this.selectedPosition;
  }
  
  public final void setSelectedPosition(int selectedPosition)
  {
    this.selectedPosition = selectedPosition;
    // Redraws so the old row loses its highlight and the new one gains it; -1, the initial value,
    // highlights no row.
    notifyDataSetChanged();
  }
  
  public final int getCount()
  {
    if (this.chooses == null) {
      return 0;
    }
    return this.chooses.size();
  }
  
  public final Object getItem(int position)
  {
    if (this.chooses == null) {
      return null;
    }
    return this.chooses.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ItemHolder itemHolder;
    if (convertView == null)
    {
      convertView = LayoutInflater.from(this.context).inflate(R.layout.item_mutil_choose_2_left_list_, parent, false);
      itemHolder = new ItemHolder(this);
      itemHolder.titleView = ((TextView)convertView.findViewById(R.id.listitem_textview1));
      itemHolder.container = ((LinearLayout)convertView.findViewById(R.id.prolist_colorlayout));
      itemHolder.subtitleView = ((TextView)convertView.findViewById(R.id.listitem_recordnum));
      // The holder is stored as the view's tag so a recycled row skips the findViewById lookups.
      convertView.setTag(itemHolder);
    }
    else
    {
      itemHolder = (ItemHolder)convertView.getTag();
    }
    if (this.selectedPosition == position)
    {
      itemHolder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
      itemHolder.container.setBackgroundColor(-3355444);
    }
    else
    {
      itemHolder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
      itemHolder.container.setBackgroundColor(-1);
    }
    itemHolder.titleView.setText(this.chooses.get(position).getChooseName());
    // The count key comes from host.parentList rather than chooses, so both lists must hold the
    // same parents in the same order; an id of 7 looks up the key "7".
    String selectedMapkeyStr = "" + this.host.parentList.get(position).getChooseId();
    if (this.host.selectedMap.containsKey(selectedMapkeyStr))
    {
        Map<Long,BaseChoose> keyForMaps =  this.host.selectedMap.get(selectedMapkeyStr);
        // Shows how many children are stored for this parent; a parent with no entry gets empty
        // text rather than 0.
        itemHolder.subtitleView.setText(keyForMaps.size() + "");
    }
    else
    {
      itemHolder.subtitleView.setText("");
    }
    return convertView;
  }
    /** 上下文对象 **/
    Context context = null;
    /** 数据项 **/
    List<BaseChoose> chooses = null;
    int selectedPosition = -1;

    final MultiChooseFragment host ;
}
