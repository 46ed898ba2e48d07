/*
 * Serializable record of one student who joined a talk session, with name, sex code, birthday,
 * school and major. All fields are nullable and unchecked.
 */
package com.torvivan.android.jobenterprise.task.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 参与宣讲会的学生
 */
public class TaskStudentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 学生姓名 */
	private String studentName;
	/** 性别 */
	private Integer sex;
	/** 出生日期 */
	private Date birthday;
	/** 学校 */
	private String school;
	/** 专业 */
	private String specialtyName;

	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	/**
	 * A boxed code with no documented values, so display code must treat null and unknown numbers
	 * itself.
	 */
	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	/**
	 * Returns the stored Date itself, so a caller's changes show up in this object.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}
}
