/*
 * Holds the views of one talent-list row. getItemView fills these fields once, when a row is
 * inflated, and reads them back from the view's tag when the row is recycled.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;

final class ReserveViewHolder {

    final TalentListFragment fragment;

    ReserveViewHolder (TalentListFragment fragment) {
        this.fragment = fragment;
    }

    ImageView avatarImage;

    TextView nameView;

    TextView schoolView;

    TextView sexView;

    TextView areaView;

    TextView eduLevelView;

    TextView timeView;

    TextView salaryView;

    TextView jobNameView;

    FlowLayout intentLayout;

    Button cancelButton;
}
