/*
 * Relays a tap on the parent-category list to the host fragment. The child adapter switches to
 * that parent, and the parent adapter highlights the tapped row.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickRelay implements AdapterView.OnItemClickListener {
	
	public ItemClickRelay(MultiChooseFragment fragment) {
		this.host = fragment;
	}

	final MultiChooseFragment host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		parent.getItemAtPosition(position);
		// the clicked parent category drives both adapters
		host.childAdapter.setParentPosition(position);
		host.parentAdapter.setSelectedPosition(position);
	}
	
}
