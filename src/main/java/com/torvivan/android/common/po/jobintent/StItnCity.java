/*
 * Pairs a composite key of intension id and city id with the city's name. It is serializable with
 * a fixed serialVersionUID and has only plain accessors, with no equals or hashCode of its own.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnCity implements Serializable {
	private static final long serialVersionUID = 1815758390019665740L;
	
	private StItnCityId id;
	private String cityName;

	public StItnCity() {
		
	}

	public StItnCity(StItnCityId id, String cityName) {
		this.id = id;
		this.cityName = cityName;
	}

	public String getCityName() {
		return this.cityName;
	}

	public StItnCityId getId() {
		return this.id;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setId(StItnCityId id) {
		this.id = id;
	}
}
