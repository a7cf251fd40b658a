/*
 * Models one photo attachment that is stored through Realm under attachmentId and mapped to JSON
 * by Gson, each exposed field using the key named beside it. New instances start at the SYNCED
 * status unless the caller passes another. Equality and hashing use the same five fields, so
 * hash-based collections treat matching items consistently.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.annotations.PrimaryKey

import account.model.User2
import com.oracle.aconex.data.utils.parser.SkipSerialisation
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

open class PhotosItem(
    @field:Expose @field:SerializedName("linkFull")
    var fullImage: String? = null,
    @field:Expose @field:SerializedName("name")
    var name: String? = null,
    @field:Expose @field:SerializedName("size")
    var size: Long? = null,
    @field:Expose @field:SerializedName("comment")
    var comment: String? = null,
    @field:Expose @field:SerializedName("type")
    var type: String? = null,
    @field:Expose @field:SerializedName("linkThumbnail")
    var thumbnailImage: String? = null,
    @field:Expose @field:SerializedName("issueStatus")
    var issueStatus: String? = null,
    @field:Expose @field:SerializedName("capturedAt")
    var capturedAt: Date? = null,
    @field:Expose @field:SerializedName("updatedAt")
    var updatedAt: Date? = null,
    @field:Expose @field:SerializedName("capturedBy")
    var user: User2? = null,
    @field:Expose @field:SerializedName("updatedBy")
    var updatedBy: User2? = null,
    @field:Expose @field:SerializedName("attachmentId")
    @PrimaryKey
    var attachmentId: String? = null,
    @field:SkipSerialisation
    var absolutePath: String? = null,
    var syncStatus: Int? = SyncStatus.SYNCED.status,
    var photoSource: Int? = null
) : RealmObject() {

    /**
     * Only five fields decide equality, so two items that differ just in name, size, comment,
     * dates, users or photoSource still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PhotosItem) {
            return false
        }
        return other.fullImage == fullImage && other.issueStatus == issueStatus && other.attachmentId == attachmentId && other.syncStatus == syncStatus && other.absolutePath == absolutePath
    }

    /**
     * Combines the same five fields as equals with the usual 31 multiplier, treating null as 0, so
     * equal items always share a hash.
     */
    override fun hashCode(): Int {
        var result = fullImage?.hashCode() ?: 0
        result = 31 * result + (issueStatus?.hashCode() ?: 0)
        result = 31 * result + (attachmentId?.hashCode() ?: 0)
        result = 31 * result + (syncStatus?.hashCode() ?: 0)
        result = 31 * result + (absolutePath?.hashCode() ?: 0)
        return result
    }

    /**
     * A null photoSource, or any other source value, gives false.
     */
    fun isAddedAsStatusPhoto(): Boolean {
        return photoSource == IssuePhotoSource.ISSUE_STATUS.value
    }

    /**
     * Matching is exact and case-sensitive against this fixed list, so a null type, "IMAGE/PNG" or
     * "image/webp" all return false.
     */
    fun isImageAttachment() : Boolean{
        return mutableListOf("image/png","image/gif","image/bmp", "image/tiff","image/x-ms-bmp","image/jpeg","image/jpg").contains(this.type)
    }
}
