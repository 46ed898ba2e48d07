/*
 * Backs a list view with a list of arbitrary objects and hands every row's view creation to the
 * owning ScrollSwipeListFragment's getItemView. The list given to the constructor, or adopted by
 * addItems, is held by reference. As a result clear, setItem and addItems change the caller's own
 * list, then call notifyDataSetChanged to redraw. The selected position is only stored and handed
 * back to callers.
 */
package com.torvivan.android.job.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public final class JobListAdapter extends BaseAdapter {

	final ScrollSwipeListFragment owner;

	private final int headerType = 0;
	private final int itemType = 1;
	private final int viewTypeCount = 2;
	private List<?> items;
	/**
	 * Boxed so it can hold null; the adapter itself never reads it.
	 */
	private Integer selected;

	/**
	 * 创建JobListAdapter的实例对象
	 * @param owner
	 * @param items
	 */
	public JobListAdapter(ScrollSwipeListFragment owner, List<?> items) {
		this.owner = owner;
		this.items = items;
	}

	/**
	 * 清理items
	 */
	public final void clear() {
		if (items != null) {
			items.clear();
		}
		notifyDataSetChanged();
	}

	/**
	 * 根据position,设置entity
	 * @param position
	 * @param entity
	 */
	public final void setItem(int position, Object entity) {
		// A bad position or a null list throws inside the try; the error is logged under the
		// owner's tag and no redraw happens.
		try {
			((List<Object>) items).set(position, entity);
			notifyDataSetChanged();
		} catch (Exception e) {
			Log.e(owner.getTag(), e.getMessage(), e);
		}
	}

	/**
	 * 设置选择项
	 * @param selected
	 */
	public final void setSelected(Integer selected) {
		this.selected = selected;
	}

	/**
	 * 添加items
	 * @param items
	 */
	public final void addItems(List<?> items) {
		// An existing list is appended to in place; otherwise the given list itself becomes the
		// backing list, so later appends also change it.
		if (this.items != null) {
			((List<Object>) this.items).addAll(items);
		} else {
			this.items = items;
		}
		notifyDataSetChanged();
	}

	/**
	 * 获取选择项position
	 * @return
	 */
	public final Integer getSelected() {
		return selected;
	}

	/**
	 * 获取总数
	 */
	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * 获取对象item
	 */
	@Override
	public final Object getItem(int position) {
		// Unlike getCount, this needs items to be non-null and position to be within
		// 0..getCount()-1.
		return items.get(position);
	}

	/**
	 * 获取item的id
	 */
	@Override
	public final long getItemId(int position) {
		// Ids are positions, so a row's id shifts when items are inserted before it.
		return position;
	}

	/**
	 * 获取itemview类型
	 */
	@Override
	public final int getItemViewType(int position) {
		// Every row reports type 1, which stays below the count of 2 that getViewTypeCount
		// returns.
		return itemType;
	}

	/**
	 * 创建item view
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		getItemViewType(position);
		return owner.getItemView(position, convertView);
	}

	/**
	 * 获取视图类型总数
	 */
	@Override
	public final int getViewTypeCount() {
		return viewTypeCount;
	}
}
