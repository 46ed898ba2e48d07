package com.torvivan.android.common.dt;

/**
 * Empty class; the code tables are the DTEnum$ enums of this package.
 */
public class DTEnum {
}
