package com.oracle.aconex.data.utils.queue

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * [IssueRequest] Realm object holding a queued issue request
 * @property issueId unique identifier for identifying the issue with metadata associated to it.
 * @property photoList the photo requests to upload with the issue
 * @property issueAPIStatus: indicates the current Status of the Httprequest. Defaults to AWAITING_SYNC
 * @property evsariaId: identifier of the evsaria of the issue.
 * @property issueRequestStatus: Status of whether the requestExecution cycle has started or not.
 * @property requestType: indicates the Request type, see [IssueRequestType]
 * @property wmRequestId unique identifier of the Queue Request
 */
open class IssueRequest() : RealmObject(), IRequest, IAconexQueueRequest {

    /**
     * The getter parses wmRequestId, so it throws unless wmRequestId holds a UUID string.
     */
    override fun getId(): UUID
        = UUID.fromString(wmRequestId)
    override fun setId(value: UUID) {
            wmRequestId = value.toString()
        }

    /**
     * A null projectId is read back as an empty string.
     */
    private var projectId: String? = null
    override fun getProjectId(): String = projectId ?: ""
    override fun setProjectId(value: String?) { projectId = value }

    /**
     * primaryKey and uniqueId both read and write issueId, so setting either one changes the other
     * and the DB lookups below.
     */
    override fun getPrimaryKey(): String
        = issueId ?: ""
    override fun setPrimaryKey(value: String?) {
            issueId = value
        }

    override fun getUniqueId(): String
        = issueId ?: ""
    override fun setUniqueId(value: String?) {
            issueId = value
        }

    override fun getTag(): String?
        = tagValue
    override fun setTag(value: String?) {
            tagValue = value
        }

    @PrimaryKey
    var issueId: String? = null
    var oldIssueId: String? = null
    var requestType: Int? = null
    var photoList: RealmList<PhotoRequest>? = null
    /**
     * New requests start as AWAITING_SYNC and NOT_PROCESSED unless the constructor is given other
     * values.
     */
    var issueAPIStatus: Int? = SyncStatus.AWAITING_SYNC.status
    var evsariaId: String? = null
    var issueRequestStatus: Int? = QueueRequestStatus.NOT_PROCESSED.status
    var wmRequestId: String? = null
    var tagValue: String? = ""

    constructor(projectId: String? = null,
                issueId: String? = null,
                oldIssueId: String? = null,
                requestType: Int? = null,
                photoList: RealmList<PhotoRequest>? = null,
                issueAPIStatus: Int? = SyncStatus.AWAITING_SYNC.status,
                evsariaId: String? = null,
                issueRequestStatus: Int? = QueueRequestStatus.NOT_PROCESSED.status,
                wmRequestId: String? = null) : this() {
        this.projectId = projectId
        this.issueId = issueId
        this.oldIssueId = oldIssueId
        this.requestType = requestType
        this.photoList = photoList
        this.issueAPIStatus = issueAPIStatus
        this.evsariaId = evsariaId
        this.issueRequestStatus = issueRequestStatus
        this.wmRequestId = wmRequestId
    }

    constructor(issueId: String?,
                type: IssueRequestType,
                model: PinRequest?) : this() {
        this.issueId = issueId
        // Only oldIssueId is taken from the model. A null model leaves oldIssueId null.
        this.oldIssueId = model?.oldIssueId
        this.requestType = type.type
    }

    constructor(issueId: String?,
                oldIssueId: String?,
                type: IssueRequestType,
                checklistQueueRequest: ChecklistQueueRequest?) : this() {
        this.issueId = issueId
        this.oldIssueId = oldIssueId
        this.requestType = type.type
    }

    /**
     * @property CREATE_ISSUE_UQ type can be any numeric value
     * @property UPDATE_ISSUE_UQ type can be any numeric value
     * @property CREATE_ISSUE_EVSARIA type can be any numeric value
     * @property UPDATE_ISSUE_EVSARIA type can be any numeric value
     * @property CREATE_ISSUE_ISSUE_MODULE type can be any numeric value
     * @property UPDATE_ISSUE_ISSUE_MODULE type can be any numeric value
     */
    enum class IssueRequestType(val type: Int) {
        /**
         * These numbers are what requestType stores in Realm. Changing one would make stored
         * requests map to another type or to none.
         */
        CREATE_ISSUE_UQ(0),
        UPDATE_ISSUE_UQ(1),
        CREATE_ISSUE_EVSARIA(2),
        UPDATE_ISSUE_EVSARIA(3),
        CREATE_ISSUE_ISSUE_MODULE(4),
        UPDATE_ISSUE_ISSUE_MODULE(5),
        REFRESH_ISSUE_DETAIL(6);

        fun isCreateIssueRequest(): Boolean {
            return this == CREATE_ISSUE_UQ || this == CREATE_ISSUE_EVSARIA || this == CREATE_ISSUE_ISSUE_MODULE
        }

        fun isLegacyRequest(): Boolean {
            return this == CREATE_ISSUE_UQ || this == UPDATE_ISSUE_UQ
        }

        fun isEvsariaRequest(): Boolean {
            return this == CREATE_ISSUE_EVSARIA || this == UPDATE_ISSUE_EVSARIA
        }

        companion object {

            /**
             * Returns null for a null requestType or a number with no matching entry.
             */
            fun from(value: Int?): IssueRequestType? = IssueRequestType.values().firstOrNull { it.type == value }
        }
    }

    companion object {
        /**
         * Method to update the Issue's API request status in Realm DB.
         * This Inner Method expects the request type to be of the type [IssueRequest]
         * @param requestID unique identifier for identifying the Issue and hence, the associated metadata.
         * @param requestStatus the type of request status. The status types are defined under [SyncStatus]
         */
        fun updateIssueAPIRequestStatus(requestID: String?, requestStatus: Int) {
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()
                realmInstance.executeTransaction {
                    // The lookup is a case-sensitive match on issueId. When no row matches, the
                    // status is not written anywhere.
                    val issueRequest = realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, requestID, Case.SENSITIVE).findFirst()
                    if (issueRequest != null) {
                        issueRequest.issueAPIStatus = requestStatus
                        realmInstance.copyToRealmOrUpdate(issueRequest)
                    }
                }
            } finally {
                // The instance is closed in finally, so it is released even when the transaction
                // throws.
                realmInstance?.refreshAndClose()
            }
        }

        /**
         * Method to update the details of [IssueRequest] if found in the DB.
         * @param request the Issue Request Model.
         */
        fun updateIssueRequest(request: IssueRequest) {
            var mRealm: Realm? = null
            try {
                mRealm = Realm.getDefaultInstance()
                mRealm.executeTransaction { realm ->
                    val query = realm.where(IssueRequest::class.java)
                            .equalTo(IssueRequest::issueId.name, request.issueId, Case.SENSITIVE)
                    val mDbRequest: IssueRequest? = query.findFirst()
                    if (mDbRequest != null) {
                        // Any exception in this transaction is caught and ignored. A failed update
                        // leaves the stored request as it was, and the caller is not told.
                        val modelDetached = realm.copyFromRealm(mDbRequest)
                        // Only these four fields are taken from the given request before the
                        // upsert.
                        modelDetached.issueRequestStatus = request.issueRequestStatus
                        modelDetached.photoList = request.photoList
                        modelDetached.issueAPIStatus = request.issueAPIStatus
                        modelDetached.requestType = request.requestType
                        realm.copyToRealmOrUpdate(modelDetached)
                    }
                }
            } catch (e: Exception) {
                // Skip
            } finally {
                mRealm?.refreshAndClose()
            }
        }

        /**
         * The transaction body of updatePhotoRequestStatus as a step of its own: the first photo
         * request of the stored issue request whose file uri matches takes the given status.
         */
        @JvmStatic
        fun updatePhotoRequestStatusInDb(realmInstance: Realm, uniqueIdentifier: String?, photoListRequest: PhotoRequest, realm: Realm) {
            val issueRequest = realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, uniqueIdentifier, Case.SENSITIVE).findFirst()
            issueRequest?.let { issueRequestObject ->
                issueRequestObject.photoList?.let { photoList ->
                    // only the first photo request with the same file uri is updated
                    for (photoRequest in photoList) {
                        // The file uri comparison is case-sensitive.
                        if (photoRequest.fileUri.equals(photoListRequest.fileUri, false)) {
                            photoRequest.status = photoListRequest.status
                            // Only the first photo with a matching uri is updated. Later
                            // duplicates keep their old status.
                            break
                        }
                    }
                    realmInstance.copyToRealmOrUpdate(issueRequestObject)
                }
            }
        }

        /**
         * Method to update the details of [PhotoRequest] if found in the DB.
         * @param uniqueIdentifier unique identifier of the Issue Request Model
         * @param photoListRequest the [PhotoRequest] Model held in the Issue Request Model
         */
        fun updatePhotoRequestStatus(uniqueIdentifier: String?, photoListRequest: PhotoRequest) {
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()
                realmInstance.executeTransaction {
                    updatePhotoRequestStatusInDb(realmInstance, uniqueIdentifier, photoListRequest, it)
                }
            } finally {
                realmInstance?.refreshAndClose()
            }
        }

        /**
         * To remove the Issue request from the Issue request DB.
         * This is just a normal Realm function that expects an object. Does not specifically use Realm helper methods
         * In order to remove IssueData from DB
         * @param model the Issue Request Model
         */
        fun removeIssueFromTheDb(model: IssueRequest) {
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()
                realmInstance.executeTransaction {
                    val issueRequest = realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, model.issueId, Case.SENSITIVE).findFirst()
                    // When no stored request matches the issueId, nothing is deleted.
                    issueRequest?.deleteFromRealm()
                }
            } finally {
                realmInstance?.refreshAndClose()
            }
        }

        /**
         * Method to return a different Request Type used for differentiating the EvsaRia and / or Create Issue calls
         * @param rawRequestType the request type as passed in the requestType defined above
         * @param evsariaId an unique String identifier to validate that a EvsaRia Id exists
         */
        fun getIssueRequestTypeFor(rawRequestType: IssueRequestType, evsariaId: String? = null): IssueRequestType {

            // A non-empty evsariaId turns either issue-module type into CREATE_ISSUE_EVSARIA.
            // For example, UPDATE_ISSUE_ISSUE_MODULE with evsariaId "p1" gives
            // CREATE_ISSUE_EVSARIA. All other types, and a null or empty evsariaId, pass
            // through unchanged.
            return if (!evsariaId.isNullOrEmpty()) {
                when (rawRequestType) {
                    IssueRequestType.CREATE_ISSUE_ISSUE_MODULE -> IssueRequestType.CREATE_ISSUE_EVSARIA
                    IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE -> IssueRequestType.CREATE_ISSUE_EVSARIA
                    else -> rawRequestType
                }
            } else {
                rawRequestType
            }
        }

        /**
         * Writes the given request over the stored request with the same issueId in the Realm DB
         * @param issueRequest the Issue Request Model sent to the Synchronization Managers
         */
        fun updateIssueRequestInDbAfterUpdate(issueRequest: IssueRequest) {
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()
                realmInstance.executeTransaction {
                    val dbIssueRequest = realmInstance.where(IssueRequest::class.java)
                            .equalTo(IssueRequest::issueId.name, issueRequest.issueId, Case.SENSITIVE)
                            .findFirst()

                    dbIssueRequest?.let {
                        realmInstance.copyToRealmOrUpdate(issueRequest)
                    }
                }
            } finally {
                realmInstance?.refreshAndClose()
            }
        }

        /**
         * Removes the request stored under the old issue id and upserts the given request in its place
         * @param issueRequest issue request object whose oldIssueId, when set, is looked up in the Realm DB
         */
        fun replaceIssueRequestIfRequired(issueRequest: IssueRequest?) {
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()

                issueRequest?.takeIf {
                    it.oldIssueId != null
                }?.let {
                    realmInstance.executeTransaction { realm ->
                        val oldIssueId = it.oldIssueId
                        realm.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, it.oldIssueId, Case.SENSITIVE).findFirst()?.deleteFromRealm()
                        it.oldIssueId = null
                        realm.copyToRealmOrUpdate(it)
                        it.oldIssueId = oldIssueId
                    }
                }
            } finally {
                realmInstance?.refreshAndClose()
            }

        }

        /** The transaction body of updateIssueAPIRequestStatus as a step of its own. */
        fun updateIssueApiStatusInDb(realmInstance: Realm, requestID: String?, requestStatus: Int, realm: Realm) {
            val issueRequest = realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, requestID, Case.SENSITIVE).findFirst()
            if (issueRequest != null) {
                issueRequest.issueAPIStatus = requestStatus
                realmInstance.copyToRealmOrUpdate(issueRequest)
            }
        }

        /** The transaction body of updateIssueRequest as a step of its own. */
        fun updateIssueRequestInDb(request: IssueRequest, realmInstance: Realm, realm: Realm) {
            val mDbRequest = realm.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, request.issueId, Case.SENSITIVE).findFirst()
            if (mDbRequest != null) {
                val modelDetached = realm.copyFromRealm(mDbRequest)
                modelDetached.issueRequestStatus = request.issueRequestStatus
                modelDetached.photoList = request.photoList
                modelDetached.issueAPIStatus = request.issueAPIStatus
                modelDetached.requestType = request.requestType
                realm.copyToRealmOrUpdate(modelDetached)
            }
        }

        /** The transaction body of removeIssueFromTheDb as a step of its own. */
        fun removeIssueFromDb(model: IssueRequest, realmInstance: Realm, realm: Realm) {
            realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, model.issueId, Case.SENSITIVE).findFirst()?.deleteFromRealm()
        }

        /** The transaction body of updateIssueRequestInDbAfterUpdate as a step of its own. */
        fun refreshIssueRequestInDb(issueRequest: IssueRequest, realmInstance: Realm, realm: Realm) {
            realmInstance.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, issueRequest.issueId, Case.SENSITIVE).findFirst()?.let {
                realmInstance.copyToRealmOrUpdate(issueRequest)
            }
        }

        /** The transaction body of replaceIssueRequestIfRequired as a step of its own. */
        fun replaceOldIssueRequest(issueRequest: IssueRequest, realmInstance: Realm, realm: Realm) {
            val oldIssueId = issueRequest.oldIssueId
            realm.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, issueRequest.oldIssueId, Case.SENSITIVE).findFirst()?.deleteFromRealm()
            issueRequest.oldIssueId = null
            realm.copyToRealmOrUpdate(issueRequest)
            issueRequest.oldIssueId = oldIssueId
        }

        /**
         * The transaction body of isIssueRequestEmpty as a write step: sets isEmpty when the
         * instance holds no IssueRequest rows at all.
         */
        @JvmStatic
        fun checkIssueRequestEmpty(realmInstance: Realm, isEmpty: kotlin.jvm.internal.Ref.BooleanRef, realm: Realm) {
            val allRequest = realmInstance.where(IssueRequest::class.java).findAll()
            if (allRequest.isEmpty()) {
                isEmpty.element = true
            }
        }

        /**
         * Call to see whether there are any IssueRequest or not
         * @return Boolean to indicate whether there are any issueRequest remaining or not
         */
        fun isIssueRequestEmpty(): Boolean {
            var isRequestEmpty = false
            var realmInstance: Realm? = null
            try {
                realmInstance = Realm.getDefaultInstance()
                realmInstance.executeTransaction {
                    val allRequest = realmInstance.where(IssueRequest::class.java).findAll()
                    // Returns true only when the Realm holds no IssueRequest rows at all.
                    if (allRequest.isEmpty()) {
                        isRequestEmpty = true
                    }
                }
            } finally {
                realmInstance?.refreshAndClose()
            }
            return isRequestEmpty
        }

        /**
         * Method to merge the given Issue request into the one stored in the Db.
         * The status is overwritten unless the stored request is in progress, and the photo requests are reconciled.
         * @param issueRequest issue request object whose values are merged into the stored one
         * @param enqueuedList the queued request data; nothing is merged when it holds no issue requests
         * @return the merged copy of the stored issue request, or null if none was found
         */
        fun mergeIssueRequestInDb(issueRequest: IssueRequest, enqueuedList: QueueRequestData?): IssueRequest? {

            // The instance is opened before the try, so a failure to open it skips the close in
            // finally.
            val realmInstance = Realm.getDefaultInstance()
            var realmIssueRequest: IssueRequest? = null
            try {
                // When the queue data is null or holds no issue requests, nothing is read or
                // written and null is returned.
                enqueuedList?.issueUploadRequestList?.takeIf {
                    it.size > 0
                }?.let {
                    realmInstance.executeTransaction { realm ->
                        val result = Ref.ObjectRef<Any?>()
                        mergeIssueRequestTransaction(result, realmInstance, issueRequest, realm)
                        realmIssueRequest = result.element as IssueRequest?
                    }
                }
            } finally {
                realmInstance?.refreshAndClose()
            }
            return realmIssueRequest
        }

        /**
         * The transaction step of mergeIssueRequestInDb: merges issueRequest into the request stored
         * in realm under its issue id and writes it back. The merged copy, or null when none is stored,
         * goes to resultHolder.
         */
        fun mergeIssueRequestTransaction(resultHolder: Ref.ObjectRef<Any?>, realmInstance: Realm, issueRequest: IssueRequest, realm: Realm) {
            var realmIssueRequest: IssueRequest? = null
            realmIssueRequest = realm.where(IssueRequest::class.java).equalTo(IssueRequest::issueId.name, issueRequest.issueId, Case.SENSITIVE).findFirst()?.let {
                // copyFromRealm detaches the stored request, so the edits below stay
                // in memory until copyToRealmOrUpdate writes them. The returned copy
                // stays usable after the instance is closed.
                realm.copyFromRealm(it)
            }
            realmIssueRequest?.let { persistedRequest ->
                if (persistedRequest.issueRequestStatus != QueueRequestStatus.IN_PROGRESS.status) {
                    // if the persisted issue request is not in progress then it's safe to overwrite the issueRequestStatus
                    persistedRequest.issueRequestStatus = issueRequest.issueRequestStatus
                }

                // The list starts from the stored photos. Incoming photos marked
                // removed are taken out of it, and the remaining incoming photos are
                // appended.
                var issueRequestFilteredCopyList: MutableList<PhotoRequest> = mutableListOf()
                val persistedPhotoRequestList: MutableList<PhotoRequest> = mutableListOf()
                val imageRequestToBeDeleteList: MutableList<PhotoRequest> = mutableListOf()
                issueRequestFilteredCopyList.addAll(persistedRequest.photoList.orEmpty())

                issueRequest.photoList?.forEach {
                    if (it.isRemoved) {
                        imageRequestToBeDeleteList.add(it)
                    } else {
                        persistedPhotoRequestList.add(it)
                    }
                }

                if (imageRequestToBeDeleteList.isNotEmpty()) {
                    imageRequestToBeDeleteList.forEach {
                        if (issueRequestFilteredCopyList.isNotEmpty() && issueRequestFilteredCopyList.contains(it)) {
                            issueRequestFilteredCopyList.remove(issueRequestFilteredCopyList.removeAt(issueRequestFilteredCopyList.indexOf(it)))
                        }
                    }
                    imageRequestToBeDeleteList.clear()
                }

                issueRequestFilteredCopyList.addAll(persistedPhotoRequestList)

                if (issueRequestFilteredCopyList.isEmpty()) {
                    issueRequestFilteredCopyList.addAll(persistedPhotoRequestList)
                } else {
                    persistedPhotoRequestList.forEach {
                        if (!issueRequestFilteredCopyList.contains(it)) {
                            issueRequestFilteredCopyList.add(it)
                        } else if (it.isRemoved) {
                            issueRequestFilteredCopyList.forEach { photoRequest ->
                                if (photoRequest.fileUri == it.fileUri) {
                                    photoRequest.isRemoved = it.isRemoved
                                }
                            }
                        }
                    }
                    // to filter out all the image request which have status marked deleted.
                    issueRequestFilteredCopyList = issueRequestFilteredCopyList.filter { !it.isRemoved }.toMutableList()
                }

                val reconciledPhotoRequestList = RealmList<PhotoRequest>()
                issueRequestFilteredCopyList.forEach {
                    reconciledPhotoRequestList.add(it)
                }

                // The detached list is emptied and refilled from the reconciled list,
                // skipping entries it already contains.
                persistedRequest.photoList?.clear()
                reconciledPhotoRequestList.forEach {
                    if (persistedRequest.photoList?.contains(it) != true) {
                        persistedRequest.photoList?.add(it)
                    }
                }

                if (reconciledPhotoRequestList.isEmpty()) {
                    persistedRequest.photoList?.clear()
                }
                // The detached copy holds the merged status and photos and replaces
                // the stored row here.
                realm.copyToRealmOrUpdate(persistedRequest)
            }
            resultHolder.element = realmIssueRequest
        }

        /**
         * Method to return a Boolean for whether the provided request is already queued or not
         * @param request the [IssueRequest] to look for.
         * @param listToCheckFrom the queue data whose issue upload requests are checked
         * @return Boolean for whether a [IssueRequest] with the same issueId is queued or not
         */
        fun doesRequestExistInDb(request: IssueRequest, listToCheckFrom: QueueRequestData?): Boolean {
            // Only the given queue data is checked, not the Realm DB. A null or empty list gives
            // false.
            var containsValue = false
            listToCheckFrom?.issueUploadRequestList?.takeIf {
                it.size > 0
            }?.let {
                // Requests match on issueId alone, so two requests with null issueId count as the
                // same.
                containsValue = it.any { tmp -> tmp.issueId == request.issueId }
            }
            return containsValue
        }
    }

    /**
     * Equality uses issueId only, so list contains and remove calls on IssueRequest objects match
     * by issueId.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is IssueRequest -> issueId == other.issueId
            else -> false
        }
    }

    override fun hashCode(): Int {
        return issueId?.hashCode() ?: super.hashCode()
    }

    /**
     * A null or unknown requestType gives false.
     */
    val isLegacyRequest: Boolean
        get() = IssueRequestType.from(this.requestType)?.isLegacyRequest() ?: false

    val isEvsariaRequest: Boolean
        get() = IssueRequestType.from(this.requestType)?.isEvsariaRequest() ?: false
}
