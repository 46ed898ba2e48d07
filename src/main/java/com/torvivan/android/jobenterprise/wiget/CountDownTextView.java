/*
 * Shows a countdown label, "倒计时：" plus the remaining whole seconds formatted by DateUtils, that
 * rewrites itself once a second by posting itself as a Runnable until the end time passes or stop
 * is called. endTime is in milliseconds on the clock of DateUtils.currentTime.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torvivan.android.jobenterprise.util.DateUtils;

public class CountDownTextView extends AppCompatTextView implements Runnable {

    private long endTime;
    private boolean running;

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    private String buildCountDownText() {
        StringBuilder builder = new StringBuilder();
        builder.delete(0, builder.length());
        return builder.append("倒计时：").append(DateUtils.formatSeconds((endTime - DateUtils.currentTime()) / 1000)).toString();
    }


    private void checkExpired() {
        // Integer division truncates toward zero, so 500 ms past the end still gives 0; running
        // turns false only after at least a full second has passed.
        if ((endTime - DateUtils.currentTime()) / 1000 < 0) {
            running = false;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void start(long ms) {
        this.endTime = ms;
        running = true;
        run();
    }

    public void stop() {
        running = false;
    }

    @Override
    public void run() {
        if (running) {
            checkExpired();
            // After expiry this tick still updates the text and reschedules once; the following
            // run sees running false and stops.
            setText(buildCountDownText());
            // 每隔1s更新一次
            postDelayed(this, 1000);
        } else {
            // 停止更新
            removeCallbacks(this);
        }
    }


}
