/*
 * Base text title for the tab strip: a centered, single-line text view with 10dp side padding that
 * stores a normal and a selected text color for subclasses to apply.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

/**
 * 文字标题：选中与未选中两种颜色
 */
public abstract class AbstractTitleView extends AppCompatTextView implements IPagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    public AbstractTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    /**
     * Only stored here; the color shows once a subclass applies it, unlike setNormalColor, which
     * also paints the text at once.
     */
    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }
}
