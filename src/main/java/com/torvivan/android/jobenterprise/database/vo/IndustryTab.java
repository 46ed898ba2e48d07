/*
 * Maps one node of the dt_industry_type tree through ActiveAndroid. Each row stores its own id,
 * name and the id of its parent. getParentName turns that parent id into a name by calling
 * IndustryLookup. A null or 0 parent id is treated as a top-level node with no parent name. The
 * BaseChoose accessors are how other code reads the id, name and parent.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;
import com.torvivan.android.jobenterprise.database.dao.IndustryLookup;

@Table(id = "ID", name = "dt_industry_type")
public class IndustryTab extends BaseTab implements BaseChoose {

    /**
     * The unique REPLACE rule means re-saving an industry with a known ID overwrites the stored
     * row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long industryId;

    @Column(name = "NAME")
    private String industryName;

    /**
     * Holds the parent node's ID. Both null and 0 are read as top level by getParentName, while
     * getParentId returns the stored value unchanged.
     */
    @Column(name = "PARENT_ID")
    private Long parentId;

    public IndustryTab() {
    }

    /**
     * The argument order is id, name, parent id. A parent id of 0 or null builds a top-level
     * entry.
     */
    public IndustryTab(Long industryId, String industryName, Long parentId) {
        this.industryId = industryId;
        this.industryName = industryName;
        this.parentId = parentId;
    }

    public Long getIndustryId() {
        return industryId;
    }

    public void setIndustryId(Long industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    @Override
    public Long getChooseId() {
        return industryId;
    }

    @Override
    public String getChooseName() {
        return industryName;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    @Override
    public String getParentName() {
        // top-level industries (no parent or parent 0) have no parent name
        if (parentId != null && parentId != 0L) {
            // The name comes from IndustryLookup on each call and is not stored in this row. For
            // example, parentId 12 returns whatever name the lookup holds for 12. parentId 0
            // returns null without calling the lookup.
            return IndustryLookup.getNameById(parentId);
        } else {
            return null;
        }
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
