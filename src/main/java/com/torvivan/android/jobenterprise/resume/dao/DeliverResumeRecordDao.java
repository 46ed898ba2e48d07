/*
 * Records which resume was delivered under which delivery id, in the table of RecordDeliverResume,
 * through ActiveAndroid. insertResumeRecord first asks isExist whether a row with both ids is
 * present. It then either saves a new model or rewrites that row's TIME with raw SQL. The
 * parent/child lookup methods required by BaseDao all return null here.
 */
package com.torvivan.android.jobenterprise.resume.dao;

import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.TableInfo;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.resume.vo.RecordDeliverResume;

import java.util.List;

public class DeliverResumeRecordDao extends BaseDao{

	String TAG = "NewsRecordDao";
	private static final long serialVersionUID = 1L;

	@Override
	public String getTag() {
		return TAG;
	}


	@Override
	public List getChildList(String pTable) {
		return null;
	}

	@Override
	public List getParentList() {
		return null;
	}

	@Override
	public String getPidByChildId(String childTable) {
		return null;
	}

	@Override
	public String getNameById(String cTable) {
		return null;
	}
	
	/**
	 * Saves a new record, or refreshes the time of an existing one.
	 * @param resumeId
	 * @param deliverId
	 */
	public void insertResumeRecord(Long resumeId,Long deliverId){
		// Any failure, including one from the save or the SQL, is only logged, so callers get no
		// signal that nothing was stored.
		try {
			// isExist returns false when its query throws, so a failed lookup leads to a fresh
			// insert rather than an update.
			if(!isExist(resumeId, deliverId)){
				RecordDeliverResume recordDeliverResume = new RecordDeliverResume(resumeId,deliverId,DateUtil.getTodayMillis());
				recordDeliverResume.save();
			}else{
				// The table name is read from ActiveAndroid's cache so the raw UPDATE follows the
				// model's @Table name.
				TableInfo tabeInfo = Cache.getTableInfo(RecordDeliverResume.class);
			    String tableName = tabeInfo.getTableName();
			    SQLiteUtils.execSql("UPDATE " + tableName + " SET TIME=? WHERE RESUMEID= ? and DELIVERID= ?", 
	    		new Object[] { DateUtil.getNowMillis(),resumeId,deliverId});
			}
			
		} catch (Exception e) {
			Log.e(TAG, "insertResumeRecord>>>" + e.getMessage(), e);
		} 
	}
	
	public boolean isExist(Long resumeId,Long deliverId){
		List<RecordDeliverResume> list = null;
		try {
			Select select = new Select();
			// Ids are bound as strings; a null id is bound as the text "null" through string
			// concatenation.
			list = select.from(RecordDeliverResume.class).where(" RESUMEID = ? and DELIVERID= ?"
						,""+resumeId,""+deliverId).execute();

			if(list == null || list.size() <= 0){
				return false;
			}
			return true;

		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return false;
	}
}
