/*
 * Refreshes the day wheel when the month wheel moves. It reads the 1-based month shown at the new
 * position and rebuilds the day list for that month of the calendar's current year. Events from
 * any other wheel are skipped by the id check.
 */
package com.torvivan.android.job.publics.frame.selection;

import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.TosAdapterView;
import com.torvivan.android.jobenterprise.R;

import java.util.Calendar;

final class MonthSelectionListener
  implements OnPositionChangedListener
{
  final DateTimeChooseFragment owner;

  MonthSelectionListener(DateTimeChooseFragment owner)
  {
    this.owner = owner;
  }
  
  public final void onPositionChanged(TosAdapterView<?> parent, int position)
  {
    if (parent.getId() == R.id.wheelMonth)
    {
      Integer month = Integer.valueOf( "" + this.owner.monthAdapter.getItem(position));
      // Example: picking month 2 in a non-leap year leaves 28 day items.
      int i = Calendar.getInstance().get(Calendar.YEAR);
      int j = month.intValue();
      // The list is swapped inside the fragment's shared dayAdapter, so the day wheel shows it
      // once notifyDataSetChanged runs.
      this.owner.dayAdapter.items = DateTimeChooseFragment.daysInMonth(i, j);
      this.owner.dayAdapter.notifyDataSetChanged();
    }
  }
}
