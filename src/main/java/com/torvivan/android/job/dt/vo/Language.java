/*
 * ActiveAndroid model for the dt_language table, used as a flat choice item whose id is
 * language_id and whose label is name. getParentId always returns null, so these rows sit at the
 * top of any choice tree.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_language")
public class Language extends Model implements BaseChoose {

    /**
     * Unique with the REPLACE conflict action: saving a row whose ID already exists overwrites it
     * instead of failing.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long language_id;

    @Column(name = "NAME")
    private String name;

    public Long getLanguage_id() {
        return language_id;
    }

    public String getName() {
        return name;
    }

    public void setLanguage_id(Long language_id) {
        this.language_id = language_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getChooseId() {
        return language_id;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        return null;
    }
}
