package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Click handler that closes the owning FrameContentFragment125 through its finish() method,
 * whichever view was clicked.
 */
final class FinishClickListener implements View.OnClickListener {
  final FrameContentFragment125 owner;

  FinishClickListener(FrameContentFragment125 owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    this.owner.finish();
  }
}
