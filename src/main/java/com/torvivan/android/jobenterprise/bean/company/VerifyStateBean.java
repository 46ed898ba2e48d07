/*
 * Holds a company's verification status as a Serializable data object: two int state codes, a
 * failure counter and a remark string, exposed through plain getters and setters.
 */
package com.torvivan.android.jobenterprise.bean.company;

import java.io.Serializable;

public class VerifyStateBean implements Serializable {

    private int audit_state;
    /**
     * The int counters and codes read 0 when unset, while result_remark stays null, so only the
     * remark needs a null check.
     */
    private int code_fail_times;
    private int data_status;
    private String result_remark;

    public String getResult_remark() {
        return result_remark;
    }

    public void setResult_remark(String result_remark) {
        this.result_remark = result_remark;
    }

    public int getAudit_state() {
        return audit_state;
    }

    public void setAudit_state(int audit_state) {
        this.audit_state = audit_state;
    }

    public int getCode_fail_times() {
        return code_fail_times;
    }

    public void setCode_fail_times(int code_fail_times) {
        this.code_fail_times = code_fail_times;
    }

    public int getData_status() {
        return data_status;
    }

    public void setData_status(int data_status) {
        this.data_status = data_status;
    }
}
