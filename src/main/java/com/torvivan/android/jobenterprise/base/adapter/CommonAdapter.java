/*
 * Wraps BaseQuickAdapter so subclasses bind each row through convertItem, which also receives the
 * row's position. Callers can either replace the list or extend it with one call that carries a
 * refresh flag.
 */
package com.torvivan.android.jobenterprise.base.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * CommonAdapter说明：封装方法，简化BaseQuickAdapter的使用
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonAdapter(@Nullable List<T> data) {
        super(data);
    }

    public CommonAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public CommonAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The position passed on is the holder's layout position at bind time, not an index found
        // by searching the data list.
        convertItem(helper, item, helper.getLayoutPosition());
    }
    /**
     * 实现此方法，进行convert
     * @param helper
     * @param item
     * @param position
     */
    protected abstract void convertItem(BaseViewHolder helper, T item, int position);

    public void refreshData(boolean isRefresh, List<T> data) {
        //如果是上拉加载更多则追加数据
        if (isRefresh) {
            setNewData(data);
        } else {
            addData(data);
        }
    }

    /**
     * Behaves exactly like refreshData and adds nothing of its own.
     */
    public void updateData(boolean isRefresh, List<T> data) {
        refreshData(isRefresh, data);
    }
}
