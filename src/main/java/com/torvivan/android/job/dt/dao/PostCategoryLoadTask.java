/*
 * Runnable started by PostCategoryDao.getParentCategory2Handler. On its own thread it selects
 * PostCategory rows with parent_id "0", the same query as getParentCategory, and posts them to the
 * DAO's handler with what = 1. On any exception it logs and sends nothing.
 */
package com.torvivan.android.job.dt.dao;

import android.os.Message;
import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.dt.vo.PostCategory;

import java.util.List;

/**
 * 加载职位大类任务
 */
final class PostCategoryLoadTask implements Runnable {
    final PostCategoryDao categoryDao;

    PostCategoryLoadTask(PostCategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public final void run() {
        try {
            List coll = new Select().from(PostCategory.class)
                    .where("parent_id=?", "0").execute();
            Message msg = new Message();
            msg.what = 1;
            msg.obj = coll;
            categoryDao.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.e("PostCategoryDao", e.getMessage(), e);
        }
    }
}
