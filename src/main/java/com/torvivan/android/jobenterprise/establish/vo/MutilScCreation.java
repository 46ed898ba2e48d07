/*
 * A ScCreation that can also hold a list of other ScCreation records, appended one at a time or
 * replaced as a whole, and whose creation-time string is always empty.
 */
package com.torvivan.android.jobenterprise.establish.vo;

import com.torvivan.android.common.po.ScCreation;

import java.util.ArrayList;
import java.util.List;

public class MutilScCreation extends ScCreation {
	private static final long serialVersionUID = 7625679585259043978L;
	private List <ScCreation> list;

	public MutilScCreation() {
	}

	public MutilScCreation(ScCreation sc) {
	}

	public void appendBaseScCreation(ScCreation sc) {
		// The list is created on the first append, so getList returns null until
		// appendBaseScCreation or setList is called.
		if (this.list == null) {
			this.list = new ArrayList<ScCreation>();
		}
		this.list.add(sc);
	}
	
	@Override
	public String getCreateTimeStr() {
		return "";
	}

	public List<ScCreation> getList() {
		return list;
	}

	public void setCreateTimeStr(String str) {
	}

	public void setList(List<ScCreation> list) {
		this.list = list;
	}
}
