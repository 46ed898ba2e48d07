/*
 * Sets text either as an integer counted up from 0 over 1000 ms by a ValueAnimator, or, when the
 * content does not parse as an int, as the content itself.
 */
package com.torvivan.android.jobenterprise.wiget.scrollNum;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 数字从 0 滚动到目标值；非整数内容直接显示
 */
public class NumberRunningTextView extends AppCompatTextView {
    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        // Stops any running count so an older animator cannot overwrite the new text.
        if (animator != null) {
            animator.cancel();
        }
        int target;
        try {
            // Trims first, so " 42 " counts to 42 and "-5" counts down to -5; "3.5" and null fail
            // and are shown as given, null as empty text.
            target = Integer.parseInt(content == null ? "" : content.trim());
        } catch (NumberFormatException e) {
            setText(content);
            return;
        }
        animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        setText("0");
        animator.start();
    }
}
