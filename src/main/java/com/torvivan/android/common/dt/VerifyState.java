/*
 * Verification states with ids 0 to 2 and display text. getName and getDtName return the same
 * text, though the enum does not implement DT.
 */
package com.torvivan.android.common.dt;

public enum VerifyState {
//验证(0,认证中,1 通过,2 未通过)
	verifying(0, "审核中"), pass(1, "通过"), notPass(2, "未通过");
	private int id;
	private String dtName;

	private VerifyState(int id, String dtName) {
		this.id = id;
		this.dtName = dtName;
	}

	/**
	 * Null and unknown ids, such as 3, give verifying.
	 */
	public static VerifyState valueOfId(Integer id) {
		VerifyState employState = null;
		if (id == null) {
			employState = VerifyState.verifying;
		} else {
			switch (id) {
			case 0:
				employState = verifying;
				break;
			case 1:
				employState = pass;
				break;
			case 2:
				employState = notPass;
				break;
			default:
				employState = verifying;
				break;
			}
		}

		return employState;
	}

	public final String getName() {
		return this.dtName;
	}

	public final String getDtName() {
		return this.dtName;
	}

	public final int getId() {
		return this.id;
	}
}
