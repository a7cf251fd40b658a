/*
 * Tracks cached image files for later pruning and reports which of them have passed their expiry.
 * Callers record each cached image through addOrUpdatePrunableImageData, which works out an expiry
 * from the image kind and, for file storage, stores an entry through PrunableDataObject on the IO
 * dispatcher. fetchPrunableData later reads the stored objects back, and getPrunableDataList turns
 * each one into a CleanupRecord listing only its expired items. One shared instance is handed out
 * through getInstance.
 */
package com.oracle.aconex.utils.cleanUp

import cleanup.CleanupItem
import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale

class DataPruningManager {
    enum class PruningModule {
        ISSUES, INSPECTIONS, ITP
    }

    enum class StorageType {
        DATABASE, FILE
    }

    enum class ImageKind {
        THUMBNAIL_IMAGE,
        DETAIL_IMAGE,
        PDF,
        FILE_ATTACHMENT
    }

    /**
     * Creates the shared instance on first access, keeps it in the companion's defaultValue, and
     * returns that same object on later calls.
     */
    object InstanceHolder {
        val instance: DataPruningManager
            get() {
                if (defaultValue == null) defaultValue =
                    DataPruningManager()
                return defaultValue!!
            }
    }

    companion object {
        private var defaultValue: DataPruningManager? = null

        @JvmStatic
        fun getInstance(): DataPruningManager = InstanceHolder.instance
    }

    /**
     * Reads all stored prunable objects and reduces their image entries to the expired ones; it
     * must be called from a coroutine.
     */
    suspend fun fetchPrunableData(): List<CleanupRecord?> {
        val list = PrunableDataObject.fetchPrunableObjects()
        return getPrunableDataList(list)
    }

    /* ItemDb entries for Image Cache Data*/
    @Synchronized
    fun addOrUpdatePrunableImageData(
        module: PruningModule,
        kind: ImageKind,
        storageType: StorageType,
        recordId: String,
        filePath: String,
    ) {
        // The work runs in a new IO-dispatcher coroutine, so the method returns before the entry
        // is stored, and the Synchronized lock covers only the launch, not the write.
        CoroutineScope(Dispatchers.IO).launch {
            val map: MutableMap<String, CleanupItem> = HashMap()
            // Create Minimum Item as Metadata and add the key for the same
            val itemDb = CleanupItem()
            itemDb.filePath = filePath
            // Thumbnails and PDFs are kept for 42 days and every other kind for 28, so a
            // DETAIL_IMAGE recorded on day 0 expires on day 28.
            val expiryPeriod: Int = when (kind) {
                ImageKind.THUMBNAIL_IMAGE, ImageKind.PDF -> 42
                else -> 28
            }
            val expiryCalendar = Calendar.getInstance(Locale.ENGLISH)
            expiryCalendar.timeInMillis = Calendar.getInstance().timeInMillis
            expiryCalendar.add(Calendar.DAY_OF_MONTH, expiryPeriod)
            itemDb.expiry = expiryCalendar.timeInMillis
            map["metadata"] = itemDb


            // Need to compute the storage option and add the DB entry
            val dbEntry: CleanupRecord? = when (storageType) {
                StorageType.FILE -> CleanupRecord(storageType, arrayListOf(map["metadata"]), recordId)
                else -> null
            }
            dbEntry?.recordId?.let {
                PrunableDataObject.storeImageEntryToDB(
                    it,
                    dbEntry.type.toString(),
                    itemDb.expiry,
                    kind.toString(),
                    filePath
                )
            }
        }
    }

    /**
     * Builds one CleanupRecord per prunable object, in input order, even when none of its images
     * has expired, in which case its items list is empty.
     */
    suspend fun getPrunableDataList(prunableObjects: List<PrunableDataObject>): List<CleanupRecord?> {
        val prunableDataList: MutableList<CleanupRecord?> = ArrayList()
        withContext(Dispatchers.IO) {
            for (prunableObject in prunableObjects) {

                // Need to prepare data to keep in the model

                // Prepare the record to keep in the list
                val cleanupRecord = CleanupRecord(null, null, null)
                cleanupRecord.recordId = prunableObject.prunableDataId
                val imagePrunableEntries = prunableObject.imageMetadataList

                val listItems = ArrayList<CleanupItem>()
                if (imagePrunableEntries != null) {
                    for (imageEntry in imagePrunableEntries) {
                        // An entry with no expiry time counts as 0, so it is always treated as
                        // expired; the current time is read again for each entry.
                        if ((imageEntry.expiryTime ?: 0L) < Calendar.getInstance().timeInMillis) {
                            val item = CleanupItem()
                            item.filePath = imageEntry.filePath
                            item.id = imageEntry.id
                            listItems.add(item)
                        }
                    }
                }
                cleanupRecord.items = listItems
                // Only the exact, case-sensitive string FILE maps to FILE storage; any other
                // value, such as file, becomes DATABASE.
                cleanupRecord.type = if (prunableObject.type.equals("FILE", ignoreCase = false)) {
                    StorageType.FILE
                } else {
                    StorageType.DATABASE
                }
                prunableDataList.add(cleanupRecord)

            }
        }
        return prunableDataList
    }

}
