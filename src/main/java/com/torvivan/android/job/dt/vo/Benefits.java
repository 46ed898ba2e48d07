/*
 * ActiveAndroid model for the dt_benefits table that serves as a flat choice item: benefit_id is
 * the choice id, name is the label, and getParentId always returns null.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_benefits")
public class Benefits extends Model implements BaseChoose {

    /**
     * REPLACE on a unique conflict means a re-saved ID overwrites the existing row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long benefit_id;

    @Column(name = "NAME")
    private String name;


    @Override
    public Long getChooseId() {
        return benefit_id;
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
