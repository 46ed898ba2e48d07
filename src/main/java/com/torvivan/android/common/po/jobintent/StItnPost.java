/*
 * Pairs a composite key of intension id and post id with the post's name. It is Serializable with
 * no declared serialVersionUID and has only plain accessors.
 */
package com.torvivan.android.common.po.jobintent;

import java.io.Serializable;

public class StItnPost implements Serializable {

	private StItnPostId id;
	private String postName;

	public StItnPost() {
		
	}

	public StItnPost(StItnPostId id, String postName) {
		this.id = id;
		this.postName = postName;
	}

	public StItnPostId getId() {
		return this.id;
	}

	public String getPostName() {
		return this.postName;
	}

	public void setId(StItnPostId id) {
		this.id = id;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

}
