/*
 * Holds one student's profile as a flat, serializable set of values: identity, contact details,
 * education and school, work history, job-seeking state and salary. Most categorized facts come as
 * a numeric id plus a text value (address, education, experience, salary, school, specialty). The
 * class sets each half of such a pair on its own, so nothing keeps the two consistent. Callers
 * either fill it through one of the long positional constructors or start empty and use setters.
 * There is no validation and no derived state. No serialVersionUID is declared, so Java derives
 * the stream version from the class's members, and any change to them changes that version.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生快照实体类
 * 
 */
public class StSnap implements Serializable {

	private String addr;
	private Integer addrId;
	private String areaCode;	//区号
	private Date birthday;
	private String currentCompany;
	private String currentJob;
	private Long defaultResumeId;
	private String education;
	private Integer educationId;
	private String email;
	private String experience;
	private Integer experienceId;
	private Date graduateTime;
	/**
	 * Integer code whose values this class does not interpret. No constructor sets it, and the
	 * same is true of areaCode, defaultResumeId, mailAddress, nation, postCode, qq and telephone,
	 * so each stays null until its setter runs.
	 */
	private Integer identified;
	private String intension;
	private Integer isBindArchive;
	private Integer jobState;
	private String mailAddress;
	private String mobile;
	private String nation;
	private String postCode;
	private String qq;
	private String salary;
	private Integer salaryId;
	private String school;
	private Integer schoolId;
	private Date schoolTime;
	/**
	 * Stored as an Integer code; the class gives its values no meaning and accepts null.
	 */
	private Integer sex;
	private String skill;
	private Integer specialtyId;
	private String specialtyName;
	/**
	 * The only primitive field, so it holds 0 rather than null after the no-argument constructor,
	 * and an unset id cannot be told apart from an id of 0.
	 */
	private long studentId;
	private String studentName;
	private String telephone;

	/**
	 * Leaves every field at its default: null for the reference fields, 0 for studentId.
	 */
	public StSnap() {

	}

	/**
	 * Sets only studentId; every other field stays null until a setter fills it.
	 */
	public StSnap(long studentId) {
		this.studentId = studentId;
	}

	/**
	 * Positional constructor taking 25 values. Many neighbouring parameters share a type (Integer,
	 * String), so swapping two arguments still compiles and silently stores values in the wrong
	 * fields. graduateTime stays null here, along with the fields that no constructor sets.
	 */
	public StSnap(long studentId, Integer specialtyId, String specialtyName,
			Integer jobState, String studentName, Integer sex, Date birthday,
			Integer educationId, String education, Integer addrId,
			String addr, Date schoolTime, Integer schoolId, String school,
			Integer experienceId, String experience, String currentJob,
			String currentCompany, String skill, String intension,
			Integer isBindArchive, Integer salaryId, String salary,
			String mobile, String email) {
		this.studentId = studentId;
		this.specialtyId = specialtyId;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.studentName = studentName;
		this.sex = sex;
		this.birthday = birthday;
		this.educationId = educationId;
		this.education = education;
		this.addrId = addrId;
		this.addr = addr;
		this.schoolTime = schoolTime;
		this.schoolId = schoolId;
		this.school = school;
		this.experienceId = experienceId;
		this.experience = experience;
		this.currentJob = currentJob;
		this.currentCompany = currentCompany;
		this.skill = skill;
		this.intension = intension;
		this.isBindArchive = isBindArchive;
		this.salaryId = salaryId;
		this.salary = salary;
		this.mobile = mobile;
		this.email = email;
	}

	/**
	 * Makes the same assignments as the 25-argument constructor, plus graduateTime, which is
	 * passed between salary and mobile. The two overloads are told apart only by this extra Date
	 * argument.
	 */
	public StSnap(long studentId, Integer specialtyId, String specialtyName,
			Integer jobState, String studentName, Integer sex, Date birthday,
			Integer educationId, String education, Integer addrId,
			String addr, Date schoolTime, Integer schoolId, String school,
			Integer experienceId, String experience, String currentJob,
			String currentCompany, String skill, String intension,
			Integer isBindArchive, Integer salaryId, String salary,
			Date graduateTime, String mobile, String email) {
		this.studentId = studentId;
		this.specialtyId = specialtyId;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.studentName = studentName;
		this.sex = sex;
		this.birthday = birthday;
		this.educationId = educationId;
		this.education = education;
		this.addrId = addrId;
		this.addr = addr;
		this.schoolTime = schoolTime;
		this.schoolId = schoolId;
		this.school = school;
		this.experienceId = experienceId;
		this.experience = experience;
		this.currentJob = currentJob;
		this.currentCompany = currentCompany;
		this.skill = skill;
		this.intension = intension;
		this.isBindArchive = isBindArchive;
		this.salaryId = salaryId;
		this.salary = salary;
		this.graduateTime = graduateTime;
		this.mobile = mobile;
		this.email = email;
	}

	public String getAddr() {
		return (this.addr);
	}

	public Integer getAddrId() {
		return (this.addrId);
	}
	
	public String getAreaCode() {
		return areaCode;
	}

	/**
	 * Returns the stored Date object itself, as do getGraduateTime and getSchoolTime, so a caller
	 * that mutates it also changes this snapshot.
	 */
	public Date getBirthday() {
		return (this.birthday);
	}

	public String getCurrentCompany() {
		return (this.currentCompany);
	}

	public String getCurrentJob() {
		return (this.currentJob);
	}

	public Long getDefaultResumeId() {
		return (this.defaultResumeId);
	}

	public String getEducation() {
		return (this.education);
	}

	public Integer getEducationId() {
		return (this.educationId);
	}

	public String getEmail() {
		return (this.email);
	}

	public String getExperience() {
		return (this.experience);
	}

	public Integer getExperienceId() {
		return (this.experienceId);
	}

	public Date getGraduateTime() {
		return graduateTime;
	}

	public Integer getIdentified() {
		return identified;
	}

	public String getIntension() {
		return (this.intension);
	}

	/**
	 * May return null; unboxing the result into an int at the call site throws
	 * NullPointerException when the value was never set.
	 */
	public Integer getIsBindArchive() {
		return this.isBindArchive;
	}

	public Integer getJobState() {
		return (this.jobState);
	}

	public String getMailAddress() {
		return (this.mailAddress);
	}

	public String getMobile() {
		return (this.mobile);
	}

	public String getNation() {
		return (this.nation);
	}

	public String getPostCode() {
		return (this.postCode);
	}

	public String getQq() {
		return (this.qq);
	}

	public String getSalary() {
		return (this.salary);
	}

	public Integer getSalaryId() {
		return (this.salaryId);
	}

	public String getSchool() {
		return (this.school);
	}

	public Integer getSchoolId() {
		return (this.schoolId);
	}

	public Date getSchoolTime() {
		return (this.schoolTime);
	}

	public Integer getSex() {
		return sex;
	}

	public String getSkill() {
		return (this.skill);
	}

	public Integer getSpecialtyId() {
		return (this.specialtyId);
	}

	public String getSpecialtyName() {
		return (this.specialtyName);
	}

	public long getStudentId() {
		return (this.studentId);
	}

	public String getStudentName() {
		return (this.studentName);
	}

	public String getTelephone() {
		return (this.telephone);
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public void setAddrId(Integer addrId) {
		this.addrId = addrId;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to that object show up
	 * here; setGraduateTime and setSchoolTime behave the same way.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setCurrentCompany(String currentCompany) {
		this.currentCompany = currentCompany;
	}

	public void setCurrentJob(String currentJob) {
		this.currentJob = currentJob;
	}

	public void setDefaultResumeId(Long defaultResumeId) {
		this.defaultResumeId = defaultResumeId;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public void setEducationId(Integer educationId) {
		this.educationId = educationId;
	}

	public void setEmail(String email) {
		this.email = email;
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

	public void setIsBindArchive(Integer isBindArchive) {
		this.isBindArchive = isBindArchive;
	}

	public void setJobState(Integer jobState) {
		this.jobState = jobState;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public void setQq(String qq) {
		this.qq = qq;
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

	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}

	public void setSchoolTime(Date schoolTime) {
		this.schoolTime = schoolTime;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public void setSpecialtyId(Integer specialtyId) {
		this.specialtyId = specialtyId;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	/**
	 * Accepts any long, including 0 and negative values, without a check.
	 */
	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
