/*
 * Handles a tap on a parent row. It first loads that parent's children into the right-hand
 * adapter, then marks the row as selected. The left list then highlights it, and later child taps
 * take their parent from this position.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

public final class FirstListItemClickListener implements AdapterView.OnItemClickListener {

    final MultiChooseFragment2 owner;

    public FirstListItemClickListener(MultiChooseFragment2 multichoose2fra){
        owner = multichoose2fra;
    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        adapterView.getItemAtPosition(position);
        owner.secondAdapter.showChildren(position);
        owner.firstAdapter.setSelectedPosition(position);
    }
}
