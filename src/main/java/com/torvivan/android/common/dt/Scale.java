/*
 * Company-size ranges implementing DT, with ids 0 to 6 in declaration order. Both getName and
 * getDtName return the display text, and valueOfId maps stored ids back.
 */
package com.torvivan.android.common.dt;

/**
 * 企业规模（数据字典）
 * 
 */
public enum Scale implements DT {
	s50(0, "少于50人"), s50150(1, "50到150人"), s150500(2, "150到500人"), s5001000(3,
			"500到1000人"), s10005000(4, "1000到5000人"), s500010000(5, "5000到10000人"), s10000(
			6, "10000人以上");
	private int id;
	private String dtName;

	private Scale(int id, String dtName) {
		this.id = id;
		this.dtName = dtName;
	}

	/**
	 * Null and ids outside 0 to 6, such as -1 or 7, give s50, the smallest range, and a new
	 * constant also needs a case here.
	 */
	public static Scale valueOfId(Integer id) {
		Scale scale = null;
		if (id == null) {
			scale = Scale.s50;
		} else {
			switch (id) {
			case 0:
				scale = Scale.s50;
				break;
			case 1:
				scale = s50150;
				break;
			case 2:
				scale = s150500;
				break;
			case 3:
				scale = s5001000;
				break;
			case 4:
				scale = s10005000;
				break;
			case 5:
				scale = s500010000;
				break;
			case 6:
				scale = s10000;
				break;
			default:
				scale = Scale.s50;
				break;
			}
		}
		return scale;
	}

	@Override
	public final int getId() {
		return this.id;
	}

	@Override
	public final String getName() {
		return this.dtName;
	}

	@Override
	public final String getDtName() {
		return this.dtName;
	}

}
