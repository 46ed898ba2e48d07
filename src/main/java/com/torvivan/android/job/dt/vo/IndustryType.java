/*
 * ActiveAndroid model for the dt_industry_type table that forms a choice tree. industry_id is the
 * choice id, name is the label, and parent_id is reported as the parent through getParentId.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_industry_type")
public class IndustryType extends Model implements BaseChoose {

    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long industry_id;

    @Column(name = "NAME")
    private String name;

    /**
     * Primitive int, so an unset parent reads as 0 rather than null.
     */
    @Column(name = "PARENT_ID")
    private int parent_id;

    public Long getIndustry_id() {
        return industry_id;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setIndustry_id(Long industry_id) {
        this.industry_id = industry_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    @Override
    public Long getChooseId() {
        return industry_id;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        // Boxes the int, so the result is never null; a parent_id of 0 returns 0L.
        return new Long(parent_id);
    }
}
