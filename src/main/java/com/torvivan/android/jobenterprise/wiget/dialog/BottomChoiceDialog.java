/*
 * A dialog that shows a given view at full width along the bottom of the screen, over a
 * transparent window background. The view is detached from any former parent before it becomes the
 * content. The wrapper methods below only show or dismiss the dialog, and one adapts a simple
 * dismiss callback.
 */
package com.torvivan.android.jobenterprise.wiget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出、占满宽度的对话框，内容为给定的 View（一般是选择菜单）
 */
public class BottomChoiceDialog extends Dialog {

    public interface DismissListener {
        void onDismiss();
    }

    private final View menu;

    public BottomChoiceDialog(Context context, View content) {
        super(context);
        this.menu = content;
        // Must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent, so it is removed from its old one first.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is forced to the full screen while height follows the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 对话框中的内容（菜单）
     */
    public View getMenu() {
        return menu;
    }

    public void setOnDismissListener(final DismissListener listener) {
        // Wraps the simple listener in the platform interface; this replaces any dismiss listener
        // set before it.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss();
            }
        });
    }

    public void showDialog() {
        show();
    }

    public void close() {
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    public void closeMenu() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}
