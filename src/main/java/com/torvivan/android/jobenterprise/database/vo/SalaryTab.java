/*
 * Maps one salary option row of dt_salary through ActiveAndroid. It serves two interfaces:
 * BaseChoose, through getChooseId and getChooseName, and SearchType, through getDataId and
 * getDataName. Both pairs return the same values as Long and String. The ids are stored as Integer
 * and widened to Long only when read through those interfaces. Salaries are a flat list, so both
 * parent accessors return null.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;
import com.torvivan.android.jobenterprise.view.mappingjob.SearchType;

/**
 * 薪资待遇数据
 */
@Table(id = "ID", name = "dt_salary")
public class SalaryTab extends BaseTab implements BaseChoose, SearchType {

    /**
     * Integer rather than the Long used by most tables here. The unique REPLACE rule makes a save
     * with an existing ID overwrite the stored option.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Integer salaryId;

    @Column(name = "NAME")
    private String salaryName;

    @Column(name = "type_id")
    private Integer typeId;

    @Column(name = "order_id")
    private Integer order_id;

    public SalaryTab() {
    }

    /**
     * Leaves order_id null. Use the four-argument form when the order value is needed.
     */
    public SalaryTab(Integer salaryId, String salaryName, Integer typeId) {
        this.salaryId = salaryId;
        this.salaryName = salaryName;
        this.typeId = typeId;
    }

    public SalaryTab(Integer salaryId, String salaryName, Integer typeId, Integer order_id) {
        this.salaryId = salaryId;
        this.salaryName = salaryName;
        this.typeId = typeId;
        this.order_id = order_id;
    }

    public Integer getOrder_id() {
        return order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }

    public Integer getSalaryId() {
        return salaryId;
    }

    public void setSalaryId(Integer salaryId) {
        this.salaryId = salaryId;
    }

    public String getSalaryName() {
        return salaryName;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public Long getChooseId() {
        // Unboxes the Integer and widens it to long. For example, salaryId 3 gives 3L. A null
        // salaryId throws NullPointerException during unboxing.
        return Long.valueOf(salaryId);
    }

    @Override
    public String getChooseName() {
        return salaryName;
    }

    @Override
    public String getDataName() {
        return salaryName;
    }

    @Override
    public Long getDataId() {
        // Goes through text. salaryId 12 becomes "12" and then 12L, the same value getChooseId
        // returns. A null salaryId becomes the text null, so parseLong throws
        // NumberFormatException instead.
        return Long.parseLong(String.valueOf(salaryId));
    }

    /**
     * Salary options have no parent. Both parent accessors return null for every row.
     */
    @Override
    public Long getParentId() {
        return null;
    }

    @Override
    public String getParentName() {
        return null;
    }
}
