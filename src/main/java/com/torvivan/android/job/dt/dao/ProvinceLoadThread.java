/*
 * Background job for CityDao.initProvince: it loads the top-level regions through
 * getParentListWithUnlimit and posts them to CityDao's handler with what = 1.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import java.util.List;

/**
 * 省份加载线程
 */
final class ProvinceLoadThread extends Thread {
    final CityDao cityDao;
    //是否可以“不限”
    private final Boolean unlimited;

    ProvinceLoadThread(CityDao cityDao, Boolean unlimited) {
        this.cityDao = cityDao;
        this.unlimited = unlimited;
    }

    @Override
    public final void run() {
        try {
            // A null unlimited flag fails when CityDao unboxes it. Like any other error, it is
            // only logged and no message is sent.
            List provinces = cityDao.getParentListWithUnlimit(unlimited);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = provinces;
            cityDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("CityDao", e.getMessage(), e);
        }
    }
}
