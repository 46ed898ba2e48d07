/*
 * List adapter for StudentInvite items, with the same add, clear and position-based lookup as
 * ResumeDeliverAdapter. Row views are built and filled by TalentViewHelper.bindTalentView, and
 * each row gets a StudentInviteClickListener.
 */
package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.job.util.TalentViewHelper;

import java.util.ArrayList;
import java.util.List;

public final class StudentInviteAdapter extends BaseAdapter {
    private List items = new ArrayList();
    Context context;
    Integer jobStateId;

    ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * 构造函数
     */
    public StudentInviteAdapter(Context context) {
        super();
        this.context = context;

    }

    /**
     * 清空列表数据
     */
    public final void clearItems() {
        if (items != null)
            items.clear();
        notifyDataSetChanged();
    }

    public final void setJobStateId(Integer jobStateId) {
        this.jobStateId = jobStateId;
    }

    /**
     * 增加加载列表数据
     */
    public final void addItems(List itemBoList) {
        // Appends rather than replaces; elements must be StudentInvite because getView casts them.
        if (items != null)
            items.addAll(itemBoList);
        notifyDataSetChanged();
    }

    /**
     * 获取列表内的数据数量
     */
    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 获取项目的指定内容
     */
    @Override
    public final Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    /**
     * 获取项目ID
     */
    @Override
    public final long getItemId(int position) {
        // The id is just the position, so it changes when the list is cleared and refilled.
        return position;
    }

    /**
     * 获取列表项视图
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // An exception during binding is logged. The method then returns whatever convertView
        // holds at that moment: the view passed in, or the view bindTalentView returned if the
        // failure came later.
        try {
            final StudentInvite research = (StudentInvite) getItem(position);
            // bindTalentView takes the possibly recycled view and returns the view to use. The
            // listener is set on that result on every bind.
            convertView = TalentViewHelper.bindTalentView(convertView, context, research);
            convertView.setOnClickListener(new StudentInviteClickListener(this, research));
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        return convertView;
    }

}
