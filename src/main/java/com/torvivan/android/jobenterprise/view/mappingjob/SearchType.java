/*
 * Identifier and display name for an entry in a selectable list.
 */
package com.torvivan.android.jobenterprise.view.mappingjob;

import java.io.Serializable;

public interface SearchType extends Serializable {

    Long getDataId();

    String getDataName();

}
