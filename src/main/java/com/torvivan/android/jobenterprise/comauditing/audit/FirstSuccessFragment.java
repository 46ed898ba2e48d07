/*
 * First-success screen with three exits. One skips the first audit through a global "AuditState"
 * broadcast, one jumps to adding a position through a local broadcast, and one simply finishes the
 * activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_new_first_success)
public class FirstSuccessFragment extends Fragment {
    /**
     * 标题头
     */
    @ViewById(R.id.headTitle)
    TextView titleView;

    /**
     * 广播管理器
     */
    LocalBroadcastManager broadcastManager = null;

    /**
     * 跳过首次入住审核
     */
    @Click(R.id.next_audit)
    protected final void skipFirstAudit() {
        Intent intent = new Intent();
        intent.setAction("AuditState");
        intent.putExtra("from", "SkipFirstAudit");
        // Unlike the other two actions, this one leaves the activity open after sending.
        getActivity().sendBroadcast(intent);
    }

    /**
     * 直接添加职位
     */
    @Click(R.id.addPosition)
    protected final void addPosition() {
        Intent intent = new Intent(
                "toaddPosition");

        // broadcastManager starts as null in this class, so it must be assigned before this click.
        // The local broadcast goes out before finish().
        broadcastManager.sendBroadcast(intent);
        getActivity().finish();
    }

    /**
     * 直接关闭
     */
    @Click(R.id.backBtn)
    protected final void close() {
        getActivity().finish();
    }
}
