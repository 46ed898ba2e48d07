/*
 * Opens the detail screen for one talent row. It marks the row as the adapter's selection, then
 * starts the person-detail activity. The activity gets the whole reserve record as an extra, plus
 * the student id and name taken from that record.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.CompanyReserveVo;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class DetailClickListener
    implements View.OnClickListener {

    private final int position;

    private final CompanyReserveVo reserveVo;

    final TalentListFragment fragment;

    DetailClickListener (TalentListFragment fragment, int position, CompanyReserveVo reserveVo) {
        this.fragment = fragment;
        this.position = position;
        this.reserveVo = reserveVo;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        this.fragment.adapter.setSelectedPosition(Integer.valueOf(this.position));
        Intent intent = new Intent(this.fragment.getActivity(), TalentPersonDetailActivity_.class);
        // The "from" extra names the talent list as the screen that opened the detail view.
        intent.putExtra("from", "TalentList");
        intent.putExtra("companyReserveVo", reserveVo);
        intent.putExtra("stId", reserveVo.getStudentId());
        intent.putExtra("stName", reserveVo.getStudentName());
        this.fragment.startActivity(intent);
    }
}
