package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * Looks up the reused row views once for the site list.
 */
final class SitePlaceItemHolder
{
  final SelectPlaceActivity activity;
  CheckBox checkBox;
  TextView postNameText;
  TextView numText;
  TextView professionRequireText;
  TextView descText;
  TextView educationRequireText;

  public SitePlaceItemHolder(SelectPlaceActivity paramSelectPlaceActivity, View paramView)
  {
    this.activity = paramSelectPlaceActivity;
    this.checkBox = ((CheckBox)paramView.findViewById(R.id.item_checkBox));
    // The checkbox is hidden on every row, so rows cannot be checked here.
    this.checkBox.setVisibility(8);
    this.postNameText = ((TextView)paramView.findViewById(R.id.postName));
    this.numText = ((TextView)paramView.findViewById(R.id.numText));
    this.professionRequireText = ((TextView)paramView.findViewById(R.id.professionRequire));
    this.descText = ((TextView)paramView.findViewById(R.id.descText));
    this.educationRequireText = ((TextView)paramView.findViewById(R.id.educationRequire));
    // The education requirement is hidden on every row. The layout must contain this id, or the
    // call throws.
    this.educationRequireText.setVisibility(8);
  }
}
