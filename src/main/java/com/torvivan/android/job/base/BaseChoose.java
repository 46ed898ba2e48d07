package com.torvivan.android.job.base;

import java.io.Serializable;

/**
 * 抽象多级菜单的可选项
 */
public interface BaseChoose extends Serializable {
	/** 基础id */
	public Long getChooseId();
	/** 父id */
	public Long getParentId();
	/** 基础名称 */
	public String getChooseName();
}
