/*
 * ActiveAndroid model for the dt_experience table, used as a flat choice item: exp_id is the
 * choice id, name is the label, and there is never a parent. Accessors let the stored id and name
 * be read and set directly.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_experience")
public class Experience extends Model implements BaseChoose {

    /**
     * Unique with REPLACE, so saving an existing ID overwrites that row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long exp_id;

    @Column(name = "NAME")
    private String name;

    public Long getExp_id() {
        return exp_id;
    }

    public String getName() {
        return name;
    }

    public void setExp_id(Long exp_id) {
        this.exp_id = exp_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getChooseId() {
        return exp_id;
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
