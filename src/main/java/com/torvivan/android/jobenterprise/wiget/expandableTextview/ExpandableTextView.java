/*
 * Shows a text view capped at three lines, with a label below that switches it between the cap and
 * unlimited lines, reading 展开 while collapsed and 收起 while expanded.
 */
package com.torvivan.android.jobenterprise.wiget.expandableTextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的长文本：收起时显示 3 行
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView content;
    private final TextView toggle;
    /**
     * False at start, matching the three-line cap set in the constructor.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setTextColor(0xFF666666);
        content.setMaxLines(COLLAPSED_LINES);
        addView(content);
        toggle = new TextView(context);
        toggle.setText("展开");
        toggle.setTextColor(0xFF95C521);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the line limit; the label shows whether or not the text
                // is long enough to need it.
                content.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                toggle.setText(expanded ? "收起" : "展开");
            }
        });
        addView(toggle);
    }

    public void setText(CharSequence text) {
        content.setText(text);
    }
}
