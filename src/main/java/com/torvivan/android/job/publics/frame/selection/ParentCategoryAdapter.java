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

/**
 * Left-hand list of parent categories in MultiChooseFragment. Highlights one row and shows how
 * many children are selected under each parent.
 */
public final class ParentCategoryAdapter
  extends BaseAdapter
{
  private final String logTag = "FirstListViewAdapter";

  public ParentCategoryAdapter(MultiChooseFragment paramMultiChooseFragment, Context paramContext, List<BaseChoose> paramList)
  {
    this.host = paramMultiChooseFragment;
    this.context = paramContext;
    this.chooses = paramList;
  }
  
  public final int getSelectedPosition()
  {
    return this.selectedPosition;
  }
  
  /**
   * Redraws the list so only the new row is highlighted. -1 leaves no row highlighted.
   */
  public final void setSelectedPosition(int selectedPosition)
  {
    this.selectedPosition = selectedPosition;
    notifyDataSetChanged();
  }
  
  public final int getCount()
  {
    if (this.chooses == null) {
      return 0;
    }
    return this.chooses.size();
  }
  
  /**
   * With no data, getCount is 0 and getItem returns null.
   */
  public final Object getItem(int paramInt)
  {
    if (this.chooses == null) {
      return null;
    }
    return this.chooses.get(paramInt);
  }
  
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }
  
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ItemHolder localItemHolder;
    if (paramView == null)
    {
      paramView = LayoutInflater.from(this.context).inflate(R.layout.item_mutil_choose_2_left_list_, paramViewGroup, false);
      localItemHolder = new ItemHolder(this);
      localItemHolder.titleView = ((TextView)paramView.findViewById(R.id.listitem_textview1));
      localItemHolder.container = ((LinearLayout)paramView.findViewById(R.id.prolist_colorlayout));
      localItemHolder.subtitleView = ((TextView)paramView.findViewById(R.id.listitem_recordnum));
      paramView.setTag(localItemHolder);
    }
    else
    {
      localItemHolder = (ItemHolder)paramView.getTag();
    }
    // The colours are set on every bind, so a recycled row does not keep another row's highlight.
    if (this.selectedPosition == paramInt)
    {
      localItemHolder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_check_text_color));
      localItemHolder.container.setBackgroundColor(-3355444);
    }
    else
    {
      localItemHolder.titleView.setTextColor(ColorUtil.getColorSafely(R.color.lv_nocheck_text_color));
      localItemHolder.container.setBackgroundColor(-1);
    }
    localItemHolder.titleView.setText(this.chooses.get(paramInt).getChooseName());
    // Reads host.parentList at this same index, so that list must stay in step with chooses. The
    // selectedMap key is the chooseId as a string; a parent with no entry shows an empty count.
    String selectedMapkeyStr = "" + this.host.parentList.get(paramInt).getChooseId();
    if (this.host.selectedMap.containsKey(selectedMapkeyStr))
    {
        Map<Long,BaseChoose> keyForMaps =  this.host.selectedMap.get(selectedMapkeyStr);
        localItemHolder.subtitleView.setText(keyForMaps.size() + "");
    }
    else
    {
      localItemHolder.subtitleView.setText("");
    }
    return paramView;
  }
    /** 上下文对象 **/
    Context context = null;
    /** 数据项 **/
    List<BaseChoose> chooses = null;
    int selectedPosition = -1;

    final MultiChooseFragment host ;
}
