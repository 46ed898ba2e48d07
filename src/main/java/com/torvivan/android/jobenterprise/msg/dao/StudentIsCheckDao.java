/*
 * Keeps one check flag per user and student pair in StudentIsCheckTable. insertIsCheck updates the
 * flag when the pair already exists and saves a new row otherwise. Lookup and update failures are
 * logged rather than thrown, and the BaseDao tree-style queries all return null.
 */
package com.torvivan.android.jobenterprise.msg.dao;

import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.msg.vo.StudentIsCheckTable;

import java.util.List;

public class StudentIsCheckDao extends BaseDao {
    private String TAG = "StudentIsCheckDao";

    @Override
    public String getTag() {
        return this.TAG;
    }

    public void insertIsCheck(Long userId, String studentId, boolean isCheckSee) {
        // The update path checks existence again inside updateIsCheckSee, so an existing pair is
        // looked up twice.
        if (isExist(userId, studentId)) {
            updateIsCheckSee(userId, studentId, isCheckSee);
        } else {
            // save runs outside any try, so its exceptions reach the caller.
            new StudentIsCheckTable(userId, studentId, isCheckSee).save();
        }
    }

    public boolean isExist(Long userId, String studentId) {
        boolean exists = false;
        try {
            // The user id is bound as text and the student id as given. An exception leaves exists
            // false, which makes insertIsCheck save a new row.
            StudentIsCheckTable stuIsCheck = (StudentIsCheckTable) getItem(StudentIsCheckTable.class, " USER_ID = ? and  STUDENT_ID = ?", new Object[]{new StringBuilder(String.valueOf(userId)).toString(), studentId});
            if (stuIsCheck != null) {
                exists = true;
            }
        } catch (Exception e) {
            Log.e(this.TAG, e.getMessage(), e);
        }
        return exists;
    }

    public void updateIsCheckSee(Long userId, String studentId, boolean isCheckSee) {
        try {
            if (isExist(userId, studentId)) {
                // Both key columns restrict the update, so only the matching pair changes and the
                // same student's rows under other users keep their flags.
                SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(StudentIsCheckTable.class).getTableName() + " SET IS_CHECK_SEE=?" + " WHERE USER_ID " + " = ? and STUDENT_ID = ?", new Object[]{Boolean.valueOf(isCheckSee), userId, studentId});
            }
        } catch (Exception e) {
            Log.e(this.TAG, "update>>>" + e.getMessage(), e);
        }
    }

    public StudentIsCheckTable getStudentIsCheckItem(Long userId, String studentId) {
        // Unlike isExist, this lookup does not catch exceptions from getItem.
        return (StudentIsCheckTable) getItem(StudentIsCheckTable.class, " USER_ID = ? and STUDENT_ID = ? ", new Object[]{new StringBuilder(String.valueOf(userId)).toString(), studentId});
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
