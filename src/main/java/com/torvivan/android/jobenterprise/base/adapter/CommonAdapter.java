package com.torvivan.android.jobenterprise.base.adapter;

import android.support.annotation.aa;
import android.support.annotation.ae;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * CommonAdapter说明：封装方法，简化BaseQuickAdapter的使用
 */
public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public CommonAdapter(@ae List<T> data) {
        super(data);
    }

    public CommonAdapter(@aa int layoutResId) {
        super(layoutResId);
    }

    public CommonAdapter(@aa int layoutResId, @ae List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Passes the holder's layout position, which is the row's place in the list and not
        // necessarily an index into the data list.
        convertItem(helper, item, helper.getLayoutPosition());
    }
    /**
     * 实现此方法，进行convert
     * @param helper
     * @param item
     * @param position
     */
    protected abstract void convertItem(BaseViewHolder helper, T item, int position);

    /**
     * True replaces the whole list with data; false appends data after the existing items.
     */
    public void refreshData(boolean isRefresh, List<T> data) {
        //如果是上拉加载更多则追加数据
        if (isRefresh) {
            setNewData(data);
        } else {
            addData(data);
        }
    }
}
