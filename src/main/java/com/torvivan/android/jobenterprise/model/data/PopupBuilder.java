/*
 * Builds a full-width drop-down popup below an anchor view, with setters that return the builder
 * for chaining. The PopupWindow is made on the first show and reused, so contentView must be set
 * before that first call, while anchor and animation are read again on every show.
 */
package com.torvivan.android.jobenterprise.model.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

/**
 * 在锚点视图下方弹出的菜单，内容出现时播放给定动画
 */
public class PopupBuilder {
    private Context context;
    private View contentView;
    private int animation;
    private View anchor;
    private PopupWindow popupWindow;

    public static PopupBuilder create() {
        return new PopupBuilder();
    }

    public PopupBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public PopupBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public PopupBuilder setAnimation(int animation) {
        this.animation = animation;
        return this;
    }

    public PopupBuilder setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public void show() {
        // Focusable and wrap-content height; later setContentView calls do not reach an existing
        // window.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A transparent background together with outside touchability lets a tap outside close
            // the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
        }
        // 0, the field's default, means no animation; otherwise the animation replays on each
        // show.
        if (animation != 0) {
            contentView.startAnimation(AnimationUtils.loadAnimation(context, animation));
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
