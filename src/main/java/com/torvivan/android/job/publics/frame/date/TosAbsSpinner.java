/*
 * Base for adapter-backed spinner views: setAdapter swaps the data observer, clears children and
 * selection, and selects item 0 when there are items, while setSelection only records the next
 * position and asks for a layout. The selection is saved as an item id plus position, and
 * restoring sets dataChanged and needSync so the subclass's next layout returns to that position.
 * The recycle bin is shared with the subclass, which lays out and scraps the children.
 */
package com.torvivan.android.job.publics.frame.date;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

/**
 * Keeps the adapter, its data observer, the recycle bin and the saved selection of a spinner-like
 * view. Layout is left to the subclass.
 */
public abstract class TosAbsSpinner extends TosAdapterView<SpinnerAdapter> {

	SpinnerAdapter adapter;

	private AdapterDataObserver dataSetObserver;

	final RecycleBin recycler = new RecycleBin(this);

	public TosAbsSpinner(Context context) {
		super(context);
	}

	public TosAbsSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAbsSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public SpinnerAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(SpinnerAdapter adapter) {
		// Unregistering the old observer first keeps a replaced adapter from still reporting
		// changes to this view.
		if (this.adapter != null && dataSetObserver != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		resetList();
		this.adapter = adapter;
		oldItemCount = itemCount;
		if (adapter != null) {
			itemCount = adapter.getCount();
			dataSetObserver = new AdapterDataObserver(this);
			adapter.registerDataSetObserver(dataSetObserver);
			// A non-empty adapter starts on item 0; an empty one gets -1, meaning no selection.
			int position = itemCount > 0 ? 0 : -1;
			setSelectedPositionInt(position);
			setNextSelectedPositionInt(position);
		} else {
			itemCount = 0;
		}
		// checkFocus makes the view unfocusable when it is empty, and checkSelectionChanged
		// reports the new selection only if it differs from the last one reported.
		checkFocus();
		checkSelectionChanged();
		requestLayout();
	}

	/**
	 * Clears the children and the selection.
	 */
	void resetList() {
		dataChanged = false;
		needSync = false;
		removeAllViewsInLayout();
		oldItemCount = itemCount;
		firstPosition = 0;
		setSelectedPositionInt(-1);
		setNextSelectedPositionInt(-1);
		invalidate();
	}

	@Override
	public void setSelection(int position) {
		// Positions outside 0..itemCount-1 are ignored without error; the new position is applied
		// by the subclass during the requested layout.
		if (position < 0 || position >= itemCount) {
			return;
		}
		setNextSelectedPositionInt(position);
		requestLayout();
		invalidate();
	}

	/** Drops a view that the recycle bin held and nobody took back. */
	void discardScrapView(View view) {
		removeDetachedView(view, true);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		// getItemIdAtPosition gives Long.MIN_VALUE when there is no adapter or the position is out
		// of range; that value marks no selection, and the position is then saved as -1.
		state.selectedId = getItemIdAtPosition(getSelectedItemPosition());
		state.position = state.selectedId != Long.MIN_VALUE ? getSelectedItemPosition() : -1;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// Only a saved real selection is restored, and only its position is used, as the sync
		// target of the next layout.
		if (saved.selectedId != Long.MIN_VALUE && saved.position >= 0) {
			dataChanged = true;
			needSync = true;
			syncPosition = saved.position;
			requestLayout();
		}
	}

	/**
	 * The selected item, kept over a configuration change.
	 */
	static class SavedState extends BaseSavedState {
		long selectedId;
		int position;

		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			// Read in the same order writeToParcel writes them: the long first, then the int.
			selectedId = in.readLong();
			position = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeLong(selectedId);
			out.writeInt(position);
		}
	}
}
