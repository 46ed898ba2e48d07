/*
 * Composite key of a long intensionId and an int postId. Two keys are equal when both numbers
 * match, and the hash uses both, so the key behaves as a value.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnPostId implements Serializable {
	private static final long serialVersionUID = -2541117426530968324L;
	
	private long intensionId;
	private int postId;

	public StItnPostId() {
		
	}

	public StItnPostId(long intensionId, int postId) {
		this.intensionId = intensionId;
		this.postId = postId;
	}

	public long getIntensionId() {
		return this.intensionId;
	}

	public int getPostId() {
		return this.postId;
	}

	public void setIntensionId(long intensionId) {
		this.intensionId = intensionId;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// A null argument fails this instanceof test, so equals(null) returns false without a
		// separate check.
		if (!(obj instanceof StItnPostId)) {
			return false;
		}
		StItnPostId other = (StItnPostId) obj;
		return this.intensionId == other.intensionId && this.postId == other.postId;
	}

	@Override
	public int hashCode() {
		// XOR of the upper and lower 32 bits keeps all of intensionId in the hash. With
		// intensionId 3 and postId 4: result is 3, then 31*3+4 = 97.
		int result = (int) (this.intensionId ^ (this.intensionId >>> 32));
		result = 31 * result + this.postId;
		return result;
	}

}
