/*
 * Holds denormalised archive details for one student, mostly as ready-made display names rather
 * than ids. There is no explicit constructor, so every field starts at its default (fileId 0, the
 * rest null) and is filled through setters.
 */
package com.torvivan.android.job.bo;

import java.io.Serializable;

/**
 * 学生冗余档案信息
 */
public class StudentFileInfo implements Serializable {
	
	/**
	 *  学生档案id
	 */
	private long fileId;
	
	/**
	 * 生源地名称
	 */
	private String addrName;
	/**
	 * 求学状态名称
	 */
	private String statusName;
	/**
	 * 政治面貌名称
	 */
	private String politicsStatusName;
	/**
	 * 第一专业名称
	 */
	private String firshSpecialtyName;
	
	/**
	 * 第一院系名称
	 */
	private String firshSchoolName;
	
	/**
	 * 第一专业毕业年份名称
	 */
	private String firshSpecialtyGraduationYearStr;
	 
	/**
	 * 是否是优秀毕业名称
	 */
	private Integer isExcellent;
	
	/**
	 * 专业培养方式名称
	 */
	private String trainingModeName;

	public String getAddrName() {
		return addrName;
	}

	/**
	 * Primitive, so an id that was never set reads as 0 rather than null.
	 */
	public long getFileId() {
		return fileId;
	}

	public String getFirshSchoolName() {
		return firshSchoolName;
	}

	/**
	 * The graduation year is kept as a String, not a number, so it comes back exactly as stored.
	 */
	public String getFirshSpecialtyGraduationYearStr() {
		return firshSpecialtyGraduationYearStr;
	}

	public String getFirshSpecialtyName() {
		return firshSpecialtyName;
	}

	/**
	 * An Integer, unlike the other descriptive fields, and null until setIsExcellent is called.
	 */
	public Integer getIsExcellent() {
		return isExcellent;
	}

	public String getPoliticsStatusName() {
		return politicsStatusName;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getTrainingModeName() {
		return trainingModeName;
	}

	public void setAddrName(String addrName) {
		this.addrName = addrName;
	}

	public void setFileId(long fileId) {
		this.fileId = fileId;
	}

	public void setFirshSchoolName(String firshSchoolName) {
		this.firshSchoolName = firshSchoolName;
	}

	public void setFirshSpecialtyGraduationYearStr(
			String firshSpecialtyGraduationYearStr) {
		this.firshSpecialtyGraduationYearStr = firshSpecialtyGraduationYearStr;
	}

	public void setFirshSpecialtyName(String firshSpecialtyName) {
		this.firshSpecialtyName = firshSpecialtyName;
	}

	public void setIsExcellent(Integer isExcellent) {
		this.isExcellent = isExcellent;
	}

	public void setPoliticsStatusName(String politicsStatusName) {
		this.politicsStatusName = politicsStatusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTrainingModeName(String trainingModeName) {
		this.trainingModeName = trainingModeName;
	}

}
