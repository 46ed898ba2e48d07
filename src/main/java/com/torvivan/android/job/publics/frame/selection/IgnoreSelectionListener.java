/*
 * Position listener for the graduation-year wheel that holds its fragment but reacts to nothing;
 * the chosen year is read from the wheel only when OK calls updateSelectedIndex.
 */
package com.torvivan.android.job.publics.frame.selection;

import com.torvivan.android.job.publics.frame.date.OnPositionChangedListener;
import com.torvivan.android.job.publics.frame.date.TosAdapterView;

final class IgnoreSelectionListener implements OnPositionChangedListener {
	final GraduateYearChooseFragment owner;

	IgnoreSelectionListener(GraduateYearChooseFragment owner) {
		this.owner = owner;
	}

	// 位置变化时不做处理
	public final void onPositionChanged(TosAdapterView<?> parent, int position) {
	}
}
