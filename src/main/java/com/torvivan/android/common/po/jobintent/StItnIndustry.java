/*
 * Pairs a composite key of intension id and industry id with the industry's name. It is
 * serializable with a fixed serialVersionUID and has only plain accessors, with no equals or
 * hashCode of its own.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnIndustry implements Serializable {
	private static final long serialVersionUID = -331672694012454095L;
	
	private StItnIndustryId id;
	private String industryName;

	public StItnIndustry() {
		
	}

	public StItnIndustry(StItnIndustryId id, String industryName) {
		this.id = id;
		this.industryName = industryName;
	}

	public StItnIndustryId getId() {
		return this.id;
	}

	public String getIndustryName() {
		return this.industryName;
	}

	public void setId(StItnIndustryId id) {
		this.id = id;
	}

	public void setIndustryName(String industryName) {
		this.industryName = industryName;
	}
}
