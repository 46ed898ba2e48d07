/*
 * Carries one resume delivery as a serializable value: the job it went to, the student and their
 * school details, the delivery time and its state. Five constructors each fill a different subset
 * of fields, and the rest keep Java defaults (0 for the long ids, null otherwise) until setters
 * run. getStateName derives a display name from state through JobDeliverState on every call.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.dt.JobDeliverState;

import java.io.Serializable;
import java.util.Date;

public class ResumeDeliver implements Serializable {

	private long id; 

	/**
	 * Only the 13-argument constructor and setJobId assign it; every other constructor leaves it
	 * 0.
	 */
	private long jobId; // 职位ID 

	private String jobName;	// 职位名称

	private String studentName;	// 学生名

	private String schoolName;	// 就读学校

	private String specialtyName;	// 院系部(专业)名称

	private Date deliverTime;	// 投递时间

	private long studentId;	// 学生ID

	/**
	 * Filled by the 16-argument and 6-argument constructors or by setResumeCode; the other
	 * constructors leave it 0.
	 */
	private long resumeCode; // 简历ID

	private Integer sex;	//性别

	/**
	 * Stays null after the 8- and 6-argument constructors, which take no state; getStateName reads
	 * it.
	 */
	private Integer state; // 投递状态

	private String education;	//学生学历
	
	private String intension;	//求职意向
	
	/**
	 * Separate from schoolName; only the 16-argument constructor and setSchool fill it.
	 */
	private String school;		//毕业院校
	
	private Date graduateTime;	//毕业时间
	
	private String experience;	//工作经验
	
	private String salary;		//期望工资
	
	/**
	 * identified, isBindArchive and buyId are set by no constructor, so they stay null until their
	 * setters run.
	 */
	private Integer identified;	//是否认证
	
	private Integer isBindArchive;	//是否绑定
	
	private Long buyId; //购买记录ID
	
	/**
	 * Leaves every field at its default (0 or null) so it can be filled through setters.
	 */
	public ResumeDeliver() {

    }

	/**
	 * Fills jobId but not resumeCode, school, experience or salary. The trailing parameters run
	 * graduateTime, intension, education; intension and education are both String, so swapping
	 * them at a call site still compiles.
	 */
	public ResumeDeliver(long id, long jobId, String jobName,
			String studentName, String schoolName, String specialtyName,
			Date deliverTime, long studentId, Integer sex, Integer state,Date graduateTime,String intension,
			String education) {
		this.id = id;
		this.jobId = jobId;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.deliverTime = deliverTime;
		this.studentId = studentId;
		this.sex = sex;
		this.state = state;
		this.graduateTime=graduateTime;
		this.intension=intension;
		this.education=education;
	}
	
	/**
	 * Fills resumeCode and the fuller resume fields but leaves jobId 0. Its trailing order differs
	 * from the 13-argument constructor: education, intension, school, graduateTime, experience,
	 * salary.
	 */
	public ResumeDeliver(long id,String jobName,String studentName,
			String schoolName, String specialtyName, Date deliverTime,
			long resumeCode, long studentId, Integer sex,Integer state,
			String education,String intension,String school,Date graduateTime,
			String experience,String salary) {
		this.id=id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.deliverTime = deliverTime;
		this.resumeCode = resumeCode;
		this.studentId = studentId;
		this.sex = sex;
		this.state=state;
		this.education=education;
		this.intension=intension;
		this.school=school;
		this.graduateTime=graduateTime;
		this.experience=experience;
		this.salary=salary;
	}

	/**
	 * Same as the 9-argument constructor without state, so state stays null.
	 */
	public ResumeDeliver(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Date deliverTime,
			long studentId, Integer sex) {
		this.id=id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.deliverTime = deliverTime;
		this.studentId = studentId;
		this.sex = sex;
	}

	/**
	 * Sets the eight fields of the 8-argument constructor plus state; jobId and resumeCode stay 0.
	 */
	public ResumeDeliver(long id, String jobName,String studentName,
			String schoolName, String specialtyName, Date deliverTime,
			long studentId, Integer sex,Integer state) {
		this.id=id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.deliverTime = deliverTime;
		this.studentId = studentId;
		this.sex = sex;
		this.state=state;
	}

	/**
	 * Takes no id or studentId, so both stay 0 and sex and state stay null; resumeCode is the only
	 * id it sets.
	 */
	public ResumeDeliver(String jobName, String studentName,
			String schoolName, String specialtyName, Date deliverTime,
			long resumeCode) {
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.deliverTime = deliverTime;
		this.resumeCode = resumeCode;
	}

	public Long getBuyId() {
		return buyId;
	}

	public Date getDeliverTime() {
		return deliverTime;
	}

	public String getEducation() {
		return education;
	}

	public String getExperience() {
		return experience;
	}

	public Date getGraduateTime() {
		return graduateTime;
	}

	public long getId() {
		return id;
	}

	public Integer getIdentified() {
		return identified;
	}

	public String getIntension() {
		return intension;
	}

	public Integer getIsBindArchive() {
		return isBindArchive;
	}

	public long getJobId() {
		return jobId;
	}

	public String getJobName() {
		return jobName;
	}

	public long getResumeCode() {
		return resumeCode;
	}

	public String getSalary() {
		return salary;
	}

	public String getSchool() {
		return school;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public Integer getSex() {
		return sex;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public Integer getState() {
		return state;
	}

	/**
	 * Computed, not stored: each call looks state up through JobDeliverState.valueOfId and returns
	 * that entry's name, so the result follows the latest setState.
	 */
	public String getStateName(){
		return JobDeliverState.valueOfId(state).getName();
	}
	
	public long getStudentId() {
		return studentId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setBuyId(Long buyId) {
		this.buyId = buyId;
	}

	public void setDeliverTime(Date deliverTime) {
		this.deliverTime = deliverTime;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public void setGraduateTime(Date graduateTime) {
		this.graduateTime = graduateTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIdentified(Integer identified) {
		this.identified = identified;
	}

	public void setIntension(String intension) {
		this.intension = intension;
	}

	public void setIsBindArchive(Integer isBindArchive) {
		this.isBindArchive = isBindArchive;
	}

	public void setJobId(long jobId) {
		this.jobId = jobId;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setResumeCode(long resumeCode) {
		this.resumeCode = resumeCode;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	
}
