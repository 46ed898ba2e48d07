/*
 * Shows a bottom-anchored, full-width dialog with a cancel/confirm bar, a DatePicker and a 24-hour
 * TimePicker that is visible only for YEAR_MONTH_DAY_HOUR_MIN. Both pickers start from the given
 * Calendar or, if it is null, the current time. Confirm dismisses the dialog, builds a Date from
 * the picker fields in getTime and passes it to the listener with the confirm view.
 */
package com.torvivan.android.jobenterprise.wiget.pickerView.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出的日期（时间）选择器，确定时回调所选时间
 */
public class TimePickerView extends Dialog {

    public enum Type {
        /**
         * 年月日时分
         */
        YEAR_MONTH_DAY_HOUR_MIN,
        /**
         * 年月日
         */
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    /**
     * Decides both whether the time picker shows and which fields getTime reads; null behaves like
     * YEAR_MONTH_DAY because both checks test equality.
     */
    private final Type type;

    public TimePickerView(Context context, Type type, Calendar date, final OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        // Has to precede setContentView, since window features cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF95C521);
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        Calendar c = date == null ? Calendar.getInstance() : date;
        datePicker = new DatePicker(context);
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged;
        // with no change listener, values are read only on confirm.
        datePicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
        root.addView(datePicker);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        // Set even in date-only mode; getTime then ignores the hidden picker.
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
        timePicker.setVisibility(type == Type.YEAR_MONTH_DAY_HOUR_MIN ? View.VISIBLE : View.GONE);
        root.addView(timePicker);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity plus MATCH_PARENT width places the dialog as a sheet across the foot
            // of the screen.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onTimeSelect(getTime(), v);
            }
        });
    }

    /**
     * 当前所选时间（秒为0）
     */
    private Date getTime() {
        Calendar c = Calendar.getInstance();
        // clear zeroes every field, so seconds and milliseconds are 0, and in date-only mode a day
        // picked with the clock at 14:05 yields that day at 00:00:00.000.
        c.clear();
        if (type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
        } else {
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        return c.getTime();
    }
}
