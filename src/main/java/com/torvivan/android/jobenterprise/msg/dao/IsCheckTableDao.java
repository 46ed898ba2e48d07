/*
 * Stores and updates per-user check flags in the IsCheckTable table through ActiveAndroid. Each
 * insert or update first calls isExist with the user id, so an insert adds a row only when the
 * user has none, and an update changes only an existing row. Lookup and update errors are logged
 * rather than thrown, and the BaseDao tree-style queries all return null.
 */
package com.torvivan.android.jobenterprise.msg.dao;

import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.msg.vo.IsCheckTable;

import java.util.List;

public class IsCheckTableDao extends BaseDao {
    String TAG = "IsCheckTableDao";

    @Override
    public String getTag() {
        return this.TAG;
    }

    public void insertIsCheck(IsCheckTable isCheckObj) {
        // A user id that is already stored is skipped, so the existing row keeps its flags and the
        // new object's values are dropped.
        if (!isExist(isCheckObj.getUserId())) {
            isCheckObj.save();
        }
    }

    public boolean isExist(Long userId) {
        boolean exists = false;
        try {
            // The user id is bound as its string form, so a null Long is bound as the text "null".
            // Any exception leaves exists false, so a failed lookup looks the same as a missing
            // row.
            if (((IsCheckTable) getItem(IsCheckTable.class, " USER_ID = ?  ", new Object[]{new StringBuilder(String.valueOf(userId)).toString()})) != null) {
                exists = true;
            }
        } catch (Exception e) {
            Log.e(this.TAG, e.getMessage(), e);
        }
        return exists;
    }

    public void updateIsCheckSee(Long userId, boolean isCheckSee) {
        try {
            if (isExist(userId)) {
                // The flag is bound as a Boolean and the id as the Long object itself, unlike the
                // string binding in isExist.
                SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(IsCheckTable.class).getTableName() + " SET IS_CHECK_SEE=?" + " WHERE USER_ID " + " = ?", new Object[]{Boolean.valueOf(isCheckSee), userId});
            }
        } catch (Exception e) {
            Log.e(this.TAG, "update>>>" + e.getMessage(), e);
        }
    }

    public void updateIsCheckVerify(Long userId, boolean isCheckVerify) {
        try {
            if (isExist(userId)) {
                SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(IsCheckTable.class).getTableName() + " SET IS_CHECK_VERIFY=?" + " WHERE USER_ID " + " = ?", new Object[]{Boolean.valueOf(isCheckVerify), userId});
            }
        } catch (Exception e) {
            Log.e(this.TAG, "update>>>" + e.getMessage(), e);
        }
    }

    public IsCheckTable getIsCheckItem(Long userId) {
        // This lookup has no try/catch, so exceptions from getItem reach the caller.
        return (IsCheckTable) getItem(IsCheckTable.class, " USER_ID = ?  ", new Object[]{new StringBuilder(String.valueOf(userId)).toString()});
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
    public String getPidByChildId(String id) {
        return null;
    }
}
