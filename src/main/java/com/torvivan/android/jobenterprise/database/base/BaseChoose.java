package com.torvivan.android.jobenterprise.database.base;

import java.io.Serializable;

/**
 *  common interface for choosable items such as Choose and BaseChooseImpl
 */

public interface BaseChoose extends Serializable {
    /**
     * Ids are Long and may be null. Implementations without a parent return null from getParentId
     * and getParentName.
     */
    Long getChooseId();
    String getChooseName();
    Long getParentId();
    String getParentName();
    boolean isChecked();
    boolean isHasSelectedChild();
    void setChecked(boolean isChecked);
    void setHasSelectedChild(boolean hasSelectedChild);
}
