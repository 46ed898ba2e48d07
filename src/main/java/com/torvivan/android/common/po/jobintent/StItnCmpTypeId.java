/*
 * Composite key of a long intensionId and an int cmpTypeId. Two keys are equal exactly when both
 * numbers match, and hashCode combines the same two numbers.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnCmpTypeId implements Serializable {
	private static final long serialVersionUID = 5753502961698133459L;
	
	private long intensionId;
	private int cmpTypeId;

	public StItnCmpTypeId() {
	}

	public StItnCmpTypeId(long intensionId, int cmpTypeId) {
		this.intensionId = intensionId;
		this.cmpTypeId = cmpTypeId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof StItnCmpTypeId))
			return false;
		StItnCmpTypeId castOther = (StItnCmpTypeId) other;
		return (this.getIntensionId() == castOther.getIntensionId())
				&& (this.getCmpTypeId() == castOther.getCmpTypeId());
	}

	public int getCmpTypeId() {
		return this.cmpTypeId;
	}

	public long getIntensionId() {
		return this.intensionId;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// The int cast drops the upper 32 bits of intensionId, so such ids can collide in hash
		// while staying unequal. With intensionId 2 and cmpTypeId 7: 37*17+2 = 631, then 37*631+7
		// = 23354.
		result = 37 * result + (int) this.getIntensionId();
		result = 37 * result + this.getCmpTypeId();
		return result;
	}

	public void setCmpTypeId(int cmpTypeId) {
		this.cmpTypeId = cmpTypeId;
	}

	public void setIntensionId(long intensionId) {
		this.intensionId = intensionId;
	}
}
