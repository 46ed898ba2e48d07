/*
 * Implements BaseChoose over an int id and a name, with a settable parent id and parent name, a
 * checked flag and a maxSelect count. The selected-child part of the interface is inert:
 * isHasSelectedChild always returns false, and its setter ignores its input.
 */
package com.torvivan.android.jobenterprise.database.base;

import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;

public class BaseChooseImpl implements BaseChoose {
    private int id;
    private String name;
    /**
     * 最多选择几项
     */
    private int maxSelect;
    private Long parentId;
    private String parentName;

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Defaults to false; setChecked and isChecked read and write only this field.
     */
    private boolean isChecked;

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public BaseChooseImpl() {

    }

    /**
     * Copies id and name from the enum item; the parent fields stay null and maxSelect stays 0.
     */
    public BaseChooseImpl(DTEnumItem dtEnumItem) {
        this.id = dtEnumItem.getId();
        this.name = dtEnumItem.getDtName();
    }

    public BaseChooseImpl(int id, String name) {
        this.id = id;
        this.name = name;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getChooseId() {
        // Converts the int through a String, so 42 becomes "42" and then 42L. Because id is a
        // primitive, the result is never null, unlike Choose with a null id.
        return Long.valueOf(String.valueOf(id));
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    @Override
    public String getParentName() {
        return parentName;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean isHasSelectedChild() {
        // Fixed at false whatever setHasSelectedChild was given.
        return false;
    }

    @Override
    public void setHasSelectedChild(boolean hasSelectedChild) {

    }
}
