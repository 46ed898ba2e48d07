/*
 * Handles a row's cancel button. It records the row as the adapter's selected position and copies
 * the row's reserve id onto the fragment, then calls cancelReserve. Both must be set first,
 * because the request sends that id and the success handler removes the selected row.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.view.View;

import com.torvivan.android.job.bo.CompanyReserveVo;

final class CancelClickListener
    implements View.OnClickListener {

    private final int position;
    private final CompanyReserveVo reserveVo;
    final TalentListFragment fragment;

    CancelClickListener (TalentListFragment fragment, int position, CompanyReserveVo reserveVo) {
        this.fragment = fragment;
        this.position = position;
        this.reserveVo = reserveVo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        this.fragment.adapter.setSelectedPosition(Integer.valueOf(this.position));
        this.fragment.reserveId = this.reserveVo.getId();
        this.fragment.cancelReserve();
    }
}
