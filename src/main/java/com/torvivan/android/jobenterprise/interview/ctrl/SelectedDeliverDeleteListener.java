/*
 * Removes one chosen delivery when its delete button is clicked. It drops the row at the captured
 * position from the adapter's list, removes its id from the activity's deliverMap when that map
 * exists, and redraws the list.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class SelectedDeliverDeleteListener implements android.view.View.OnClickListener {

    final SelectedDeliverAdapter adapter;

    private final int position;

    private final Long deliverId;

    SelectedDeliverDeleteListener(SelectedDeliverAdapter adapter, int position, Long deliverId) {
        this.adapter = adapter;
        this.position = position;
        this.deliverId = deliverId;
    }

    @Override
    public final void onClick(View view) {
        // The position was captured at bind time; notifyDataSetChanged rebinds every row, so later
        // listeners get the shifted positions.
        adapter.deliverList.remove(position);
        if (adapter.activity.deliverMap != null) {
            adapter.activity.deliverMap.remove(deliverId);
        }
        adapter.notifyDataSetChanged();
    }
}
