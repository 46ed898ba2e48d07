/*
 * Job-seeking states with ids 0 and 1 and display text, mapped back from stored ids by valueOfId.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 招聘岗位状态
 */
public enum JobState {
	candidate(Integer.valueOf(0), "求职中"), employed(Integer.valueOf(1), "在职");
	private String name;
	private int id;

	private JobState(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public final String getName() {
		return this.name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getId() {
		return this.id;
	}

	/**
	 * Null gives candidate, but any other unknown id, such as 5, gives employed, so the two
	 * fallbacks differ.
	 */
	public static JobState valueOfId(Integer id) {

		JobState employerState = null;
		if (id == null) {
			employerState = candidate;
		} else {
			switch (id) {
			case 0:
				employerState = candidate;
				break;
			case 1:
				employerState = employed;
				break;
			default:
				employerState = employed;
				break;
			}
		}

		return employerState;
	}

}
