/*
 * Shows a popup with four resume filter rows next to an anchor view and forwards the chosen
 * filter's index to the listener given to show. The window and its four row handlers are created
 * on the first show and reused; each later show swaps in the new listener.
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
 * 简历类型选择器
 */
public final class ResumePopupMenu {
    LayoutInflater inflater = null;
    Context context = null;
    PopupWindow popupWindow = null;
    ResumeSelectListener listener = null;

    public ResumePopupMenu(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 通知选择器
     * @param selectedType  简历显示类型(0表示全部简历、1表示新简历、2表示有查阅权限的简历、3表示邀约过的简历)
     */
    public final void notifySelected(int selectedType) {
        // Called by the four row click listeners after they dismiss the window; the listener is
        // null until show has run.
        listener.onSelected(selectedType);
    }

    /**
     * 显示弹出菜单
     * @param view      定位用的View
     * @param listener  选择器监听
     */
    public final void show(View view, ResumeSelectListener listener) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);// 获取点在屏幕中的坐标参数
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Building the window only once keeps a single set of row handlers; later shows only move
        // the same window.
        if (popupWindow == null) {
            View layout = inflater.inflate(R.layout.newresume_popupwindow_layout, null);

            TextView all = (TextView) layout.findViewById(R.id.all);
            all.setOnClickListener(new AllClickListener(this));
            TextView newResume = (TextView) layout.findViewById(R.id.newResume);
            newResume.setOnClickListener(new NewResumeClickListener(this));
            TextView haveAccess = (TextView) layout.findViewById(R.id.haveAccess);
            haveAccess.setOnClickListener(new HaveAccessClickListener(this));
            TextView haveInvited = (TextView) layout.findViewById(R.id.haveInvited);
            haveInvited.setOnClickListener(new HaveInvitedClickListener(this));


            // 创建PopupWindow，布局、宽、高
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setOutsideTouchable(true);//popupWindow以外的地方能够响应
            popupWindow.setAnimationStyle(R.style.popupwindowAnimation);

            popupWindow.setBackgroundDrawable(new BitmapDrawable());// 设置一个空的Drawable，作用为了响应返回键
        }
        // 计算x,y原点
        int x = location[0] - (int) (density * 60);
        int y = location[1] + (int) (density * 30);

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y);
        this.listener = listener;
    }
}
