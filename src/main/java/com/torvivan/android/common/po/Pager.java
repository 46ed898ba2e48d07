package com.torvivan.android.common.po;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * 分页参数: page (from 1) and pageSize give the start index; totalRow is the count the server
 * reports for a list.
 */
public class Pager implements Serializable {

	private int page = 1;

	private int pageSize = 10;

	private long totalRow;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Index of the first row of the page; page 3 of 10 rows starts at 20.
	 */
	@JsonIgnore
	public int getStartIndex() {
		return (Math.max(page, 1) - 1) * pageSize;
	}

	public long getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(long totalRow) {
		this.totalRow = totalRow;
	}
}
