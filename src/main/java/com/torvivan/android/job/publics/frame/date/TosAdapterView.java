package com.torvivan.android.job.publics.frame.date;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A ViewGroup whose children come from an Adapter and of which one item is the selection. The
 * selection is reported to an OnPositionChangedListener.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

	/** Adapter position of the first child. */
	int firstPosition = 0;

	boolean dataChanged;
	int itemCount;
	int oldItemCount;

	int selectedPosition = -1;
	long selectedRowId = Long.MIN_VALUE;
	int nextSelectedPosition = -1;
	long nextSelectedRowId = Long.MIN_VALUE;

	/** Set when the data changed and the layout must find the old selection again. */
	boolean needSync = false;
	int syncPosition;

	/** True while onLayout runs; selection callbacks are then posted, not called. */
	boolean inLayout = false;

	private int oldSelectedPosition = -1;
	private long oldSelectedRowId = Long.MIN_VALUE;

	private OnPositionChangedListener positionChangedListener;
	private PendingLayoutHandler selectionNotifier;

	public TosAdapterView(Context context) {
		super(context);
	}

	public TosAdapterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TosAdapterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public abstract T getAdapter();

	public abstract void setAdapter(T adapter);

	public abstract void setSelection(int position);

	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		this.positionChangedListener = listener;
	}

	public int getSelectedItemPosition() {
		return nextSelectedPosition;
	}

	public Object getSelectedItem() {
		T adapter = getAdapter();
		int position = getSelectedItemPosition();
		if (adapter != null && adapter.getCount() > 0 && position >= 0) {
			return adapter.getItem(position);
		}
		return null;
	}

	void setSelectedPositionInt(int position) {
		selectedPosition = position;
		selectedRowId = getItemIdAtPosition(position);
	}

	void setNextSelectedPositionInt(int position) {
		nextSelectedPosition = position;
		nextSelectedRowId = getItemIdAtPosition(position);
		// A pending sync keeps the new position as its target.
		if (needSync) {
			syncPosition = position;
		}
	}

	long getItemIdAtPosition(int position) {
		T adapter = getAdapter();
		return (adapter == null || position < 0 || position >= adapter.getCount()) ? Long.MIN_VALUE
				: adapter.getItemId(position);
	}

	/**
	 * Remembers the selection before the data changes, so the next layout can restore it.
	 */
	void rememberSyncState() {
		if (nextSelectedPosition >= 0) {
			needSync = true;
			syncPosition = nextSelectedPosition;
		}
	}

	/**
	 * An empty adapter leaves nothing to focus.
	 */
	void checkFocus() {
		T adapter = getAdapter();
		boolean empty = adapter == null || adapter.getCount() == 0;
		super.setFocusable(!empty);
		super.setFocusableInTouchMode(!empty);
	}

	void checkSelectionChanged() {
		if (selectedPosition != oldSelectedPosition || selectedRowId != oldSelectedRowId) {
			selectionChanged();
			oldSelectedPosition = selectedPosition;
			oldSelectedRowId = selectedRowId;
		}
	}

	void selectionChanged() {
		if (positionChangedListener == null) {
			return;
		}
		if (inLayout) {
			// The listener may change the data, so it runs after the layout.
			if (selectionNotifier == null) {
				selectionNotifier = new PendingLayoutHandler(this, (byte) 0);
			}
			selectionNotifier.post(selectionNotifier);
		} else {
			fireOnSelected();
		}
	}

	private void fireOnSelected() {
		int position = getSelectedItemPosition();
		if (positionChangedListener != null && position >= 0) {
			positionChangedListener.onPositionChanged(this, position);
		}
	}

	static void fireOnSelectedOf(TosAdapterView adapterView) {
		adapterView.fireOnSelected();
	}

	// Declared here so that the data observer of this package can save and restore the state.
	@Override
	protected Parcelable onSaveInstanceState() {
		return super.onSaveInstanceState();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		super.onRestoreInstanceState(state);
	}
}
