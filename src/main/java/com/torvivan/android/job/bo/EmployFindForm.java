/*
 * Holds the keyword and state filters for a job-fair search and extends Grid; both fields are
 * package-private and stay null until set.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.Grid;

/**
 * 招聘会查询条件
 */
public class EmployFindForm extends Grid{
	/** 关键字 */
	String keyword;
	/** 状态 */
	Integer state;
	
	public String getKeyword() {
		return keyword;
	}
	public Integer getState() {
		return state;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	
}
