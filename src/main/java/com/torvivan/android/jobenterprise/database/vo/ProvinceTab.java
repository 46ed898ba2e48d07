/*
 * Maps one row of the provinces table through ActiveAndroid, with province_id as the table's id
 * column. Each province is a root BaseChoose entry. It reports a fixed parent id of 0 and uses its
 * own name as the parent name, so a province stands as its own group heading.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;

@Table(id = "province_id", name = "provinces")
public class ProvinceTab extends BaseTab implements BaseChoose {

    /**
     * The unique REPLACE rule means a province saved again with a known id replaces its old row.
     */
    @Column(name = "province_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long provinceId;

    @Column(name = "province")
    private String province;

    public ProvinceTab() {
    }

    public ProvinceTab(Long provinceId, String province) {
        this.provinceId = provinceId;
        this.province = province;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Override
    public Long getChooseId() {
        return provinceId;
    }

    @Override
    public String getChooseName() {
        return province;
    }

    /**
     * A constant 0, not a stored column. Every province therefore reports the same parent id
     * whatever its own id is.
     */
    @Override
    public Long getParentId() {
        return 0L;
    }

    /**
     * Returns the province's own name. A province named by the string in the province column
     * reports that same string as both its choose name and its parent name.
     */
    @Override
    public String getParentName() {
        return province;
    }
}
