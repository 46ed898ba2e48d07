/*
 * Composite key of a long intensionId and an int industryId, equal when both match. It is
 * Serializable with no declared serialVersionUID, so Java derives the stream version from the
 * class's members.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnIndustryId implements Serializable {

	/** identifier field */
	private long intensionId;

	/** identifier field */
	private int industryId;

	public StItnIndustryId() {
		
	}

	public StItnIndustryId(long intensionId, int industryId) {
		this.intensionId = intensionId;
		this.industryId = industryId;
	}

	public int getIndustryId() {
		return this.industryId;
	}

	public long getIntensionId() {
		return this.intensionId;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	public void setIntensionId(long intensionId) {
		this.intensionId = intensionId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// instanceof is false for null, which covers the null case without a separate check.
		if (!(other instanceof StItnIndustryId)) {
			return false;
		}
		StItnIndustryId that = (StItnIndustryId) other;
		return this.intensionId == that.intensionId && this.industryId == that.industryId;
	}

	@Override
	public int hashCode() {
		// XOR of the long's two halves folds all 64 bits into the hash before industryId is mixed
		// in. With intensionId 1 and industryId 2: 1 ^ 0 = 1, then 31*1+2 = 33.
		return 31 * (int) (this.intensionId ^ (this.intensionId >>> 32)) + this.industryId;
	}

}
