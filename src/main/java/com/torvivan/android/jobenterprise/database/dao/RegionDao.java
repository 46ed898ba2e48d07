package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

/**
 * 地区 lookups over region (provinces have parent_id 0, cities point at their province).
 */
public class RegionDao {

    public static RegionTab findById(Long id) {
        return new Select().from(RegionTab.class).where("id=?", id).executeSingle();
    }

    /** The region's name, or null when there is no such row. */
    public static String getNameById(Long id) {
        RegionTab tab = findById(id);
        return tab == null ? null : tab.getName();
    }

    /** The region with this name (cities are named without 市, e.g. 成都), or null. */
    public static RegionTab findByName(String name) {
        return new Select().from(RegionTab.class).where("name=?", name).executeSingle();
    }
}
