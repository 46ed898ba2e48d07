/*
 * Returns the checked deliveries to the caller. With no map, or an empty one, it shows a toast and
 * the screen stays open. Otherwise it puts selectedDelivers under "map" with result code 65537 and
 * finishes.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.util.MessageHelper;

final class SelectDeliverSubmitClickListener implements
		View.OnClickListener {
	final SelectDeliverActivity activity;
	SelectDeliverSubmitClickListener(SelectDeliverActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		if ((this.activity.selectedDelivers == null)
				|| (this.activity.selectedDelivers.size() <= 0)) {
			MessageHelper.showSingleToast(v.getContext(), "请选择数据");
			return;
		}

		Intent intent = new Intent();
		intent.putExtra("map", this.activity.selectedDelivers);
		this.activity.setResult(65537, intent);
		this.activity.finish();
	}
}
