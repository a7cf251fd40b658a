/*
 * Realm-persisted record of a local file, with its path and attachment type, queued for upload
 * against an ITP through the ItpRequest contract. equals and hashCode compare the composite
 * primaryKey, which the three-argument setPrimaryKey builds from the project id, itp id and file
 * name. The id, tag, unique id and primary-key getters derive from itpId, and their setters
 * discard their input. Construction sets only syncStatus to zero, so the request identifier, type,
 * timestamp and ids stay null until they are set.
 */
package com.oracle.aconex.data.itp.itpModels

import com.oracle.aconex.data.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.UUID

open class ItpFileAttachmentUploadRequest : ItpRequest,
    RealmObject() {

    @PrimaryKey
    @Required
    private var primaryKey: String? = null
    override fun getPrimaryKey(): String = getItpId() ?: ""
    override fun setPrimaryKey(primaryKey: String?) {}
    fun setPrimaryKey(
        projectId: String?, itpId: String?, fileName: String?
    ) {
        // The key uses fileName rather than an attachment id. Two files with the same name under
        // one project and ITP therefore share a key, such as p1----i2----photo.jpg.
        primaryKey = "$projectId" + "----" + itpId + "----" + fileName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just an instance of this type.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ItpFileAttachmentUploadRequest
        return primaryKey == that.primaryKey
    }

    override fun hashCode(): Int = primaryKey?.hashCode() ?: 0

    @Required
    private var itpId: String? = null

    @Required
    private var projectId: String? = null
    private var requestIdentifier: String? = null
    private var requestType: Int? = null
    private var timeStamp: Long? = null
    var activityId: String? = null
    var fileName: String? = null
    var filePath: String? = null
    var fileSize: String? = null
    var comment: String? = null
    private var syncStatus: Int? = null
    var attachmentId: String? = null
    var attachmentType: String? = null

    init {
        syncStatus = 0
    }

    override fun setId(uuid: UUID?) {
        // Derived from itpId
    }

    override fun getId(): UUID {
        return CommonUtils.getNameUUIDFromBytesInLowerCaseAsUUID(getItpId() ?: "")
    }

    override fun setTag(tag: String?) {
        // Derived from itpId
    }

    override fun getUniqueId(): String = getItpId() ?: ""

    override fun setUniqueId(uniqueId: String?) {
        // Derived from itpId
    }

    /**
     * Returns null when itpId is null, whereas getUniqueId returns an empty string in that case.
     */
    override fun getTag(): String? = getItpId()

    override fun setRequestIdentifier(requestIdentifier: String?) {
        this.requestIdentifier = requestIdentifier
    }

    override fun setRequestType(requestType: Int?) {
        this.requestType = requestType
    }

    override fun setTimeStamp(timeStamp: Long?) {
        this.timeStamp = timeStamp
    }

    override fun setItpId(itpId: String?) {
        this.itpId = itpId
    }

    override fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    override fun getItpId(): String? {
        return itpId
    }

    override fun getProjectId(): String {
        return projectId ?: ""
    }

    override fun getRequestIdentifier(): String? {
        return requestIdentifier
    }

    override fun getRequestType(): Int? {
        return requestType
    }

    override fun getTimeStamp(): Long? {
        return timeStamp
    }

    override fun setSyncStatus(status: Int?) {
        syncStatus = status
    }

    override fun getSyncStatus(): Int? {
        return syncStatus
    }
}
