/*
 * Fills the BaseDao contract for post levels without reading any table: all four lookup methods
 * return null for any input, and getTag returns "PostLevelDao".
 */
package com.torvivan.android.job.dt.dao;

import com.torvivan.android.job.base.BaseDao;

import java.util.List;

public class PostLevelDao extends BaseDao {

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
        return "PostLevelDao";
    }

}
