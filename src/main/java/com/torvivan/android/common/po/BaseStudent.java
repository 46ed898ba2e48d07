/*
 * Serializable bean holding one student's personal, contact, schooling and job details, as plain
 * getter/setter pairs with no checks or derived values. Several facts are stored twice, either as
 * an ID plus display text (address, school, specialty, education, experience) or as a Date plus a
 * Long (birthday, school entry, graduation). The class never syncs either member of a pair, so a
 * caller that changes one must set the other as well. toString lists every field except
 * isBindArchive and identified.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;

/*
 * 说明：学生基本信息实体
 */

public class BaseStudent implements Serializable {

	/**
	 * Kept fixed so serialized instances stay readable after recompiling; changing it makes
	 * previously serialized objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4589665663166273087L;

	/**
	 * 姓名
	 */
	private String studentName;

	// 性别
	private Integer sex;
	
	// 出生日期
	private Date birthday;
	
	// 出生日期
	private Long birthdayLong;

	// 户籍所在地ID
	private Integer addrId;

	// 户籍所在地
	private String addr;

	// 民族
	private String nation;

	// 邮箱
	private String email;

	// 手机号码
	private String mobile;

	// 区号
	private String areaCode;

	// 座机
	private String telephone;

	// QQ号码
	private String qq;

	// 通讯地址
	private String mailAddress;

	// 邮政编码
	private String postCode;

	/**
	 * 是否已绑定电子档案
	 */
	private Integer isBindArchive;
	
    /**
     * 是否身份认证
     */
 	private Integer identified;
	
	// 院校ID
	private Integer schoolId;

	// 院校
	private String school;

	// 专业ID
	private Integer specialtyId;

	// 专业
	private String specialtyName;

	// 学历ID
	private Integer educationId;

	// 学历
	private String education;

	// 入学时间
	private Date schoolTime;

	// 毕业时间
	private Date graduateTime;
	
	// 入学时间Long
	private Long schoolTimeLong;

	// 毕业时间Long
	private Long graduateTimeLong;

	// 就业状态
	private Integer jobState;

	// 现任职位
	private String currentJob;

	// 现任单位
	private String currentCompany;

	// 工作职级ID
	private Integer experienceId;

	// 工作职级
	private String experience;

	public String getAddr() {
		return addr;
	}

	public Integer getAddrId() {
		return addrId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public Date getBirthday() {
		return birthday;
	}

	/**
	 * Independent of birthday: setting one never updates the other, so this may be null while
	 * birthday is set, or disagree with it.
	 */
	public Long getBirthdayLong() {
		return birthdayLong;
	}

	public String getCurrentCompany() {
		return currentCompany;
	}

	public String getCurrentJob() {
		return currentJob;
	}

	public String getEducation() {
		return education;
	}

	public Integer getEducationId() {
		return educationId;
	}

	public String getEmail() {
		return email;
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

	public Long getGraduateTimeLong() {
		return graduateTimeLong;
	}

	/**
	 * Returned as a boxed Integer that may be null; unboxing it into an int without a null check
	 * throws NullPointerException.
	 */
	public Integer getIdentified() {
		return identified;
	}

	/**
	 * Same boxed-null rule as identified; neither flag appears in toString, so it won't show in
	 * logged output.
	 */
	public Integer getIsBindArchive() {
		return isBindArchive;
	}

	public Integer getJobState() {
		return jobState;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNation() {
		return nation;
	}

	public String getPostCode() {
		return postCode;
	}

	public String getQq() {
		return qq;
	}

	public String getSchool() {
		return school;
	}

	public Integer getSchoolId() {
		return schoolId;
	}

	public Date getSchoolTime() {
		return schoolTime;
	}
	
	public Long getSchoolTimeLong() {
		return schoolTimeLong;
	}

	/**
	 * Integer code with no range check here; any value, null included, is stored as given.
	 */
	public Integer getSex() {
		return sex;
	}

	public Integer getSpecialtyId() {
		return specialtyId;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public String getStudentName() {
		return studentName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	/**
	 * Only the ID changes; addr keeps its old text until setAddr is called too.
	 */
	public void setAddrId(Integer addrId) {
		this.addrId = addrId;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * Does not touch birthdayLong; callers that read the Long form must set it as well.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	public void setBirthdayLong(Long birthdayLong) {
		this.birthdayLong = birthdayLong;
	}

	public void setCurrentCompany(String currentCompany) {
		this.currentCompany = currentCompany;
	}

	public void setCurrentJob(String currentJob) {
		this.currentJob = currentJob;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	/**
	 * The education text is left unchanged; set both to keep them matching.
	 */
	public void setEducationId(Integer educationId) {
		this.educationId = educationId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	/**
	 * The experience text is left unchanged; pair this with setExperience.
	 */
	public void setExperienceId(Integer experienceId) {
		this.experienceId = experienceId;
	}

	/**
	 * As with setSchoolTime, graduateTimeLong stays as it was.
	 */
	public void setGraduateTime(Date graduateTime) {
		this.graduateTime = graduateTime;
	}
	
	public void setGraduateTimeLong(Long graduateTimeLong) {
		this.graduateTimeLong = graduateTimeLong;
	}

	public void setIdentified(Integer identified) {
		this.identified = identified;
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

	public void setSchool(String school) {
		this.school = school;
	}

	/**
	 * Only the ID changes; school keeps its old name unless setSchool is called too.
	 */
	public void setSchoolId(Integer schoolId) {
		this.schoolId = schoolId;
	}

	/**
	 * schoolTimeLong is not recalculated here, so the two entry-time fields can drift apart.
	 */
	public void setSchoolTime(Date schoolTime) {
		this.schoolTime = schoolTime;
	}

	public void setSchoolTimeLong(Long schoolTimeLong) {
		this.schoolTimeLong = schoolTimeLong;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	/**
	 * specialtyName keeps its previous value; update it alongside the ID.
	 */
	public void setSpecialtyId(Integer specialtyId) {
		this.specialtyId = specialtyId;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * Must be edited by hand when a field is added; null fields print as the text "null", and Date
	 * fields use Date's default toString format.
	 */
	@Override
	public String toString() {
		return "BaseStudent [studentName=" + studentName + ", sex=" + sex
				+ ", birthday=" + birthday + ", birthdayLong=" + birthdayLong
				+ ", addrId=" + addrId + ", addr=" + addr + ", nation="
				+ nation + ", email=" + email + ", mobile=" + mobile
				+ ", areaCode=" + areaCode + ", telephone=" + telephone
				+ ", qq=" + qq + ", mailAddress=" + mailAddress
				+ ", postCode=" + postCode + ", schoolId=" + schoolId
				+ ", school=" + school + ", specialtyId=" + specialtyId
				+ ", specialtyName=" + specialtyName + ", educationId="
				+ educationId + ", education=" + education + ", schoolTime="
				+ schoolTime + ", graduateTime=" + graduateTime
				+ ", schoolTimeLong=" + schoolTimeLong
				+ ", graduateTimeLong=" + graduateTimeLong + ", jobState="
				+ jobState + ", currentJob=" + currentJob
				+ ", currentCompany=" + currentCompany + ", experienceId="
				+ experienceId + ", experience=" + experience + "]";
	}

}
