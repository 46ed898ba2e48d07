/*
 * Shows a popup offset from an anchor view with two choices and forwards the chosen type (0
 * arrange interview, 1 edit) to the listener passed to show. The window is built on the first show
 * and reused afterwards, and each show replaces the listener.
 */
package com.torvivan.android.job.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * 面试安排选择器
 */
public final class InterviewPopupMenu {
    LayoutInflater inflater = null;
    Context context = null;
    PopupWindow popupWindow = null;
    InterviewSelectListener listener = null;

    public InterviewPopupMenu(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 通知选择器监听
     * @param selectedType 选择类型
     */
    public final void notifySelected(int selectedType) {
        // Throws NullPointerException if show has never set a listener.
        listener.onSelected(selectedType);
    }

    /**
     * 显示弹出菜单
     * @param view      定位用的View
     * @param listener  选择器监听
     */
    public final void show(View view, InterviewSelectListener listener) {

        int[] location = new int[2];
        view.getLocationOnScreen(location);// 获取点在屏幕中的坐标参数

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // The layout is inflated and the row handlers attached only once; later calls just
        // reposition the same window.
        if (popupWindow == null) {
            View layout = inflater.inflate(R.layout.dialog_rightbtnpopwindow, null);
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);//popupWindow以外的地方能够响应
            popupWindow.setAnimationStyle(R.style.popupwindowAnimation);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置一个空的Drawable，作用为了响应返回键

            TextView arrangeInterview = (TextView) layout.findViewById(R.id.arrangeInterview);
            arrangeInterview.setOnClickListener(new ArrangeInterviewClickListener(this));
            TextView edit = (TextView) layout.findViewById(R.id.edit);
            edit.setOnClickListener(new EditClickListener(this));
        }
        // 计算x,y原点
        int x = location[0] - (int) (density * 112);
        int y = location[1] + (int) (density * 40);

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        this.listener = listener;
    }
}
