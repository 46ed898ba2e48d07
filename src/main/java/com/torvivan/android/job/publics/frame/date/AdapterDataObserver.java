/*
 * Listens to a TosAdapterView's adapter and rewrites that view's item counts and selection fields
 * whenever the data changes or is invalidated, then asks the view to recheck focus and lay out
 * again. With stable ids, state saved at invalidation is restored once the count goes from zero
 * back to a positive number.
 */
package com.torvivan.android.job.publics.frame.date;

import android.database.DataSetObserver;
import android.os.Parcelable;

final class AdapterDataObserver extends DataSetObserver {

	final TosAdapterView adapterView;
	
	/**
	 * Set by onInvalidated only when the adapter has stable ids, and cleared once it is restored.
	 */
	private Parcelable savedState = null;
	
	AdapterDataObserver(TosAdapterView adapterView) {
		super();
		this.adapterView = adapterView;
	}
	
	@Override
	public final void onChanged() {
		this.adapterView.dataChanged = true;
		// Keeps the previous count so the check below can spot a transition such as 0 to 5 items.
		this.adapterView.oldItemCount = adapterView.itemCount;
		this.adapterView.itemCount = adapterView.getAdapter().getCount();

		// Detect the case where a cursor that was previously invalidated has
		// been repopulated with new data.
		if (this.adapterView.getAdapter().hasStableIds() && savedState != null
				&& this.adapterView.oldItemCount == 0 && this.adapterView.itemCount > 0) {
			this.adapterView.onRestoreInstanceState(savedState);
			savedState = null;
		} else {
			this.adapterView.rememberSyncState();
		}

		this.adapterView.checkFocus();
		this.adapterView.requestLayout();
	}

	@Override
	public final void onInvalidated() {
		this.adapterView.dataChanged = true;

		if (this.adapterView.getAdapter().hasStableIds()) {
			// Remember the current state
			savedState = this.adapterView.onSaveInstanceState();
		}

		// Data is invalid so we should reset our state
		this.adapterView.oldItemCount = this.adapterView.itemCount;
		this.adapterView.itemCount = 0;
		this.adapterView.selectedPosition = -1;
		this.adapterView.selectedRowId = Long.MIN_VALUE;
		this.adapterView.nextSelectedPosition = -1;
		this.adapterView.nextSelectedRowId = Long.MIN_VALUE;
		this.adapterView.needSync = false;

		this.adapterView.checkSelectionChanged();
		this.adapterView.checkFocus();
		this.adapterView.requestLayout();
	}
	
}
