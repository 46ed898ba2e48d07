/*
 * One language entry of a resume: language id and name, an optional level id with its level name,
 * a score string, a creation time and a back-reference to the owning VtResume. No equals or
 * hashCode is defined, so instances compare by identity, and toString prints every field,
 * including the resume.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

public class VtLanguageSkill implements Serializable {

	private static final long serialVersionUID = -1535291363386619444L;
	private long id;
	private int languageId;
	private String languageName;
	private Date createTime;
	/**
	 * Boxed Integer, so null can mean no level, unlike the int fields that default to 0; unboxing
	 * a null into an int throws NullPointerException.
	 */
	private Integer levelId;
	private String levelName;
	/**
	 * Kept as text; nothing here parses it as a number or checks its range.
	 */
	private String score;
	/**
	 * Back-reference to the owning resume; nothing here adds this entry to that resume's
	 * languageSkills list or keeps the two sides consistent.
	 */
	private VtResume resume;

	public Date getCreateTime() {
		return createTime;
	}

	public long getId() {
		return id;
	}

	public int getLanguageId() {
		return languageId;
	}

	public String getLanguageName() {
		return languageName;
	}

	public Integer getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public VtResume getResume() {
		return resume;
	}

	public String getScore() {
		return score;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}

	public void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public void setLevelId(Integer levelId) {
		this.levelId = levelId;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setResume(VtResume resume) {
		this.resume = resume;
	}

	public void setScore(String score) {
		this.score = score;
	}

	/**
	 * Embeds the resume's own toString; VtResume.toString does not print its languageSkills list,
	 * so printing does not loop back through that list to this entry.
	 */
	@Override
	public String toString() {
		return "VtLanguageSkill [id=" + id + ", languageId=" + languageId
				+ ", languageName=" + languageName + ", createTime="
				+ createTime + ", levelId=" + levelId + ", levelName="
				+ levelName + ", score=" + score + ", resume=" + resume + "]";
	}

}
