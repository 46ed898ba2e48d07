/*
 * Looks up the views of one place list row once from the row view and keeps them, so the row can
 * be filled later without repeated findViewById calls. It hides the row's checkbox and education
 * requirement field, leaving post name, count, profession requirement and description shown.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

final class SitePlaceItemHolder
{
  final SelectPlaceActivity activity;
  CheckBox checkBox;
  TextView postNameText;
  TextView numText;
  TextView professionRequireText;
  TextView descText;
  TextView educationRequireText;

  public SitePlaceItemHolder(SelectPlaceActivity activity, View view)
  {
    this.activity = activity;
    this.checkBox = ((CheckBox)view.findViewById(R.id.item_checkBox));
    // The row layout's checkbox is not used on this screen, so it is removed from the layout with
    // GONE rather than just made invisible.
    this.checkBox.setVisibility(View.GONE);
    this.postNameText = ((TextView)view.findViewById(R.id.postName));
    this.numText = ((TextView)view.findViewById(R.id.numText));
    this.professionRequireText = ((TextView)view.findViewById(R.id.professionRequire));
    this.descText = ((TextView)view.findViewById(R.id.descText));
    this.educationRequireText = ((TextView)view.findViewById(R.id.educationRequire));
    this.educationRequireText.setVisibility(View.GONE);
  }
}
