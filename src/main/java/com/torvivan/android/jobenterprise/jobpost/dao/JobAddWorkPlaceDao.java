/*
 * Keeps, for each user and city, a history of work places entered when posting jobs, stored as
 * JobAddWorkPlace rows. A place counts as stored when a row with the same user_id, cityId and
 * work_place exists. In that case insertItem and insertItemList refresh that row's time instead of
 * adding a duplicate, so time tracks last use. getLast and getList read rows back newest first by
 * time. Errors are logged and returned as false or null.
 */
package com.torvivan.android.jobenterprise.jobpost.dao;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.jobpost.vo.JobAddWorkPlace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 职位发布上班地点
 */
public class JobAddWorkPlaceDao extends BaseDao{
	@Override
	public String getTag() {
		return JobAddWorkPlaceDao.class.getSimpleName();
	}

	/**
	 * These BaseDao lookups have no data in this class and return null.
	 */
	@Override
	public List getChildList(String pCode) {
		
		return null;
	}

	@Override
	public String getNameById(String id) {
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
	
	public Boolean insertItem(JobAddWorkPlace item) {
		try {
			// A null item returns false with no database access.
			if (item == null) {
				return false;
			}
			// The existence check and the save or update run as separate statements; an existing
			// match only gets its time refreshed.
			if(!isExist(item)){
				item.save();
			}else{
				//存在更新时间
				updateTime(item);
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
			return false;
		}
		return true;
	}
	
	/**
	 * 根据用户ID和城市ID取出最后修改的一条记录
	 * @param userId
	 * @return
	 */
	public JobAddWorkPlace getLast(long userId,Long cityId){
		JobAddWorkPlace jobAddWorkPlace = null;
		try{
			// Values are bound as parameters, so a null cityId compares as SQL NULL and matches
			// nothing, and the result is null. The result is also null when no row exists or the
			// query fails.
			List list = new Select().from(JobAddWorkPlace.class).
					where("user_id=? and cityId = ? ",userId,cityId).
					orderBy("time DESC").limit(1).execute();
			if(list!=null && list.size()>0){
				jobAddWorkPlace = (JobAddWorkPlace) list.get(0);
			}
		}catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return jobAddWorkPlace;
	}
	
	/**
	 * 根据用户ID取前5条记录
	 * @param userId
	 * @return
	 */
	public List getList(long userId){
		List jobAddInfoList = null;
		try{
			// At most five places, the most recently used first.
			List list = new Select().from(JobAddWorkPlace.class).
					where("user_id="+userId).orderBy("time DESC").limit(5).execute();
			// A null query result gives null; no rows gives an empty list.
			if(list==null){
				return jobAddInfoList;
			}
			jobAddInfoList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				JobAddWorkPlace jobAddInfo = (JobAddWorkPlace) list.get(i);
				// Only the place strings are collected, so one place saved under two cities can
				// appear twice.
				jobAddInfoList.add(jobAddInfo.getWorkPlace());
			}
		}catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return jobAddInfoList;
	}
	
	/**
	 * 修改时间
	 * 
	 * @param item
	 */
	private void updateTime(JobAddWorkPlace item) {
		try {
			// time is set to the current epoch milliseconds. The row is matched on the logged-in
			// LoginCmd.userId, not on the item's own userId. Failures are logged and swallowed, so
			// callers still report success.
			SQLiteUtils.execSql("update "
					+ Cache.getTableInfo(JobAddWorkPlace.class).getTableName()
					+ " set time = ? where user_id = ? and cityId = ? and work_place= ? ",
					new Object[] { new Date().getTime(),LoginCmd.userId,item.getCityId(),item.getWorkPlace()});
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}
	
	/**
	 * 批量插入
	 * 
	 * @param list
	 * @return
	 */
	public Boolean insertItemList(List<JobAddWorkPlace> list) {
		// The flag ensures endTransaction runs only after beginTransaction. A null or empty list
		// returns true without touching the database.
		boolean inTransaction = false;
		try {
			if (list != null && list.size() > 0) {
				ActiveAndroid.beginTransaction();
				inTransaction = true;
				for (int i = 0; i < list.size(); i++) {
					JobAddWorkPlace item = list.get(i);
					// Null elements are skipped silently.
					if(item!=null){
						if(!isExist(item)){
							item.save();
						}else{
							//存在更新时间
							updateTime(item);
						}
					}
				}
				// Without this mark, endTransaction rolls back. Any exception thrown before it
				// undoes every save in the batch and makes the method return false.
				ActiveAndroid.setTransactionSuccessful();
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
			return false;
		} finally {
			// 只结束已开启的事务
			if (inTransaction) {
				ActiveAndroid.endTransaction();
			}
		}
		return true;
	}
	
	public Boolean isExist(JobAddWorkPlace JobAddWorkPlace){
		try {
			// This is an exact match on all three columns. A failed query yields false, so the
			// callers would then save a new row.
			List list = new Select().from(JobAddWorkPlace.class)
					.where("user_id = ? and cityId = ? and work_place = ?",JobAddWorkPlace.getUserId(),JobAddWorkPlace.getCityId(),JobAddWorkPlace.getWorkPlace()).execute();
			if(list!=null && list.size()>0){
				return true;
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return false;
	}
}
