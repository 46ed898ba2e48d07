/*
 * Adapts a list owned by a SwipeLayoutFragment to a ListView. The fragment builds each row, and
 * the mutators change the list in place and then refresh the view.
 */
package com.torvivan.android.job.view;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 可下拉滚动的Fragment列表适配器
 */
public final class FragmentListAdapter extends BaseAdapter {
    /**
     * Held by reference, so clear, removeItem and the other mutators change the caller's list;
     * getCount and getItem need it to be non-null.
     */
    private List items;
    /**
     * Only stored and returned here; getView does not read it.
     */
    private Integer selectedPosition;
    final SwipeLayoutFragment fragment;

    public FragmentListAdapter(SwipeLayoutFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    /**
     * 清空Item
     */
    public final void clear() {
        if (items != null) {
            items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置Item
     * @param position 位置
     */
    public final void removeItem(int position) {
        // Removes by index through List.remove(int), so a position outside 0..size-1 throws and
        // the refresh is skipped.
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 更新指定位置Item
     * @param position 位置
     * @param content  内容
     */
    public final void setItem(int position, Object content) {
        // Out-of-range positions, or lists that reject set, are caught and logged under the
        // fragment's tag instead of propagating.
        try {
            items.set(position, content);
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(fragment.getTag(), e.getMessage(), e);
        }
    }

    /**
     * 设置选中项目
     * @param selectedPosition 位置
     */
    public final void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 添加项目
     * @param items 项目
     */
    public final void addItems(List items) {
        if (this.items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中位置
     * @return 当前选中位置
     */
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
        // Row creation and view recycling are left entirely to the fragment's getItemView.
        return fragment.getItemView(position, convertView);
    }

}
