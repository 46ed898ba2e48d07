/*
 * A top-level filter that owns its id, its name and a list of ChooseGroups. It has no parent, so
 * both parent getters return null. It can never be checked: setChecked does nothing and isChecked
 * returns false. Only hasSelectedChild and multi change after construction.
 */
package com.torvivan.android.jobenterprise.database.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个筛选条件（如 性别、意向职位、某个省份），其下是一组或多组选项
 */
public class FilterGroup implements BaseChoose {
    private final Long id;
    private final String name;
    private boolean multi;
    private final List<ChooseGroup> groups;
    private boolean hasSelectedChild;

    public FilterGroup(Long id, String name, boolean multi, List<ChooseGroup> groups) {
        this.id = id;
        this.name = name;
        this.multi = multi;
        // A null list becomes empty; a non-null list is kept as passed, not copied.
        this.groups = groups == null ? new ArrayList<ChooseGroup>() : groups;
    }

    public List<ChooseGroup> getGroups() {
        return groups;
    }

    /**
     * 1 = one choice only; any other mode allows several.
     */
    public void setChooseMode(int chooseMode) {
        // Overrides the constructor's value: setChooseMode(2) on a group built with multi false
        // makes it multi.
        this.multi = chooseMode != 1;
    }

    /**
     * 是否可多选
     */
    public boolean isMulti() {
        return multi;
    }

    @Override
    public Long getChooseId() {
        return id;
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
        return hasSelectedChild;
    }

    /**
     * Ignored, so a filter stays unchecked even when a caller tries to check it.
     */
    @Override
    public void setChecked(boolean isChecked) {
    }

    @Override
    public void setHasSelectedChild(boolean hasSelectedChild) {
        this.hasSelectedChild = hasSelectedChild;
    }
}
