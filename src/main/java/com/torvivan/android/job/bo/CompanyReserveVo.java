/*
 * Holds one student's reservation for a company job: the reservation's id and creation time, the
 * job, and the student's name, sex, education, school, graduation date and intention. It is filled
 * either field by field through setters or all at once through the full constructor.
 */
package com.torvivan.android.job.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生预约记录
 *
 */
public class CompanyReserveVo implements Serializable{
	/**
	 * Primitive, so it reads 0 until it is set.
	 */
	private long id;
	private Long studentId;
	private Long jobId;
	private String jobName;
	private Date createTime;
	private String specialtyName;
	
	//学生信息
	
	/** 学生名称 */
	private String studentName;
	/** 学生性别 */
	private Integer sex;
	/** 学历 */
	private String education;
	/** 所属学校 */
	private Integer schoolId;
	/**
	 * Holds the school's name next to schoolId; the two are set separately and nothing here keeps
	 * them consistent.
	 */
	private String school;
	/** 毕业时间 */
	private Date graduateTime;
	/** 意向 */
	private String intension;
	/**
	 * Leaves every object field null and id at 0.
	 */
	public CompanyReserveVo() {
		super();
	}
	/**
	 * Takes id as a boxed Long and unboxes it into the primitive field, so a null id throws
	 * NullPointerException. The other Long and Integer arguments are stored boxed and may be null.
	 */
	public CompanyReserveVo(Long id, Long studentId, Long jobId,
			String jobName, Date createTime, String specialtyName,
			String studentName, Integer sex, String education,
			Integer schoolId, String school, Date graduateTime,String intension) {
		super();
		this.id = id;
		this.studentId = studentId;
		this.jobId = jobId;
		this.jobName = jobName;
		this.createTime = createTime;
		this.specialtyName = specialtyName;
		this.studentName = studentName;
		this.sex = sex;
		this.education = education;
		this.schoolId = schoolId;
		this.school = school;
		this.graduateTime = graduateTime;
		this.intension=intension;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getEducation() {
		return education;
	}
	public Date getGraduateTime() {
		return graduateTime;
	}
	public long getId() {
		return id;
	}
	public String getIntension() {
		return intension;
	}
	public Long getJobId() {
		return jobId;
	}
	public String getJobName() {
		return jobName;
	}
	public String getSchool() {
		return school;
	}
	public Integer getSchoolId() {
		return schoolId;
	}
	public Integer getSex() {
		return sex;
	}
	public String getSpecialtyName() {
		return specialtyName;
	}
	public Long getStudentId() {
		return studentId;
	}
	public String getStudentName() {
		return studentName;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setEducation(String education) {
		this.education = education;
	}
	public void setGraduateTime(Date graduateTime) {
		this.graduateTime = graduateTime;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setIntension(String intension) {
		this.intension = intension;
	}
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public void setSchool(String school) {
		this.school = school;
	}
	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}
	public void setSex(Integer sex) {
		this.sex = sex;
	}
	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}
	public void setStudentId(Long studentId) {
		this.studentId = studentId;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	
}
