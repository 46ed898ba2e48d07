package com.torvivan.android.jobenterprise.database.base;

import com.activeandroid.Model;

/**
 * A dictionary row of the MVP choosers. The selection state lives on the object only; it is no
 * column.
 */
public abstract class BaseTab extends Model implements BaseChoose {

    private boolean isChecked;
    private boolean hasSelectedChild;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isHasSelectedChild() {
        return hasSelectedChild;
    }

    @Override
    public void setHasSelectedChild(boolean hasSelectedChild) {
        this.hasSelectedChild = hasSelectedChild;
    }
}
