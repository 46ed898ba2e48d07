/*
 * Holds the icon and name views of one candidate grid cell, so the adapter can reuse them without
 * finding them again.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

final class CandidateViewHolder {

    final InterviewCandidateAdapter adapter;

    CandidateViewHolder(InterviewCandidateAdapter adapter) {
        this.adapter = adapter;
    }

    ImageView icon;

    TextView name;

}
