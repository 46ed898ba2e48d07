/*
 * Forwards a tapped row in the area list to the fragment's onListItemClick with only its position.
 * The fragment looks the region up by that index in its current list.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

final class AreaItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    AreaItemClickListener(SelectAreaViewsFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final SelectAreaViewsFragment fragment;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        fragment.onListItemClick(position);
    }
}
