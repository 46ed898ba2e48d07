/*
 * Background job for CityDao.initDistricts: it runs a raw SQL query for every REGION row whose
 * parent_id equals the given id and posts the list to CityDao's handler with what = 3.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.job.dt.vo.Region;

import java.util.List;

/**
 * 地区加载线程
 */
final class DistrictLoadThread extends Thread {
    final CityDao cityDao;
    private final String parentId;

    DistrictLoadThread(CityDao cityDao, String parentId) {
        this.cityDao = cityDao;
        this.parentId = parentId;
    }

    @Override
    public final void run() {
        try {
            // Unlike the city and province threads, this thread adds no unlimited entry. An
            // exception is logged and no message is sent.
            List districts = SQLiteUtils
                    .rawQuery(Region.class,
                            "SELECT * FROM REGION WHERE parent_id=? ",
                            new String[]{parentId});
            Message msg = new Message();
            msg.what = 3;
            msg.obj = districts;
            cityDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("CityDao", e.getMessage(), e);
        }
    }
}
