/*
 * Maps a row of the dt_bank table through ActiveAndroid and exposes it as a choosable item. The
 * bank id and name serve as the choice's id and label, and there is no parent.
 */
package com.torvivan.android.job.dt.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.base.BaseChoose;

@Table(name = "dt_bank")
public class Bank extends Model implements BaseChoose {

    /**
     * Unique with the REPLACE conflict action, so saving a second row with the same ID overwrites
     * the stored one instead of failing.
     */
    @Column(name = "ID", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Integer bank_id;

    @Column(name = "NAME")
    private String bank;

    public Bank() {
    }

    public Bank(Integer bank_id, String bank) {
        this.bank_id = bank_id;
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public Integer getBank_id() {
        return bank_id;
    }

    @Override
    public Long getChooseId() {
        Long longX;
        // Parses the id's text form. For 12 the result is 12L, while a null bank_id becomes
        // "null", fails to parse, is logged, and yields 0.
        try {
            longX = Long.parseLong(bank_id + "");
        } catch (Exception e) {
            longX = 0L;
            LogUtil.logException(getClass(), e);
        }
        return longX;
    }

    @Override
    public String getChooseName() {
        return bank;
    }

    @Override
    public Long getParentId() {
        return null;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_id(Integer bank_id) {
        this.bank_id = bank_id;
    }

}
