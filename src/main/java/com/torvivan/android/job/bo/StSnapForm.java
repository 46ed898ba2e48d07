/*
 * Holds the search criteria for listing student snapshots, on top of whatever Grid supplies. Every
 * criterion is a wrapper type or String, so one that is never set stays null instead of taking a
 * numeric default. The fields have no access modifier, so classes in this package can read and
 * write them without going through the accessors.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.po.Grid;

/**
 * 查询学生快照searchForm
 */
@SuppressWarnings("serial")
public class StSnapForm extends Grid{
	
	//查询条件
	String jobName;
	//我发布的岗位
	Long jobId;
	//投递记录
	Integer state;
	//岗位性质
	Integer jobNature;
	//投递 状态
	String deliverStates;
	//购买   状态
	Integer bind;
	//学校Id 
	Integer schoolId;
	//专业Id
	Integer specialtyId;
	//就业地区
	Integer workAreaId;
	//毕业年份
	Integer graduatYear;
	//学历
	Integer educationId;
	//身份认证状态
	Integer score;
	//工作经验Id
	Integer experienceId;
	//性别
	Integer sex;
	//关键字
	String keyword;
	/**
	 * Sits beside workAreaId with nothing here tying the two together; setting one leaves the
	 * other unchanged.
	 */
	String workAreaName;
	public Integer getBind() {
		return bind;
	}
	/**
	 * Kept as a String while state is an Integer, so how its text is read is left to the code that
	 * consumes it.
	 */
	public String getDeliverStates() {
		return deliverStates;
	}
	public Integer getEducationId() {
		return educationId;
	}
	public Integer getExperienceId() {
		return experienceId;
	}
	public Integer getGraduatYear() {
		return graduatYear;
	}
	/**
	 * Returns a Long that may be null, unlike the primitive jobId in ResumeDeliver, which defaults
	 * to 0.
	 */
	public Long getJobId() {
		return jobId;
	}
	public String getJobName() {
		return jobName;
	}
	public Integer getJobNature() {
		return jobNature;
	}
	public String getKeyword() {
		return keyword;
	}
	public Integer getSchoolId() {
		return schoolId;
	}
	public Integer getScore() {
		return score;
	}
	public Integer getSex() {
		return sex;
	}
	public Integer getSpecialtyId() {
		return specialtyId;
	}
	public Integer getState() {
		return state;
	}
	public Integer getWorkAreaId() {
		return workAreaId;
	}
	public String getWorkAreaName() {
		return workAreaName;
	}
	public void setBind(Integer bind) {
		this.bind = bind;
	}
	public void setDeliverStates(String deliverStates) {
		this.deliverStates = deliverStates;
	}
	public void setEducationId(Integer educationId) {
		this.educationId = educationId;
	}
	public void setExperienceId(Integer experienceId) {
		this.experienceId = experienceId;
	}
	public void setGraduatYear(Integer graduatYear) {
		this.graduatYear = graduatYear;
	}
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public void setJobNature(Integer jobNature) {
		this.jobNature = jobNature;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setSpecialtyId(Integer specialtyId) {
		this.specialtyId = specialtyId;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	public void setWorkAreaId(Integer workAreaId) {
		this.workAreaId = workAreaId;
	}
	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}
	
}
