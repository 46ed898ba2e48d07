/*
 * Adapts either a code-table entry or an id/name pair to BaseChoose, keeping the id as a Long
 * beside a name.
 */
package com.torvivan.android.job.dt.vo;

import com.torvivan.android.common.dt.DT;
import com.torvivan.android.job.base.BaseChoose;

/**
 * 不存数据库的可选项: 一个码表值(DTEnum)或一对id与名称
 */
public class Choose implements BaseChoose {
	private static final long serialVersionUID = 1L;
	private Long id;
	private String name;

	/** 码表值, 显示其中文名称 */
	public Choose(DT dt) {
		// A null dt leaves both id and name null instead of failing.
		this.id = dt == null ? null : Long.valueOf(dt.getId());
		this.name = dt == null ? null : dt.getDtName();
	}

	public Choose(Integer id, String name) {
		// A null id stays null; otherwise it is widened to Long.
		this.id = id == null ? null : Long.valueOf(id.longValue());
		this.name = name;
	}

	@Override
	public Long getChooseId() {
		return id;
	}

	/** 单级选项, 没有父id */
	@Override
	public Long getParentId() {
		return null;
	}

	@Override
	public String getChooseName() {
		return name;
	}
}
