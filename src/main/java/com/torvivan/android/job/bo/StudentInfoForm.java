/*
 * Carries the filters for searching students' main records on top of Grid; each filter is a
 * nullable wrapper or String, null when not supplied.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.Grid;

/** 
 * 查询学生主体信息searchForm
 */
@SuppressWarnings("serial")
public class StudentInfoForm extends Grid {
	
	//姓名
	private String studentName;
	
	//性别
	private Integer sex;
	
	//就读院校ID
	private Integer firshSchoolId;

	//专业部ID
	private Integer firshSpecialtyId;
	
	//毕业年份
	private Integer graduationYear;
	
	//档案状态ID
	private Integer archiveState;

	public Integer getArchiveState() {
		return archiveState;
	}

	public Integer getFirshSchoolId() {
		return firshSchoolId;
	}

	public Integer getFirshSpecialtyId() {
		return firshSpecialtyId;
	}

	/**
	 * An Integer year, unlike the String year held in StudentFileInfo.
	 */
	public Integer getGraduationYear() {
		return graduationYear;
	}

	public Integer getSex() {
		return sex;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setArchiveState(Integer archiveState) {
		this.archiveState = archiveState;
	}

	public void setFirshSchoolId(Integer firshSchoolId) {
		this.firshSchoolId = firshSchoolId;
	}

	public void setFirshSpecialtyId(Integer firshSpecialtyId) {
		this.firshSpecialtyId = firshSpecialtyId;
	}

	public void setGraduationYear(Integer graduationYear) {
		this.graduationYear = graduationYear;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	/**
	 * Lists studentName, sex, firshSchoolId and firshSpecialtyId, then appends Grid's own
	 * toString; graduationYear and archiveState do not appear in the text.
	 */
	@Override
	public String toString() {
		return "StudentInfoForm [studentName=" + studentName + ", sex=" + sex
				+ ", firshSchoolId=" + firshSchoolId + ", firshSpecialtyId="
				+ firshSpecialtyId + ", toString()=" + super.toString() + "]";
	}
	
	
}
