/*
 * ActiveAndroid model for the dt_post_level table that serves as a flat choice item: level_id is
 * the choice id, name is the label, and getParentId always returns null.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_post_level")
public class PostLevel extends Model implements BaseChoose {

    /**
     * REPLACE on a unique conflict lets a re-saved ID overwrite its row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long level_id;

    @Column(name = "NAME")
    private String name;

    @Override
    public Long getChooseId() {
        return level_id;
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
