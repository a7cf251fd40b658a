/*
 * Realm-persisted record of a document attachment queued for upload against an ITP, fulfilling the
 * ItpRequest contract. It identifies itself in two separate ways. equals and hashCode compare the
 * composite primaryKey field, which only the three-argument setPrimaryKey writes. The id, tag,
 * unique id and primary-key getters instead derive from itpId, and their setters ignore their
 * input. Callers therefore set itpId before reading those getters, and call the three-argument
 * setPrimaryKey before comparing instances.
 */
package com.oracle.aconex.data.itp.itpModels

import com.oracle.aconex.data.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.util.UUID

open class ItpDocAttachmentUploadRequest : ItpRequest,
    RealmObject() {

    @PrimaryKey
    @Required
    private var primaryKey: String? = null
    override fun getPrimaryKey(): String = getItpId() ?: ""
    /**
     * Ignores its argument; the stored key is only built by the overload below.
     */
    override fun setPrimaryKey(primaryKey: String?) {}
    fun setPrimaryKey(
        projectId: String?, itpId: String?, attachmentId: String?
    ) {
        // Joins the three parts with four dashes, and a null part becomes the text null, so (p1,
        // null, a3) yields p1----null----a3.
        primaryKey = "$projectId" + "----" + itpId + "----" + attachmentId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItpDocAttachmentUploadRequest) return false

        if (this.primaryKey != other.primaryKey) return false

        return true
    }

    override fun hashCode(): Int = primaryKey?.hashCode() ?: 0

    @Required
    private var itpId: String? = null

    @Required
    private var projectId: String? = null

    @Required
    var documentId: String? = null
    private var requestIdentifier: String? = null
    private var requestType: Int? = null
    private var timeStamp: Long? = null
    var attachmentId: String? = null
    var activityId: String? = null
    var fileName: String? = null
    var fileSize: String? = null
    var comment: String? = null
    private var syncStatus: Int? = null

    /**
     * At construction the request identifier gets a value from CommonUtils, itpId and projectId
     * start empty, and the type, timestamp and sync status start at zero.
     */
    init {
        requestIdentifier = CommonUtils.getRandomUUIDInLowerCase()
        requestType = 0
        timeStamp = 0
        itpId = ""
        projectId = ""
        syncStatus = 0
    }

    override fun setId(uuid: UUID?) {
        // Derived from itpId
    }

    override fun getId(): UUID {
        // Recomputed from itpId on every call, passing an empty string when itpId is null.
        return CommonUtils.getNameUUIDFromBytesInLowerCaseAsUUID(getItpId() ?: "")
    }

    override fun getTag(): String {
        return getItpId() ?: ""
    }

    override fun setTag(tag: String?) {
        // Derived from itpId
    }

    override fun getUniqueId(): String {
        return getItpId() ?: ""
    }

    override fun setUniqueId(uniqueId: String?) {
        // Derived from itpId
    }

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
        // Never returns null; a null project id comes back as an empty string.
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
