/*
 * Backs a SwipeLayoutActivity's list with a caller-supplied List. Rows come from the activity's
 * getItemView, and every mutator changes the list in place and calls notifyDataSetChanged.
 */
package com.torvivan.android.job.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 可下拉滚动的Activity列表适配器
 */
public final class SwipeListAdapter extends BaseAdapter {
    /**
     * Not copied, so changes made here show in the caller's list; getCount and getItem need it to
     * be non-null.
     */
    private List items;
    private Integer selectedPosition;
    final SwipeLayoutActivity activity;

    public SwipeListAdapter(SwipeLayoutActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 清空数据
     */
    public final void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除位置上的元素
     * @param position 位置
     */
    public final void removeItem(int position) {
        // Removes by index via List.remove(int); a bad position throws IndexOutOfBoundsException
        // and skips the refresh.
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 更新指定位置元素
     * @param position  位置
     * @param content   新的内容
     */
    public final void setItem(int position, Object content) {
        // Exceptions from set, such as a bad index, are logged under the activity's tag instead of
        // propagating.
        try {
            items.set(position, content);
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(activity.getTag(),e.getMessage(),e);
        }
    }

    /**
     * 当前选中的位置
     */
    public final void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 添加新元素至头部
     * @param item 元素值
     */
    public final void addItem(Object item) {
        if (items != null) {
            // Inserts at index 0, so an item added to [a, b] gives [item, a, b].
            items.add(0, item);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加元素
     * @param items 元素值列表
     */
    public final void addItems(List items) {
        // Appends after the existing rows; with a null backing list only the refresh happens.
        if (this.items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public final Integer getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return activity.getItemView(position, convertView);
    }

}
