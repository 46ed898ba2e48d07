/*
 * Interview types implementing DT, where getName and getDtName return the same text field.
 * valueOfId maps 0 and 1, and sends null or any other id to site.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 面试类型
 */
public enum InterviewType implements DT {
	site(Integer.valueOf(0), "现场面试"), internet(Integer.valueOf(1), "网络面试");
	private String name;
	private int id;

	private InterviewType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * Changes the text on the single shared constant for the whole process, while valueOfName
	 * still matches only the literal texts below.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	public final int getId() {
		return this.id;
	}

	public final String getDtName() {
		return this.name;
	}

	public static InterviewType valueOfId(Integer id) {
		InterviewType interviewType = null;
		if (id == null) {
			interviewType = site;
		} else {
			switch (id) {
			case 0:
				interviewType = site;
				break;
			case 1:
				interviewType = internet;
				break;
			default:
				interviewType = site;
				break;
			}
		}
		return interviewType;
	}

	/**
	 * Unlike valueOfId, returns null for null or unmatched text instead of a default.
	 */
	public static DT valueOfName(String name) {
		InterviewType interviewType = null;
		if (name != null) {
			if (name.equals("现场面试")) {
				interviewType = site;
			} else if (name.equals("网络面试")) {
				interviewType = internet;
			}
		}
		return interviewType;
	}

}
