/*
 * Reads PostCategory rows as a two-level tree by parent_id, where parent_id "0" selects the
 * top-level categories. getParentCategory and getLittleCategory query synchronously.
 * getParentCategory2Handler runs the top-level query on a new thread through PostCategoryLoadTask,
 * which posts the list to the Handler given to the constructor with what = 1. The BaseDao
 * overrides return null.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Handler;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.PostCategory;

import java.util.List;

public class PostCategoryDao extends BaseDao {
    private final String TAG = "PostCategoryDao";

    /**
     * 处理数据返回
     */
    Handler handler;

    public PostCategoryDao(Handler handler) {
        this.handler = handler;
    }

    @Override
    public List getChildList(String pid) {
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


    /*
     * 获取职位大类
     */

    public List getParentCategory() {

        // Failures are logged and give null rather than an empty list.
        List<PostCategory> coll = null;
        try {
            coll = new Select().from(PostCategory.class).where("parent_id=?", "0").execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return coll;
    }

    public void getParentCategory2Handler() {
        new Thread(new PostCategoryLoadTask(this)).start();
    }

    /*
     * 获取职位小类
     */

    public List getLittleCategory(String pid) {

        // Same query shape as getParentCategory, with the caller's pid in place of "0". Failures
        // are logged and give null.
        List<PostCategory> coll = null;
        try {
            coll = new Select().from(PostCategory.class).where(
                    "parent_id=?", pid).execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return coll;
    }
}
