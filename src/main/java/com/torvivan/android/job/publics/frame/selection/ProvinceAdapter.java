/*
 * Supplies province rows to a ListView from the list the fragment passes in, and highlights at
 * most one row, the one stored in selectedPosition. The fragment sets that position when a row is
 * tapped, and the adapter then redraws itself. Rows reuse inflated views through a
 * ProvinceViewHolder kept in the view tag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.job.dt.vo.Province;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

import java.util.List;

/**
 * 省列表的Adapter
 */
public final class ProvinceAdapter extends BaseAdapter {

  final SchoolChooseFragment fragment;

  private final String logTag = "FirstListViewAdapter";
  Context context = null;

  List<Province> provinces;

  /**
   * -1 means no row is highlighted; any index outside the list has the same effect.
   */
  int selectedPosition = -1;

  public ProvinceAdapter(SchoolChooseFragment schoolChooseFragment,
      Context context, List provinces) {
    this.fragment = schoolChooseFragment;

    this.context = context;
    this.provinces = provinces;
  }

  /**
   * notifyDataSetChanged makes visible rows repaint with the new highlight right away.
   */
  public final void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    // A null list is treated as empty.
    return provinces == null ? 0 : provinces.size();
  }

  @Override
  public final Object getItem(int position) {
    return provinces == null ? null : provinces.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ProvinceViewHolder holder = null;
    // Recycled views carry their holder in the tag, so the findViewById lookups run only on first
    // inflation.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(
          R.layout.item_dialog_frame_choose, parent, false);
      holder = new ProvinceViewHolder(this);
      holder.nameView = ((TextView) convertView.findViewById(R.id.listitem_textview1));
      holder.colorLayout = ((LinearLayout) convertView.findViewById(R.id.prolist_colorlayout));

      convertView.setTag(holder);
    } else {
      holder = (ProvinceViewHolder) convertView.getTag();
    }
    // Both branches set the colors, because a recycled view may still carry the highlight of
    // another position.
    if (selectedPosition == position) {
      holder.nameView.setTextColor(ColorUtil
          .getColorSafely(R.color.lv_check_text_color));
      holder.colorLayout.setBackgroundColor(ColorUtil
          .getColorSafely(R.color.other_color));
    } else {
      holder.nameView.setTextColor(ColorUtil
          .getColorSafely(R.color.lv_nocheck_text_color));
      holder.colorLayout.setBackgroundColor(0xFFFFFFFF);
    }

    holder.nameView.setText(provinces.get(position).getProvince());
    return convertView;
  }
}
