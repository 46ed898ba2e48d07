/*
 * Hosts one panel view at the top of a hidden, dimmed overlay. init installs the panel and sets
 * visibility, and toggle shows or hides it. A tap on the dim area outside the panel hides it and
 * notifies the listener.
 */
package com.torvivan.android.jobenterprise.wiget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在内容上方的筛选面板：toggle 展开/收起，点空白处收起
 */
public class FilterMenu extends FrameLayout {

    public interface OnFilterMenuListener {
        /**
         * Forwards to onFilterMenuClosed by default, so implementers may override either method.
         */
        default void onDismiss() {
            onFilterMenuClosed();
        }

        default void onFilterMenuClosed() {
        }
    }

    private View menuView;
    private OnFilterMenuListener listener;

    public FilterMenu(Context context) {
        this(context, null);
    }

    public FilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setBackgroundColor(0x88000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * @param anchor   面板位于其下方的视图（标题栏等）
     * @param menuView 面板内容
     * @param show     是否立即展开
     */
    public void init(View anchor, View menuView, boolean show) {
        this.menuView = menuView;
        removeAllViews();
        // A view can have only one parent, so it is detached from any earlier one before being
        // added.
        if (menuView.getParent() instanceof ViewGroup) {
            ((ViewGroup) menuView.getParent()).removeView(menuView);
        }
        // Clickable so taps on the panel are consumed there and never reach the overlay's
        // listener, which would close it.
        menuView.setClickable(true);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setup(View anchor, View menuView, boolean show) {
        init(anchor, menuView, show);
    }

    public void show(View anchor, View menuView, boolean show) {
        init(anchor, menuView, show);
    }

    public void setIFilterMenuListener(OnFilterMenuListener listener) {
        this.listener = listener;
    }

    /**
     * 展开或收起
     */
    public void toggle() {
        // Does nothing until init has supplied a panel.
        if (menuView == null) {
            return;
        }
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (listener != null) {
                // Only hiding notifies; showing, and the visibility init sets, do not.
                listener.onDismiss();
            }
        } else {
            setVisibility(VISIBLE);
        }
    }
}
