/*
 * Serves a two-level Profession hierarchy from PARENT_ID: getParentList asks for "0" and
 * getChildList asks for the given id. Neither method catches query errors.
 */
package com.torvivan.android.job.dt.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Profession;
import com.torvivan.android.job.util.AppConstants;

import java.util.List;

/**
 * 职称数据操作
 *
 */
public class ProfessionDao extends BaseDao {
    String TAG = "ProfessionDao";

    @Override
    public List getChildList(String pid) {
        return new Select().from(Profession.class)
                .where("PARENT_ID=?", pid).execute();
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return new Select().from(Profession.class)
                .where("PARENT_ID=?", "0").execute();
    }

    @Override
    public List getParentListWithUnlimit(Boolean flag) {
        if (flag) {
            // When flag is true, the inherited unlimit is set to a Profession carrying
            // AppConstants.noId and an empty last field, before the superclass version runs. When
            // flag is false, this method leaves unlimit untouched.
            unlimit = new Profession("不限", AppConstants.noId, AppConstants.noId, "");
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
