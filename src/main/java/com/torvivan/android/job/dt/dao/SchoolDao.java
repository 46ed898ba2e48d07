/*
 * Serves School rows grouped by Province, with paging. Province lists and school pages load on new
 * threads through SchoolProvinceLoadTask and SchoolPageLoadTask, which post their lists to the
 * Handler given to the constructor with what = 257 and 258. getTotal gives the school count for
 * one province. It treats the unlimited province as holding one school, to match the single entry
 * SchoolPageLoadTask posts for it.
 */
package com.torvivan.android.job.dt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Province;
import com.torvivan.android.job.dt.vo.School;
import com.torvivan.android.job.util.AppConstants;

import java.util.List;

/**
 * 学校Dao
 *
 */
public class SchoolDao extends BaseDao {
    private final String TAG = "SchoolDao";

    /**
     * Package-private so the load tasks in this package can post to it.
     */
    Handler handler;

    public SchoolDao(Handler handler) {
        this.handler = handler;
    }

    private List<Province> getAllProvinces() {
        return new Select().from(Province.class).where("1=1").execute();
    }

    public void getAllProvince2Handler(boolean flag) {
        new Thread(new SchoolProvinceLoadTask(this, flag)).start();
    }

    @Override
    public List getChildList(String pid) {
        return null;
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    public void getPageSch2Handler(String provinceId, Integer pageNo, Integer pageSize) {
        new Thread(new SchoolPageLoadTask(this, pageSize, provinceId, pageNo)).start();
    }

    final List getSchoolPage(String pid, Integer pageNo, Integer pageSize) {
        List<School> coll = null;
        // The offset comes from a 1-based page number: pageNo 3 with pageSize 20 gives startNum
        // 40, so LIMIT 40,20 returns rows 41 to 60 in first_char order. A null pageNo or pageSize
        // throws on unboxing.
        int startNum = (pageNo - 1) * pageSize;
        String sql = "select * from school where province_id=?  ORDER BY first_char ASC  Limit ?,?";
        coll = SQLiteUtils.rawQuery(School.class, sql,
                new String[]{pid, String.valueOf(startNum),
                        String.valueOf(pageSize)});
        return coll;
    }

    @Override
    public List getParentList() {
        return getAllProvinces();
    }

    @Override
    public List getParentListWithUnlimit(Boolean flag) {
        if (flag) {
            // When flag is true, the inherited unlimit becomes a Province that holds
            // AppConstants.noId, before the superclass version runs.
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

    public int getTotal(String provinceId) {
        Cursor cursor = null;
        int total = 0;
        try {
            //“无限”
            if (("" + AppConstants.noId).equals(provinceId)) {
                total = 1;
                return total;
            }

            SQLiteDatabase db = Cache.openDatabase();
            String sql = "select count(*) from school where province_id=?";
            cursor = db.rawQuery(sql, new String[]{provinceId});
            if (cursor.moveToFirst()) {
                total = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return total;
    }

    /**
     * Saves one fixed Province row through ActiveAndroid; a failure is only logged.
     */
    public void testInsertProvince() {
        try {
            Province province = new Province();
            province.setProvince("八联村");
            province.setProvince_id(new Long(37));
            province.save();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

}
