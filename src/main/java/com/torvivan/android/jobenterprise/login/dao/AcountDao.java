/*
 * Stores and reads saved login accounts in the local acount table through ActiveAndroid. Reads use
 * the model loader, BaseDao's getItem, a query builder or a raw count query. Writes either save a
 * new Acount or bump an existing row with a raw UPDATE. Each public method catches and logs its
 * own exceptions under TAG and then returns null, 0 or nothing.
 */
package com.torvivan.android.jobenterprise.login.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.util.AesCipher;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.login.vo.Acount;

import java.util.List;

/**
 * 登陆账号Dao;
 */
public class AcountDao extends BaseDao {

    private String TAG = "AcountDao";

    private Context context;

    /** 根据主键id查询 */
    public Acount getItem(Long id) {
        // Returns null when loading throws; the exception is only logged.
        Acount acount = null;
        try {
            acount = Acount.load(Acount.class, id);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return acount;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public List getParentList() {
        return null;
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
    public String getPidByChildId(String childId) {
        return null;
    }

    /** 根据用户账号查询密码;账号加密后查询 */
    public String getPwdByName(String username) {
        String pwd = null;
        // The lookup matches the value returned by AesCipher.encrypt, so it finds only rows whose
        // username column holds that encrypted value; no match leaves pwd null.
        username = AesCipher.encrypt(username);
        Acount acount = (Acount) getItem(Acount.class, "username=?", new Object[] { username });
        if (acount != null) {
            pwd = acount.getPassword();
        }
        return pwd;
    }

    /** 获取登陆次数最多、最近登陆的三个账号 */
    public List getAllAcounts() {
        List list = null;
        try {
            // Most-used accounts come first and ties go to the latest login; at most three rows
            // come back, fewer when the table is smaller, and null if the query throws.
            list = new Select()
                    .from(Acount.class)
                    .orderBy("login_frequency DESC, lastTime DESC")
                    .limit(3)
                    .execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return list;
    }

    public int getTotal(String username) {
        int count = 0;
        try {
            Cache.getTableInfo(Acount.class).getTableName();
            SQLiteDatabase db = Cache.openDatabase();
            // Matches the username exactly as given, with no encryption; because the column is
            // unique the count is 0 or 1, and it is also 0 when the query fails.
            Cursor cursor = db.rawQuery("select count(*) from acount where username=?",
                    new String[] { username });
            if (cursor.moveToFirst())
                count = cursor.getInt(0);
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return count;
    }

    /** 插入一条登陆信息 */
    public void insertAcount(String username, String pwd) {
        try {
            // The new row starts with frequency 1 and the current time; username is unique with
            // REPLACE on conflict, so saving a name that already exists replaces that row and
            // resets its count.
            new Acount(username, pwd).save();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /** 更新一条登陆信息 */
    public void updateAcount(String username, String pwd) {
        try {
            // One statement adds one to the stored login count and refreshes both time and
            // password; a username with no row changes nothing.
            String sql = "UPDATE acount SET login_frequency=login_frequency+1,lastTime=?,password=? WHERE username=?";
            SQLiteUtils.execSql(sql, new Object[] { DateUtil.getNowMillis(), pwd, username });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
