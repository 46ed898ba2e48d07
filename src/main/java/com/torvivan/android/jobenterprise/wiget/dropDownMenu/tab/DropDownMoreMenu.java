/*
 * Builds a three-column filter panel in code, with conditions on the left, the chosen condition's
 * groups in the middle and that group's options on the right, plus reset and confirm buttons
 * below. Clicks run showFilter, then showGroup, then refreshItems. Option clicks go to toggle,
 * which edits selections and redraws the right column. currentFilter and currentGroup only decide
 * what is shown, while selections keeps every condition's picks keyed by each group's parent, so
 * picks survive moving between columns. Callers read results by condition name through the
 * getters.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 多条件筛选：左栏条件（或省份），中栏分组，右栏选项；重置/确定。
 * 按条件名称取回所选。
 */
public class DropDownMoreMenu extends LinearLayout {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final List<FilterGroup> filters;
    private final int maxSelect;
    /**
     * 每个条件下：分组 -> 已选项
     */
    private final Map<FilterGroup, Map<BaseChoose, List<BaseChoose>>> selections = new LinkedHashMap<>();
    /**
     * Index into filters of the shown condition; the constructor clamps it into range, and it
     * stays 0 when filters is empty.
     */
    private int currentFilter;
    private int currentGroup;
    private final ChooseMenu.TextListAdapter filterAdapter;
    private final ChooseMenu.TextListAdapter groupAdapter;
    private final ChooseMenu.TextListAdapter itemAdapter;
    /**
     * Options ticked in the shown group, handed to itemAdapter at construction; refreshItems
     * refills this same instance rather than replacing it.
     */
    private final List<BaseChoose> currentSelected = new ArrayList<>();

    /**
     * @param defaultIndex 初始显示的条件
     * @param maxSelect    多选条件中最多可选的项数
     */
    public DropDownMoreMenu(Context context, List<FilterGroup> filterGroups, String title, int defaultIndex, int maxSelect, final OnConfirmListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        this.filters = filterGroups == null ? new ArrayList<FilterGroup>() : filterGroups;
        // Values below 1 become 1, so 0 gives 1, which puts toggle into single-choice mode.
        this.maxSelect = Math.max(1, maxSelect);
        // Each condition gets an empty group map up front, so selections.get(filter) is never null
        // in toggle or the getters.
        for (FilterGroup f : filters) {
            selections.put(f, new LinkedHashMap<BaseChoose, List<BaseChoose>>());
        }
        // Clamps defaultIndex into range, e.g. 5 with three conditions gives 2, and -1 gives 0.
        currentFilter = filters.isEmpty() ? 0 : Math.min(Math.max(defaultIndex, 0), filters.size() - 1);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextColor(0xFF999999);
        tvTitle.setPadding(dp(15), dp(10), dp(15), dp(10));
        addView(tvTitle);

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(HORIZONTAL);
        ListView filterList = new ListView(context);
        ListView groupList = new ListView(context);
        ListView itemList = new ListView(context);
        filterList.setBackgroundColor(0xFFF5F5F5);
        filterAdapter = new ChooseMenu.TextListAdapter(new ArrayList<BaseChoose>(filters), null);
        groupAdapter = new ChooseMenu.TextListAdapter(new ArrayList<BaseChoose>(), null);
        itemAdapter = new ChooseMenu.TextListAdapter(new ArrayList<BaseChoose>(), currentSelected);
        filterList.setAdapter(filterAdapter);
        groupList.setAdapter(groupAdapter);
        itemList.setAdapter(itemAdapter);
        filterList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showFilter(position);
            }
        });
        groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showGroup(position);
            }
        });
        itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(currentGroupOf().items.get(position));
            }
        });
        // Weights 2:2:3 give the option column 3/7 of the width; all three columns share the fixed
        // 320dp height.
        columns.addView(filterList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        columns.addView(groupList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        columns.addView(itemList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, dp(320)));

        LinearLayout buttons = new LinearLayout(context);
        TextView reset = button("重置", 0xFF333333, Color.WHITE);
        TextView confirm = button("确定", Color.WHITE, 0xFF95C521);
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        });
        buttons.addView(reset, new LayoutParams(0, dp(44), 1));
        buttons.addView(confirm, new LayoutParams(0, dp(44), 1));
        addView(buttons);
        // Fills the middle and right columns for the starting condition, so it must run after the
        // adapters exist.
        showFilter(currentFilter);
    }

    private void showFilter(int index) {
        if (filters.isEmpty()) {
            return;
        }
        currentFilter = index;
        filterAdapter.setCurrent(index);
        groupAdapter.setItems(new ArrayList<BaseChoose>(filters.get(index).getGroups()));
        showGroup(0);
    }

    private void showGroup(int index) {
        currentGroup = index;
        groupAdapter.setCurrent(index);
        refreshItems();
    }

    /**
     * Returns the shown group, clamping the index, so with three groups and currentGroup 5 it
     * picks index 2; it assumes at least one group, which refreshItems checks first.
     */
    private ChooseGroup currentGroupOf() {
        List<ChooseGroup> groups = filters.get(currentFilter).getGroups();
        return groups.get(Math.min(currentGroup, groups.size() - 1));
    }

    private void refreshItems() {
        // Cleared first so the right column never keeps ticks from the previous group, even on the
        // empty return.
        currentSelected.clear();
        if (filters.isEmpty() || filters.get(currentFilter).getGroups().isEmpty()) {
            itemAdapter.setItems(new ArrayList<BaseChoose>());
            return;
        }
        ChooseGroup group = currentGroupOf();
        // Looks picks up by the group's parent, so groups sharing a parent share one list; null
        // means nothing is picked there yet.
        List<BaseChoose> chosen = selections.get(filters.get(currentFilter)).get(group.getParent());
        if (chosen != null) {
            currentSelected.addAll(chosen);
        }
        itemAdapter.setItems(group.items);
    }

    /**
     * Handles four cases: a picked item is removed; otherwise single-choice mode replaces every
     * pick in the condition; a full multi-choice condition shows a toast and changes nothing; else
     * the item is appended to its group's list.
     */
    private void toggle(BaseChoose item) {
        FilterGroup filter = filters.get(currentFilter);
        Map<BaseChoose, List<BaseChoose>> chosen = selections.get(filter);
        BaseChoose groupKey = currentGroupOf().getParent();
        List<BaseChoose> list = chosen.get(groupKey);
        if (list != null && list.contains(item)) {
            list.remove(item);
            if (list.isEmpty()) {
                // Dropping emptied lists means the maps returned by the getters list only groups
                // that hold picks.
                chosen.remove(groupKey);
            }
        } else if (!filter.isMulti() || maxSelect == 1) {
            // Clears all groups of this condition, not just the current one, so single choice
            // means one item across the whole condition.
            chosen.clear();
            List<BaseChoose> one = new ArrayList<>();
            one.add(item);
            chosen.put(groupKey, one);
        } else if (count(chosen) >= maxSelect) {
            Toast.makeText(getContext(), "最多只能选择" + maxSelect + "项", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (list == null) {
                list = new ArrayList<>();
                chosen.put(groupKey, list);
            }
            list.add(item);
        }
        refreshItems();
    }

    private static int count(Map<BaseChoose, List<BaseChoose>> chosen) {
        int n = 0;
        for (List<BaseChoose> l : chosen.values()) {
            n += l.size();
        }
        return n;
    }

    /**
     * Returns the first condition whose chooseName equals title; a null title or unknown name
     * yields null.
     */
    private FilterGroup filterNamed(String title) {
        for (FilterGroup f : filters) {
            if (f.getChooseName() != null && f.getChooseName().equals(title)) {
                return f;
            }
        }
        return null;
    }

    /**
     * 某个条件下：分组 -> 所选项；没有选择时为空
     */
    public Map<BaseChoose, List<BaseChoose>> getMultiChoices(String title) {
        FilterGroup f = filterNamed(title);
        // Returns a fresh outer map, so callers may add or remove groups, but the lists inside
        // belong to the menu and editing them changes its state.
        return f == null ? new LinkedHashMap<BaseChoose, List<BaseChoose>>() : new LinkedHashMap<>(selections.get(f));
    }

    public Map<BaseChoose, List<BaseChoose>> getMultiSelected(String title) {
        return getMultiChoices(title);
    }

    /**
     * 当前显示的条件下所选（地址菜单：城市 -> 区县）
     */
    public Map<BaseChoose, List<BaseChoose>> getCurrMultiSelectValues() {
        if (filters.isEmpty()) {
            return new LinkedHashMap<>();
        }
        // Follows whichever condition is shown now, not the one showing when confirm was pressed.
        return new LinkedHashMap<>(selections.get(filters.get(currentFilter)));
    }

    /**
     * 某个条件下所选的第一项；没有选择时为 null
     */
    public BaseChoose getSingleChoice(String title) {
        // Walks groups in the map's insertion order and returns the first item of the first
        // non-empty list.
        for (List<BaseChoose> l : getMultiChoices(title).values()) {
            if (!l.isEmpty()) {
                return l.get(0);
            }
        }
        return null;
    }

    public BaseChoose getChoose(String title) {
        return getSingleChoice(title);
    }

    public BaseChoose getSingleSelected(String title) {
        return getSingleChoice(title);
    }

    /**
     * 清除所有条件的选择
     */
    public void reset() {
        // Clears every condition but keeps the shown condition and group; refreshItems then
        // empties the right column's ticks.
        for (Map<BaseChoose, List<BaseChoose>> m : selections.values()) {
            m.clear();
        }
        refreshItems();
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
        // Truncates toward zero, e.g. 15dp at density 2.75 gives 41.25, stored as 41 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
