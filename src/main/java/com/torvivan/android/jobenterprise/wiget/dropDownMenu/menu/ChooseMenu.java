/*
 * A white panel with a title, used as a drop-down popup in one of two modes chosen by the
 * constructor. Single-choice mode lists items, marks the tapped one and reports it at once with
 * its position. Grouped mode shows groups on the left and the current group's items on the right.
 * There, taps toggle items in a shared selection capped at maxCount, reset clears it and confirm
 * reports a copy. TextListAdapter draws both columns from the selection and a current index, and
 * close runs whatever action a host such as DropDownMenu installed.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择菜单：单选列表（点击即回调），或 分组多选（左边分组、右边选项，重置/确定）
 */
public class ChooseMenu extends LinearLayout {
    /**
     * Highlight colours shared with the nested adapter.
     */
    static final int COLOR_SELECTED = 0xFF95C521;
    static final int COLOR_NORMAL = 0xFF333333;
    static final int COLOR_GROUP_BG = 0xFFF5F5F5;

    /**
     * Shared by reference with the item adapter, so changing it and notifying redraws the
     * highlights; in grouped mode it can hold items from several groups.
     */
    private final List<BaseChoose> selected = new ArrayList<>();
    /**
     * Set only by the grouped constructor; null in single-choice mode.
     */
    private List<ChooseGroup> groups;
    private int maxCount;
    /**
     * Index of the group whose items the right column shows; starts at 0.
     */
    private int currentGroup;
    private TextListAdapter groupAdapter;
    private TextListAdapter itemAdapter;
    /**
     * Installed by the host; close does nothing until it is set.
     */
    private Runnable closeAction;

    /**
     * 单选列表
     */
    public ChooseMenu(Context context, final List<? extends BaseChoose> chooses, String title, final OnChooseListener listener) {
        super(context);
        init(title);
        // Copies the given list, or uses an empty one for null, so positions stay fixed even if
        // the caller changes its list.
        final List<BaseChoose> items = new ArrayList<BaseChoose>(chooses == null ? new ArrayList<BaseChoose>() : chooses);
        ListView listView = new ListView(context);
        itemAdapter = new TextListAdapter(items, selected);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice replaces the selection, so at most one item is highlighted.
                selected.clear();
                selected.add(items.get(position));
                itemAdapter.notifyDataSetChanged();
                // Reporting the choice does not close the menu by itself.
                listener.onChoose(position, items.get(position));
            }
        });
        // The list height is fixed at 300dp.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));
    }

    /**
     * 分组多选，最多选 maxCount 项（至少 1）
     */
    public ChooseMenu(Context context, List<ChooseGroup> chooseGroups, String title, int maxCount, final OnListChooseListener listener) {
        super(context);
        init(title);
        this.groups = chooseGroups == null ? new ArrayList<ChooseGroup>() : chooseGroups;
        // A maxCount of 0 or less is treated as 1, which makes toggle replace the choice on each
        // tap.
        this.maxCount = Math.max(1, maxCount);
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(HORIZONTAL);
        ListView groupList = new ListView(context);
        groupList.setBackgroundColor(COLOR_GROUP_BG);
        final ListView itemList = new ListView(context);
        // Groups are passed in as plain items, so ChooseGroup is a BaseChoose; with no selection
        // list given, only the current index highlights here.
        groupAdapter = new TextListAdapter(new ArrayList<BaseChoose>(groups), null);
        // The first group is current from the start, matching currentGroup 0 and the items shown.
        groupAdapter.setCurrent(0);
        itemAdapter = new TextListAdapter(itemsOf(0), selected);
        groupList.setAdapter(groupAdapter);
        itemList.setAdapter(itemAdapter);
        groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentGroup = position;
                groupAdapter.setCurrent(position);
                // The selection is kept when switching groups, so choices made in other groups
                // survive.
                itemAdapter.setItems(itemsOf(position));
            }
        });
        itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up in the current group's list, which is the list the right
                // column shows.
                toggle(itemsOf(currentGroup).get(position));
            }
        });
        // The left and right columns split the width 2:3.
        columns.addView(groupList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        columns.addView(itemList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, dp(300)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(HORIZONTAL);
        TextView reset = button("重置", COLOR_NORMAL, Color.WHITE);
        TextView confirm = button("确定", Color.WHITE, COLOR_SELECTED);
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a copy, so the listener can keep it while the selection changes;
                // confirming does not close the menu.
                listener.onListChoose(new ArrayList<>(selected));
            }
        });
        buttons.addView(reset, new LayoutParams(0, dp(44), 1));
        buttons.addView(confirm, new LayoutParams(0, dp(44), 1));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void init(String title) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Being clickable makes the panel consume taps on its empty space, so they do not fall
        // through to the mask beneath.
        setClickable(true);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextColor(0xFF999999);
        tvTitle.setPadding(dp(15), dp(10), dp(15), dp(10));
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private List<BaseChoose> itemsOf(int groupIndex) {
        // Out-of-range indexes, and single-choice mode, get an empty list instead of an exception.
        if (groups == null || groupIndex < 0 || groupIndex >= groups.size()) {
            return new ArrayList<>();
        }
        // Returns the group's own list, not a copy.
        return groups.get(groupIndex).items;
    }

    private void toggle(BaseChoose item) {
        // Tapping a chosen item always removes it, even at the cap.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (maxCount == 1) {
            selected.clear();
            selected.add(item);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(getContext(), "最多只能选择" + maxCount + "项", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * 已选的项
     */
    public List<BaseChoose> getSelected() {
        // A copy, so callers cannot change the internal selection.
        return new ArrayList<>(selected);
    }

    /**
     * 清除所选
     */
    public void reset() {
        selected.clear();
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 关闭承载本菜单的弹窗
     */
    public void close() {
        if (closeAction != null) {
            closeAction.run();
        }
    }

    public void setCloseAction(Runnable closeAction) {
        this.closeAction = closeAction;
    }

    private TextView button(String text, int textColor, int bgColor) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setBackgroundColor(bgColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return tv;
    }

    private int dp(int dp) {
        // dp to pixels, truncated toward zero.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * 文字列表：当前项或已选项高亮
     */
    public static class TextListAdapter extends BaseAdapter {
        /**
         * Replaced by setItems when the group changes.
         */
        private List<? extends BaseChoose> items;
        /**
         * Null for the group column, so only the current row highlights there.
         */
        private final List<BaseChoose> selected;
        /**
         * -1 means no row is current, as in single-choice mode and the item column.
         */
        private int current = -1;

        public TextListAdapter(List<? extends BaseChoose> items, List<BaseChoose> selected) {
            this.items = items;
            this.selected = selected;
        }

        public void setItems(List<? extends BaseChoose> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public void setCurrent(int current) {
            this.current = current;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public BaseChoose getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled TextView when one is given; text, colour and background are all
            // reset below, so no highlight carries over.
            TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(padding, padding, padding, padding);
            BaseChoose item = items.get(position);
            // A row is highlighted if it is the current row or is in the selection; contains
            // relies on BaseChoose's equals.
            boolean on = position == current || (selected != null && selected.contains(item));
            tv.setText(item.getChooseName());
            tv.setTextColor(on ? COLOR_SELECTED : COLOR_NORMAL);
            // Only the current row gets a white background, so the chosen group stands out from
            // the grey group column.
            tv.setBackgroundColor(position == current ? Color.WHITE : Color.TRANSPARENT);
            return tv;
        }
    }
}
