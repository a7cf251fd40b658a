package com.oracle.aconex.data.utils.queue

import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import io.realm.RealmObject

/**
 * Queued photo upload or update request for an issue, stored in Realm.
 * Two requests are equal when they share the same file URI and issue id.
 */
open class PhotoRequest(
		var issueId: String? = null,
		var fileUri: String? = null,
		var status: Int? = SyncStatus.AWAITING_SYNC.ordinal,
		var photoRequestType: Int = PhotoRequestType.UPLOAD_PHOTO.ordinal,
		var details: AttachmentUpdateRequestDto? = null,
		var isRemoved: Boolean = false,
		var wmRequestId: String? = null,
		var comment: String? = null,
		var displayedFileName: String? = null
) : RealmObject(), IRequest {
	/**
	 * Only fileUri and issueId count; status, type and details are ignored, so a changed request
	 * still equals its queued copy.
	 */
	override fun equals(other: Any?): Boolean {
		if (other !is PhotoRequest) return false
		else return (this.fileUri == other.fileUri) && (this.issueId == other.issueId)
	}

	/**
	 * Null parts concatenate as "null", so it stays consistent with equals.
	 */
	override fun hashCode(): Int = (this.fileUri + this.issueId).hashCode()
	/**
	 * Persisted via ordinal, so reordering constants changes stored meaning.
	 */
	enum class PhotoRequestType {
		UPLOAD_PHOTO,
		UPDATE_PHOTO
	}
}
