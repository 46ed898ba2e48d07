/*
 * ActiveAndroid model for the dt_profession table that forms a choice tree. profession_id is the
 * choice id, profession_name is the label, and profession_parent_id is the parent id returned by
 * getParentId. Field order does not matter to the mapping, since each field is bound to its column
 * by the @Column name.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_profession")
public class Profession extends Model implements BaseChoose {

    @Column(name = "NAME")
    private String profession_name;

    /**
     * Unique with the REPLACE conflict action, so saving a profession whose ID already exists
     * overwrites the stored row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long profession_id;

    /**
     * Boxed Long, so a row without a parent can hold null, and getParentId then returns null.
     */
    @Column(name = "PARENT_ID")
    private Long profession_parent_id;

    public Profession() {
    }

    /**
     * Sets name, id and parent in one step; nothing is written to the table until the model is
     * saved.
     */
    public Profession(String profession_name, Long profession_id, Long profession_parent_id, String tag) {
        this.profession_name = profession_name;
        this.profession_id = profession_id;
        this.profession_parent_id = profession_parent_id;
    }

    @Override
    public Long getChooseId() {
        return profession_id;
    }

    @Override
    public String getChooseName() {
        return profession_name;
    }

    @Override
    public Long getParentId() {
        return profession_parent_id;
    }

    public Long getProfession_id() {
        return profession_id;
    }

    public String getProfession_name() {
        return profession_name;
    }

    public Long getProfession_parent_id() {
        return profession_parent_id;
    }

    public void setProfession_id(Long profession_id) {
        this.profession_id = profession_id;
    }

    public void setProfession_name(String profession_name) {
        this.profession_name = profession_name;
    }

    public void setProfession_parent_id(Long profession_parent_id) {
        this.profession_parent_id = profession_parent_id;
    }

}
