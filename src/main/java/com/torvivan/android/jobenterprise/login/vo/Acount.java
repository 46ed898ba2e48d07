/*
 * ActiveAndroid model for one saved login account in the acount table, keyed by a unique username
 * whose conflicts replace the old row, holding its password, login count and last login time from
 * DateUtil.getNowMillis.
 */
package com.torvivan.android.jobenterprise.login.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.common.util.DateUtil;

import java.io.Serializable;

@Table(name = "acount")
public class Acount extends Model implements Serializable {

    @Column(name = "username", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String username;

    @Column(name = "password")
    private String password;

    @Column(name = "login_frequency")
    private Integer frequency;

    @Column(name = "lastTime")
    private Long lastTime;

    /**
     * Empty constructor that ActiveAndroid uses to build instances when it loads rows.
     */
    public Acount() {
        super();
    }

    public Acount(String username, String password) {
        this.username = username;
        this.password = password;
        // A new account counts as one login made now, the same values that updateAcount later
        // increments.
        this.lastTime = DateUtil.getNowMillis();
        this.frequency = 1;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
