/*
 * Empty interface with no methods; PopupHelper keeps one in its listener field.
 */
package com.torvivan.android.job.view;

public interface PopupActionListener {
}
