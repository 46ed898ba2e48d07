/*
 * Reads Language rows and their LanguageLevel children, keyed by LANGUAGE_ID. getAll2Handler runs
 * the full Language query on a new thread through LanguageLoadTask, which posts the list to the
 * Handler given to the constructor with what = 123. The other methods query synchronously on the
 * caller's thread.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Handler;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Language;
import com.torvivan.android.job.dt.vo.LanguageLevel;
import com.torvivan.android.job.util.AppConstants;

import java.util.List;

public class LanguageDao extends BaseDao {

    private final String TAG = "LanguageDao";

    /**
     * 处理数据返回
     */
    Handler handler;

    public LanguageDao(Handler handler) {
        this.handler = handler;
    }

    public void getAll2Handler() {
        new Thread(new LanguageLoadTask(this)).start();
    }

    public List getAllLanguages() {
        List<Language> all = null;
        try {
            // The "1=1" clause matches every row. A failure is logged and returns null.
            all = new Select().from(Language.class).where("1=1").execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return all;
    }

    @Override
    public List getChildList(String pid) {
        // There is no exception handling here, so query errors reach the caller.
        return new Select().from(LanguageLevel.class).where("LANGUAGE_ID=?", pid).execute();
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return new Select().from(Language.class).execute();
    }

    @Override
    public List getParentListWithUnlimit(Boolean flag) {
        if (flag) {
            // When flag is true, the inherited unlimit is set to a LanguageLevel that holds
            // AppConstants.noId for both ids, before the superclass version runs.
            unlimit = new LanguageLevel(AppConstants.noId, AppConstants.noId, "不限");
        }
        return super.getParentListWithUnlimit(flag);
    }

    @Override
    public String getPidByChildId(String childId) {
        return null;
    }

    @Override
    public String getTag() {
        return TAG;
    }

}
