/*
 * Caches the label, check image and clickable container of one ChooseListAdapter row, and is kept
 * in the row view's tag for reuse.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class SalaryItemHolder {
    TextView label;
    ImageView checkImage;
    RelativeLayout container;
    final ChooseListAdapter adapter;

    SalaryItemHolder(ChooseListAdapter adapter) {
        this.adapter = adapter;
    }
}
