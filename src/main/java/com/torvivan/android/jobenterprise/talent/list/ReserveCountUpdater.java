/*
 * When an intent arrives, lowers the reserve count of the post list's selected row by one and
 * writes the record back into the adapter at that same position; for example, a count of 5 becomes
 * 4.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.content.Intent;

import com.torvivan.android.job.bo.JobReserveVo;
import com.torvivan.android.job.util.IntentListener;

final class ReserveCountUpdater implements IntentListener {

            final TalentPostListFragment fragment;

            ReserveCountUpdater(TalentPostListFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onIntentReceived(Intent intent) {
                JobReserveVo vo = (JobReserveVo) this.fragment.adapter.getItem(this.fragment.adapter.getSelectedPosition());
                vo.setReserveNum(vo.getReserveNum() - 1L);
                this.fragment.adapter.setItem(this.fragment.adapter.getSelectedPosition().intValue(), vo);
            }
}
