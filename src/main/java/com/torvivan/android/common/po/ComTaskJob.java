/*
 * Holds one job position posted under a recruiting task as a plain bean whose getters and setters
 * map one to one onto its fields, so a JSON mapper can read and write it; comTaskId ties the
 * position to its parent task.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;

/**
 * 宣讲会的招聘职位. Sent as JSON in the "comTaskJob" parameter.
 */
public class ComTaskJob implements Serializable {

	private long id;
	/**
	 * Id of the parent task this position belongs to; it reads 0 until set, because it is a
	 * primitive.
	 */
	private long comTaskId;
	private String jobName;
	private String professionRequire;
	private String educationRequire;
	private String jobDesc;
	/**
	 * Boxed so a head count that was never sent stays null instead of reading as 0.
	 */
	private Integer num; // 招聘人数

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getComTaskId() {
		return comTaskId;
	}

	public void setComTaskId(long comTaskId) {
		this.comTaskId = comTaskId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getProfessionRequire() {
		return professionRequire;
	}

	public void setProfessionRequire(String professionRequire) {
		this.professionRequire = professionRequire;
	}

	public String getEducationRequire() {
		return educationRequire;
	}

	public void setEducationRequire(String educationRequire) {
		this.educationRequire = educationRequire;
	}

	public String getJobDesc() {
		return jobDesc;
	}

	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}
}
