/*
 * Reads and writes message rows in the MsgTable table through ActiveAndroid, keyed by message id
 * plus user id. Inserts go through isExist so a message is stored once per user, and insertList
 * wraps a batch in one transaction. Count and page queries filter by user and message type ids,
 * and paging uses a 1-based page number. The who-saw-me queries fix the type at 8 and group or
 * filter by DATA_ID. Errors are logged and turned into 0, null or false rather than thrown.
 */
package com.torvivan.android.jobenterprise.msg.dao;

import android.database.Cursor;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.util.SQLiteUtils;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.bo.MsgComMail;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.msg.vo.MsgTable;

import java.util.Date;
import java.util.List;

public class MsgTableDao extends BaseDao {
    private static final long serialVersionUID = 1L;
    String TAG = "MsgTableDao";

    @Override
    public String getTag() {
        return this.TAG;
    }

    public void insert(MsgTable table) {
        // A row whose message id and user id are already stored is skipped, so repeated downloads
        // do not duplicate messages.
        if (!isExist(table.getMsgId(), table.getUserId())) {
            table.save();
        }
    }

    public boolean insertList(List<MsgComMail> msgList) {
        // Every insert in the batch runs in one transaction. setTransactionSuccessful is reached
        // only after the whole loop, so an exception part-way leaves the transaction unmarked, and
        // endTransaction in finally then discards the batch.
        ActiveAndroid.beginTransaction();
        boolean success = false;
        try {
            for (int i = 0; i < msgList.size(); i++) {
                MsgComMail msgMail = msgList.get(i);
                // Null entries are skipped. Each row stores the message id as a Long together with
                // the current LoginCmd.comId, and passes false as the last constructor argument.
                if (msgMail != null) {
                    insert(new MsgTable(Long.valueOf(msgMail.getId()), LoginCmd.comId, msgMail.getUserId(), msgMail.getMessageTypeId(), msgMail.getContent(), msgMail.getSendTime(), msgMail.getUrl(), msgMail.getDataId(), false));
                }
            }
            success = true;
            ActiveAndroid.setTransactionSuccessful();
            return success;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            return success;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * UserIdArray supplies the single USER_ID placeholder, so it must hold exactly one value. A
     * null msgTypeIds counts every type. isRead becomes the literal 1 or 0 in the SQL.
     */
    public int getCountByMsgTypeId(String msgTypeIds, String[] UserIdArray, boolean isRead) {
        int count = 0;
        Cursor cursor = null;
        try {
            StringBuffer stringBuffer = new StringBuffer("select count(*) from " + Cache.getTableName(MsgTable.class) + " where USER_ID =?");
            if (msgTypeIds != null) {
                // msgTypeIds is pasted in as text and must already be a comma-separated list such
                // as "1,2,3".
                stringBuffer.append(" and MESSAGE_TYPE_ID in (" + msgTypeIds + ")");
            }
            stringBuffer.append(" and ISREAD=" + (isRead ? 1 : 0));
            cursor = Cache.openDatabase().rawQuery(stringBuffer.toString(), UserIdArray);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Like getCountByMsgTypeId, but msgTypeIds is required and a null isRead counts read and
     * unread rows together. A null msgTypeIds yields "in ( null )", which SQL matches against no
     * row, so the count is 0.
     */
    public int getTotalByMsgTypeIds(String msgTypeIds, String[] UserIdArray, Integer isRead) {
        int count = 0;
        Cursor cursor = null;
        try {
            String sql = "select count(*) from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID in ( " + msgTypeIds + " ) ";
            if (isRead != null) {
                sql = new StringBuilder(String.valueOf(sql)).append(" and ISREAD =").append(isRead).toString();
            }
            cursor = Cache.openDatabase().rawQuery(sql, UserIdArray);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Counts every message of the given types for one user, read or unread, returning 0 when no
     * row comes back or on error.
     */
    public int getAllMsg(String msgTypeIds, String[] Args) {
        int result;
        Cursor cursor = null;
        int count = 0;
        try {
            String sql = "select count(*) from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID in ( " + msgTypeIds + " ) ";
            cursor = Cache.openDatabase().rawQuery(sql, Args);
            if (!cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                    result = 0;
                } else {
                    result = 0;
                }
            } else {
                count = cursor.getInt(0);
                result = count;
                cursor.close();
            }
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            count = 0;
            if (cursor != null) {
                cursor.close();
                return count;
            }
            return count;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return result;
    }

    /**
     * pageNo is 1-based. For example, pageNo 3 with pageSize 10 binds offset (3-1)*10 = 20 and
     * limit 10, which returns rows 21 to 30. Unread rows (ISREAD 0) sort before read ones, and the
     * newest come first within each group.
     */
    public List getMsgPage(Integer pageNo, Integer pageSize, Long userId, String msgTypeIds) {
        List list = null;
        try {
            // A null pageNo or pageSize throws inside the try, so the method logs it and returns
            // null.
            list = SQLiteUtils.rawQuery(MsgTable.class, "select * from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID in ( " + msgTypeIds + " ) order by ISREAD asc , SEND_TIME desc " + " Limit ?,?", new String[]{new StringBuilder(String.valueOf(userId)).toString(), new StringBuilder(String.valueOf((pageNo.intValue() - 1) * pageSize.intValue())).toString(), new StringBuilder(String.valueOf(pageSize)).toString()});
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        return list;
    }

    /**
     * Paged the same way as getMsgPage, but ordered newest first, with the read flag used only to
     * break ties between equal send times.
     */
    public List getVerifyMsgPage(Integer pageNo, Integer pageSize, Long userId, String msgTypeIds) {
        List list = null;
        try {
            list = SQLiteUtils.rawQuery(MsgTable.class, "select * from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID in ( " + msgTypeIds + " ) order by SEND_TIME desc, ISREAD asc " + " Limit ?,?", new String[]{new StringBuilder(String.valueOf(userId)).toString(), new StringBuilder(String.valueOf((pageNo.intValue() - 1) * pageSize.intValue())).toString(), new StringBuilder(String.valueOf(pageSize)).toString()});
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        return list;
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

    /**
     * Returns the read flag of the first row matching message id, type and user. No match and any
     * error both return false, so they cannot be told apart from an unread message.
     */
    public boolean queryIsRead(Long msgId, Integer msgTypeId, Long userId) {
        try {
            List list = SQLiteUtils.rawQuery(MsgTable.class, "SELECT * FROM " + Cache.getTableInfo(MsgTable.class).getTableName() + " WHERE MSGID=? and MESSAGE_TYPE_ID = ? and USER_ID = ?", new String[]{new StringBuilder(String.valueOf(msgId)).toString(), new StringBuilder(String.valueOf(msgTypeId)).toString(), new StringBuilder(String.valueOf(userId)).toString()});
            if (list != null && list.size() > 0) {
                return ((MsgTable) list.get(0)).isRead();
            }
            return false;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            return false;
        }
    }

    /**
     * Returns true only when the row existed and the update ran without an exception. A missing
     * row or a failure returns false.
     */
    public boolean updateRead(boolean isRead, Long msgId, Long userId) {
        try {
            if (isExist(msgId, userId)) {
                SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(MsgTable.class).getTableName() + " SET ISREAD=?" + " WHERE MSGID=? and USER_ID = ?", new Object[]{Boolean.valueOf(isRead), msgId, userId});
                return true;
            }
        } catch (Exception e) {
            Log.e(this.TAG, "insert>>>" + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Marks every message of the listed types for the user, with no existence check. It returns
     * true even when no row matches and false only if the statement throws.
     */
    public boolean tagRead(boolean isRead, String msgTypeIds, Long userId) {
        boolean res = true;
        try {
            SQLiteUtils.execSql("UPDATE " + Cache.getTableInfo(MsgTable.class).getTableName() + " SET ISREAD=?" + " WHERE MESSAGE_TYPE_ID in (" + msgTypeIds + ") and USER_ID = ?", new Object[]{Boolean.valueOf(isRead), userId});
        } catch (Exception e) {
            Log.e(this.TAG, "update>>>" + e.getMessage(), e);
            res = false;
        }
        return res;
    }

    /**
     * The message id is bound as a string and the user id as a Long. The pair forms the key that
     * insert uses to avoid duplicates.
     */
    public boolean isExist(Long msgId, Long userId) {
        boolean exists = false;
        try {
            if (((MsgTable) getItem(MsgTable.class, " MSGID = ? and USER_ID = ? ", new Object[]{new StringBuilder(String.valueOf(msgId)).toString(), userId})) != null) {
                exists = true;
            }
        } catch (Exception e) {
            Log.e(this.TAG, e.getMessage(), e);
        }
        return exists;
    }

    /**
     * Returns one row per DATA_ID among the user's type 8 messages, paged and ordered like
     * getMsgPage over those grouped rows.
     */
    public List<MsgTable> pageWhoSeeMeDistinctList(Integer pageNo, Integer pageSize, Long userId) {
        List list = null;
        try {
            list = SQLiteUtils.rawQuery(MsgTable.class, "select * from " + Cache.getTableName(MsgTable.class) + " where  USER_ID = ? and MESSAGE_TYPE_ID=8 group by DATA_ID" + " order by ISREAD asc , SEND_TIME desc " + " Limit ?,?", new String[]{new StringBuilder(String.valueOf(userId)).toString(), new StringBuilder(String.valueOf((pageNo.intValue() - 1) * pageSize.intValue())).toString(), new StringBuilder(String.valueOf(pageSize)).toString()});
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        return list;
    }

    /**
     * Counts distinct DATA_ID values among the user's type 8 messages, which is the number of
     * groups pageWhoSeeMeDistinctList pages through. For example, 25 groups with pageSize 10 fill
     * 3 pages.
     */
    public int getCountWhoSeeMeDistinct(Long userId) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = Cache.openDatabase().rawQuery("select count(distinct DATA_ID) from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID=8", new String[]{new StringBuilder(String.valueOf(userId)).toString()});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Counts the user's type 8 messages for one DATA_ID. A non-null status is appended as the
     * ISREAD value, and a null status counts all of them.
     */
    public int getTotalWhoSeeMeByStudentId(Long userId, Integer status, long dataId) {
        int count = 0;
        Cursor cursor = null;
        try {
            String sql = "select count(*) from " + Cache.getTableName(MsgTable.class) + " where USER_ID = ? and MESSAGE_TYPE_ID=8 and DATA_ID=?";
            if (status != null) {
                sql = new StringBuilder(String.valueOf(sql)).append(" and ISREAD=").append(status).toString();
            }
            cursor = Cache.openDatabase().rawQuery(sql, new String[]{new StringBuilder(String.valueOf(userId)).toString(), new StringBuilder(String.valueOf(dataId)).toString()});
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            if (cursor == null) {
                return count;
            }
            cursor.close();
            return count;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Pages the user's type 8 messages for one DATA_ID, using the same 1-based offset and
     * unread-first ordering as getMsgPage.
     */
    public List pageWhoSeeMeByStudentId(Integer pageNo, Integer pageSize, Long userId, long dataId) {
        List list = null;
        try {
            list = SQLiteUtils.rawQuery(MsgTable.class, "select * from " + Cache.getTableName(MsgTable.class) + " where  USER_ID = ? and MESSAGE_TYPE_ID=8 and DATA_ID=? order by ISREAD asc , SEND_TIME desc " + " Limit ?,?", new String[]{new StringBuilder(String.valueOf(userId)).toString(), new StringBuilder(String.valueOf(dataId)).toString(), new StringBuilder(String.valueOf((pageNo.intValue() - 1) * pageSize.intValue())).toString(), new StringBuilder(String.valueOf(pageSize)).toString()});
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
        }
        return list;
    }

    @Override
    public String getPidByChildId(String id) {
        return null;
    }

    /**
     * Inserts 20 type 8 rows for the current LoginCmd user in one transaction, with message ids
     * 2000 to 2019 and the current time.
     */
    public boolean testinsert() {
        ActiveAndroid.beginTransaction();
        boolean success = false;
        try {
            for (int i = 0; i < 20; i++) {
                String dataId = "123";
                // Even indexes get DATA_ID "124" and odd ones "123", so each value gets 10 rows.
                // Running it again adds nothing, because the ids already exist for that user.
                if (i % 2 == 0) {
                    dataId = "124";
                }
                insert(new MsgTable(new Long(2000 + i), LoginCmd.comId, LoginCmd.userId, Integer.valueOf(8), "测试谁来看过我" + i, Long.valueOf(new Date().getTime()), "url", dataId, false));
            }
            success = true;
            ActiveAndroid.setTransactionSuccessful();
            return success;
        } catch (Exception e) {
            LogUtil.logException(getClass(), e);
            return success;
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
