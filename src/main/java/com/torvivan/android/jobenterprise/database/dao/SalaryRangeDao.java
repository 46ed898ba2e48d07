package com.torvivan.android.jobenterprise.database.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.SalaryTab;

import java.util.List;

/**
 * 薪资 lookups over dt_salary; type_id tells the salary kinds apart (e.g. monthly, daily).
 */
public class SalaryRangeDao {

    /** The salary ranges of one type, in their order_id order. */
    public static List<SalaryTab> getSalaryList(int typeId) {
        return new Select().from(SalaryTab.class).where("type_id=?", typeId).orderBy("order_id").execute();
    }

    /** The salary range with this name, or null. */
    public static SalaryTab findByName(String name) {
        return new Select().from(SalaryTab.class).where("NAME=?", name).executeSingle();
    }
}
