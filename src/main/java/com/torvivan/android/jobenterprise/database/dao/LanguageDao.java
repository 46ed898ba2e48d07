package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.LanguageTab;

/**
 * 语言 lookups over dt_language.
 */
public class LanguageDao {

    public static LanguageTab findById(Long id) {
        return new Select().from(LanguageTab.class).where("ID=?", id).executeSingle();
    }

    /** The name of the language whose id is written in {@code id} (a number or its text), or null. */
    public static String getLanguageName(Object id) {
        LanguageTab tab = new Select().from(LanguageTab.class).where("ID=?", String.valueOf(id)).executeSingle();
        return tab == null ? null : tab.getLanguageName();
    }
}
