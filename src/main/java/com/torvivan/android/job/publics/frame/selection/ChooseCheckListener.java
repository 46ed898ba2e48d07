/*
 * Per-row checkbox listener that mirrors every check change into the owning fragment's maps.
 * checkedMap stores the boolean for the item's id, and selectedMap holds the item itself only
 * while it is checked. The row title switches between the checked and unchecked text colors at the
 * same time.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.CompoundButton;

import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.util.ColorUtil;
import com.torvivan.android.jobenterprise.R;

/**
 * The listener for item check.
 */
final class ChooseCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MultiChooseAdapter adapter;
	private final BaseChoose choose;
	private final ChooseViewHolder holder;

	ChooseCheckListener(MultiChooseAdapter adapter, BaseChoose choose,
			ChooseViewHolder holder) {
		this.adapter = adapter;
		this.choose = choose;
		this.holder = holder;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		adapter.owner.checkedMap.put(choose.getChooseId(), isChecked);
		if (isChecked) {
			holder.title.setTextColor(ColorUtil
					.getColorSafely(R.color.lv_check_text_color));
			adapter.owner.selectedMap.put(choose.getChooseId(), choose);
		} else {
			holder.title.setTextColor(ColorUtil
					.getColorSafely(R.color.lv_nocheck_text_color));
			// Removal is skipped when the id was never selected.
			if (adapter.owner.selectedMap.containsKey(choose.getChooseId()))
				adapter.owner.selectedMap.remove(choose.getChooseId());
		}
	}
}
