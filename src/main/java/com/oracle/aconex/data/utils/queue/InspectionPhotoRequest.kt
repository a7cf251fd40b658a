/*
 * Realm record for one inspection photo request, keyed by attachmentId, with its status and
 * request type stored as enum ordinals.
 */
package com.oracle.aconex.data.utils.queue

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class InspectionPhotoRequest(
        var inspectionId: String? = null,
        var itemId: String? = null,
        var fileUri: String? = null,
        var status: Int? = SyncStatus.AWAITING_SYNC.ordinal,
        var photoRequestType: Int = PhotoRequestType.UPLOAD_PHOTO.ordinal,
        var isRemoved: Boolean = false,
        var projectId: String? = null,
        var areaId: String? = null,
        @PrimaryKey
        var attachmentId: String? = null) : RealmObject(), IRequest {

    override fun equals(other: Any?): Boolean {
        if (other !is InspectionPhotoRequest ){
            return false
        }
        // Equality compares only the file, item and attachment ids; project, area, status and
        // removal flag are ignored.
        return fileUri == other.fileUri && itemId == other.itemId && attachmentId == other.attachmentId

    }

    override fun hashCode(): Int {
        // Joins the three compared fields into one string before hashing, and a null field joins
        // as the text null. For example, a null attachmentId with fileUri a and itemId b hashes
        // the string nullab.
        return (attachmentId+fileUri+itemId).hashCode()
    }


    enum class PhotoRequestType() {
        UPLOAD_PHOTO
    }
}
