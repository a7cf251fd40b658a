/*
 * Keeps a Realm-backed queue of pending pin requests, each keyed by pinId, with a list of photo
 * requests and two integer status fields. Instance and companion methods each open the default
 * Realm, run one transaction and close the instance in a finally block. Where a transaction body
 * lives in a separate @JvmStatic method, the wrapper passes a Ref holder and reads the result back
 * after the transaction returns. Writes go through copyToRealmOrUpdate, so a request with an
 * existing pinId replaces the stored row instead of adding a second one.
 */
package com.oracle.aconex.data.utils.queue

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs; the class and its properties are open so Realm can subclass them. A new request starts as
 * AWAITING_SYNC for the API and NOT_PROCESSED in the queue.
 */
public open class PinRequest(
    open var projectId: String? = null,
    @PrimaryKey
    open var pinId: String? = null,
    open var oldPinId: String? = null,//Old pin id stores the pin id that the previously created pin had.
    open var oldIssueId: String? = null,
    open var requestType: Int? = null,
    open var photoList: RealmList<PhotoRequest>? = null,
    open var pinAPIStatus: Int? = SyncStatus.AWAITING_SYNC.status,
    open var pinRequestStatus: Int? = QueueRequestStatus.NOT_PROCESSED.status
) : RealmObject(), IRequest {

    enum class PinRequestType {
        CREATE_PIN,
        UPDATE_PIN
    }

    /**
     * Runs on the IO dispatcher and opens, uses and closes its Realm there, since a Realm instance
     * may only be used on the thread that opened it. If no row has requestId, nothing is written.
     */
    suspend fun updatePinAPIRequestStatus(requestId: String?, pinAPIStatus: Int) {
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    val pinRequest = it.where(PinRequest::class.java)
                        .equalTo("pinId", requestId, Case.SENSITIVE)
                        .findFirst()

                    if (pinRequest != null) {
                        pinRequest.pinAPIStatus = pinAPIStatus
                        it.copyToRealmOrUpdate(pinRequest)
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    /**
     * Equality looks only at pinId, the primary key. List lookups such as contains and indexOf
     * therefore find a request by its id, whatever its other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PinRequest) {
            pinId == other.pinId
        } else {
            false
        }
    }

    /**
     * Falls back to the identity hash when pinId is null.
     */
    override fun hashCode(): Int {
        return pinId?.hashCode() ?: super.hashCode()
    }

    companion object {

        /*
        This function check if a pin request s already exists in pin request queue.
         */
        fun doesRequestExistInDb(
            pinRequest: PinRequest,
            queueRequestData: QueueRequestData
        ): Boolean {
            // A null or empty list gives false; a match needs only an equal pinId, with no other
            // field compared.
            return queueRequestData.pinRequestList?.any {
                it.pinId == pinRequest.pinId
            } ?: false
        }

        /*
            Appends the pin request to the stored queue record, creating the record when none is
            stored. Runs inside the caller's transaction on this thread's Realm.
        */
        fun appendPinRequestToDb(pinRequest: PinRequest, requestType: Int? = pinRequest.requestType) {
            // The default argument is the request's own requestType, so leaving it out keeps the
            // current value.
            pinRequest.requestType = requestType
            val realm = Realm.getDefaultInstance()
            try {
                // The stored record is detached before it is changed, and a new record is built
                // when none is stored. The whole record is then written back with
                // copyToRealmOrUpdate. The request is appended even if its pinId is already in the
                // list; doesRequestExistInDb is the check for that.
                val queueRequestData = QueueRequestData.shared(realm)?.let { realm.copyFromRealm(it) }
                    ?: QueueRequestData()
                if (queueRequestData.pinRequestList == null) {
                    queueRequestData.pinRequestList = RealmList()
                }
                queueRequestData.pinRequestList?.add(pinRequest)
                realm.copyToRealmOrUpdate(queueRequestData)
            } finally {
                realm.close()
            }
        }

        /*
            This function return true if pin request queue is empty
        */
        fun isPinRequestEmpty(): Boolean {
            // The holder starts as false. It carries the answer out of the transaction lambda; if
            // the transaction throws, the exception propagates and no value is returned.
            val isPinRequestEmpty = kotlin.jvm.internal.Ref.BooleanRef()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    isPinRequestEmptyTransaction(realm, isPinRequestEmpty, it)
                }
            } finally {
                realm.refreshAndClose()
            }
            return isPinRequestEmpty.element
        }

        /**
         * The transaction body of isPinRequestEmpty as a step of its own: sets isEmpty when the
         * transaction's realm holds no PinRequest rows.
         */
        @JvmStatic
        fun isPinRequestEmptyTransaction(realmInstance: Realm, isEmpty: kotlin.jvm.internal.Ref.BooleanRef, realm: Realm) {
            // Counts every PinRequest row in the realm, not only those linked from a queue record.
            isEmpty.element = realm.where(PinRequest::class.java)
                .findAll().isEmpty()
        }

        /*
        This will update the pin request in db. Merge the stale pin request to just updated pin request
        */
        fun mergePinRequestInDb(
            pinRequest: PinRequest,
            queueRequestData: QueueRequestData?
        ): PinRequest? {
            var mergedPinRequest: PinRequest? = null
            val realm = Realm.getDefaultInstance()
            try {
                // The merge runs only when the given queue record holds at least one pin request.
                // A null record or an empty list skips the transaction and returns null.
                if ((queueRequestData?.pinRequestList?.size ?: 0) > 0) {
                    realm.executeTransaction { transactionRealm ->
                        val merged = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        mergePinRequestInDbTransaction(merged, pinRequest, transactionRealm)
                        mergedPinRequest = merged.element as PinRequest?
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
            return mergedPinRequest
        }

        /**
         * The merge step of mergePinRequestInDb, run inside its transaction; the merged request (or
         * null) is left in merged.
         */
        @JvmStatic
        fun mergePinRequestInDbTransaction(
            merged: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
            pinRequest: PinRequest,
            transactionRealm: Realm
        ) {
            // Detaches the stored row, so the list edits below change nothing in the database
            // until copyToRealmOrUpdate on the merged copy.
            val dbPinRequest = transactionRealm.where(PinRequest::class.java)
                .equalTo("pinId", pinRequest.pinId, Case.SENSITIVE)
                .findFirst()
                ?.let { transactionRealm.copyFromRealm(it) }

            merged.element = dbPinRequest?.let {
                // A stored request already IN_PROGRESS keeps its status; in any other state it
                // takes the incoming request's status.
                if (dbPinRequest.pinRequestStatus != QueueRequestStatus.IN_PROGRESS.status) {
                    dbPinRequest.pinRequestStatus = pinRequest.pinRequestStatus
                } //If request is inprogress then dont update the status
                val photoRequestFromPinRequest = ArrayList<PhotoRequest>()//Photo which wait to be synced
                val newlyReceivedPhotoRequest = ArrayList<PhotoRequest>()//New received request
                val removedRequestFromPinRequest = ArrayList<PhotoRequest>()//Photo which are removed
                // Example: stored photos [A, B], incoming [B marked removed, C]. B goes into the
                // removed list and C into the new list. B is dropped from the working list and
                // from the stored list, leaving [A]. C is then added, giving [A, C].
                dbPinRequest.photoList?.let { photoList ->
                    photoRequestFromPinRequest.addAll(photoList)
                }

                //Store newly received photo request, merge them to db request
                pinRequest.photoList?.let {
                    it.forEach { photoRequest ->
                        if (!photoRequest.isRemoved) {
                            newlyReceivedPhotoRequest.add(photoRequest)
                        }
                    }
                }

                //Photo request to be delete af merge
                pinRequest.photoList?.let {
                    it.forEach { photoRequest ->
                        if (photoRequest.isRemoved) {
                            removedRequestFromPinRequest.add(photoRequest)
                        }
                    }
                }

                if (removedRequestFromPinRequest.isNotEmpty()) {
                    removedRequestFromPinRequest.forEach {
                        // Matching here, and in the contains checks below, depends on
                        // PhotoRequest's equals, which decides when an incoming photo counts as
                        // the stored one.
                        if (photoRequestFromPinRequest.isNotEmpty() && photoRequestFromPinRequest.contains(
                                it
                            )
                        ) {
                            photoRequestFromPinRequest.remove(
                                photoRequestFromPinRequest.removeAt(
                                    photoRequestFromPinRequest.indexOf(it)
                                )
                            )
                            // The stored list is edited as well, because the final write below
                            // only appends to it. A removed photo left there would be written
                            // back.
                            val dbPhotoList = dbPinRequest.photoList
                            if (dbPhotoList != null && dbPhotoList.isNotEmpty() && dbPhotoList.contains(
                                    it
                                )
                            ) {
                                dbPhotoList.removeAt(
                                    dbPhotoList.indexOf(it)
                                )
                            }
                        }
                    }
                    removedRequestFromPinRequest.clear()
                }

                //Add newly received photo request
                if (photoRequestFromPinRequest.isNullOrEmpty()) {
                    photoRequestFromPinRequest.addAll(newlyReceivedPhotoRequest)
                } else {
                    newlyReceivedPhotoRequest.forEach {
                        if (!photoRequestFromPinRequest.contains(it)) {
                            photoRequestFromPinRequest.add(it)
                        }
                    }
                }

                //Now all the changes has to be updated in realm, copy modified pinrequest to db, already marked for removal photorequest will be removed
                val modifiedList = RealmList<PhotoRequest>()
                photoRequestFromPinRequest.forEach {
                    modifiedList.add(it)
                }

                // Copies the merged result into the detached stored list, appending only photos it
                // does not yet contain; order stays stored first, then new.
                modifiedList.forEach {
                    if (dbPinRequest.photoList?.contains(it) == false) {
                        dbPinRequest.photoList?.add(it)
                    }
                }

                // Writing the detached copy replaces the stored row under the same pinId, along
                // with its updated status and photo list.
                transactionRealm.copyToRealmOrUpdate(dbPinRequest)
                dbPinRequest
            }
        }

        fun updatePinRequestInDbAfterUpdate(pinRequest: PinRequest) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    updatePinRequestInDbAfterUpdateTransaction(pinRequest, realm, it)
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        fun updatePinRequest(pinRequest: PinRequest) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    updatePinRequestTransaction(pinRequest, realm, it)
                }
            } catch (e: Exception) {

            } finally {
                realm.refreshAndClose()
            }
        }

        fun removePinFromTheDb(pinRequest: PinRequest) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction {
                    removePinTransaction(pinRequest, realm, it)
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        fun replacePinRequestIfRequired(pinRequestToReplace: PinRequest?) {
            val realm = Realm.getDefaultInstance()
            try {
                // A replace happens only for a non-null request with an oldPinId; otherwise the
                // Realm is just opened and closed.
                if (pinRequestToReplace != null && pinRequestToReplace.oldPinId != null) {
                    realm.executeTransaction {
                        replacePinRequestTransaction(pinRequestToReplace, realm, it)
                    }
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        /**
         * The write of updatePinRequestInDbAfterUpdate, run inside its transaction.
         */
        @JvmStatic
        fun updatePinRequestInDbAfterUpdateTransaction(pinRequest: PinRequest, realm: Realm, transactionRealm: Realm) {
            val rPinRequest = transactionRealm.where(PinRequest::class.java)
                .equalTo("pinId", pinRequest.pinId, Case.SENSITIVE)
                .findFirst()
            if (rPinRequest != null) {
                // Runs only when a row with this pinId exists, and then writes the whole incoming
                // object. Every field of the stored row is overwritten, including projectId,
                // oldPinId and oldIssueId.
                transactionRealm.copyToRealmOrUpdate(pinRequest)
            }
        }

        /**
         * The write of updatePinRequest, run inside its transaction; realm is the instance the request is copied with.
         */
        @JvmStatic
        fun updatePinRequestTransaction(pinRequest: PinRequest, realm: Realm, transactionRealm: Realm) {
            // Unlike updatePinRequestInDbAfterUpdateTransaction, this copies only status, photo
            // list, API status and request type onto a detached copy of the stored row. projectId,
            // oldPinId and oldIssueId keep their stored values.
            val dbPinRequest = transactionRealm.where(PinRequest::class.java)
                .equalTo("pinId", pinRequest.pinId, Case.SENSITIVE)
                .findFirst()
            if (dbPinRequest != null) {
                val modifiedRequest = realm.copyFromRealm(dbPinRequest)
                modifiedRequest.pinRequestStatus = pinRequest.pinRequestStatus
                modifiedRequest.photoList = pinRequest.photoList
                modifiedRequest.pinAPIStatus = pinRequest.pinAPIStatus
                modifiedRequest.requestType = pinRequest.requestType
                transactionRealm.copyToRealmOrUpdate(modifiedRequest)
            }
        }

        /**
         * The delete of removePinFromTheDb, run inside its transaction.
         */
        @JvmStatic
        fun removePinTransaction(pinRequest: PinRequest, realm: Realm, transactionRealm: Realm) {
            val dbPinRequest = transactionRealm.where(PinRequest::class.java)
                .equalTo("pinId", pinRequest.pinId, Case.SENSITIVE)
                .findFirst()
            // A missing row is ignored.
            dbPinRequest?.deleteFromRealm()
        }

        /**
         * The replace of replacePinRequestIfRequired, run inside its transaction: the row under the
         * old pin id goes and the request is written under its own.
         */
        @JvmStatic
        fun replacePinRequestTransaction(pinRequestToReplace: PinRequest, realm: Realm, transactionRealm: Realm) {
            val oldPinId = pinRequestToReplace.oldPinId
            //Delete the pin request with old pin id
            val oldPinToDelete = transactionRealm.where(PinRequest::class.java)
                .equalTo(
                    "pinId",
                    pinRequestToReplace.oldPinId,
                    Case.SENSITIVE
                )
                .findFirst()

            // The old row is deleted first, so the queue does not keep both the old and new pinId
            // for one pin.
            oldPinToDelete?.deleteFromRealm()

            //Add the new pin request
            pinRequestToReplace.oldPinId = null
            // oldPinId is cleared only for the write, so the stored row has none. It is then
            // restored on the caller's object, so the caller can still read it.
            transactionRealm.copyToRealmOrUpdate(pinRequestToReplace)
            pinRequestToReplace.oldPinId = oldPinId
        }

        fun addPhotoRequest(
            pinId: String?,
            photoRequest: RealmList<PhotoRequest>?
        ): PinRequest? {
            var pinRequest: PinRequest? = null
            // With a null pinId or photo list, no Realm is opened and null is returned.
            if (pinId != null && photoRequest != null) {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction {
                        val added = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                        // The fresh holder passed as storedRequest is never read after the call;
                        // only the added result is used.
                        addPhotoRequestTransaction(added, realm, pinId, photoRequest, kotlin.jvm.internal.Ref.ObjectRef(), it)
                        pinRequest = added.element as PinRequest?
                    }
                } finally {
                    realm.refreshAndClose()
                }
            }

            return pinRequest
        }

        /**
         * The transaction body of addPhotoRequest: the stored request for pinId is left in storedRequest,
         * and its detached copy with the photos appended is written back and left in pinRequest. Both stay
         * null when no stored request has this pinId.
         */
        @JvmStatic
        fun addPhotoRequestTransaction(
            pinRequest: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
            realm: Realm,
            pinId: String?,
            photoRequest: RealmList<*>?,
            storedRequest: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
            transactionRealm: Realm
        ) {
            val dbPinRequest = transactionRealm.where(PinRequest::class.java)
                .equalTo("pinId", pinId, Case.SENSITIVE)
                .findFirst()
            // storedRequest holds the managed row, while pinRequest holds the detached copy that
            // is changed and written.
            storedRequest.element = dbPinRequest
            pinRequest.element = dbPinRequest?.let {
                val detachedPinRequest: PinRequest = realm.copyFromRealm(dbPinRequest)
                if (detachedPinRequest.photoList == null) {
                    detachedPinRequest.photoList = RealmList()
                }
                @Suppress("UNCHECKED_CAST")
                detachedPinRequest.photoList?.addAll(photoRequest as RealmList<PhotoRequest>)

                //If photolist contains request which is marked as removed then dont keep it in db
                if (!detachedPinRequest.photoList.isNullOrEmpty()) {
                    val filteredListToSave = detachedPinRequest.photoList
                    val iterator = filteredListToSave?.iterator()
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            if (iterator.next().isRemoved) {
                                iterator.remove()
                            }
                        }
                    }
                }

                realm.copyToRealmOrUpdate(detachedPinRequest)
                detachedPinRequest
            }
        }

        suspend fun updatePhotoRequestStatus(requestId: String?, photoRequest: PhotoRequest) {
            withContext(Dispatchers.IO) {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction {
                        val pinRequest = realm.where(PinRequest::class.java)
                            .equalTo("pinId", requestId, Case.SENSITIVE)
                            .findFirst()

                        pinRequest?.photoList?.let { photoList ->
                            for (photoReqInList in photoList) {
                                // Matching is by fileUri with case taken into account, and two
                                // null URIs count as a match. Only the first matching photo is
                                // updated, because of the break.
                                if (photoReqInList.fileUri.equals(photoRequest.fileUri, false)) {
                                    photoReqInList.status = photoRequest.status
                                    break
                                }
                            }
                            // The row is managed and was changed in place inside the transaction;
                            // this writes it back under the same pinId.
                            realm.copyToRealmOrUpdate(pinRequest)
                        }
                    }
                } finally {
                    realm.refreshAndClose()
                }
            }
        }

    }

}
