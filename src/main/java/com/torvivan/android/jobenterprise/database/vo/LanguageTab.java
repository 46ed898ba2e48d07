/*
 * Maps a row of dt_language to a language choice for the shared pickers; each language is a
 * top-level entry, so both parent getters return null.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

/**
 * 语言数据: the parents of LanguageLevelTab (its LANGUAGE_ID).
 */
@Table(id = "ID", name = "dt_language")
public class LanguageTab extends BaseTab implements BaseChoose {

    /**
     * The table's id column and this field are both ID, so an insert with an ID already stored
     * replaces that row instead of failing.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long languageId;

    @Column(name = "NAME")
    private String languageName;

    public LanguageTab() {
    }

    public LanguageTab(Long languageId, String languageName) {
        this.languageId = languageId;
        this.languageName = languageName;
    }

    public Long getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    @Override
    public Long getChooseId() {
        return languageId;
    }

    @Override
    public String getChooseName() {
        return languageName;
    }

    /**
     * Null marks a root entry, so no language has a parent to look up.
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
