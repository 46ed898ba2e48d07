/*
 * Loads the message-type subscription list. The Grid's data is passed through JSON into
 * MsgTypeSubscribeVo objects, the activity's typeId-to-subscribed map is rebuilt, and a new
 * SwipeListAdapter is set on the list.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.po.MsgTypeSubscribeVo;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

final class SettingMsgListCallback extends
        ObjectRequestHandler<Grid> {

    private final SettingMsgActivity activity;

    SettingMsgListCallback(SettingMsgActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        try {
            // Serializing the list to JSON and parsing it back converts whatever element type the
            // Grid holds into MsgTypeSubscribeVo.
            List resultList = (List) ((Grid) data).getData();
            String json = JsonHelper.toJson(resultList);
            this.activity.subscribeTypes = JsonHelper.parseList(
                    json, MsgTypeSubscribeVo.class);

            // The map is cleared only when a list was parsed; on a null list the previous entries
            // stay.
            if (this.activity.subscribeTypes != null) {
                //定制集合
                this.activity.typeSubscribeMap.clear();
                for (MsgTypeSubscribeVo msgsubcribe : this.activity.subscribeTypes) {
                    // A non-null subscribeId counts as subscribed: subscribeId 42 maps the type to
                    // true, and null maps it to false. A repeated typeId keeps the value of its
                    // last row.
                    if (msgsubcribe.getSubscribeId() != null) {
                        this.activity.typeSubscribeMap
                                .put(msgsubcribe.getTypeId(), true);
                    } else {
                        this.activity.typeSubscribeMap.put(
                                msgsubcribe.getTypeId(), false);
                    }
                }

            }
            // The adapter is built even when subscribeTypes is null.
            this.activity.adapter = new SwipeListAdapter(
                    this.activity, this.activity.subscribeTypes);

            this.activity.resultList.setAdapter(this.activity.adapter);
        } catch (Exception e) {
            // Any failure, such as a bad cast or a JSON error, shows a retry toast and leaves the
            // previous adapter in place.
            MessageHelper.showSingleToast(this.getContext(), "链接失败,请稍候重试!");
            Log.e("SettingMsgActivity", e.getMessage(), e);
        }
        // This call is outside the try, so load completion runs after success and failure alike.
        this.activity.onLoadComplete();
    }
}
