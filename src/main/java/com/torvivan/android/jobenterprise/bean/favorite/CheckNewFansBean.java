/*
 * Carries four independent values from a check: a time, a total, a flag and an increase count.
 * None is computed from the others, so isIncrease can be false while increase is non-zero unless
 * whoever fills the bean keeps them consistent. The flag's getter is named isIsIncrease.
 */
package com.torvivan.android.jobenterprise.bean.favorite;

import java.io.Serializable;

public class CheckNewFansBean implements Serializable {

    private long lastCheckTime;
    private int sum;
    private boolean isIncrease;
    private int increase;

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public boolean isIsIncrease() {
        return isIncrease;
    }

    public void setIsIncrease(boolean isIncrease) {
        this.isIncrease = isIncrease;
    }

    public int getIncrease() {
        return increase;
    }

    public void setIncrease(int increase) {
        this.increase = increase;
    }
}
