/*
 * Caches one policy row's child views. The holder is stored in the row's tag, so getItemView
 * reuses it instead of calling findViewById on every bind.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class PolicyViewHolder {
    final PolicyListActivity activity;
    RelativeLayout layout;
    ImageView itemImage;
    TextView titleView;
    TextView timeView;
    TextView scanCountView;

    PolicyViewHolder(PolicyListActivity activity) {
        this.activity = activity;
    }
}
