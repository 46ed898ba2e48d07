package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

/**
 * Click handler of the OK button: GraduateYearChooseFragment_ returns the chosen year and closes.
 */
final class FinishClickListener implements View.OnClickListener {
  final GraduateYearChooseFragment_ owner;

  FinishClickListener(GraduateYearChooseFragment_ owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    this.owner.onConfirmClick();
  }
}
