package com.torvivan.android.job.publics.frame.date;

import android.view.ContextMenu;
import android.view.View;

/**
 * This tells context menu handlers which view, adapter position and row id the menu concerns.
 */
public final class AdapterContextMenuInfo implements ContextMenu.ContextMenuInfo {

	/**
	 * The view for which the context menu is showing.
	 */
	public View targetView;

	/**
	 * The position in the adapter for which the context menu is showing.
	 */
	public int position;

	/**
	 * The row id of the item for which the context menu is showing.
	 */
	public long id;

	public AdapterContextMenuInfo(View targetView, int position, long id) {
		this.targetView = targetView;
		this.position = position;
		this.id = id;
	}
}
