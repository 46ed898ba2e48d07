/*
 * ActiveAndroid row for table student_is_check, linking a user id to a string studentId with one
 * isCheckSee flag. MsgListHandler passes a user id, a message's dataId and false to
 * StudentIsCheckDao.insertIsCheck.
 */
package com.torvivan.android.jobenterprise.msg.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/** 
 * Description:消息是否已读的表
 */
@Table(name = "student_is_check")
public class StudentIsCheckTable extends Model implements Serializable {
	@Column(name = "USER_ID")
	private Long userId;
	@Column(name = "STUDENT_ID")
	private String studentId;
	@Column(name = "IS_CHECK_SEE")
	private boolean isCheckSee;  //档案查看回复信息
	
	/**
	 * ActiveAndroid needs this no-argument constructor to build instances when loading rows.
	 */
	public StudentIsCheckTable(){
	}
	
	public StudentIsCheckTable(Long userId,String studentId,boolean isCheckSee){
		this.userId=userId;
		this.studentId=studentId;
		this.isCheckSee=isCheckSee;
	}

	public String getStudentId() {
		return studentId;
	}

	public Long getUserId() {
		return userId;
	}


	public boolean isCheckSee() {
		return isCheckSee;
	}

	public void setCheckSee(boolean isCheckSee) {
		this.isCheckSee = isCheckSee;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
