/*
 * Maps one row of dt_experience through ActiveAndroid and exposes it as a BaseChoose entry. The id
 * and name come from the constructor or the setters. They are returned as the choose values and
 * also as the parent values, so each entry names itself as its parent instead of reporting null.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

/**
 * 工作经验数据
 */
@Table(id = "ID", name = "dt_experience")
public class ExperienceTab extends BaseTab implements BaseChoose {

    /**
     * The unique REPLACE rule makes a save with an existing ID replace the old row, so reloading
     * the list keeps one row per id.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long experienceId;

    @Column(name = "NAME")
    private String experienceName;

    public ExperienceTab() {
    }

    /**
     * Sets both mapped columns at once. A row built with the no-argument constructor keeps null id
     * and name until the setters run.
     */
    public ExperienceTab(Long experienceId, String experienceName) {
        this.experienceId = experienceId;
        this.experienceName = experienceName;
    }

    public Long getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(Long experienceId) {
        this.experienceId = experienceId;
    }

    public String getExperienceName() {
        return experienceName;
    }

    public void setExperienceName(String experienceName) {
        this.experienceName = experienceName;
    }

    @Override
    public Long getChooseId() {
        return experienceId;
    }

    @Override
    public String getChooseName() {
        return experienceName;
    }

    /**
     * Returns the entry's own id, not a separate parent column. A row with experienceId 4
     * therefore reports parent id 4 and a parent name equal to its own name.
     */
    @Override
    public Long getParentId() {
        return experienceId;
    }

    @Override
    public String getParentName() {
        return experienceName;
    }
}
