/*
 * ActiveAndroid model for one row of deliverresume_record, holding a resume id, a delivery id and
 * a time value as nullable Longs.
 */
package com.torvivan.android.jobenterprise.resume.vo;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "deliverresume_record")
public class RecordDeliverResume extends Model implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * These column names are also written literally in the raw SQL of DeliverResumeRecordDao, so
	 * renaming one means changing those strings too.
	 */
	@Column(name = "RESUMEID")
	 private Long resumeId;
	
	@Column(name = "DELIVERID")
	 private Long deliverId;

	@Column(name = "TIME")
	private Long time;
	 
	/**
	 * ActiveAndroid builds loaded rows through this no-argument constructor.
	 */
	public RecordDeliverResume(){
		super();
	}
	
	public RecordDeliverResume(Long resumeId,Long deliverId,Long time){
		this.resumeId = resumeId;
		this.deliverId = deliverId;
		this.time = time;

	}

	public Long getDeliverId() {
		return deliverId;
	}

	public Long getResumeId() {
		return resumeId;
	}

	public Long getTime() {
		return time;
	}
	
	


	public void setDeliverId(Long deliverId) {
		this.deliverId = deliverId;
	}


	public void setResumeId(Long resumeId) {
		this.resumeId = resumeId;
	}


	public void setTime(Long time) {
		this.time = time;
	}

	
}
