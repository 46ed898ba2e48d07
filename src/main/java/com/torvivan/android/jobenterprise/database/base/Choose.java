/*
 * A read-only BaseChoose built from an Integer id and a name. It has no parent and no selection
 * state. The parent getters return null, and isChecked and isHasSelectedChild always return false.
 * Both setters discard their argument.
 */
package com.torvivan.android.jobenterprise.database.base;

import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;

public class Choose implements BaseChoose {
    private Integer id;
    private String name;

    public Choose() {

    }

    public Choose(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Copies id and name from the enum item, the same way BaseChooseImpl does.
     */
    public Choose(DTEnumItem dtEnumItem) {
        this.id = dtEnumItem.getId();
        this.name = dtEnumItem.getDtName();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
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
        // A null id gives null instead of failing on unboxing; otherwise an id of 7 becomes 7L.
        return null == id ? null : Long.valueOf(id);
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        return null;
    }

    @Override
    public String getParentName() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isHasSelectedChild() {
        return false;
    }

    @Override
    public void setChecked(boolean isChecked) {
    }

    @Override
    public void setHasSelectedChild(boolean hasSelectedChild) {

    }

}
