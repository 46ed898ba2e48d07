/*
 * Maps one node of the dt_profession tree through ActiveAndroid and exposes it through BaseChoose.
 * The id, name and parent id are stored columns, and getParentId returns the stored parent id.
 * getParentName does not resolve that id and returns null. Callers that need the parent's name
 * must look it up themselves.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

@Table(id = "ID", name = "dt_profession")
public class ProfessionTab extends BaseTab implements BaseChoose {

    /**
     * Declared before the id field. Field order here has no effect on the column names, which come
     * from the annotations.
     */
    @Column(name = "NAME")
    private String profession_name;

    /**
     * The unique REPLACE rule means saving a profession with an existing ID overwrites the stored
     * row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long profession_id;

    @Column(name = "PARENT_ID")
    private Long profession_parent_id;

    public ProfessionTab() {
    }

    /**
     * Takes the name first, then the id, then the parent id. Most other tables in this package put
     * the id first. The two Long arguments can also be swapped silently.
     */
    public ProfessionTab(String profession_name, Long profession_id, Long profession_parent_id) {
        this.profession_name = profession_name;
        this.profession_id = profession_id;
        this.profession_parent_id = profession_parent_id;
    }

    public String getProfession_name() {
        return profession_name;
    }

    public void setProfession_name(String profession_name) {
        this.profession_name = profession_name;
    }

    public Long getProfession_id() {
        return this.profession_id;
    }

    public void setProfession_id(Long profession_id) {
        this.profession_id = profession_id;
    }

    public Long getProfession_parent_id() {
        return this.profession_parent_id;
    }

    public void setProfession_parent_id(Long profession_parent_id) {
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

    /**
     * Returns null even when profession_parent_id is set. For example, a row with parent id 7
     * reports parent id 7 but no parent name.
     */
    @Override
    public String getParentName() {
        return null;
    }
}
