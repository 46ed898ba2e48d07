/*
 * A free-form extra section of a resume: an id, a description, an optional title id with its title
 * name, and a creation time. Fields are plain accessors, nothing is validated, and toString prints
 * all of them.
 */
package com.torvivan.android.common.po.vtresume;

import java.io.Serializable;
import java.util.Date;

public class VtOthers implements Serializable {

	private static final long serialVersionUID = -4805354334277394342L;
	private long otherId;
	private String des;
	/**
	 * Boxed Integer, so it may be null; a caller that unboxes it to int must check for null first
	 * or get a NullPointerException.
	 */
	private Integer titleId;
	private String titleName;
	private Date createTime;

	public Date getCreateTime() {
		return createTime;
	}

	public String getDes() {
		return des;
	}

	public long getOtherId() {
		return otherId;
	}

	public Integer getTitleId() {
		return titleId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setOtherId(long otherId) {
		this.otherId = otherId;
	}

	public void setTitleId(Integer titleId) {
		this.titleId = titleId;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	@Override
	public String toString() {
		return "VtOthers [otherId=" + otherId + ", des=" + des + ", titleId="
				+ titleId + ", titleName=" + titleName + ", createTime="
				+ createTime + "]";
	}

}
