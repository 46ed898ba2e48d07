/*
 * Handles the server's reply for MessageFragment2's interested-students list. It turns the Grid
 * data into StudentInvite objects, stores the total row count in pendingCount, appends the items
 * to the adapter and resizes the list view to fit. Any exception is logged and the list is left as
 * it was.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.StudentInviteAdapter;

import java.util.List;

final class ListLoadHandler extends ObjectRequestHandler<Grid> {
	final MessageFragment2 fragment;

    ListLoadHandler(MessageFragment2 fragment, Context context) {
    	super(context);
        this.fragment = fragment;
    }

	@Override
	public void onSuccess(Object response) {
		try {
            // Cleared first on every success, so it is reset even if parsing fails later.
            fragment.silentLoad = false;
            final Grid grid = (Grid) response;
            // The raw list goes back to JSON and is parsed again, which turns its elements into
            // typed StudentInvite objects.
            List<StudentInvite> inviteList = JsonHelper.parseList(JsonHelper.toJson((List)grid.getData()), StudentInvite.class);
            fragment.pendingCount = (int)grid.getTotalRow();
            
            // The adapter is created and attached only when the first non-null list arrives; until
            // then it stays null, and RefreshTask skips reloading this list.
            if (null == fragment.beInterestedAdapter) {
            	if (inviteList != null) {
            		fragment.beInterestedAdapter = new StudentInviteAdapter(fragment.getActivity());
                    fragment.beInterestedListView.setAdapter(fragment.beInterestedAdapter);
                    fragment.beInterestedAdapter.addItems(inviteList);
            	}
            } else {
            	if (inviteList != null) {
            		fragment.beInterestedAdapter.addItems(inviteList);
            	}
            }
            // Runs even when nothing was added, so the height always follows the current contents.
            fragment.fitListHeight(fragment.beInterestedListView);
        } catch (Exception e) {
            Log.e("ListLoadHandler", "Failed to update the interested list", e);
        }
	}
	
}
