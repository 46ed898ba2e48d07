/*
 * Holds one intension record: its long id, a salary id with its name, and a student id. It is
 * serializable with a fixed serialVersionUID and has a toString that prints all four fields.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StJobIntension implements Serializable {

	private static final long serialVersionUID = 1263795733453220550L;
	
	/**
	 * Primitive, so it is 0 until set, whereas salaryId and stuId are wrappers that stay null.
	 */
	private long intensionId;
	private Integer salaryId;
	private String salaryName;
	private Long stuId;

	public long getIntensionId() {
		return intensionId;
	}

	public Integer getSalaryId() {
		return salaryId;
	}

	public String getSalaryName() {
		return salaryName;
	}

	public Long getStuId() {
		return stuId;
	}

	public void setIntensionId(long intensionId) {
		this.intensionId = intensionId;
	}

	public void setSalaryId(Integer salaryId) {
		this.salaryId = salaryId;
	}

	public void setSalaryName(String salaryName) {
		this.salaryName = salaryName;
	}

	public void setStuId(Long stuId) {
		this.stuId = stuId;
	}

	@Override
	public String toString() {
		// Null wrapper and String fields print as the text null, so a fresh object gives
		// StJobIntension [intensionId=0, salaryId=null, salaryName=null, stuId=null].
		return "StJobIntension [intensionId=" + intensionId + ", salaryId="
				+ salaryId + ", salaryName=" + salaryName + ", stuId=" + stuId
				+ "]";
	}

}
