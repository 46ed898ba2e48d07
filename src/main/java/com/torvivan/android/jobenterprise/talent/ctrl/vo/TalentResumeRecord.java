/*
 * ActiveAndroid model stored in table talentresume_record, with one row per viewed resume holding
 * its id in RESUMEID and a millisecond time in TIME. TalentResumeRecordDao creates rows through
 * the two-argument constructor and updates TIME in place.
 */
package com.torvivan.android.jobenterprise.talent.ctrl.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

/**
 * 人才搜索的简历点击记录,用作去重新修改时间 保存最近浏览过的简历的id
 */
@Table(name = "talentresume_record")
public class TalentResumeRecord extends Model implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(name = "RESUMEID")
	private Long resumeId;// 简历id
	@Column(name = "TIME")
	private Long time;// 记录时间

	/**
	 * ActiveAndroid builds instances through this no-argument constructor when it loads rows.
	 */
	public TalentResumeRecord() {
		super();
	}

	public TalentResumeRecord(Long resumeId2, Long todayMillis) {
		resumeId = resumeId2;
		time = todayMillis;
	}

	public Long getResumeId() {
		return resumeId;
	}

	public Long getTime() {
		return time;
	}

	public void setResumeId(Long resumeId) {
		this.resumeId = resumeId;
	}

	public void setTime(Long time) {
		this.time = time;
	}
}
