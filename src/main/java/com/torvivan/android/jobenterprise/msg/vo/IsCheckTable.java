/*
 * ActiveAndroid row for table is_check: a user id plus two boolean flags, isCheckSee and
 * isCheckVerify. MsgListHandler passes false through IsCheckTableDao's updateIsCheckSee and
 * updateIsCheckVerify.
 */
package com.torvivan.android.jobenterprise.msg.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/** 
 * Description:消息是否已读的表
 */
@Table(name = "is_check")
public class IsCheckTable extends Model implements Serializable {
	@Column(name = "USER_ID")
	private Long userId;
	@Column(name = "IS_CHECK_SEE")
	private boolean isCheckSee;  //档案查看回复信息
	@Column(name = "IS_CHECK_VERIFY")
	private boolean isCheckVerify;  //权限申请相关消息
	
	/**
	 * ActiveAndroid builds model instances with this no-argument constructor when loading rows, so
	 * it must stay.
	 */
	public IsCheckTable(){
	}
	
	public IsCheckTable(Long userId,boolean isCheckSee,boolean isCheckVerify){
		this.userId=userId;
		this.isCheckSee=isCheckSee;
		this.isCheckVerify=isCheckVerify;
	}

	public boolean getIsCheckSee() {
		return isCheckSee;
	}
	public boolean getIsCheckVerify() {
		return isCheckVerify;
	}

	public Long getUserId() {
		return userId;
	}
	public void setCheckSee(boolean isCheckSee) {
		this.isCheckSee = isCheckSee;
	}
	public void setCheckVerify(boolean isCheckVerify) {
		this.isCheckVerify = isCheckVerify;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
