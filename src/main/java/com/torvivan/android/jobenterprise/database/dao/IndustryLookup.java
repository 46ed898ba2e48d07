package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.IndustryTab;

/**
 * 行业 lookups over dt_industry_type.
 */
public class IndustryLookup {

    /** The industry's name, or null when there is no such row. */
    public static String getNameById(Long id) {
        IndustryTab tab = new Select().from(IndustryTab.class).where("ID=?", id).executeSingle();
        return tab == null ? null : tab.getIndustryName();
    }
}
