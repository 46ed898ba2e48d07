/*
 * Composite key pairing a job id with a benefit id, with equals and hashCode built from both parts
 * so instances can serve as map or set keys.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * <p>
 * 职位福利的联合主键（职位主键 + 福利主键）
 * </p>
 */
public class JobBenefitsId implements Serializable {

    /**
     * 职位主键
     */
    private long jobId;

    /**
     * 福利主键
     */
    private int benefitsId;

    public JobBenefitsId() {
    }

    public JobBenefitsId(long jobId, int benefitsId) {
        this.jobId = jobId;
        this.benefitsId = benefitsId;
    }

    @Override
    public boolean equals(Object other) {
        // Two keys are equal only when both jobId and benefitsId match; null or an object that is
        // not a JobBenefitsId gives false.
        boolean result = true;

        if (this == other) {
            result = true;
        } else if (other == null) {
            result = false;
        } else if (!(other instanceof JobBenefitsId)) {
            result = false;
        } else {
            JobBenefitsId arg = (JobBenefitsId) other;
            if (this.getJobId() != arg.getJobId() || this.getBenefitsId() != arg.getBenefitsId()) {
                result = false;
            }
        }

        return result;
    }

    public int getBenefitsId() {
        return benefitsId;
    }

    public long getJobId() {
        return jobId;
    }

    @Override
    public int hashCode() {
        final int prime = 37;
        int result = 17;

        // The cast keeps only the low 32 bits of jobId; for jobId 5 and benefitsId 2 the hash is
        // 37*17+5 = 634, then 37*634+2 = 23460.
        result = prime * result + (int) this.getJobId();
        return prime * result + this.getBenefitsId();
    }

    public void setBenefitsId(int benefitsId) {
        this.benefitsId = benefitsId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

}
