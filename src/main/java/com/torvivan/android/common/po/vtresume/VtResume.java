/*
 * Root of a resume: its id, the owning studentId, a name, a creation time, an int completeScore,
 * one contact and one skill object, and eleven lists holding the repeating sections. The lists are
 * raw List types, so their element types are not checked at compile time and reading an element
 * yields Object. Getters return the stored list itself, so edits made through a returned list
 * change this resume. toString prints only the scalar fields plus contact and skill, and leaves
 * every list out.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 简历基本信息（实体对象）
 */
public class VtResume implements Serializable {

	private static final long serialVersionUID = -6950058267296553855L;
	private long id;
	private long studentId;
	private String resumeName;
	private Date createTime;
	/**
	 * Every list starts as null; on a resume whose setters were never called each list getter
	 * returns null, so check before iterating.
	 */
	private List schoolDuties;
	private List schoolRewards;
	private List educationBgs;
	private List works;
	private List projects;
	private List trains;
	private List applyJobs;
	private List languageSkills;
	private List certificates;
	private List others;
	private List enclosureRefs;

	/**
	 * Stored exactly as given; nothing in this class computes, updates or bounds it.
	 */
	private int completeScore;

	/**
	 * Single objects rather than lists; both stay null until their setters are called.
	 */
	private VtContact contact;
	private VtSkill skill;

	public List getApplyJobs() {
		return applyJobs;
	}

	public List getCertificates() {
		return certificates;
	}

	public int getCompleteScore() {
		return completeScore;
	}

	public VtContact getContact() {
		return contact;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public List getEducationBgs() {
		return educationBgs;
	}

	public List getEnclosureRefs() {
		return enclosureRefs;
	}

	public long getId() {
		return id;
	}

	public List getLanguageSkills() {
		return languageSkills;
	}

	public List getOthers() {
		return others;
	}

	public List getProjects() {
		return projects;
	}

	public String getResumeName() {
		return resumeName;
	}

	public List getSchoolDuties() {
		return schoolDuties;
	}

	public List getSchoolRewards() {
		return schoolRewards;
	}

	public VtSkill getSkill() {
		return skill;
	}

	public long getStudentId() {
		return studentId;
	}

	public List getTrains() {
		return trains;
	}

	public List getWorks() {
		return works;
	}

	/**
	 * Each list setter keeps the caller's list reference, so later changes the caller makes to
	 * that list are visible through this resume.
	 */
	public void setApplyJobs(List applyJobs) {
		this.applyJobs = applyJobs;
	}

	public void setCertificates(List certificates) {
		this.certificates = certificates;
	}

	public void setCompleteScore(int completeScore) {
		this.completeScore = completeScore;
	}

	public void setContact(VtContact contact) {
		this.contact = contact;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setEducationBgs(List educationBgs) {
		this.educationBgs = educationBgs;
	}

	public void setEnclosureRefs(List enclosureRefs) {
		this.enclosureRefs = enclosureRefs;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLanguageSkills(List languageSkills) {
		this.languageSkills = languageSkills;
	}

	public void setOthers(List others) {
		this.others = others;
	}

	public void setProjects(List projects) {
		this.projects = projects;
	}

	public void setResumeName(String resumeName) {
		this.resumeName = resumeName;
	}

	public void setSchoolDuties(List schoolDuties) {
		this.schoolDuties = schoolDuties;
	}

	public void setSchoolRewards(List schoolRewards) {
		this.schoolRewards = schoolRewards;
	}

	public void setSkill(VtSkill skill) {
		this.skill = skill;
	}

	public void setStudentId(long studentId) {
		this.studentId = studentId;
	}

	public void setTrains(List trains) {
		this.trains = trains;
	}

	public void setWorks(List works) {
		this.works = works;
	}

	/**
	 * Leaves out all eleven lists, so a language entry whose resume points back to this object is
	 * not printed here and the output stays bounded.
	 */
	@Override
	public String toString() {
		return "VtResume [id=" + id + ", studentId=" + studentId
				+ ", resumeName=" + resumeName + ", createTime=" + createTime
				+ ", contact=" + contact + ", skill=" + skill + "]";
	}

}
