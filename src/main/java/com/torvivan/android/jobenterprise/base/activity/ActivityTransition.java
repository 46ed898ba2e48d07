/*
 * Pairs each numeric transition id with an enter and an exit animation resource and maps ids back
 * to their constants.
 */
package com.torvivan.android.jobenterprise.base.activity;

import com.torvivan.android.jobenterprise.R;

import java.io.Serializable;

/**
 *  界面转场动画
 *
 */
public enum ActivityTransition implements Serializable {
    /**
     * RIGHT_TO_LEFT and RIGHT_IN_LEFT_OUT share the enter animation and differ only in the exit
     * animation.
     */
    RIGHT_TO_LEFT(1, R.anim.in_from_right, R.anim.out_to_right),
    LEFT_TO_RIGHT(2, R.anim.in_from_left, R.anim.out_to_left),
    DOWN_TO_UP(3, R.anim.pop_in_bottom, R.anim.pop_exit_bottom),
    ALPHA_IN(4, R.anim.alpha_in, R.anim.alpha_out),
    SCALE(5, R.anim.scale_in_slow, R.anim.scale_out_slow),
    RIGHT_IN_LEFT_OUT(6, R.anim.in_from_right, R.anim.out_to_left);

    // activity转场动画
    public static final String TRANSITION_ANIMATION = "transition_animation";

    /**
     * A number for passing the transition around as an int, matched by valueOfId; it does not
     * depend on ordinal().
     */
    public int id;
    public int inAnimId;
    public int outAnimId;

    ActivityTransition(int id, int inAnimId, int outAnimId) {
        this.id = id;
        this.inAnimId = inAnimId;
        this.outAnimId = outAnimId;
    }

    /**
     * Unknown ids, including 0 and negative values, fall back to RIGHT_TO_LEFT instead of failing;
     * for example, valueOfId(7) returns RIGHT_TO_LEFT.
     */
    public static ActivityTransition valueOfId(int id) {
        switch (id) {
            case 1:
                return RIGHT_TO_LEFT;
            case 2:
                return LEFT_TO_RIGHT;
            case 3:
                return DOWN_TO_UP;
            case 4:
                return ALPHA_IN;
            case 5:
                return SCALE;
            case 6:
                return RIGHT_IN_LEFT_OUT;
            default:
                return RIGHT_TO_LEFT;
        }
    }
}
