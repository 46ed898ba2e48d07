/*
 * ActiveAndroid model for the school table that acts as a child choice item. school_id is the
 * choice id, name is the label, and province_id is returned as the parent id. first_char is stored
 * as an extra string column that plays no part in the choice methods.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "school")
public class School extends Model implements BaseChoose {

    /**
     * Unique with REPLACE, so re-saving a school with the same id overwrites its row.
     */
    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long school_id;

    @Column(name = "name")
    private String name;

    /**
     * Primitive int, so an unset value reads as 0 and getParentId never returns null.
     */
    @Column(name = "province_id")
    private int province_id;

    @Column(name = "first_char")
    private String first_char;

    public School() {
    }

    /**
     * Sets all four columns; nothing reaches the table until the model is saved.
     */
    public School(Long school_id, String name, int province_id, String first_char) {
        this.school_id = school_id;
        this.name = name;
        this.province_id = province_id;
        this.first_char = first_char;
    }

    public String getFirst_char() {
        return first_char;
    }

    public String getName() {
        return name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public Long getSchool_id() {
        return school_id;
    }

    public void setFirst_char(String first_char) {
        this.first_char = first_char;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setSchool_id(Long school_id) {
        this.school_id = school_id;
    }

    @Override
    public Long getChooseId() {
        return school_id;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        // Boxes the int: a province_id of 3 returns 3L, and an unset one returns 0L.
        return new Long(province_id);
    }
}
