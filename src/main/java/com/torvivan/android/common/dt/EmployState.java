/*
 * Entry states pairing ids 0 to 3, in declaration order, with display text; valueOfId turns a
 * stored id back into a constant.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 入职状态
 */
public enum EmployState {
	send(0, "通知入职"), studentConfirm(1, "确认入职"), discard(2, "放弃入职"), entry(3,
			"已入职");
	private int id;
	private String dtName;

	private EmployState(int id, String name) {
		this.id = id;
		this.dtName = name;
	}

	/**
	 * Null and ids outside 0 to 3, such as 7, give send, and a new constant also needs a case
	 * here.
	 */
	public static EmployState valueOfId(Integer id) {
		EmployState employState = null;
		if (id == null) {
			employState = EmployState.send;
		} else {
			switch (id) {
			case 0:
				employState = send;
				break;
			case 1:
				employState = studentConfirm;
				break;
			case 2:
				employState = discard;
				break;
			case 3:
				employState = entry;
				break;
			default:
				employState = send;
				break;
			}
		}

		return employState;
	}

	public final String getDtName() {
		return this.dtName;
	}

	public final int getId() {
		return this.id;
	}
}
