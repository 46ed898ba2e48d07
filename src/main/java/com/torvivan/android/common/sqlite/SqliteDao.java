/*
 * Base for per-table data access objects on an SQLite database: subclasses supply the table name
 * and the add, update and get-by-id logic, while this class supplies deletes, a row count and
 * reflection-based mapping of cursor rows onto Java objects. The database is not opened here, so
 * setSQLiteDatabase must run before any query method or db stays null. get(Cursor, ...) maps the
 * first row through getObject. getObject creates the object and, for each column, takes a property
 * name from the column map or from the snake_case column name. It then finds the matching
 * one-argument setter and passes it a value read by that setter's parameter type.
 */
package com.torvivan.android.common.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.torvivan.android.common.util.reflect.GenericTypeResolver;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

/**
 * sqlite封装dao
 *
 */
public abstract class SqliteDao {

	private static final String SQLDAO_TAG="SqliteDao";
	protected SQLiteDatabase db;
	
	
	/**
	 * The context argument is ignored; nothing is initialised here.
	 */
	public SqliteDao(Context context){
	}
	
	/**
	 * 获取表名
	 * @return
	 */
	public abstract String  getTableName();
	    
	
	/**
	 * 删除数据
	 */
	public void deleteAll(){
		// A null where clause deletes every row of the table.
		db.delete(this.getTableName(), null, null);
	}
	
	/**
	 * 删除数据
	 * @param whereClause
	 * @param whereArgs
	 */
	public void delete(String whereClause, String[] whereArgs){
		db.delete(this.getTableName(), whereClause, whereArgs);
	}
	
	public void setSQLiteDatabase(SQLiteDatabase db) {
		this.db = db;
	}
	 
	public abstract <T extends Serializable> T add(Object domain);
	
	public abstract void update(Object domain);
	
	/**
	 * 根据标识获取数据
	 * @param idKey
	 * @return
	 */
	public  abstract   <T extends  Serializable> T get(Serializable idKey);
	    
	/**
	 * Maps only the first row and closes the cursor on every path; returns null for a null or
	 * empty cursor or when mapping throws.
	 */
	public <T> T get(Cursor cursor, Class<T> type,Map<String,String> clumnMap){
		if(cursor!=null&&cursor.moveToFirst()){
			try {
				return getObject(type,cursor,clumnMap);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				cursor.close();
			}
		}
		// Covers a non-null cursor with no rows; after the try block the cursor is already closed,
		// hence the isClosed check.
		if(cursor!=null&&!cursor.isClosed())
			cursor.close();
		return null;
    }
	
	/**
	 * 返回总条数
	 * 
	 * @return
	 */
	public int getTotal() {
		int count = 0;
		// The table name is concatenated into the SQL, so getTableName must return a plain
		// identifier.
		Cursor cursor = db.rawQuery("select count(*) from " + this.getTableName(), null);
		if (cursor.moveToFirst())
			count = cursor.getInt(0);
		cursor.close();
		Log.i(SQLDAO_TAG,this.getTableName()+" total:"+count);
		return count;
	}
	
	private Object getValue(Method method, Cursor cursor,String column){
		Object value = null;
		// Picks the cursor getter from the setter's single parameter class name; primitive and
		// boxed names both match, e.g. setAge(int) and setAge(Integer) both use getInt.
		String paramsName = GenericTypeResolver.getRawClass(method.getGenericParameterTypes()[0]).getName();
		if (paramsName.equals("java.lang.String")||paramsName.equals("String")) {
			value = cursor.getString(cursor.getColumnIndex(column));
		} else if (paramsName.equals("int")||paramsName.equals("java.lang.Integer")) {
			value = cursor.getInt(cursor.getColumnIndex(column));
		} else if (paramsName.equals("byte")||paramsName.equals("java.lang.Byte")) {
			// Byte and short are read as int and narrowed, so a stored 300 becomes the byte 44.
			value = (byte) cursor.getInt(cursor.getColumnIndex(column));
		} else if (paramsName.equals("short")) {
			value = (short) cursor.getInt(cursor.getColumnIndex(column));
		} else if (paramsName.equals("float")||paramsName.equals("java.lang.Float")) {
			value = cursor.getFloat(cursor.getColumnIndex(column));
		} else if (paramsName.equals("long")||paramsName.equals("java.lang.Long")) {
			value = cursor.getLong(cursor.getColumnIndex(column));
		} else if (paramsName.equals("double")||paramsName.equals("java.lang.Double")) {
			value = cursor.getDouble(cursor.getColumnIndex(column));
		} else if (paramsName.equals("java.util.Date")) {
			// Dates are stored as epoch milliseconds; SQL NULL gives a null Date rather than the
			// epoch.
			Long dateMillis = cursor.isNull(cursor.getColumnIndex(column)) ? null : cursor.getLong(cursor.getColumnIndex(column));
			if(dateMillis!=null)
				value = new Date(dateMillis);
		}
		// Unlisted parameter types, such as boolean, leave value null.
		return value;
	}
	
	/**
	 * 根据游标获取对象
	 * @param type
	 * @param cursor
	 * @param clumnMap  数据库字段名与java属性名一一映射
	 * @return
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public  final <T> T getObject(Class<T> type, Cursor cursor,Map<String,String> clumnMap) throws IllegalAccessException, InstantiationException {
		String[] names = cursor.getColumnNames();
		Method[] methods = type.getMethods();
		// Needs an accessible no-argument constructor; the exception otherwise propagates to the
		// caller, and get catches it.
		T object = type.newInstance();
		
		
		for (String column : names) {
			String propName=null;
			// Tries the exact column name in the map, then its upper-case form, and only then the
			// snake_case conversion, e.g. USER_NAME with no entry becomes userName.
			if((clumnMap!=null&&clumnMap.get(column)!=null)) {
				propName=clumnMap.get(column);
			} else if (clumnMap!=null&&clumnMap.get(column.toUpperCase())!=null) {
				propName=clumnMap.get(column.toUpperCase());
			} else {
				propName=getProperty(column);
			}
			   
	     	try {
				String setMethodName = "set" + capitalize(propName);
				Method setMethod = findSetterMethod(methods, setMethodName);
				if(setMethod!=null){
					// Errors are caught per column, so a failing column leaves only that property
					// unset.
					setMethod.invoke(object, getValue(setMethod, cursor, column));
				}else{
					Log.i("setMethod", setMethodName);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}   
		return object;
	}
	
	
	 
	/**
	 * 首字母大写
	 * @param name
	 * @return
	 */
	private String capitalize(String name) {
		
		// Assumes a non-empty name; an empty one throws, and getObject catches it for that column.
		Character ch = name.charAt(0);
		char[] chars = name.toCharArray();
		chars[0] = Character.toUpperCase(ch);
		return new String(chars);
	}
	
	
	/**
	 * 将以下划线为分隔的字符串，首字母大写
	 * @param string
	 * @return
	 */
	private String getProperty(String string){
		// Lower-cases everything, drops each underscore and upper-cases the next character, e.g.
		// CREATE_TIME gives createTime; a trailing underscore is simply dropped.
		char[] chars = string.toLowerCase().toCharArray();
		int len = chars.length;
		
		StringBuffer buffer = new StringBuffer();
		for(int i=0;i<len;i++){
			char ch = chars[i];
			if(ch == '_'){
				i++;
				if(i<len) buffer.append(Character.toUpperCase(chars[i]));
			}else{
				buffer.append(ch);
			}
		}
		return buffer.toString();
	}
	
	/**
	 * 在方法组中，找到method
	 * @param methods
	 * @param methodName
	 * @return
	 */
	public Method findSetterMethod(Method[] methods,String methodName){
		for(Method method: methods){
			// Returns the first public method, inherited ones included, with that name and one
			// parameter; among overloads, getMethods order decides.
			if(method.getName().equals(methodName) && method.getParameterTypes().length == 1)
				return method;
		}
		return null;
	}

}
