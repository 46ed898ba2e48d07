/*
 * Background job for CityDao.initCities: it fetches the children of one parent region through the
 * inherited getChildListWithUnlimit and posts them to CityDao's handler with what = 2. On any
 * exception it logs and posts nothing.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import java.util.List;

/**
 * 城市加载线程
 */
final class CityLoadThread extends Thread {
    final CityDao cityDao;
    private final String parentId;

    CityLoadThread(CityDao cityDao, String parentId) {
        this.cityDao = cityDao;
        this.parentId = parentId;
    }

    @Override
    public final void run() {
        try {
            List cities = cityDao.getChildListWithUnlimit(parentId);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = cities;
            cityDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("CityDao", e.getMessage(), e);
        }
    }
}
