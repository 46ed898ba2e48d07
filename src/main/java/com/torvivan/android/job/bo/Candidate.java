/*
 * Holds one candidate row for display: the interview id, job and student details, status codes,
 * evaluation and interview scheduling data. It is filled through one of several constructors or
 * through setters. Status fields keep integer codes, and the two name getters turn those codes
 * into display text through enum lookups. The constructors form a ladder in which most larger ones
 * set the fields of a smaller one plus a few more; fields a chosen constructor leaves out stay
 * null, or 0 for the primitive ids. buyId, identified and isBindArchive are set by no constructor
 * and come only from setters.
 */
package com.torvivan.android.job.bo;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.InterviewState;

import java.util.Date;

/**
 * 候选人
 */
public class Candidate{
	/** 面试表id */
	private long id;
	
	/** 岗位名称 */
	private String jobName;
	/** 学生名称 */
	private String studentName;
	/** 所属学校 */
	private String schoolName;
	/** 所在专业 */
	private String specialtyName;
	/** 岗位状态 */
	private Integer jobState;
	/** 候选人状态 */
	private Integer state;
    /** 学生id */
	private long studentId;
	/** 性别 */
	private Integer sex;
	/** 评价分数 */
	private Integer score;
	/** 评价 */
	private String judge;
	/** 购买id */
	private Long buyId;
	/** 学生 学历*/
	private String education;
	/** 学生 意向*/
	private String intension;
	/** 简历id*/
	private Long resumeId;
	/**面试名称 */
	private String interviewName;
	/**面试开始时间 */
	private Date interviewTime;
	/** 面试结束时间 */
	private Date endTime;
	/**面试地点 */
	private String addr;
	/**面试类型 */
	private Integer interviewType;
	/** 是否实名 */
	private Integer identified;
	/**是否已有电子档案 */
	private Integer isBindArchive;
	/** 岗位 id  */
	private Long jobId; 
	/**
	 * addr, interviewTime, endTime and interviewType are set only by the two largest constructors
	 * or by setters.
	 */
	public String getAddr() {
		return addr;
	}

	/**
	 * No constructor takes a buy id, so this stays null until setBuyId runs.
	 */
	public Long getBuyId() {
		return buyId;
	}
	
	public String getEducation() {
		return education;
	}

	public Date getEndTime() {
		return endTime;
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

	public String getInterviewName() {
		return interviewName;
	}

	public Date getInterviewTime() {
		return interviewTime;
	}

	public Integer getInterviewType() {
		return interviewType;
	}
	
	public Integer getIsBindArchive() {
		return isBindArchive;
	}
	
	/**
	 * Only the twenty-argument constructor or setJobId fills this; otherwise it is null.
	 */
	public Long getJobId() {
		return jobId;
	}

	public String getJobName() {
		return jobName;
	}

	public Integer getJobState() {
		return jobState;
	}

	/**
	 * Looks up the jobState code in DTEnum.JobState and returns its name, so jobState should hold
	 * a code that lookup knows.
	 */
	public String getJobStateName() {
		return DTEnum.JobState.valueOfId(jobState).getDtName();
	}

	public String getJudge() {
		return judge;
	}
	
	/**
	 * Set by the ten-, fourteen-, fifteen-, nineteen- and twenty-argument constructors; null after
	 * the two eleven-argument forms.
	 */
	public Long getResumeId() {
		return resumeId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	/**
	 * Null after the ten-argument constructor, which takes no score.
	 */
	public Integer getScore() {
		return score;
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
	 * Same kind of lookup as the job state name, but run against InterviewState for the
	 * candidate's own state code.
	 */
	public String getStateName() {
		return InterviewState.valueOfId(state).getDtName();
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
	
	public void setEducation(String education) {
		this.education = education;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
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

	public void setInterviewName(String interviewName) {
		this.interviewName = interviewName;
	}

	public void setInterviewTime(Date interviewTime) {
		this.interviewTime = interviewTime;
	}

	public void setInterviewType(Integer interviewType) {
		this.interviewType = interviewType;
	}
	
	public void setIsBindArchive(Integer isBindArchive) {
		this.isBindArchive = isBindArchive;
	}
	
	public void setJobId(Long jobId) {
		this.jobId = jobId;
	}
	
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setJobState(Integer jobState) {
		this.jobState = jobState;
	}
	
	public void setJudge(String judge) {
		this.judge = judge;
	}
	
	public void setResumeId(Long resumeId) {
		this.resumeId = resumeId;
	}
	
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	
	public void setScore(Integer score) {
		this.score = score;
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
	/**
	 * Leaves every field at its default; callers fill the object with setters.
	 */
	public Candidate() {
		super();
	}
	
	

	/**
	 * Sets the core list fields plus score and judge; education, intension, resumeId and all
	 * interview scheduling fields stay null.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Integer score,
			String judge) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.score = score;
		this.judge = judge;
	}
	
	/**
	 * Extends the eleven-argument form with education, intension and resumeId.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Integer score,
			String judge, String education, String intension, Long resumeId) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.score = score;
		this.judge = judge;
		this.education = education;
		this.intension = intension;
		this.resumeId = resumeId;
	}
	
	/**
	 * Skips score and judge, which stay null, and adds resumeId.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Long resumeId) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.resumeId = resumeId;
	}

	/**
	 * Adds interviewName to the fourteen-argument form.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Integer score,
			String judge, String education, String intension, Long resumeId,
			String interviewName) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.score = score;
		this.judge = judge;
		this.education = education;
		this.intension = intension;
		this.resumeId = resumeId;
		this.interviewName = interviewName;
	}
	/**
	 * Adds the interview start and end time, place and interview type; jobId still stays null.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Integer score,
			String judge, String education, String intension, Long resumeId,
			String interviewName,Date interviewTime,Date endTime,String addr,Integer interviewType) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.score = score;
		this.judge = judge;
		this.education = education;
		this.intension = intension;
		this.resumeId = resumeId;
		this.interviewName = interviewName;
		this.interviewTime = interviewTime;
		this.endTime = endTime;
		this.addr = addr;
		this.interviewType = interviewType;
	}
	/**
	 * The fullest form; only buyId, identified and isBindArchive are left for setters.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, Integer score,
			String judge, String education, String intension, Long resumeId,
			String interviewName,Date interviewTime,Date endTime,String addr,Integer interviewType,
			Long jobId) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.score = score;
		this.judge = judge;
		this.education = education;
		this.intension = intension;
		this.resumeId = resumeId;
		this.interviewName = interviewName;
		this.interviewTime = interviewTime;
		this.endTime = endTime;
		this.addr = addr;
		this.interviewType = interviewType;
		this.jobId = jobId;
	}
	/**
	 * Has the same eleven slots as the first overload but takes judge before score. The String and
	 * Integer positions alone decide which overload Java picks: a call ending (..., sex, 80,
	 * "good") goes to the earlier one and (..., sex, "good", 80) comes here.
	 */
	public Candidate(long id, String jobName, String studentName,
			String schoolName, String specialtyName, Integer jobState,
			Integer state, long studentId, Integer sex, String judge,
			Integer score) {
		super();
		this.id = id;
		this.jobName = jobName;
		this.studentName = studentName;
		this.schoolName = schoolName;
		this.specialtyName = specialtyName;
		this.jobState = jobState;
		this.state = state;
		this.studentId = studentId;
		this.sex = sex;
		this.judge = judge;
		this.score = score;
	}
}
