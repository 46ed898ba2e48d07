/*
 * Lists the interviewees of one day in the interview list, and asks at most once for them to be
 * loaded when the day has none yet. The day bean is the shared state: every count and item call
 * reads its child list, so rows appear only after that list is set on the bean and the adapter is
 * notified. Attaching a listener with setOnLoadChildListener is the only thing that triggers the
 * request. Each row shows name, post, time and state, and a tap opens the detail screen.
 */
package com.torvivan.android.jobenterprise.view.interview.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.interview.InterviewDetailActivity;

import java.util.List;

/**
 * 面试管理中某一天的面试者；该天的面试者未加载时，请求一次（OnLoadChildListener）
 */
public class InterviewChildAdapter extends BaseAdapter {

    public interface OnLoadChildListener {
        /** @param position 该天在面试列表中的行 */
        void onLoadChild(int position);
    }

    private final InterviewListBean day;
    private final Context context;
    private final int position;
    private OnLoadChildListener onLoadChildListener;
    /**
     * Set before the callback runs, so a later call to requestChildren, for example after a new
     * listener is attached, sends no second request from this adapter.
     */
    private boolean requested;

    public InterviewChildAdapter(InterviewListBean day, Context context, int position) {
        this.day = day;
        this.context = context;
        this.position = position;
    }

    public void setOnLoadChildListener(OnLoadChildListener listener) {
        this.onLoadChildListener = listener;
        // Attaching the listener is the only trigger for the load request, so the day's children
        // are not asked for until a listener exists.
        requestChildren();
    }

    private void requestChildren() {
        // All three conditions must hold: no children yet (null only; an empty list counts as
        // loaded), a listener to call, and no earlier request.
        if (day.getChildLists() == null && onLoadChildListener != null && !requested) {
            requested = true;
            onLoadChildListener.onLoadChild(position);
        }
    }

    private List<InterviewListBean.ChildListsBean> children() {
        return day.getChildLists();
    }

    @Override
    public int getCount() {
        // A null child list reads as zero rows, so the day shows no interviewees until its list is
        // loaded.
        return children() == null ? 0 : children().size();
    }

    @Override
    public InterviewListBean.ChildListsBean getItem(int position) {
        return children().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the interviewee ids from the bean, not positions.
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; every text and the click listener below are set
        // on each call, so no values from an earlier row remain.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_interview_child, parent, false);
        // Final so that the click listener below captures this row's interviewee.
        final InterviewListBean.ChildListsBean child = getItem(position);
        ((TextView) view.findViewById(R.id.tv_username)).setText(StringUtils2.defaultIfEmpty(child.getStudent_name(), "未填写"));
        ((TextView) view.findViewById(R.id.tv_post_name)).setText(StringUtils2.nullToEmpty(child.getJob_name()));
        ((TextView) view.findViewById(R.id.tv_time)).setText(DateUtils.formatDate(child.getInterview_time(), "HH:mm"));
        // The state name is looked up by the interviewee's state id, and any '（%s）' slot in it is
        // removed rather than filled, so such a name shows without the slot.
        String state = DTEnum.InterviewDetailState.valueOfId(child.getState()).getDtName();
        ((TextView) view.findViewById(R.id.tv_state)).setText(state.replace("（%s）", ""));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InterviewDetailActivity.class);
                // The detail screen receives only the interviewee id, under its interviewStuIdKey
                // extra.
                intent.putExtra(InterviewDetailActivity.interviewStuIdKey, child.getId());
                context.startActivity(intent);
            }
        });
        return view;
    }
}
