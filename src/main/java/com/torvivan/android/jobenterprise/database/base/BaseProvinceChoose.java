/*
 * Adds two boolean queries to BaseChoose: IsProvince and isSchoolList.
 */
package com.torvivan.android.jobenterprise.database.base;

public interface BaseProvinceChoose extends BaseChoose {
    boolean IsProvince();

    /**
     * 是否是学校列表
     */
    boolean isSchoolList();
}
