/*
 * Shows specialty categories as groups and specialties as their children in an expandable list,
 * and narrows both by a text search. The full list is kept apart from the list on screen. The
 * filter builds new groups holding only the matching children, taken from the full list, and
 * publishing swaps the shown list, refreshes the adapter and tells the listener whether anything
 * is left. Group and child rows are plain TextViews built in code, indented by level.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 专业：大类为组、专业为子项；按名称搜索时只留含该文字的专业（及其大类）
 */
public class ChooseProfessionAdapter extends BaseExpandableListAdapter implements Filterable {

    public interface GroupExpandListener {
        /**
         * 数据刷新后调用
         *
         * @param isEmpty 是否没有任何组
         */
        void onGroupExpand(boolean isEmpty);
    }

    /**
     * The unfiltered groups; every search starts from this list, never from the current result.
     */
    private final List<ChooseGroup> allGroups;
    /**
     * The groups on screen; at first the same list as allGroups, then replaced by each published
     * filter result.
     */
    private List<ChooseGroup> groups;
    private final Context context;
    private GroupExpandListener groupExpandListener;

    public ChooseProfessionAdapter(List<ChooseGroup> groups, Context context) {
        this.allGroups = groups;
        this.groups = groups;
        this.context = context;
    }

    public void setGroupExpandListener(GroupExpandListener groupExpandListener) {
        this.groupExpandListener = groupExpandListener;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, because filtering rebuilds the groups and
        // shifts positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Groups get 15dp left padding and dark text, while children get 30dp and lighter text,
        // which gives the indent.
        TextView tv = textView(convertView, 15, 0xFF111111);
        tv.setText(groups.get(groupPosition).getChooseName());
        return tv;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tv = textView(convertView, 30, 0xFF666666);
        tv.setText(groups.get(groupPosition).items.get(childPosition).getChooseName());
        return tv;
    }

    private TextView textView(View convertView, int paddingLeftDp, int color) {
        // A recycled view is reused only if it is a TextView; padding and colour are set again on
        // every call, so a reused view never keeps the other level's style.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Dp values are scaled by screen density; for example, at density 2.0, 15dp gives 30px of
        // left padding and 12dp gives 24px at top and bottom.
        tv.setPadding((int) (paddingLeftDp * density), (int) (12 * density), 0, (int) (12 * density));
        tv.setTextColor(color);
        return tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty query returns the full list unchanged.
                if (constraint == null || constraint.length() == 0) {
                    results.values = allGroups;
                    results.count = allGroups.size();
                    return results;
                }
                String text = constraint.toString();
                List<ChooseGroup> matched = new ArrayList<>();
                for (ChooseGroup group : allGroups) {
                    List<BaseChoose> items = new ArrayList<>();
                    for (BaseChoose item : group.items) {
                        // Matching is a case-sensitive substring test on the display name, and
                        // children with a null name never match.
                        if (item.getChooseName() != null && item.getChooseName().contains(text)) {
                            items.add(item);
                        }
                    }
                    if (!items.isEmpty()) {
                        // A new group with the same parent and only the matching children is
                        // built, so allGroups stays untouched; groups without a match are dropped.
                        // For example, a query matching two of five specialties in a category
                        // gives that category with two children.
                        matched.add(new ChooseGroup(group.getParent(), items));
                    }
                }
                results.values = matched;
                results.count = matched.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread, where the shown list is swapped and the adapter is
                // notified.
                groups = (List<ChooseGroup>) results.values;
                notifyDataSetChanged();
                if (groupExpandListener != null) {
                    // The listener gets true when no group is left, for example when a query
                    // matches no specialty.
                    groupExpandListener.onGroupExpand(groups.isEmpty());
                }
            }
        };
    }
}
