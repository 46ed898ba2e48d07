/*
 * Stores job posts a user has submitted as JobAddInfo rows through ActiveAndroid and reads them
 * back. insertItem saves one record. getLast and getListByType both filter on user_id and sort by
 * create_time descending, so results come newest first. The data methods catch every exception,
 * log it with LogUtil and return false or null rather than throwing.
 */
package com.torvivan.android.jobenterprise.jobpost.dao;

import com.activeandroid.query.Select;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.jobenterprise.jobpost.vo.JobAddInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布过的信息
 */
public class JobAddInfoDao extends BaseDao{
	@Override
	public String getTag() {
		// The tag is the simple class name, "JobAddInfoDao".
		return JobAddInfoDao.class.getSimpleName();
	}

	/**
	 * None of the four lookups BaseDao requires has data behind it in this class, and each returns
	 * null, so callers must null-check.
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

	public Boolean insertItem(JobAddInfo item) {
		try {
			// A null item is rejected before any database work and reported as false.
			if (item == null) {
				return false;
			}
			// ActiveAndroid's save() inserts a new row or updates an existing one; any exception
			// it throws turns into a false result.
			item.save();
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
			return false;
		}
		return true;
	}
	
	/**
	 * 根据用户ID取出最后发布的一条记录
	 * @param userId
	 * @return
	 */
	public JobAddInfo getLast(long userId){
		JobAddInfo jobAddInfo = null;
		try{
			// With descending create_time and a limit of 1, only the newest post is returned; the
			// result is null when the user has none or the query fails.
			List list = new Select().from(JobAddInfo.class).
					where("user_id="+userId).orderBy("create_time DESC").limit(1).execute();
			if(list!=null && list.size()>0){
				jobAddInfo = (JobAddInfo) list.get(0);
			}
		}catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return jobAddInfo;
	}
	
	/**
	 * 根据用户ID取最后发布的前5条记录
	 * @param userId
	 * @return
	 */
	public List getListByType(int type,long userId){
		List jobAddInfoList = null;
		try{
			List list = new Select().from(JobAddInfo.class).
					where("user_id="+userId).orderBy("create_time DESC").limit(5).execute();
			// A null query result gives null, unlike an empty result, which gives an empty list.
			if(list==null){
				return jobAddInfoList;
			}
			jobAddInfoList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				JobAddInfo jobAddInfo = (JobAddInfo) list.get(i);
				// type picks the column: 1 work place, 2 valid days, 3 email, 4 job description, 5
				// work description. For example, three rows with type 3 give three emails, newest
				// first, while type 7 gives an empty list.
				if(type==1){
					jobAddInfoList.add(jobAddInfo.getWorkPlace());
				}
				if(type==2){
					// If vilidDay is null, intValue() throws, the catch logs it, and the list
					// collected so far is returned.
					jobAddInfoList.add(jobAddInfo.getVilidDay().intValue());
				}
				if(type==3){
					jobAddInfoList.add(jobAddInfo.getJobEmail());
				}
				if(type==4){
					jobAddInfoList.add(jobAddInfo.getJobDesCn());
				}
				if(type==5){
					jobAddInfoList.add(jobAddInfo.getWorkDesCn());
				}
			}
		}catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
		return jobAddInfoList;
	}
}
