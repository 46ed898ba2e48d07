/*
 * Passes a tap on a province row to the fragment's onProvinceSelected along with the list and
 * position, which reloads the school list for that province.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

public final class ProvinceItemClickListener implements
		AdapterView.OnItemClickListener {

  final SchoolChooseFragment fragment;

  public ProvinceItemClickListener(SchoolChooseFragment schoolChooseFragment) {
    this.fragment = schoolChooseFragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    fragment.onProvinceSelected(parent, position);
  }
}
