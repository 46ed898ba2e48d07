/*
 * Click handler for one row of ChooseListAdapter that returns the row's entry to the calling
 * activity. It fills a result intent with the entry and the fragment's from tag, sets result code
 * 65537 and finishes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.base.BaseChoose;

import java.io.Serializable;

final class ChooseItemClickListener implements View.OnClickListener {
    private final BaseChoose choose;
    final ChooseListAdapter owner;

    ChooseItemClickListener(ChooseListAdapter owner, BaseChoose choose) {
        this.owner = owner;
        this.choose = choose;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // An entry whose id is -1 is sent as a null extra instead of the entry itself.
        if (choose != null && choose.getChooseId() == -1) {
            intent.putExtra("choose", (Serializable) null);
        } else {
            intent.putExtra("choose", choose);
        }
        intent.putExtra("from",owner.owner.fromTag);
        owner.owner.getActivity().setResult(65537, intent);
        owner.owner.getActivity().finish();
    }
}
