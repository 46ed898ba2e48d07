/*
 * Runnable started by LanguageDao.getAll2Handler. On its own thread it selects every Language row
 * and posts the list to LanguageDao's handler with what = 123, so the list is handled on that
 * handler's thread. A query or send failure is logged and no message goes out.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.dt.vo.Language;

import java.util.List;

/**
 * 语言加载线程
 */
final class LanguageLoadTask implements Runnable {
    final LanguageDao languageDao;

    LanguageLoadTask(LanguageDao languageDao) {
        this.languageDao = languageDao;
    }

    @Override
    public final void run() {

        try {
            List all;
            all = new Select().from(Language.class)
                    .where("1=1").execute();
            Message msg = new Message();
            msg.what = 123;
            msg.obj = all;
            languageDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("LanguageDao", e.getMessage(), e);
        }
    }
}
