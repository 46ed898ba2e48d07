/*
 * ActiveAndroid model for the dt_language_level table that acts as a child choice item. level_id
 * is the choice id, name is the label, and language_id is returned as the parent id, so each level
 * is tied to one value from another list.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_language_level")
public class LanguageLevel extends Model implements BaseChoose {

    /**
     * Unique with REPLACE, so re-saving a level with the same ID overwrites the stored row.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long level_id;

    /**
     * Stored in LANGUAGE_ID and returned unchanged by getParentId, so a null here yields a null
     * parent.
     */
    @Column(name = "LANGUAGE_ID")
    private Long language_id;

    @Column(name = "NAME")
    private String name;

    public LanguageLevel() {
    }

    /**
     * Fills all three columns at once; nothing reaches the table until the model's save is called.
     */
    public LanguageLevel(Long level_id, Long language_id, String name) {
        this.level_id = level_id;
        this.language_id = language_id;
        this.name = name;
    }

    public Long getLanguage_id() {
        return language_id;
    }

    public Long getLevel_id() {
        return level_id;
    }

    public String getName() {
        return name;
    }

    public void setLanguage_id(Long language_id) {
        this.language_id = language_id;
    }

    public void setLevel_id(Long level_id) {
        this.level_id = level_id;
    }

    public void setName(String name) {
        this.name = name;
    }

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
        return language_id;
    }
}
