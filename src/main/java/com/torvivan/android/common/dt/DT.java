/*
 * Shared contract for dictionary enums exposing an id and display texts.
 */
package com.torvivan.android.common.dt;

public abstract interface DT {
	public abstract int getId();

	public abstract String getName();

	public abstract String getDtName();
}
