/*
 * ActiveAndroid model for the dt_salary table that serves as a child choice item. salaryID is the
 * choice id, name is the label, and typeId is the parent id. Both ids are stored as Integer and
 * converted to Long by parsing their text.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseChoose;

/**
 * 薪资
 */
@Table(name = "dt_salary")
public class Salary extends Model implements BaseChoose {

    @Column(name = "NAME")
    private String name;

    /**
     * Unique with REPLACE, so a re-saved ID overwrites its row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Integer salaryID;

    @Column(name = "type_id")
    private Integer typeId;

    public String getName() {
        return name;
    }

    public Integer getSalaryID() {
        return salaryID;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalaryID(Integer salaryID) {
        this.salaryID = salaryID;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public Long getChooseId() {

        Long longX;
        // A salaryID of 5 gives 5L. A null salaryID becomes "null", which fails to parse, and the
        // exception is logged before 0 is returned.
        try {
            longX = Long.parseLong(salaryID + "");
        } catch (Exception e) {
            longX = 0L;
            LogUtil.logException(getClass(), e);
        }
        return longX;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        // This method has no fallback: a null typeId turns into "null", and the
        // NumberFormatException reaches the caller.
        return Long.parseLong(typeId + "");
    }
}
