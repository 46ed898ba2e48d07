/*
 * Wraps a parent choice together with its child choices, such as a province with its cities. Id,
 * names and checked state are read from and written to the parent object, so checking the group
 * checks that parent itself. Only hasSelectedChild is kept on the group.
 */
package com.torvivan.android.jobenterprise.database.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个上级选项及其下级选项（如 省份-城市，专业大类-专业）
 */
public class ChooseGroup implements BaseChoose {
    /**
     * Must be non-null: the constructor does not check it, and every delegating method calls
     * through it.
     */
    private final BaseChoose parent;
    public List<BaseChoose> items;
    private boolean hasSelectedChild;

    public ChooseGroup(BaseChoose parent, List<BaseChoose> items) {
        this.parent = parent;
        // A null list becomes an empty one so callers can iterate over it. A non-null list is kept
        // as passed, not copied, and because items is public, the caller and this group share the
        // same list.
        this.items = items == null ? new ArrayList<BaseChoose>() : items;
    }

    public BaseChoose getParent() {
        return parent;
    }

    @Override
    public Long getChooseId() {
        return parent.getChooseId();
    }

    @Override
    public String getChooseName() {
        return parent.getChooseName();
    }

    @Override
    public Long getParentId() {
        return parent.getParentId();
    }

    @Override
    public String getParentName() {
        return parent.getParentName();
    }

    @Override
    public boolean isChecked() {
        return parent.isChecked();
    }

    @Override
    public boolean isHasSelectedChild() {
        return hasSelectedChild;
    }

    @Override
    public void setChecked(boolean isChecked) {
        parent.setChecked(isChecked);
    }

    @Override
    public void setHasSelectedChild(boolean hasSelectedChild) {
        this.hasSelectedChild = hasSelectedChild;
    }
}
