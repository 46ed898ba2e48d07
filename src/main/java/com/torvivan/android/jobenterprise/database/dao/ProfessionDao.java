package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.ProfessionTab;

/**
 * 专业 lookups over dt_profession.
 */
public class ProfessionDao {

    /** The profession with this name, or null. */
    public static ProfessionTab findByName(String name) {
        return new Select().from(ProfessionTab.class).where("NAME=?", name).executeSingle();
    }
}
