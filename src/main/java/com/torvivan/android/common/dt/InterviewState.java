/*
 * Interview notice states with ids 0 to 4 in declaration order, so getId matches ordinal().
 * valueOfId turns a stored id back into a constant.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 通知面试状态
 */
public enum InterviewState {
	wait(0, "等待回复"), agree(1, "同意面试"), interviewed(2, "已经面试"), discard(3,
			"放弃"), employed(4, "通知入职");
	private String dtName;
	private int id;

	private InterviewState(int id, String dtName) {
		this.id = id;
		this.dtName = dtName;
	}

	public final String getDtName() {
		return this.dtName;
	}

	public final int getId() {
		return this.id;
	}

	/**
	 * Null and ids outside 0 to 4, such as 9, give wait, and a new constant also needs a case
	 * here.
	 */
	public static InterviewState valueOfId(Integer id) {
		InterviewState interviewState = null;
		if (id == null) {
			interviewState = InterviewState.wait;
		} else {
			switch (id) {
			case 0:
				interviewState = wait;
				break;
			case 1:
				interviewState = agree;
				break;
			case 2:
				interviewState = interviewed;
				break;
			case 3:
				interviewState = discard;
				break;
			case 4:
				interviewState = employed;
				break;
			default:
				interviewState = wait;
				break;
			}
		}

		return interviewState;
	}

}
