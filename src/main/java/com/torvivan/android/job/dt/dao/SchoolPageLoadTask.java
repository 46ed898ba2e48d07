/*
 * Runnable started by SchoolDao.getPageSch2Handler. On its own thread it builds one page of
 * schools for a province and posts it to SchoolDao's handler with what = 258. Any exception is
 * logged and no message is sent.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校分页加载任务
 */
final class SchoolPageLoadTask implements Runnable {
    final SchoolDao schoolDao;
    private final Integer pageSize;
    private final String provinceId;
    private final Integer pageNo;

    SchoolPageLoadTask(SchoolDao schoolDao, Integer pageSize, String provinceId, Integer pageNo) {
        this.schoolDao = schoolDao;
        this.pageSize = pageSize;
        this.provinceId = provinceId;
        this.pageNo = pageNo;
    }

    @Override
    public final void run() {
        try {
            // A null or zero pageSize falls back to 20. For example, pageSize 0 with pageNo 2
            // queries offset 20 for 20 rows.
            int mPageSize = 20;
            if (pageSize != null && pageSize != 0) {
                mPageSize = pageSize;
            }
            List coll = new ArrayList();
            //“无限”
            if (("" + AppConstants.noId).equals(provinceId)) {
                // The unlimited province gets a single placeholder School instead of a query. This
                // matches SchoolDao.getTotal, which reports 1 for that province.
                School unlimitSchool = new School(AppConstants.noId, "不限",
                        AppConstants.noId.intValue(), "A");
                coll.add(unlimitSchool);
            } else {
                coll = schoolDao.getSchoolPage(provinceId, pageNo, mPageSize);
            }

            Message msg = new Message();
            msg.what = 258;
            msg.obj = coll;
            schoolDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("SchoolDao", e.getMessage(), e);
        }
    }
}
