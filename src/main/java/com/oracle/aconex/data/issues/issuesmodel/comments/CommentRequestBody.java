/*
 * Gson request body that sends a Comment list under the JSON key addComments.
 */
package com.oracle.aconex.data.issues.issuesmodel.comments;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CommentRequestBody {
	@SerializedName("addComments")
	private List<? extends Comment> comments;

	public final List<Comment> getComments() {
		// Returns the stored list itself, cast, not a copy.
		return (List<Comment>) comments;
	}

	public final void setComments(List<? extends Comment> comments) {
		this.comments = comments;
	}
}
