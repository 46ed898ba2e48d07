/*
 * Maps one language level row of dt_language_level through ActiveAndroid and exposes it as a
 * BaseChoose entry. Each level stores the id of its language. That language id is what getParentId
 * returns, so levels can be grouped under their language. No parent name is resolved here;
 * getParentName returns null.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

/**
 * 语言等级数据
 */
@Table(id = "ID", name = "dt_language_level")
public class LanguageLevelTab extends BaseTab implements BaseChoose {

    /**
     * The unique REPLACE rule means a save with an existing ID overwrites that level rather than
     * adding a second copy.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long levelId;

    /**
     * Links the level to its language and doubles as the BaseChoose parent id.
     */
    @Column(name = "LANGUAGE_ID")
    private Long languageId;

    @Column(name = "NAME")
    private String levelName;

    public LanguageLevelTab() {
    }

    /**
     * Takes the level id first, then the language id, then the name. Swapping the two Long
     * arguments still compiles but attaches the level to the wrong language.
     */
    public LanguageLevelTab(Long levelId, Long languageId, String levelName) {
        this.levelId = levelId;
        this.languageId = languageId;
        this.levelName = levelName;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Long getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Long languageId) {
        this.languageId = languageId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public Long getChooseId() {
        // Returns null when levelId was never set, like the plain getter.
        return levelId;
    }

    @Override
    public String getChooseName() {
        return levelName;
    }

    /**
     * Levels are grouped by language through this value. For example, a level built with
     * languageId 2 reports parent id 2.
     */
    @Override
    public Long getParentId() {
        return languageId;
    }

    /**
     * Only the parent id is exposed. Callers needing the language's name must resolve languageId
     * themselves.
     */
    @Override
    public String getParentName() {
        return null;
    }
}
