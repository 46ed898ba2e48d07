package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.ExperienceTab;

/**
 * 工作经验 lookups over dt_experience.
 */
public class ExperienceDao {

    /** The experience choice with this name, or null. */
    public static ExperienceTab findByName(String name) {
        return new Select().from(ExperienceTab.class).where("NAME=?", name).executeSingle();
    }
}
