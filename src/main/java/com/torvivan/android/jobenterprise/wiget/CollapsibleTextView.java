/*
 * Shows a text that, when it runs past three lines, can be folded to three lines with an ellipsis
 * and unfolded again through a toggle label. setDesc shows the whole text and marks the state
 * expanded; the next layout pass counts lines once and either hides the toggle or posts
 * ExpandToggle, which flips between collapsed and expanded. A click on the toggle clears laidOut
 * and requests layout, so the same check posts another flip. For example, a five-line text first
 * appears folded with "展开更多"; a click then shows all five lines with "收起".
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

/**
 * Displays text with a "See More"/"See Less" button to show/hide the rest of the text.
 * 带有展开查看更多和收起按钮状态的TextView
 */
public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    private static final int MAX_LINES_COLLAPSED = 3;

    // 默认状态
    private static final int STATE_NONE = 0;
    // 展开按钮状态
    private static final int STATE_COLLAPSED = 1;
    // 收起按钮状态
    private static final int STATE_EXPANDED = 2;

    // 展开收起按钮icon
    Drawable expandDrawable, collapseDrawable;
    /**
     * Holds one of the three STATE_ constants; under STATE_NONE, ExpandToggle does nothing.
     */
    private int state;
    private boolean laidOut;
    private String desc = "";
    private final TextView contentView;
    private final TextView expandView;


    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载布局文件item_expand_textview

        final View view = inflate(context, R.layout.item_expand_textview, this);
        contentView = (TextView) view.findViewById(R.id.tv_content);
        expandView = (TextView) view.findViewById(R.id.tv_expand);
        // 给展开收起按钮设置点击事件
        expandView.setOnClickListener(this);

        expandDrawable = getResources().getDrawable(R.mipmap.ic_expand);
        collapseDrawable = getResources().getDrawable(R.mipmap.ic_pick_up);
    }

    /**
     * Resets the view to show the whole new text; whether the toggle appears is decided on the
     * next layout pass.
     */
    public final void setDesc(final String desc) {
        this.desc = desc;
        // 正文内容，展开后的状态
        state = STATE_EXPANDED;
        laidOut = false;
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setEllipsize(null);
        contentView.setText(desc);
        // 解发布局重新铺设控件,onLayout被调用
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // laidOut limits the line-count check to one pass, and onClick or setDesc clears it. An empty
        // desc never shows the toggle.
        if (!laidOut && !"".equals(this.desc)) {
            laidOut = true;

            if (contentView.getLineCount() <= MAX_LINES_COLLAPSED) {
                // 如果行数 小于 最大显示行数,隐藏收起按钮
                state = STATE_NONE;
                // Four lines are enough for any text that reaches this branch, since it has at
                // most three.
                expandView.setVisibility(View.GONE);
                contentView.setMaxLines(4);
            } else {
                // 如果大于最大显示行数,切换展开收起状态
                post(new ExpandToggle());
            }
        }
    }

    /**
     * 实现了一个Runnable接口, 循环切换展开和收起状态
     */
    private class ExpandToggle implements Runnable {

        @Override
        public void run() {
            if (state == STATE_EXPANDED) {
                // 收起
                contentView.setMaxLines(MAX_LINES_COLLAPSED);
                expandView.setVisibility(View.VISIBLE);
                expandView.setText("展开更多");
                contentView.setEllipsize(TextUtils.TruncateAt.END);
                state = STATE_COLLAPSED;
                expandView.setCompoundDrawablesWithIntrinsicBounds(expandDrawable, null, null, null);
            } else if (state == STATE_COLLAPSED) {
                // 展开
                contentView.setMaxLines(Integer.MAX_VALUE);
                expandView.setVisibility(View.VISIBLE);
                expandView.setText("收起");

                expandView.setCompoundDrawablesWithIntrinsicBounds(collapseDrawable, null, null, null);
                state = STATE_EXPANDED;
            }
        }
    }

    @Override
    public void onClick(View v) {
        laidOut = false;
        // 消息请求和布局重新铺设, 会调用onLayout方法
        requestLayout();
        // The expand branch of ExpandToggle does not reset the ellipsis, so clearing it here is
        // what removes the trailing "…" when unfolding.
        contentView.setEllipsize(null);
    }

}
