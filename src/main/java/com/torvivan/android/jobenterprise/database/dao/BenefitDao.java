package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.BenefitTab;

/**
 * 福利 lookups over dt_benefits.
 */
public class BenefitDao {

    /** The benefit with this name, or null. */
    public static BenefitTab findByName(String name) {
        return new Select().from(BenefitTab.class).where("NAME=?", name).executeSingle();
    }
}
