/*
 * A vertical layout with a row of equal-width tabs, a divider line and a content area; each tab
 * opens its own popup view over the content, with a grey mask behind it. setDropDownMenu rebuilds
 * everything from matching lists of tab texts and popups, stacking content, mask and popups in one
 * FrameLayout. currentTab records the open tab, or -1. Tapping the open tab, tapping the mask or
 * calling closeMenu hides the popups and mask and resets the tab colour. Popups that are
 * ChooseMenu instances get a close action that closes this menu.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.wiget.dropDownMenu.menu.ChooseMenu;

import java.util.List;

/**
 * 顶部一排标签，点击标签在内容上方展开对应的菜单，再点或点遮罩收起
 */
public class DropDownMenu extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF95C521;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    /**
     * -1 means no popup is open.
     */
    private int currentTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underline = new View(context);
        underline.setBackgroundColor(0xFFE5E5E5);
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        // The mask and popups start hidden and are placed in the container only by
        // setDropDownMenu.
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * @param tabTexts   标签文字
     * @param popupViews 与标签一一对应的菜单
     * @param contentView 内容
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Tabs and popups pair by index, so unequal sizes are rejected before anything is removed.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Clears earlier tabs, popups and content so the method can be called again.
        tabMenuView.removeAllViews();
        popupMenuViews.removeAllViews();
        containerView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
            View popup = popupViews.get(i);
            // A view can have only one parent; detaching it first keeps the add below from
            // throwing.
            if (popup.getParent() instanceof ViewGroup) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            // Every popup starts hidden; switchMenu shows only the chosen one.
            popup.setVisibility(GONE);
            // ChooseMenu popups get a hook so that their own close call collapses this menu.
            if (popup instanceof ChooseMenu) {
                ((ChooseMenu) popup).setCloseAction(new Runnable() {
                    @Override
                    public void run() {
                        closeMenu();
                    }
                });
            }
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // The add order sets the stacking: content at the bottom, the mask over it and the popups
        // on top, anchored to the top of the content area.
        containerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuData(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView);
    }

    public void setup(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView);
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(COLOR_NORMAL);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes it instead.
        if (currentTab == index) {
            closeMenu();
            return;
        }
        // Shows only the popup at index and colours only its tab; tab and popup children line up
        // by index because setDropDownMenu adds them in pairs.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTab = index;
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // With nothing open there is nothing to reset.
        if (currentTab == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTab)).setTextColor(COLOR_NORMAL);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTab = -1;
    }

    public void close() {
        closeMenu();
    }

    private int dp(int dp) {
        // dp to pixels, truncated: 44dp at density 2.75 gives 121.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
