/*
 * One education entry of a resume: a study period as year and month strings, school id and name,
 * major, profession id and name, education, degree and rank ids, a description, a creation time
 * and an int flag isFromStuInfo. Identity is the long id alone: equals and hashCode both read only
 * it, so entries whose id is still 0 all compare equal to each other. Two constructors fill either
 * every field but resumeId or a short subset; resumeId is set only through its setter.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

/**
 * 简历教育背景(VtEducationBg)实体对象
 */
public class VtEducationBg implements Serializable {

	/**
	 * 主键id
	 */
	private long id;
	/**
	 * 开始年份
	 */
	private String startYear;
	/**
	 * 开始月份
	 */
	private String startMonth;
	/**
	 * 结束年份
	 */
	private String endYear;
	/**
	 * 结束月份
	 */
	private String endMonth;
	/**
	 * 学校标识id
	 */
	private int schoolId;
	/**
	 * 学校名称
	 */
	private String schoolName;
	/**
	 * 专业
	 */
	private String major;
	/**
	 * 专业类别标识id
	 */
	private int professionId;
	/**
	 * 专业类别名称
	 */
	private String professionName;
	/**
	 * 学历类型标识id
	 */
	private int educationId;
	/**
	 * 学位类型标识id
	 */
	private int degreeId;
	/**
	 * 在校排名
	 */
	private int rankId;
	/**
	 * 描述
	 */
	private String des;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 是否来源于学生基本信息
	 */
	private int isFromStuInfo;
	
	/**
	 * Not assigned by either constructor; stays 0 until setResumeId is called.
	 */
	private long resumeId;

	/**
	 * Leaves every int and long at 0 and every reference at null.
	 */
	public VtEducationBg() {
	}

	/**
	 * Assigns every field except resumeId, in declaration order.
	 */
	public VtEducationBg(long id, String startYear, String startMonth,
			String endYear, String endMonth, int schoolId, String schoolName,
			String major, int professionId, String professionName,
			int educationId, int degreeId, int rankId, String des,
			Date createTime, int isFromStuInfo) {

		this.id = id;
		this.startYear = startYear;
		this.startMonth = startMonth;
		this.endYear = endYear;
		this.endMonth = endMonth;
		this.schoolId = schoolId;
		this.schoolName = schoolName;
		this.major = major;
		this.professionId = professionId;
		this.professionName = professionName;
		this.educationId = educationId;
		this.degreeId = degreeId;
		this.rankId = rankId;
		this.des = des;
		this.createTime = createTime;
		this.isFromStuInfo = isFromStuInfo;
	}
	
	/**
	 * Sets only the start period, school and creation time; id stays 0, so all entries built this
	 * way are equal under equals until setId gives them distinct ids, and end year, end month,
	 * major and the other ids keep their defaults.
	 */
	public VtEducationBg(String startYear, String startMonth, int schoolId, String schoolName, Date createTime){
		this.startYear = startYear;
		this.startMonth = startMonth;
		this.schoolId = schoolId;
		this.schoolName = schoolName;
		this.createTime = createTime;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		VtEducationBg other = (VtEducationBg) obj;
		// Only id is compared; dates, school and text are ignored.
		if (id != other.id) {
			return false;
		}
		return true;
	}
	
	public Date getCreateTime() {
		return createTime;
	}

	public int getDegreeId() {
		return degreeId;
	}

	public String getDes() {
		return des;
	}

	public int getEducationId() {
		return educationId;
	}

	public String getEndMonth() {
		return endMonth;
	}

	public String getEndYear() {
		return endYear;
	}

	public long getId() {
		return id;
	}

	public int getIsFromStuInfo() {
		return isFromStuInfo;
	}

	public String getMajor() {
		return major;
	}

	public int getProfessionId() {
		return professionId;
	}

	public String getProfessionName() {
		return professionName;
	}

	public int getRankId() {
		return rankId;
	}

	public long getResumeId() {
		return resumeId;
	}

	public int getSchoolId() {
		return schoolId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public String getStartMonth() {
		return startMonth;
	}

	public String getStartYear() {
		return startYear;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into 32 bits; id 1 gives 1 ^ 0 = 1 and hash 32, while id 4294967296
		// gives 4294967296 ^ 1, which truncates to 1, so it also hashes to 32 though the two are
		// unequal.
		result = prime * result + (int) (id ^ (id >>> 32));
		return result;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDegreeId(int degreeId) {
		this.degreeId = degreeId;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setEducationId(int educationId) {
		this.educationId = educationId;
	}

	public void setEndMonth(String endMonth) {
		this.endMonth = endMonth;
	}

	public void setEndYear(String endYear) {
		this.endYear = endYear;
	}

	/**
	 * Changing id changes both equals and hashCode, so an entry already held in a hash-based
	 * collection cannot be found there afterwards.
	 */
	public void setId(long id) {
		this.id = id;
	}

	public void setIsFromStuInfo(int isFromStuInfo) {
		this.isFromStuInfo = isFromStuInfo;
	}

	public void setMajor(String major) {
		this.major = major;
	}

	/**
	 * Id and name pairs such as professionId and professionName, or schoolId and schoolName, are
	 * set independently; nothing here keeps them matched.
	 */
	public void setProfessionId(int professionId) {
		this.professionId = professionId;
	}

	public void setProfessionName(String professionName) {
		this.professionName = professionName;
	}

	public void setRankId(int rankId) {
		this.rankId = rankId;
	}

	public void setResumeId(long resumeId) {
		this.resumeId = resumeId;
	}

	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}

	public void setStartYear(String startYear) {
		this.startYear = startYear;
	}

}
