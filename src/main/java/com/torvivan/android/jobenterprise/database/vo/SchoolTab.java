/*
 * Maps a row of the school table to a pickable entry whose parent is its province. It reports
 * itself as a school list and not as a province.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseProvinceChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

/**
 * 学校数据: schools belong to a province through province_id.
 */
@Table(id = "id", name = "school")
public class SchoolTab extends BaseTab implements BaseProvinceChoose {

    /**
     * This is the same column as the table id, so an insert with an existing id replaces the old
     * row.
     */
    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long schoolId;

    @Column(name = "name")
    private String schoolName;

    @Column(name = "province_id")
    private Long provinceId;

    @Column(name = "first_char")
    private String firstChar;

    public SchoolTab() {
    }

    /**
     * Leaves provinceId and firstChar null, so getParentId returns null for a school built this
     * way.
     */
    public SchoolTab(Long schoolId, String schoolName) {
        this.schoolId = schoolId;
        this.schoolName = schoolName;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getFirstChar() {
        return firstChar;
    }

    @Override
    public Long getChooseId() {
        return schoolId;
    }

    @Override
    public String getChooseName() {
        return schoolName;
    }

    @Override
    public Long getParentId() {
        return provinceId;
    }

    /**
     * Only the province id is stored, so there is no parent name to return.
     */
    @Override
    public String getParentName() {
        return null;
    }

    @Override
    public boolean IsProvince() {
        return false;
    }

    @Override
    public boolean isSchoolList() {
        return true;
    }
}
