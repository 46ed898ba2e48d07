/*
 * Holds only an int error_kind, which reads 0 until set because a primitive has no null state.
 */
package com.torvivan.android.jobenterprise.bean.user;

import java.io.Serializable;

public class ResetPwdBean implements Serializable {

    private int error_kind;

    public int getError_kind() {
        return error_kind;
    }

    public void setError_kind(int error_kind) {
        this.error_kind = error_kind;
    }
}
