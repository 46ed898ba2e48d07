/*
 * Applies a successful subscribe or unsubscribe reply to the row at the adapter's selected
 * position. The activity's subscribeState decides which change is made, and both the row item and
 * typeSubscribeMap are updated.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.po.MsgTypeSubscribeVo;
import com.torvivan.android.common.util.MessageHelper;

final class SettingMsgSubscribeCallback extends
        ObjectRequestHandler<Feedback> {

    private final SettingMsgActivity activity;

    SettingMsgSubscribeCallback(SettingMsgActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object feedBack) {
        try {
            // A Feedback that is not successful leaves the list unchanged with no message, and any
            // exception is ignored.
            if (((Feedback) feedBack).isSuccess()) {
                // Relies on SettingMsgSubscribeClickListener having set the selected position to
                // the clicked row.
                int position = this.activity.adapter.getSelectedPosition();
                MsgTypeSubscribeVo item = (MsgTypeSubscribeVo) this.activity.adapter.getItem(position);
                // A state of -1 unsubscribes: the item loses its subscribeId and the map marks the
                // type false.
                if (this.activity.subscribeState == -1) {
                    MessageHelper.showSingleToast(this.getContext(),
                            "取消订阅成功");
                    item.setSubscribeId(null);
                    this.activity.typeSubscribeMap.put(item.getTypeId(), false);
                    this.activity.adapter.setItem(position, item);
                }
                // A state of 1 subscribes: -1 is stored as the subscribeId so the row tests as
                // subscribed (non-null). Any other state changes nothing.
                if (this.activity.subscribeState == 1) {
                    MessageHelper.showSingleToast(this.getContext(), "订阅成功");
                    item.setSubscribeId(new Long(-1));
                    this.activity.typeSubscribeMap.put(item.getTypeId(), true);
                    this.activity.adapter.setItem(position, item);
                }
            }
        } catch (Exception ex) {
        }
    }
}
