/*
 * Runnable started by SchoolDao.getAllProvince2Handler. On its own thread it loads all Province
 * rows through getParentListWithUnlimit, with the flag boxed to Boolean, and posts them to
 * SchoolDao's handler with what = 257. Errors are logged and nothing is sent.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import java.util.List;

/**
 * 学校所属省加载任务
 */
final class SchoolProvinceLoadTask implements Runnable {
    final SchoolDao schoolDao;
    private final boolean unlimited;

    SchoolProvinceLoadTask(SchoolDao schoolDao, boolean unlimited) {
        this.schoolDao = schoolDao;
        this.unlimited = unlimited;
    }

    @Override
    public final void run() {
        try {
            List coll = schoolDao.getParentListWithUnlimit(unlimited);
            Message msg = new Message();
            msg.what = 257;
            msg.obj = coll;
            schoolDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("SchoolDao", e.getMessage(), e);
        }
    }
}
