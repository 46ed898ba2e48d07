/*
 * Carries an interview id, a start and end date and a keyword on top of what it inherits from
 * Grid, each stored as given through a plain getter and setter with no checks.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.Grid;

import java.util.Date;

public class InterviewForm extends Grid{
	
	private Long interviewId;
	
	/**
	 * Nothing here keeps startTime before endTime, and either date may be null.
	 */
	private Date startTime;
	
	private Date endTime;
	
	private String keyword;

	public Date getEndTime() {
		return endTime;
	}

	public Long getInterviewId() {
		return interviewId;
	}

	public String getKeyword() {
		return keyword;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setInterviewId(Long interviewId) {
		this.interviewId = interviewId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
}
