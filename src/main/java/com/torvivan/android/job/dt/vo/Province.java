/*
 * ActiveAndroid model for the provinces table that serves as a top-level choice item. province_id
 * is the choice id, province is the label, and getParentId always returns null. Unlike most tables
 * in this package, the column names here are lower-case and match the field names.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "provinces")
public class Province extends Model implements BaseChoose {

    /**
     * Unique with REPLACE, so saving an existing province_id replaces that row instead of failing.
     */
    @Column(name = "province_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long province_id;

    @Column(name = "province")
    private String province;

    public Province() {
    }

    public Province(Long province_id, String province) {
        this.province_id = province_id;
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public Long getProvince_id() {
        return province_id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(Long province_id) {
        this.province_id = province_id;
    }

    @Override
    public Long getChooseId() {
        return province_id;
    }

    @Override
    public String getChooseName() {
        return province;
    }

    @Override
    public Long getParentId() {
        return null;
    }
}
