/*
 * Maps one interview arrangement to the ActiveAndroid table arrange_interview_record, one column
 * per field, and is Serializable so it can be passed whole. ArrangeInterviewDao saves it, finds it
 * by USER_ID and updates its last three columns in place.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name="arrange_interview_record")
public class ArrangeInterViewRecord extends Model implements Serializable{
    
    /**
     * USER_ID and the three interview column names are also written literally in
     * ArrangeInterviewDao's UPDATE, so renaming one here must be matched there.
     */
    @Column(name = "USER_ID")
    private Long userId;
    
    @Column(name = "INTERVIEW_WAY")
    private String interviewWay;
    
    @Column(name = "INTERVIEW_PHONE")
    private String phone;
    
    @Column(name = "INTERVIEW_PLACE")
    private String interviewPlace;
    
    
    /**
     * ActiveAndroid needs a no-argument constructor to build models from loaded rows.
     */
    public ArrangeInterViewRecord() {

    }
    
    public ArrangeInterViewRecord(Long userId, String interviewWay, String phone, String interviewPlace) {
        this.userId = userId;
        this.interviewWay = interviewWay;
        this.phone = phone;
        this.interviewPlace = interviewPlace;
    }
    
    public String getInterviewPlace() {
        return interviewPlace;
    }
    public String getInterviewWay() {
        return interviewWay;
    }
    public String getPhone() {
        return phone;
    }
    public Long getUserId() {
        return userId;
    }
    public void setInterviewPlace(String interviewPlace) {
        this.interviewPlace = interviewPlace;
    }
    public void setInterviewWay(String interviewWay) {
        this.interviewWay = interviewWay;
    }
    public void setPhone(String phone) {
        this.phone = phone;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    
}
