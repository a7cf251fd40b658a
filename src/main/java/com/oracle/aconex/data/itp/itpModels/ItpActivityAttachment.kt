/*
 * Realm-persisted, Gson-mapped model of a file attached to an ITP activity, holding ids, links,
 * file metadata, status and scan strings, the creator and a creation date. Each realmGet$ and
 * realmSet$ method only reads or writes the property of the same name, so proxy access and direct
 * property access see the same values. In collections, equals and hashCode look only at the
 * attachment id and the two links, while Realm keys stored rows by attachmentId alone.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.inspection.model.CreatedBy
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpActivityAttachmentRealmProxyInterface
import com.google.gson.annotations.SerializedName
import java.util.Date

open class ItpActivityAttachment : RealmObject(), com_oracle_aconex_data_itp_itpModels_ItpActivityAttachmentRealmProxyInterface {
    /**
     * Only objects of exactly this runtime class can match, so a subclass instance never equals a
     * plain instance even when all fields agree; the compared fields are read through the getters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItpActivityAttachment

        // Two attachments with the same attachmentId but different thumbnail or file links are not
        // equal here, although they share one primary-key value.
        if (`realmGet$attachmentId`() != other.`realmGet$attachmentId`()) return false
        if (`realmGet$thumbnailLink`() != other.`realmGet$thumbnailLink`()) return false
        if (`realmGet$fileLink`() != other.`realmGet$fileLink`()) return false

        return true
    }

    /**
     * This uses the same three fields as equals, so equal objects hash alike; a null field adds 0,
     * e.g. all three null gives 0, and only fileLink set gives fileLink.hashCode().
     */
    override fun hashCode(): Int {
        var result = `realmGet$attachmentId`().hashCode()
        result = 31 * result + `realmGet$thumbnailLink`().hashCode()
        result = 31 * result + `realmGet$fileLink`().hashCode()
        return result
    }

    /**
     * This field is non-null with a default of 1 and has no SerializedName, unlike the nullable
     * aliased fields below.
     */
    var status = 1

    @SerializedName("activityId")
    var activityId: String? = null
    /**
     * This is the primary key, so Realm keeps at most one stored attachment per value; writing
     * another object with the same id either updates or conflicts with the existing row, depending
     * on the write call used.
     */
    @PrimaryKey
    @SerializedName("attachmentId")
    var attachmentId: String? = null
    @SerializedName("attachmentStatus")
    var attachmentStatus: String? = null
    @SerializedName("attachmentType")
    var attachmentType: String? = null
    @SerializedName("avScanStatus")
    var avScanStatus: String? = null
    @SerializedName("category")
    var category: String? = null
    @SerializedName("comments")
    var comments: String? = null
    @SerializedName("contentType")
    var contentType: String? = null
    @SerializedName("createdAt")
    var createdAt: Date? = null
    @SerializedName("createdBy")
    var createdBy: CreatedBy? = null
    @SerializedName("documentId")
    var documentId: String? = null
    @SerializedName("fileLink")
    var fileLink: String? = null
    @SerializedName("fileName")
    var fileName: String? = null
    /**
     * This nullable Realm list of link objects can be null or empty, and these are separate
     * states.
     */
    @SerializedName("links")
    var links: RealmList<ITPLink>? = null
    @SerializedName("pfsFileId")
    var pfsFileId: Int? = null
    @SerializedName("projectId")
    var projectId: String? = null
    /**
     * The size is a boxed Long, so a size missing from the JSON stays null rather than 0.
     */
    @SerializedName("size")
    var size: Long? = null
    @SerializedName("thumbnailLink")
    var thumbnailLink: String? = null

    /**
     * The proxy getters start here; none of them convert, copy or validate, they return the
     * backing property as is.
     */
    override fun `realmGet$activityId`(): String? {
        return activityId
    }

    override fun `realmGet$attachmentId`(): String? {
        return attachmentId
    }

    override fun `realmGet$attachmentStatus`(): String? {
        return attachmentStatus
    }

    override fun `realmGet$attachmentType`(): String? {
        return attachmentType
    }

    override fun `realmGet$avScanStatus`(): String? {
        return avScanStatus
    }

    override fun `realmGet$category`(): String? {
        return category
    }

    override fun `realmGet$comments`(): String? {
        return comments
    }

    override fun `realmGet$contentType`(): String? {
        return contentType
    }

    override fun `realmGet$createdAt`(): Date? {
        return createdAt
    }

    override fun `realmGet$createdBy`(): CreatedBy? {
        return createdBy
    }

    override fun `realmGet$documentId`(): String? {
        return documentId
    }

    override fun `realmGet$fileLink`(): String? {
        return fileLink
    }

    override fun `realmGet$fileName`(): String? {
        return fileName
    }

    override fun `realmGet$links`(): RealmList<ITPLink>? {
        return links
    }

    override fun `realmGet$pfsFileId`(): Int? {
        return pfsFileId
    }

    override fun `realmGet$projectId`(): String? {
        return projectId
    }

    override fun `realmGet$size`(): Long? {
        return size
    }

    /**
     * This is the only getter here with a non-null type, matching status's default of 1.
     */
    override fun `realmGet$status`(): Int {
        return status
    }

    override fun `realmGet$thumbnailLink`(): String? {
        return thumbnailLink
    }

    /**
     * The setters match the getters one for one and store the argument unchanged, nulls included.
     */
    override fun `realmSet$activityId`(activityId: String?) {
        this.activityId = activityId
    }

    override fun `realmSet$attachmentId`(attachmentId: String?) {
        this.attachmentId = attachmentId
    }

    override fun `realmSet$attachmentStatus`(attachmentStatus: String?) {
        this.attachmentStatus = attachmentStatus
    }

    override fun `realmSet$attachmentType`(attachmentType: String?) {
        this.attachmentType = attachmentType
    }

    override fun `realmSet$avScanStatus`(avScanStatus: String?) {
        this.avScanStatus = avScanStatus
    }

    override fun `realmSet$category`(category: String?) {
        this.category = category
    }

    override fun `realmSet$comments`(comments: String?) {
        this.comments = comments
    }

    override fun `realmSet$contentType`(contentType: String?) {
        this.contentType = contentType
    }

    override fun `realmSet$createdAt`(createdAt: Date?) {
        this.createdAt = createdAt
    }

    override fun `realmSet$createdBy`(createdBy: CreatedBy?) {
        this.createdBy = createdBy
    }

    override fun `realmSet$documentId`(documentId: String?) {
        this.documentId = documentId
    }

    override fun `realmSet$fileLink`(fileLink: String?) {
        this.fileLink = fileLink
    }

    override fun `realmSet$fileName`(fileName: String?) {
        this.fileName = fileName
    }

    override fun `realmSet$links`(links: RealmList<ITPLink>?) {
        this.links = links
    }

    override fun `realmSet$pfsFileId`(pfsFileId: Int?) {
        this.pfsFileId = pfsFileId
    }

    override fun `realmSet$projectId`(projectId: String?) {
        this.projectId = projectId
    }

    override fun `realmSet$size`(size: Long?) {
        this.size = size
    }

    /**
     * This setter takes a non-null Int, so status cannot be set to null through it.
     */
    override fun `realmSet$status`(status: Int) {
        this.status = status
    }

    override fun `realmSet$thumbnailLink`(thumbnailLink: String?) {
        this.thumbnailLink = thumbnailLink
    }
}
