/*
 * Keeps one talentresume_record row per resume id. insertResumeRecord asks isExist first, then
 * either saves a new record or rewrites the TIME column of the existing row, so a repeated view
 * refreshes the time instead of adding a duplicate. Failures in either method are logged and
 * swallowed, never thrown to the caller.
 */
package com.torvivan.android.jobenterprise.talent.dao;

import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.talent.ctrl.vo.TalentResumeRecord;

import java.util.List;

public class TalentResumeRecordDao extends BaseDao {
	private static final long serialVersionUID = 1L;
	String TAG = "TalentResumeRecordDao";

	@Override
	public String getTag() {
		return TAG;
	}

	/**
	 * The BaseDao lookup methods return null for every input here.
	 */
	@Override
	public String getNameById(String id) {
		return null;
	}

	@Override
	public List getChildList(String parentId) {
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

	public void insertResumeRecord(Long resumeId) {
		try {
			// 如果该记录已经存在,那么只需要更新时间
			if (!isExist(resumeId)) {
				// New rows get DateUtil.getTodayMillis(), while the update path below uses
				// DateUtil.getNowMillis().
				TalentResumeRecord resumeRecord = new TalentResumeRecord(
						resumeId, DateUtil.getTodayMillis());
				resumeRecord.save();
			} else {
				// The table name comes from ActiveAndroid's Cache, and both values are bound to
				// the ? placeholders; every row with that RESUMEID gets the new time.
				SQLiteUtils
						.execSql(
								"UPDATE "
										+ Cache.getTableInfo(
												TalentResumeRecord.class)
												.getTableName()
										+ " SET TIME="
										+ "?"
										+ " WHERE RESUMEID="
										+ " ? "
										+ "",
								new Object[] {
										DateUtil.getNowMillis(),
										resumeId });
			}
		} catch (Exception e) {
			Log.e(TAG, "insertNewsRecord>>>" + e.getMessage(), e);
		}
	}

	/**
	 * Returns true only when the query yields at least one row. A query exception also yields
	 * false, which sends insertResumeRecord down the insert path.
	 */
	public boolean isExist(Long resumeId) {
		List<TalentResumeRecord> result = null;
		try {
			result = new Select()
					.from(TalentResumeRecord.class)
					.where(" RESUMEID = ?", "" + resumeId)
					.execute();
			if (result != null && result.size() > 0) {
				return true;
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return false;
	}
}
