/*
 * Caches one row's title, subtitle, icon, status, label and container views for an
 * InterviewDeliverAdapter. The fields are package-private, so code in this package sets them.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder
{
  public ItemViewHolder(InterviewDeliverAdapter controller)
  {
    this.controller = controller;
  }
  
  TextView titleText;
  TextView subtitleText;
  ImageView icon;
  TextView statusText;
  TextView labelText;
  LinearLayout container;
  final InterviewDeliverAdapter controller;
}
