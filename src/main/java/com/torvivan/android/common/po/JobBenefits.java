/*
 * Holds one benefit attached to a job: a composite JobBenefitsId key and the benefit's name, with
 * no behaviour beyond accessors.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * <p>
 * 职位福利
 * </p>.
 */
public class JobBenefits implements Serializable {

    /**
     * 职位福利主键
     */
    private JobBenefitsId id;

    /**
     * 福利名称
     */
    private String benefitsName;

    public JobBenefits() {
    }

    public JobBenefits(JobBenefitsId id) {
        super();
        this.id = id;
    }

    public JobBenefits(JobBenefitsId id, String benefitsName) {
        super();
        this.id = id;
        this.benefitsName = benefitsName;
    }

    /**
     * Reads the benefit part of the composite key and gives null rather than throwing when no key
     * is set; a set key always yields a boxed int.
     */
    public Integer getBenefitsId() {
        return id == null ? null : id.getBenefitsId();
    }

    public String getBenefitsName() {
        return benefitsName;
    }

    public JobBenefitsId getId() {
        return id;
    }

    public void setBenefitsName(String benefitsName) {
        this.benefitsName = benefitsName;
    }

    public void setId(JobBenefitsId id) {
        this.id = id;
    }

}
