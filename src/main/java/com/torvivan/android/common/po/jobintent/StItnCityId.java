/*
 * Composite key of a long intensionId and an int cityId. equals and hashCode both use the two
 * parts, so two keys built from the same numbers are equal and hash alike.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnCityId implements Serializable {

	private static final long serialVersionUID = 1073254016065905059L;

	private long intensionId;
	private int cityId;

	public StItnCityId() {
	}

	public StItnCityId(long intensionId, int cityId) {
		this.intensionId = intensionId;
		this.cityId = cityId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof StItnCityId))
			return false;
		StItnCityId castOther = (StItnCityId) other;
		return (this.getIntensionId() == castOther.getIntensionId())
				&& (this.getCityId() == castOther.getCityId());
	}

	public int getCityId() {
		return this.cityId;
	}

	public long getIntensionId() {
		return this.intensionId;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// The cast keeps only the low 32 bits of intensionId, so ids that differ only in the upper
		// bits hash the same, though equals still tells them apart. With intensionId 5 and cityId
		// 3: 37*17+5 = 634, then 37*634+3 = 23461.
		result = 37 * result + (int) this.getIntensionId();
		result = 37 * result + this.getCityId();
		return result;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public void setIntensionId(long intensionId) {
		this.intensionId = intensionId;
	}
}
