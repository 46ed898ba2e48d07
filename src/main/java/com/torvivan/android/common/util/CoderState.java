/*
 * Abstract holder of a byte buffer and its current write position.
 */
package com.torvivan.android.common.util;

abstract class CoderState
  {
    public byte[] buffer;
    public int position;
  }
