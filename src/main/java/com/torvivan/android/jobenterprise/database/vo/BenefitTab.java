/*
 * Maps one row of the dt_benefits table through ActiveAndroid annotations and exposes it through
 * the BaseChoose accessors. The benefit id and name become the choose id and name. The entries
 * form a flat list, so both parent accessors return null.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

@Table(id = "ID", name = "dt_benefits")
public class BenefitTab extends BaseTab implements BaseChoose {

    /**
     * Mapped to the same column name as the table's id column. The unique REPLACE rule means
     * saving a second row with an existing ID overwrites the stored row rather than adding a
     * duplicate.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long benefitId;

    @Column(name = "NAME")
    private String benefitName;

    public Long getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(Long benefitId) {
        this.benefitId = benefitId;
    }

    public String getBenefitName() {
        return benefitName;
    }

    public void setBenefitName(String benefitName) {
        this.benefitName = benefitName;
    }

    @Override
    public Long getChooseId() {
        return benefitId;
    }

    @Override
    public String getChooseName() {
        return benefitName;
    }

    /**
     * Benefits have no hierarchy. Callers reading parents through BaseChoose always get null for
     * both id and name here.
     */
    @Override
    public Long getParentId() {
        return null;
    }

    @Override
    public String getParentName() {
        return null;
    }
}
