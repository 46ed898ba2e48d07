/*
 * Callback with the chosen items of each filter column, one list per array slot.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu.listener;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;

import java.util.List;

/**
 * 筛选面板确认：每一栏选中的项
 */
public interface OnFilterSelectedListener {

    void onSelected(List<BaseChoose>[] data);
}
