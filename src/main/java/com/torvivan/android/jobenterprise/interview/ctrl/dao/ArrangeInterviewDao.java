/*
 * Stores one interview arrangement per user id in a local ActiveAndroid table. insert asks isExist
 * whether a row with the same USER_ID is present. If there is none, it saves the record as a new
 * row. If there is one, it rewrites that row's way, phone and place columns in place through
 * updateInterViewRecord. getInterViewRecord reads the row back by the same key. Each database
 * method catches its own exceptions, so callers see false, null or no change rather than an
 * exception.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.dao;

import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.interview.ctrl.vo.ArrangeInterViewRecord;

import java.util.List;

public class ArrangeInterviewDao extends BaseDao{
    /**
     * Log tag for the errors that insert, isExist and updateInterViewRecord report.
     */
    private final String TAG = "ArrangeInterviewDao";
    
    /**
     * 根据id获取 名称
     */
    @Override
    public String getNameById(String id) {
        return null;
    }

    /**
     * 获取父列表
     */
    @Override
    public List getParentList() {
        return null;
    }

    /**
     * 根据id获取子列表
     */
    @Override
    public List getChildList(String id) {
        return null;
    }

    @Override
    public String getTag() {
        return null;
    }

    /**
     * 根据子id获取父id
     */
    @Override
    public String getPidByChildId(String cId) {
        return null;
    }
    
    /**
     * 插入一条预约信息
     */
    public void insert(ArrangeInterViewRecord arrangeInterViewRecord) {
        try {
            // The update path writes only INTERVIEW_WAY, INTERVIEW_PHONE and INTERVIEW_PLACE into
            // every row matching this USER_ID; the passed object itself is not saved.
            if (!isExist(arrangeInterViewRecord.getUserId())) {
                arrangeInterViewRecord.save();
            } else {
                //不存在插入，存在更新
                updateInterViewRecord(
                    arrangeInterViewRecord.getUserId(), arrangeInterViewRecord.getInterviewWay(), 
                    arrangeInterViewRecord.getPhone(), arrangeInterViewRecord.getInterviewPlace());
            }
        } catch (Exception e) {
            // Failures that reach here are logged and dropped, so the caller cannot tell whether
            // anything was stored.
            Log.e(TAG, e.getMessage(), e);
        }
    }
    
    /**
     * 判断预约信息是否存在
     */
    public boolean isExist(Long arrangeUserId) {
        boolean isExist = false;
        try {
            // The id is bound as its decimal string, e.g. 42L becomes "42". One matching row is
            // enough, so extra rows with the same id do not change the answer.
            ArrangeInterViewRecord arrangeInterViewRecord = (ArrangeInterViewRecord) getItem(ArrangeInterViewRecord.class, " USER_ID = ?  ", new Object[] { arrangeUserId + "" });
            if (arrangeInterViewRecord != null) {
                isExist = true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // False both when no row matches and when the query throws.
        return isExist;
    }
    
    /**
     * 更新预约信息
     */
    public void updateInterViewRecord(Long arrangeUserId, String interviewWay, String phone, String interviewPlace) {
        try {
            // The table name comes from ActiveAndroid's Cache for the record class, so it follows
            // the @Table annotation, but the column names are literal here. The arguments bind in
            // order to way, phone and place, with USER_ID last; when no row matches, nothing
            // changes.
            SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(ArrangeInterViewRecord.class).getTableName()
                                + " SET INTERVIEW_WAY=? ,INTERVIEW_PHONE =?"
                                + " ,INTERVIEW_PLACE =? " + "WHERE USER_ID=? "
                                , new Object[] { interviewWay, phone, interviewPlace, arrangeUserId });
        } catch (Exception e) {
            Log.e(TAG, "insert>>>" + e.getMessage(), e);
        }
    }
    
    /**
     * 获取一条预约信息
     */
    public ArrangeInterViewRecord getInterViewRecord(Long arrangeUserId) {
        ArrangeInterViewRecord arrangeInterViewRecord = null;
        try {
            // Uses the same key form as isExist, bound as a String array; the result is null when
            // no row matches or when the query throws.
            arrangeInterViewRecord = (ArrangeInterViewRecord) getItem(ArrangeInterViewRecord.class, "USER_ID = ?", new String[] { arrangeUserId + "" });
            if (arrangeInterViewRecord == null) {
                arrangeInterViewRecord = null;
            }
        } catch (Exception e) {
        }
        return arrangeInterViewRecord;
    }
}
