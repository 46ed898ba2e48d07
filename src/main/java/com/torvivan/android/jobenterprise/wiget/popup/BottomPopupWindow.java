/*
 * Builds a PopupWindow from an inflated layout. Its Builder collects the layout id, size,
 * animation style and outside-touch flag and applies them in build. The window is created
 * focusable with a transparent background, and the caller shows it.
 */
package com.torvivan.android.jobenterprise.wiget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 以布局为内容的弹窗，用 Builder 设定
 */
public class BottomPopupWindow extends PopupWindow {

    private BottomPopupWindow(View contentView, int width, int height) {
        // The final true makes the window focusable.
        super(contentView, width, height, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final Context context;
        private int layoutId;
        /**
         * width and height stay 0 unless setSize is called and go straight to the window, so
         * constants such as MATCH_PARENT also work.
         */
        private int width;
        private int height;
        /**
         * -1 means keep the default animation; build applies the style only when it differs.
         */
        private int animationStyle = -1;
        private boolean outsideTouchable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setContentView(int layoutId) {
            return setLayout(layoutId);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setAnimStyle(int animationStyle) {
            return setAnimationStyle(animationStyle);
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public BottomPopupWindow build() {
            // With a null parent the layout root's own layout_ attributes are not applied, so the
            // window size comes only from setSize.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            BottomPopupWindow window = new BottomPopupWindow(view, width, height);
            window.setOutsideTouchable(outsideTouchable);
            if (animationStyle != -1) {
                window.setAnimationStyle(animationStyle);
            }
            return window;
        }
    }
}
