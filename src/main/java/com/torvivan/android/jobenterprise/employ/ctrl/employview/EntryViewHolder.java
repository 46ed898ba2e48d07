/*
 * Holds the sub-views of one list row, looked up once when the row is inflated and reused whenever
 * the row is recycled.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.widget.ImageView;
import android.widget.TextView;

/**
* 列表视图的持有者，防止重复调用findViewById浪费资源
*/
final class EntryViewHolder {
    ImageView avatarView;
    TextView jobNameText;
    TextView sexText;
    TextView stNameText;
    TextView interviewStateText;
    TextView schoolNameText;
    TextView specialtyNameText;
    TextView employDateText;
    TextView employAddrText;
}
