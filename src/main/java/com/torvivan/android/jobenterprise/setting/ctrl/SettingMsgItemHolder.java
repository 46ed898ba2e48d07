/*
 * Holds the three text views of one message-settings list row together with the activity that owns
 * the row.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.widget.TextView;

final class SettingMsgItemHolder {

    TextView titleView;
    TextView subtitleView;
    TextView dividerView;

    final SettingMsgActivity activity;

    SettingMsgItemHolder(SettingMsgActivity activity) {
        this.activity = activity;
    }
}
