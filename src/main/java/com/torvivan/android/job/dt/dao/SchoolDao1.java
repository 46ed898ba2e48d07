/*
 * Serves School rows grouped by Province synchronously, with no paging and no Handler.
 * getChildList returns every school of one province. The ORDER BY text rides inside the where
 * clause, so it follows the condition and the schools come sorted by first_char. Parent lists come
 * from all Province rows; with flag true, the inherited unlimit is a Province that holds
 * AppConstants.noId.
 */
package com.torvivan.android.job.dt.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Province;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.util.AppConstants;

import java.util.List;

/**
 * 学校Dao
 *
 */
public class SchoolDao1 extends BaseDao {
    private final String TAG = "SchoolDao1";

    private List<Province> getAllProvinces() {
        return new Select().from(Province.class).where("1=1").execute();
    }

    @Override
    public List getChildList(String pid) {
        return new Select().from(School.class)
                .where("province_id=?  ORDER BY first_char ASC ", pid).execute();
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return getAllProvinces();
    }

    @Override
    public List getParentListWithUnlimit(Boolean flag) {
        if (flag) {
            unlimit = new Province(AppConstants.noId, "不限");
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
