/*
 * Serves a two-level IndustryType hierarchy through the inherited queryByWhere, filtering on
 * PARENT_ID: getParentList asks for "0" and getChildList asks for the given id. Name and parent
 * lookups return null.
 */
package com.torvivan.android.job.dt.dao;

import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.IndustryType;

import java.util.List;

/**
 * 行业 dao
 *
 */
public class IndustryTypeDao extends BaseDao {

    @Override
    public List getChildList(String pid) {
        return queryByWhere(IndustryType.class, "PARENT_ID=?", new Object[]{pid});
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return queryByWhere(IndustryType.class, "PARENT_ID=?", new Object[]{"0"});
    }

    @Override
    public String getPidByChildId(String childId) {
        return null;
    }

    @Override
    public String getTag() {
        return "IndustryTypeDao";
    }

}
