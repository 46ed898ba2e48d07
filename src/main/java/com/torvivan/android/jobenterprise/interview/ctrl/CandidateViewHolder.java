/*
 * Holds the avatar and name views of one candidate row, so CandidateAdapter can reuse them through
 * the row's tag.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.TextView;

import com.torvivan.android.common.view.roundimage.RoundedImageView;

final class CandidateViewHolder {

    CandidateViewHolder(TestInterviewActivity activity) {
        this.activity = activity;
    }

    final TestInterviewActivity activity;

    RoundedImageView avatarView;

    TextView nameView;
}
