/*
 * Single-method callback that receives a raw, untyped List of loaded data.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import java.util.List;

public abstract interface DataCallback
{
  public abstract void onDataLoaded(List list);
}
