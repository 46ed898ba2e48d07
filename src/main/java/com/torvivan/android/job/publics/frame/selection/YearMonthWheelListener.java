/*
 * Receives wheel position changes but ignores them; the fragment reads the selected positions
 * itself in init and confirm.
 */
package com.torvivan.android.job.publics.frame.selection;

import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.TosAdapterView;

final class YearMonthWheelListener implements OnPositionChangedListener {

  final YearMonthPickerFragment fragment;

  YearMonthWheelListener(YearMonthPickerFragment yearMonthPickerActivity) {
    this.fragment = yearMonthPickerActivity;
  }

  @Override
  public final void onPositionChanged(TosAdapterView<?> parent, int position) {}
}
