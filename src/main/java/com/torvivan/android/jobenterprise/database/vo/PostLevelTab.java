/*
 * Maps one row of dt_post_level through ActiveAndroid as a flat BaseChoose entry. The level id and
 * name become the choose values. The parent accessors always return null because levels have no
 * hierarchy.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

/**
 * 职位级别数据
 */
@Table(id = "ID", name = "dt_post_level")
public class PostLevelTab extends BaseTab implements BaseChoose {

    /**
     * The unique REPLACE rule makes a save with an existing ID replace the stored level.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long levelId;

    @Column(name = "NAME")
    private String levelName;

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public Long getChooseId() {
        return levelId;
    }

    @Override
    public String getChooseName() {
        return levelName;
    }

    /**
     * Both parent accessors return null, so callers must handle a missing parent for this table.
     */
    @Override
    public Long getParentId() {
        return null;
    }

    @Override
    public String getParentName() {
        return null;
    }
}
