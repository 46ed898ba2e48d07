/*
 * Pairs a composite key of intension id and cmpType id with a cmpType name. It is serializable
 * with a fixed serialVersionUID and has only plain accessors, with no equals or hashCode of its
 * own.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnCmpType implements Serializable {
	private static final long serialVersionUID = -5472135849310768385L;
	
	private StItnCmpTypeId id;
	private String cmpTypeName;

	public StItnCmpType() {
		
	}

	public StItnCmpType(StItnCmpTypeId id, String cmpTypeName) {
		this.id = id;
		this.cmpTypeName = cmpTypeName;
	}

	public String getCmpTypeName() {
		return this.cmpTypeName;
	}

	public StItnCmpTypeId getId() {
		return this.id;
	}

	public void setCmpTypeName(String cmpTypeName) {
		this.cmpTypeName = cmpTypeName;
	}

	public void setId(StItnCmpTypeId id) {
		this.id = id;
	}
}
