/*
 * Delivery states of a job application with ids 0 to 3 in declaration order. valueOfId maps stored
 * ids back and sends null or unknown ids, such as 9, to deliver.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 职位投递状态
 */
public enum JobDeliverState {
	deliver(Integer.valueOf(0), "已投递"), browsed(Integer.valueOf(1), "已浏览"), choosed(
			Integer.valueOf(2), "已筛选"), interview(Integer.valueOf(3), "已安排面试");

	private String name;
	private int id;

	private JobDeliverState(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public final String getName() {
		return this.name;
	}

	/**
	 * The name is held on the shared enum constant, so every user of that constant sees the
	 * change.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	public final int getId() {
		return this.id;
	}

	public static JobDeliverState valueOfId(Integer id) {

		JobDeliverState jobDeliverState = null;
		if (id == null) {
			jobDeliverState = deliver;
		} else {
			switch (id) {
			case 0:
				jobDeliverState = deliver;
				break;
			case 1:
				jobDeliverState = browsed;
				break;
			case 2:
				jobDeliverState = choosed;
				break;
			case 3:
				jobDeliverState = interview;
				break;
			default:
				jobDeliverState = deliver;
				break;
			}
		}

		return jobDeliverState;
	}

}
