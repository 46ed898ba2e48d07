/*
 * Implementers expose an int id and two separate name strings.
 */
package com.torvivan.android.jobenterprise.model.enums;

/**
 * 字典项：id 与显示名
 */
public interface DTEnumItem {

    int getId();

    String getDtName();

    String getName();
}
