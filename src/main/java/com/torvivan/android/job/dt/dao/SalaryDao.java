/*
 * Reads Salary rows through ActiveAndroid and raw SQL. Parent choices come from
 * ChooseUtil.buildSalaryTypeChoices, not from a table. Children are the Salary rows whose type_id
 * matches the parent id, so getPidByChildId maps a salary back to its type_id.
 */
package com.torvivan.android.job.dt.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Salary;
import com.torvivan.android.job.util.ChooseUtil;

import java.util.List;

/**
 * 工资 Dao
 *
 */
public class SalaryDao extends BaseDao {
    private final String TAG = "SalaryDao";

    /**
     * Static, so it needs no instance. "1=1" matches every row, and a failure gives null.
     */
    public static List<Salary> getAll() {

        List<Salary> all = null;
        try {
            all = new Select().from(Salary.class).where("1=1").execute();

        } catch (Exception e) {
            Log.e("SalaryDao", e.getMessage(), e);
        }
        return all;
    }

    @Override
    public List getChildList(String parentId) {
        List<Salary> coll = null;
        try {
            coll = new Select().from(Salary.class).where(
                    "type_id=?", parentId).execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return coll;
    }

    @Override
    public String getNameById(String id) {
        return null;
    }

    @Override
    public List getParentList() {
        return ChooseUtil.buildSalaryTypeChoices();
    }

    @Override
    public String getPidByChildId(String childId) {
        String pid = "";
        try {
            // A non-numeric id throws NumberFormatException, and a missing row makes temp null.
            // Both cases are caught and leave pid as "".
            Salary temp = (Salary) getItem(Salary.class, Long.parseLong(childId));
            pid = temp.getTypeId() + "";
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
        return pid;
    }

    public String getSalaryById(Long id) {
        String name = "";
        try {
            // Reads the dt_salary table directly and takes column index 1, the second column of
            // select *, from the first matching row. No match, a null id or any other error leaves
            // the result as "".
            SQLiteDatabase db = Cache.openDatabase();
            String sql = "select * from dt_salary where ID=?";
            Cursor cursor = db.rawQuery(sql, new String[] {id.toString()});
            if (cursor.moveToFirst()) {
                name = cursor.getString(1);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return name;
    }


    @Override
    public String getTag() {
        return TAG;
    }
}
