/*
 * Gives subclasses shared ActiveAndroid data access for menu-style lookup tables: loads by class,
 * id or where clause, a row count, a paged raw SQL query and a raw update. Subclasses supply the
 * log tag and the tree lookups (children, parents, names, parent of a child). The base class
 * splices the optional choice held in unlimit into those lists. Every method here catches its
 * exceptions and logs them, then returns null, zero or nothing instead of throwing, so callers
 * must check for null.
 */
package com.torvivan.android.job.base;

import android.database.Cursor;
import android.util.Log;

import com.activeandroid.Cache;
import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.po.Pager;
import com.torvivan.android.common.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 本地数据库操作
 */
public abstract class BaseDao implements Serializable{
	/**
	 * Optional extra choice added to child and top-level lists; while it is null, neither list
	 * gets an extra entry.
	 */
	protected BaseChoose unlimit = null;
	public abstract String getTag();
	
	public List getAll(Class<? extends Model> clazz){
		List ret = null ;
		try {
			ret = new Select().from(clazz).execute();
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		return ret ;
	}
	
	public abstract List getChildList(String pid);
	public List getChildListWithUnlimit(String pid){
		List ret = null;
		try {
			// Compares the choice's parent id as decimal text with pid. For example, a parent id
			// of 0 matches "0", and then the result is a list holding only that choice instead of
			// the real children.
			if(unlimit!=null&&(unlimit.getParentId().longValue()+"").equals(pid)){
				ret = new ArrayList();
				ret.add(unlimit);
			}else{
				ret = getChildList(pid);
			}
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
		}
		return ret;
	}
	
	public <T extends Model> T getItem(Class<? extends Model> clazz,Long id){
		T ret = null ;
		try {
			ret = (T)Model.load(clazz, id);
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		return ret ;
	}
	
	/**
	 * Returns the first row matching where, with its ? marks bound from args, or null when nothing
	 * matches or the query fails.
	 */
	public <T extends Model> T getItem(Class<? extends Model> clazz,String where,Object[] args){
		T ret = null ;
		try {
			ret = new Select().from(clazz).where(where, args).executeSingle();
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		return ret ;
	}
	
	public abstract String getNameById(String pid);
	
	@SuppressWarnings({ "unchecked"})
	public abstract List getParentList();
	
	public List getParentListWithUnlimit(Boolean addUnlimit) {
		List ret = getParentList();
		if(addUnlimit&&(unlimit!=null)){
			// Inserts at index 0 of the list returned by getParentList, so the choice shows first;
			// that list must accept add.
			ret.add(0, unlimit);
		}
		return ret;
	}
	
	public abstract String getPidByChildId(String pid);
	
	/**
	 * 根据条件 获得记录的总数
	 * @param where 参数结构比如 " where name = ?  and ID = ?" 
	 * @param values 参数比如new String[]{"张三","12"}
	 * @return 总量
	 */
	@SuppressWarnings("deprecation")
	public int getTotal(Class<? extends Model> clazz,String where,String[] values){
		int total = 0 ;
		try {
			// where is pasted verbatim after the table name and must carry its own where keyword.
			// values bind its ? marks, and total stays 0 when no row comes back or the query
			// fails.
			String sql = "select count(*) from "+Cache.getTableInfo(clazz).getTableName()+" "+where;
			Cursor cursor =	Cache.openDatabase().rawQuery(sql, values);
			if(cursor.moveToFirst()){
				total = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		
		return total ;
	}
	
	/**
	 * 查询列表
	 * @param clazz 需要的增删改查的类
	 * @param where "where " 后的内容比如"name = ? and id = ?"
	 * @param params 参数内容比如{"张三","2"}
	 * @return List<clazz>
	 */
	@SuppressWarnings("rawtypes")
	public List queryByWhere(Class<? extends Model> clazz,String where,Object[] params){
		List ret = null ;
		try {
			ret = new Select().from(clazz).where(where, params).execute();
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		return ret ;
	}	
	
	@SuppressWarnings("deprecation")
	public List queryPage(Class<? extends Model> clazz,String fromWhere,String orderBy,String[] values,Pager pager){
		List ret = null;
		try {
			String tableName = Cache.getTableInfo(clazz).getTableName();
			StringBuffer sql = new StringBuffer("select * from " + tableName);
			if (fromWhere != null && !fromWhere.equals("")){
				sql.append(" " + fromWhere);
			}
			if (orderBy != null && !orderBy.equals("")){
				sql.append(" " + orderBy);
			}
			if (pager != null){
				// The two limit placeholders come after every where placeholder, so their values
				// must sit at the end of the bound array.
				sql.append(" Limit ?,?"); 
				if(values == null){
					values = new String[0];
				}
				if(values != null){
					// 为分页参数留出两个位置
					values = Arrays.copyOf(values, values.length + 2);
				    // len + 1 and len + 2 are the two new last slots. With one where value the
				    // array grows to 3 and len is 0, so index 1 gets the start index and index 2
				    // the page size.
				    int len = values.length - 3;
					values[len + 1] = "" + pager.getStartIndex();
					values[len + 2] = "" + pager.getPageSize();
				}
			}
			ret = SQLiteUtils.rawQuery(clazz, sql.toString(), values);
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
		return ret;
	}
	
	public void update(Class<? extends Model> clazz,String set, String where,Object[] params) {
		try {
			// set must include its own set keyword and where its own where keyword, since both are
			// joined into the SQL unchanged.
			String sql = "update "+Cache.getTableInfo(clazz).getTableName()+" "+set+" "+where;
			SQLiteUtils.execSql(sql, params);
		} catch (Exception e) {
			Log.e(getTag(), e.getMessage(),e);
		}
	}
}
