/*
 * Keeps per-id lists of image metadata with expiry times in Realm so that expired entries can be
 * found. Each writer opens the default Realm and runs a transaction object (`IssuesDbTransaction`
 * or `IssuesFilterTransaction`). That transaction object calls back into the internal functions
 * here, and `refreshAndClose` always runs in `finally`; exceptions are swallowed. New entries are
 * appended or have their expiry refreshed, `updateAllEntriesForId` stamps every entry of an id
 * with the current time, and `fetchPrunableObjects` returns objects holding an entry whose time
 * has passed.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Realm model keyed by `prunableDataId`; the `type` and `imageType` set at creation are not
 * changed by later stores.
 */
open class PrunableDataObject(
    @PrimaryKey
    var prunableDataId: String? = "",
    var type: String? = "",
    var imageType: String? = "",
    var imageMetadataList: RealmList<ImageMetadataDBObject>? = null
) : RealmObject() {

    companion object {
        /**
         * Returns detached copies so they stay usable after the realm closes; any exception yields
         * the empty list.
         */
        suspend fun fetchPrunableObjects(): List<PrunableDataObject> = withContext(Dispatchers.IO) {
            var result: List<PrunableDataObject> = ArrayList()
            val mRealm = Realm.getDefaultInstance()
            try {
                mRealm.executeTransaction {
                    // The link query on the list matches an object when at least one of its
                    // entries has an expiry time before the current time.
                    val prunableObjects = it.where(PrunableDataObject::class.java).beginGroup().lessThan(
                        "imageMetadataList.expiryTime", currentTime
                    ).endGroup().findAll()
                    result = prunableObjects
                    result = it.copyFromRealm(prunableObjects)
                }
            } catch (e: Exception) {
                // IGNORE
            } finally {
                mRealm.refreshAndClose()
            }
            result
        }

        /**
         * Stores an image metadata entry for the given id in the local DB.
         * An entry that is already in the list only gets its expiry time updated.
         */
        fun storeImageEntryToDB(
            id: String?,
            type: String?,
            expiryTime: Long?,
            imageType: String?,
            filePath: String?
        ) {
            val mRealm = Realm.getDefaultInstance()
            mRealm.refresh()
            try {
                // Arguments follow the kind-0 constructor order (id, type, expiryTime, imageType,
                // filePath), which routes to `storeImageEntryInRealm`. This runs on the calling
                // thread.
                mRealm.executeTransaction(IssuesDbTransaction(id, type, expiryTime, imageType, filePath))
            } catch (e: Exception) {
                e.message
            } finally {
                mRealm.refreshAndClose()
            }
        }

        /**
         * Transaction body of [storeImageEntryToDB].
         */
        internal fun storeImageEntryInRealm(
            id: String?,
            type: String?,
            imageType: String?,
            expiryTime: Long?,
            filePath: String?,
            realm: Realm
        ) {
            val storedMetadataObj =
                realm.where(PrunableDataObject::class.java).equalTo("prunableDataId", id, Case.SENSITIVE)
                    .findFirst() as PrunableDataObject?
            val existingMetadataObj: PrunableDataObject? = if (storedMetadataObj == null) {
                PrunableDataObject().apply {
                    prunableDataId = id
                    this.type = type
                    this.imageType = imageType
                }
            } else {
                // An existing object is edited as a detached copy and written back by
                // `insertOrUpdate` below.
                realm.copyFromRealm(storedMetadataObj)
            }
            (ImageMetadataDBObject().apply {
                this.filePath = filePath
                // The entry id is the file path followed by the owner id; for example,
                // "/img/a.png" and "42" give "/img/a.png42".
                this.id = this.filePath + id
                this.metadataId = id
                this.imageType = imageType
                this.expiryTime = expiryTime
            }).also { imageMetadata ->
                if (existingMetadataObj?.imageMetadataList == null) {
                    existingMetadataObj?.imageMetadataList = RealmList()
                }
                // Append this entry to the list if not existing, else replace its expiry time
                if (true == existingMetadataObj?.imageMetadataList?.contains(imageMetadata)) {
                    // For a matching entry only the expiry time changes, and its other fields stay
                    // as stored.
                    existingMetadataObj?.imageMetadataList?.find { tile ->
                        tile.id == imageMetadata.id
                    }?.run {
                        this.expiryTime = expiryTime
                    }
                } else {
                    existingMetadataObj?.imageMetadataList?.add(imageMetadata)
                }
            }
            // Both branches above produce an object, so every call ends by replacing the stored
            // object together with its list.
            if (existingMetadataObj != null) {
                realm.insertOrUpdate(existingMetadataObj)
            }
        }

        /**
         * Sets the expiry time of every image entry stored for this id to the current time.
         */
        suspend fun updateAllEntriesForId(id: String) {
            withContext(Dispatchers.IO) {
                val holder = Ref.ObjectRef<Any?>()
                val mRealm = Realm.getDefaultInstance()
                try {
                    // The id constructor of `IssuesFilterTransaction` routes to
                    // `updateAllEntriesInRealm`; the holder filled there is not read here.
                    mRealm.executeTransaction(IssuesFilterTransaction(id, holder))
                } catch (e: Exception) {
                    e.message
                } finally {
                    mRealm.refreshAndClose()
                }
            }
        }

        /**
         * Transaction body of [updateAllEntriesForId].
         */
        internal fun updateAllEntriesInRealm(id: String?, holder: Ref.ObjectRef<Any?>, realm: Realm) {
            holder.element =
                realm.where(PrunableDataObject::class.java).equalTo("prunableDataId", id, Case.SENSITIVE).findFirst()
            val layerCached = (holder.element as PrunableDataObject?)?.run {
                realm.copyFromRealm(this)
            }
            // The holder ends with the detached copy, or null when no object has this id, in which
            // case nothing is written.
            holder.element = layerCached
            layerCached?.imageMetadataList?.run {
                if (isNotEmpty()) {
                    size
                    forEach {
                        // Stamping the current time makes each entry count as expired for a later
                        // `fetchPrunableObjects`, whose time is then later.
                        it.expiryTime = currentTime
                        it.filePath
                    }
                }
            }
            if (layerCached != null) {
                realm.insertOrUpdate(layerCached)
            }
        }

        /**
         * Read anew on every access, in milliseconds since the epoch.
         */
        private val currentTime: Long
            get() = Calendar.getInstance().timeInMillis
    }
}
