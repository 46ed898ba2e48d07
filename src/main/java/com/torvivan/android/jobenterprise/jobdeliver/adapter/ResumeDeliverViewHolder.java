/*
 * Caches the views of one resume-delivery row for ResumeDeliverAdapter so recycled rows skip view
 * lookups. The fields start null and are set outside this class.
 */
package com.torvivan.android.jobenterprise.jobdeliver.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ResumeDeliverAdapter 列表项的视图缓存
 */
final class ResumeDeliverViewHolder {
    ImageView avatar;
    TextView stuName;
    TextView school;
    TextView sex;
    TextView area;
    TextView exp;
    TextView eduLevel;
    TextView salaryName;
    TextView time;
    TextView state;
    TextView isBuy;
    ImageView isIdentified;
    final ResumeDeliverAdapter adapter;

    ResumeDeliverViewHolder(ResumeDeliverAdapter adapter) {
        this.adapter = adapter;
    }
}
