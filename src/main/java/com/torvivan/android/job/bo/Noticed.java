package com.torvivan.android.job.bo;

import com.torvivan.android.common.dt.EmployState;

import java.util.Date;

public class Noticed {
	/*主键*/
	private long id;
	/*岗位*/
	private String jobName;
	/*Student表中姓名*/
	private String studentName;
	/* Education表中school属性*/
	private String schoolName;
	/* Education表中degreeName属性*/
	private String education;
	/*Education表中specialtyName属性*/
	private String specialtyName;
	/**
	 * state is boxed and may be null, while id and studentId are primitive and read 0 after the
	 * no-arg constructor.
	 */
	private Integer state;
	/*招聘的学生Id*/
	private long studentId;
	private Integer sex;
	private Long resumeId;
	private Date startTime;
	private Date endTime;
	private String entryAddr;
	private Long inviteId;
	private String skill;
	private String intension;
	private Integer salaryId;//ItemDetails字典表中的属性
	/**
	 * salary is held apart from salaryId and is not derived from it; the same holds for experience
	 * and experienceId.
	 */
	private String salary;
	private Integer experienceId;
	private String experience;
	
	/**
	 * Leaves every reference field null; getStateName should not be called until setState has
	 * given state an id that EmployState maps.
	 */
	public Noticed() {
		super();
	}
	/**
	 * 非系统推荐构造器
	 * @param id
	 * @param jobName
	 * @param studentName
	 * @param schoolName
	 * @param education
	 * @param specialtyName
	 * @param state
	 * @param studentId
	 * @param sex
	 */
	public Noticed(long id, String jobName, String studentName,
			String schoolName, String education, String specialtyName,
			Integer state, long studentId,Integer sex) {
		// Shortest form: resumeId, the two times, entryAddr and everything from inviteId on stay
		// null.
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.education = education;
		this.specialtyName = specialtyName;
		this.state = state;
		this.studentId = studentId;
		// sex is stored as an Integer code with no range check.
		this.sex=sex;
	}
	/**
	 * Adds resumeId, startTime, endTime and entryAddr; inviteId, skill, intension and the salary
	 * and experience pairs stay null.
	 */
	public Noticed(long id, String jobName,String studentName,
			String schoolName, String education, String specialtyName,
			Integer state, long studentId,Integer sex,
			Long resumeId,
			Date startTime,
			Date endTime,
			String entryAddr) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.education = education;
		this.specialtyName = specialtyName;
		this.state = state;
		this.studentId = studentId;
		this.sex=sex;
		// resumeId and the three entry fields are copied as given; endTime is not checked against
		// startTime.
		this.resumeId  = resumeId;
		this.startTime = startTime;
		this.endTime   = endTime;
		this.entryAddr = entryAddr;
	}
	
	/**
	 * Each constructor's parameter list extends the previous one's in the same order, so a caller
	 * moves between them by appending arguments.
	 */
	public Noticed(long id, String jobName,String studentName,
			String schoolName, String education, String specialtyName,
			Integer state, long studentId,Integer sex,
			Long resumeId,
			Date startTime,
			Date endTime,
			String entryAddr,
			Long inviteId,
			String skill,
			String intension,
			Integer salaryId,
			String salary,
			Integer experienceId,
			String experience) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.education = education;
		this.specialtyName = specialtyName;
		this.state = state;
		this.studentId = studentId;
		this.sex=sex;
		this.resumeId  = resumeId;
		this.startTime = startTime;
		this.endTime   = endTime;
		this.entryAddr = entryAddr;
		
		this.inviteId = inviteId;
		this.skill = skill;
		this.intension =intension;
		this.salaryId = salaryId;
		this.salary = salary;
		this.experienceId = experienceId;
		this.experience = experience;
	}
	/**
	 * @return the education
	 */
	public String getEducation() {
		return education;
	}
	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @return the entryAddr
	 */
	public String getEntryAddr() {
		return entryAddr;
	}
	/**
	 * @return the experience
	 */
	public String getExperience() {
		return experience;
	}
	/**
	 * @return the experienceId
	 */
	public Integer getExperienceId() {
		return experienceId;
	}
	public long getId() {
		return id;
	}
	/**
	 * @return the intension
	 */
	public String getIntension() {
		return intension;
	}
	/**
	 * @return the inviteId
	 */
	public Long getInviteId() {
		return inviteId;
	}
	/**
	 * @return the jobName
	 */
	public String getJobName() {
		return jobName;
	}
	/**
	 * @return the resumeId
	 */
	public Long getResumeId() {
		return resumeId;
	}
	/**
	 * @return the salary
	 */
	public String getSalary() {
		return salary;
	}
	/**
	 * @return the salaryId
	 */
	public Integer getSalaryId() {
		return salaryId;
	}
	/**
	 * @return the schoolName
	 */
	public String getSchoolName() {
		return schoolName;
	}
	/**
	 * @return the sex
	 */
	public Integer getSex() {
		return sex;
	}
	/**
	 * @return the skill
	 */
	public String getSkill() {
		return skill;
	}
	public String getSpecialtyName() {
		return specialtyName;
	}
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * @return the state
	 */
	public Integer getState() {
		return state;
	}
	/**
	 * @return the display name of the employ state
	 */
	public String getStateName(){
		// Looked up on every call rather than stored. state must hold an id that
		// EmployState.valueOfId maps to a constant, because the result is dereferenced without a
		// null check.
		return EmployState.valueOfId(this.state).getDtName();
	}
	/**
	 * @return the studentId
	 */
	public long getStudentId() {
		return studentId;
	}
	/**
	 * @return the studentName
	 */
	public String getStudentName() {
		return studentName;
	}
	/**
	 * @param education the education to set
	 */
	public void setEducation(String education) {
		this.education = education;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * @param entryAddr the entryAddr to set
	 */
	public void setEntryAddr(String entryAddr) {
		this.entryAddr = entryAddr;
	}
	/**
	 * @param experience the experience to set
	 */
	public void setExperience(String experience) {
		this.experience = experience;
	}
	/**
	 * @param experienceId the experienceId to set
	 */
	public void setExperienceId(Integer experienceId) {
		this.experienceId = experienceId;
	}
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @param intension the intension to set
	 */
	public void setIntension(String intension) {
		this.intension = intension;
	}
	/**
	 * @param inviteId the inviteId to set
	 */
	public void setInviteId(Long inviteId) {
		this.inviteId = inviteId;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	/**
	 * @param resumeId the resumeId to set
	 */
	public void setResumeId(Long resumeId) {
		this.resumeId = resumeId;
	}
	/**
	 * @param salary the salary to set
	 */
	public void setSalary(String salary) {
		this.salary = salary;
	}
	/**
	 * @param salaryId the salaryId to set
	 */
	public void setSalaryId(Integer salaryId) {
		this.salaryId = salaryId;
	}
	/**
	 * @param schoolName the schoolName to set
	 */
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	/**
	 * @param sex the sex to set
	 */
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	/**
	 * @param skill the skill to set
	 */
	public void setSkill(String skill) {
		this.skill = skill;
	}
	/**
	 * @param specialtyName the specialtyName to set
	 */
	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setState(Integer state) {
		this.state = state;
	}
	/**
	 * @param studentId the studentId to set
	 */
	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	
}
