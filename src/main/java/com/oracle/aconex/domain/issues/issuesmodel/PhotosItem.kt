/*
 * Holds one photo or attachment of an issue: thumbnail and full references, local file path,
 * capture and update metadata, uploader and sync state. Equality and hashing look only at filePath
 * and thumbnail, so sets and list lookups treat items sharing that pair as one, even when
 * attachmentId or other fields differ. isImageAttachment decides whether the attachment is an
 * image from its MIME type string.
 */
package com.oracle.aconex.domain.issues.issuesmodel

import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.utils.queue.SyncStatus

import java.util.Date

import app.issues.dto.UserDto

/**
 * syncStatus starts as the SYNCED status code unless a caller passes another value.
 */
data class PhotosItem(var thumbnail: String? = null, var full: String? = null,
                      var issueStatus: String?,
                      var capturedAt: Date?,
                      var user: UserDto?,
                      var filePath: String?, var attachmentId: String?,
                      var updatedAt: Date?,
                      var syncStatus: Int = SyncStatus.SYNCED.status,
                      var photoSource: IssuePhotoSource? = null,
                      var name: String? = null,
                      var size: Long? = null,
                      var comment:String? = null,
                      var type: String? = null,
                      var updatedBy: UserDto? = null) {

    override fun equals(other: Any?): Boolean {
        if (other is PhotosItem) {
            // Two items with null filePath and equal thumbnails compare equal.
            return (this.filePath == other.filePath && this.thumbnail == other.thumbnail)
        }
        return false
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals so equal items hash alike; both null gives 0.
        return 31 * (filePath?.hashCode() ?: 0) + (thumbnail?.hashCode() ?: 0)
    }

    fun isImageAttachment() : Boolean {
        val imageMimeTypes = mutableListOf("image/png", "image/gif", "image/bmp", "image/tiff", "image/x-ms-bmp",
                "image/jpeg", "image/jpg")
        // Exact, case-sensitive match: a null type, "image/PNG" or "image/webp" all return false.
        return imageMimeTypes.contains(type)
    }
}
