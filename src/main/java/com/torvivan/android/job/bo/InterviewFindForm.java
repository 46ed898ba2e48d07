/*
 * Holds interview search filters on top of Grid: a start and end time, a keyword and a job id.
 * Each field stays null until its setter runs, and nothing here checks that the start comes before
 * the end.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.Grid;

import java.util.Date;

/**
 * 面试查询条件
 */
public class InterviewFindForm extends Grid {
	/**开始时间 */
	private Date startTime;
	/**结束时间 */
	private Date endTime;
	/**关键字 */
	private String keyword;
	/**岗位 */
	private Long jobId;
	public Date getEndTime() {
		return endTime;
	}
	public Long getJobId() {
		return jobId;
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
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
}
