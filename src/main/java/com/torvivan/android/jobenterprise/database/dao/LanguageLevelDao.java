package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.LanguageLevelTab;

/**
 * 语言等级 lookups over dt_language_level.
 */
public class LanguageLevelDao {

    /** The name of the level whose id is written in {@code id} (a number or its text), or null. */
    public static String getLevelName(Object id) {
        LanguageLevelTab tab = new Select().from(LanguageLevelTab.class).where("ID=?", String.valueOf(id)).executeSingle();
        return tab == null ? null : tab.getChooseName();
    }
}
