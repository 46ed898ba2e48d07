/*
 * Shows choice menus and time pickers at the bottom of the screen. Single-choice and grouped
 * multi-choice menus go through showInDialog, which puts a ChooseMenu in a BottomChoiceDialog and
 * lets the menu close that dialog. The province, city and district menu is placed in a dialog
 * directly and returned together with that dialog in a map. Time pickers are built and shown on
 * their own. The shared instance holds no state, and the many alias methods only forward.
 */
package com.torvivan.android.jobenterprise.model.data;

import android.content.Context;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.tab.DropDownMoreMenu;
import com.torvivan.android.jobenterprise.wiget.pickerView.view.TimePickerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 在底部对话框中显示选择菜单与时间选择器
 */
public class DropDownMenuManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DropDownMenuManager instance;

    public static DropDownMenuManager getInstance() {
        if (instance == null) {
            instance = new DropDownMenuManager();
        }
        return instance;
    }

    /**
     * Returns the same shared instance as getInstance.
     */
    public static DropDownMenuManager timePickerBuilder() {
        return getInstance();
    }

    private static BottomChoiceDialog showInDialog(Context context, final ChooseMenu menu) {
        final BottomChoiceDialog dialog = new BottomChoiceDialog(context, menu);
        // The menu gets a close action that dismisses this dialog, so the menu can close its
        // container without holding a reference to it.
        menu.setCloseAction(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        });
        // Shown before it is returned, so the caller gets a dialog already on screen.
        dialog.show();
        return dialog;
    }

    /**
     * 单选：点击选项即回调（由回调关闭对话框）
     */
    public BottomChoiceDialog showSingleChoiceDialog(Context context, List<? extends BaseChoose> chooses, String title, OnChooseListener listener) {
        return showInDialog(context, new ChooseMenu(context, chooses, title, listener));
    }

    public BottomChoiceDialog show(Context context, List<? extends BaseChoose> chooses, String title, OnChooseListener listener) {
        return showSingleChoiceDialog(context, chooses, title, listener);
    }

    public BottomChoiceDialog showChoiceDialog(Context context, List<? extends BaseChoose> chooses, String title, OnChooseListener listener) {
        return showSingleChoiceDialog(context, chooses, title, listener);
    }

    public BottomChoiceDialog showChooseDialog(Context context, List<? extends BaseChoose> chooses, String title, OnChooseListener listener) {
        return showSingleChoiceDialog(context, chooses, title, listener);
    }

    public BottomChoiceDialog create(Context context, List<? extends BaseChoose> chooses, String title, OnChooseListener listener) {
        return showSingleChoiceDialog(context, chooses, title, listener);
    }

    /**
     * 分组多选，最多 maxCount 项，确定时回调
     */
    public BottomChoiceDialog showMultiChoiceDialog(Context context, List<ChooseGroup> groups, String title, int maxCount, OnListChooseListener listener) {
        return showInDialog(context, new ChooseMenu(context, groups, title, maxCount, listener));
    }

    public BottomChoiceDialog create(Context context, List<ChooseGroup> groups, String title, int maxCount, OnListChooseListener listener) {
        return showMultiChoiceDialog(context, groups, title, maxCount, listener);
    }

    /**
     * 省、市、区三栏选择。返回 "BottomChoiceDialog" 对话框与 "ThreeListMenu" 菜单
     */
    public Map<String, Object> showAddressDialog(Context context, List<FilterGroup> provinces, String title, int defaultIndex, int maxSelect, DropDownMoreMenu.OnConfirmListener listener) {
        // Unlike the choice menus, this menu gets no close action. The dialog and the menu are
        // both handed back so the caller can reach either one.
        DropDownMoreMenu menu = new DropDownMoreMenu(context, provinces, title, defaultIndex, maxSelect, listener);
        BottomChoiceDialog dialog = new BottomChoiceDialog(context, menu);
        dialog.show();
        // The keys are fixed strings, so callers must read with exactly these keys and cast the
        // values from Object.
        Map<String, Object> result = new HashMap<>();
        result.put("BottomChoiceDialog", dialog);
        result.put("ThreeListMenu", menu);
        return result;
    }

    /**
     * 建立并显示时间选择器
     */
    public TimePickerView build(Context context, Calendar date, TimePickerView.Type type, TimePickerView.OnTimeSelectListener listener) {
        // The constructor takes type before date, which is the reverse of this method's parameter
        // order.
        TimePickerView picker = new TimePickerView(context, type, date, listener);
        picker.show();
        return picker;
    }

    public TimePickerView showTimePicker(Context context, Calendar date, TimePickerView.Type type, TimePickerView.OnTimeSelectListener listener) {
        return build(context, date, type, listener);
    }

    /**
     * 日期（年月日）选择器
     */
    public TimePickerView show(Context context, TimePickerView.OnTimeSelectListener listener) {
        // The picker opens at the current date and time.
        return build(context, Calendar.getInstance(), TimePickerView.Type.YEAR_MONTH_DAY, listener);
    }
}
