/*
 * Fetches LanguageLevel rows for one language through getLevelByLangeId. The BaseDao overrides
 * return null for any input.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Handler;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.LanguageLevel;

import java.util.List;

public class LanguageLevelDAO extends BaseDao{

    private final String TAG = "LanguageLevelDAO";
    /**
     * 处理数据返回
     */
    Handler handler;

    public LanguageLevelDAO(Handler handler) {
        this.handler = handler;
    }

    @Override
    public List getChildList(String parentId) {
        return null;
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return null;
    }

    @Override
    public String getPidByChildId(String childId) {
        return null;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * 根据语言Id级别
     * @param languageId
     * @return
     */
    public List getLevelByLangeId(String languageId) {
        // Same query as LanguageDao.getChildList, but a failure is logged and returns null instead
        // of being thrown to the caller.
        List<LanguageLevel> all = null;
        try {
            all = new Select().from(LanguageLevel.class).where("LANGUAGE_ID=?", languageId).execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(),e);
        }
        return all;
    }
}
