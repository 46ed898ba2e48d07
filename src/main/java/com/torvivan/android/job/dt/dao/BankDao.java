/*
 * Reads Bank rows through ActiveAndroid for the BaseDao contract. Only getAllBankName touches the
 * table; the other lookup overrides return null for any input, so callers must handle null.
 */
package com.torvivan.android.job.dt.dao;

import android.util.Log;

import com.activeandroid.query.Select;
import com.torvivan.android.job.base.BaseDao;
import com.torvivan.android.job.dt.vo.Bank;

import java.util.List;

public class BankDao extends BaseDao {
    private final String TAG = "BankDao";

    /**
     * Returns every Bank entity row, not only the names. Any query failure is logged and yields
     * null instead of an empty list.
     */
    public List getAllBankName() {

        try {
            return new Select().from(Bank.class).execute();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            return null;
        }
    }

    @Override
    public List getChildList(String pid) {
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

    @Override
    public String getTag() {
        return TAG;
    }
}
