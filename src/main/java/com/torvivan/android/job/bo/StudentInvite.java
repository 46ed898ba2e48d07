/*
 * Carries one student's profile and resume details along with purchase-record ids. Several
 * attributes appear twice, as an id and as text: salaryId with salary and experienceId with
 * experience, and nothing here keeps each pair consistent. The 17-argument constructor fills
 * everything except identified, isBindArchive and buyId, which stay null until their setters run;
 * the no-argument constructor leaves every field at its default.
 */
package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生购买信息
 * 
 */
public class StudentInvite implements Serializable {
	
	/**
	 * Primitive, so it is 0 rather than null when the no-argument constructor is used.
	 */
	private long studentId;	// 学生ID	

	private String specialtyName;	// 院系部(专业)名称
	
	private Integer jobState;	//在职状态

	private String studentName;	//姓名
	
	private Integer sex;	// 性别 
	
	private String education;	// 学生学历

	private String addr;	//生源地
	
	private String school;		// 毕业院校
	
	private Date graduateTime;	//毕业时间
	
	/**
	 * A nullable Long, so a missing value is held as null rather than 0.
	 */
	private Long  defaultResumeId; 	//主打简历ID
	
	/**
	 * Filled by the 17-argument constructor; buyId, with the same comment, is a separate field
	 * filled only by setBuyId.
	 */
	private Long inviteId;	//购买记录ID
	
	private String skill;	//专业技能
	
	private String intension;	//求职意向
	
	/**
	 * Numeric id held beside the salary text; the constructor takes both, in that order, and does
	 * not check one against the other.
	 */
	private Integer salaryId;	//薪资
	
	private String salary;	//期望工资
	
	private Integer experienceId;	//工作经验
	
	/**
	 * Text counterpart of experienceId; the two are set independently.
	 */
	private String experience;	
	
	/**
	 * identified, isBindArchive and buyId have the same names as in ResumeDeliver and, as there,
	 * no constructor sets them.
	 */
	private Integer identified;	//是否认证
	
	private Integer isBindArchive;	//是否绑定
	
	private Long buyId; //购买记录ID
	
	public StudentInvite() {
	}

	/**
	 * Parameter order follows the field order exactly, so salary and experience each come as an id
	 * followed by its text. Neighbouring String parameters such as education, addr and school can
	 * be swapped without a compile error.
	 */
	public StudentInvite(long studentId, String specialtyName, Integer jobState,
			String studentName, Integer sex, String education, String addr,
			String school, Date graduateTime, Long defaultResumeId,
			Long inviteId, String skill, String intension, Integer salaryId,
			String salary, Integer experienceId, String experience) {
		this.studentId = studentId;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.studentName = studentName;
		this.sex = sex;
		this.education = education;
		this.addr = addr;
		this.school = school;
		this.graduateTime = graduateTime;
		this.defaultResumeId = defaultResumeId;
		this.inviteId = inviteId;
		this.skill = skill;
		this.intension = intension;
		this.salaryId = salaryId;
		this.salary = salary;
		this.experienceId = experienceId;
		this.experience = experience;
	}

	public String getAddr() {
		return addr;
	}

	public Long getBuyId() {
		return buyId;
	}

	public Long getDefaultResumeId() {
		return defaultResumeId;
	}

	public String getEducation() {
		return education;
	}

	public String getExperience() {
		return experience;
	}

	public Integer getExperienceId() {
		return experienceId;
	}

	public Date getGraduateTime() {
		return graduateTime;
	}

	public Integer getIdentified() {
		return identified;
	}

	public String getIntension() {
		return intension;
	}

	public Long getInviteId() {
		return inviteId;
	}

	public Integer getIsBindArchive() {
		return isBindArchive;
	}

	public Integer getJobState() {
		return jobState;
	}

	public String getSalary() {
		return salary;
	}

	public Integer getSalaryId() {
		return salaryId;
	}

	public String getSchool() {
		return school;
	}

	public Integer getSex() {
		return sex;
	}

	public String getSkill() {
		return skill;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public long getStudentId() {
		return studentId;
	}

	public String getStudentName() {
		return studentName;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setBuyId(Long buyId) {
		this.buyId = buyId;
	}

	public void setDefaultResumeId(Long defaultResumeId) {
		this.defaultResumeId = defaultResumeId;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public void setExperienceId(Integer experienceId) {
		this.experienceId = experienceId;
	}

	public void setGraduateTime(Date graduateTime) {
		this.graduateTime = graduateTime;
	}

	public void setIdentified(Integer identified) {
		this.identified = identified;
	}

	public void setIntension(String intension) {
		this.intension = intension;
	}

	public void setInviteId(Long inviteId) {
		this.inviteId = inviteId;
	}

	public void setIsBindArchive(Integer isBindArchive) {
		this.isBindArchive = isBindArchive;
	}

	public void setJobState(Integer jobState) {
		this.jobState = jobState;
	}

	public void setSalary(String salary) {
		this.salary = salary;
	}

	public void setSalaryId(Integer salaryId) {
		this.salaryId = salaryId;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	
	

}
