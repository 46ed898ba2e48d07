/*
 * Caches the name label and check box of one SecondLevelChooseAdapter row, and is kept in the row
 * view's tag for reuse.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.CheckBox;
import android.widget.TextView;

public final class ChooseItemHolder {
    TextView nameView;
    CheckBox checkBox;
    final SecondLevelChooseAdapter adapter;

    public ChooseItemHolder(SecondLevelChooseAdapter adapter) {
        this.adapter = adapter;
    }
}
