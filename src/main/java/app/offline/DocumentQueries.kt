package app.offline

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData
import io.realm.Case
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Base of the repositories that keep their records in Realm, with the lookups of stored document
 * settings that several screens share. Each lookup opens the default Realm, returns an unmanaged
 * copy (or null when nothing is stored) and closes the Realm again.
 */
abstract class DocumentQueries<T> {

    /** Stores one record, replacing the stored record with the same primary key. */
    fun saveRealmObject(record: RealmModel?) {
        if (record == null) return
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.insertOrUpdate(record) }
        } finally {
            realm.refreshAndClose()
        }
    }

    /** Stores a list of records, replacing stored records with the same primary keys. */
    fun saveRealmList(records: List<RealmModel?>?) = saveRealmObjects(records)

    /**
     * Finds a model's primary key field by its @PrimaryKey annotation (the name the lookups of the
     * repositories pass to equalTo). Null when the model has none.
     */
    object TableLookup {
        @JvmStatic
        fun findTableName(realm: Realm?, model: Class<*>): String? {
            var type: Class<*>? = model
            while (type != null && type != RealmObject::class.java && type != Any::class.java) {
                type.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.let { return it.name }
                type = type.superclass
            }
            return null
        }

        @JvmStatic
        fun primaryKeyName(realm: Realm?, model: Class<*>): String? = findTableName(realm, model)

        @JvmStatic
        fun findPrimaryKeyName(realm: Realm?, model: Class<*>): String? = findTableName(realm, model)
    }

    companion object {
        /** Ids of records made on the device, by the id the server gave them once published. */
        @JvmField
        val localIds = HashMap<String?, String?>()

        /** Ids of records that the server replaced, by their new id. */
        @JvmField
        val replacedIds = HashMap<String?, String?>()

        @JvmStatic
        fun findTableName(realm: Realm?, model: Class<*>): String? = TableLookup.findTableName(realm, model)

        /** Stores the records in one transaction; null entries are skipped. */
        @JvmStatic
        fun saveRealmObjects(records: List<RealmModel?>?) {
            if (records == null) return
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { tx -> records.filterNotNull().forEach { tx.insertOrUpdate(it) } }
            } finally {
                realm.refreshAndClose()
            }
        }

        @JvmStatic
        fun saveListInRealm(records: List<RealmModel?>?) = saveRealmObjects(records)

        private fun <E : RealmModel> findByProject(type: Class<E>, projectId: String?): E? {
            if (projectId == null) return null
            val realm = Realm.getDefaultInstance()
            try {
                val found = realm.where(type).equalTo("projectId", projectId, Case.SENSITIVE).findFirst()
                return found?.let { realm.copyFromRealm(it) }
            } finally {
                realm.refreshAndClose()
            }
        }

        /** The project's current drawing set, null when none is stored. */
        @JvmStatic
        fun findCurrentSet(projectId: String?): CurrentSet? = findByProject(CurrentSet::class.java, projectId)

        /** The stored drawing filter of the project, null when none is stored. */
        @JvmStatic
        fun findDrawingsFilter(projectId: String?): DrawingsFilter? = findByProject(DrawingsFilter::class.java, projectId)

        /** The stored document filter of the project, null when none is stored. */
        @JvmStatic
        fun findFilterResponseListOrNull(projectId: String?): DocumentFilterResponseList? =
            findByProject(DocumentFilterResponseList::class.java, projectId)

        /** The stored filter of the mail attachment document picker, null when none is stored. */
        @JvmStatic
        fun findMailAttachmentFilter(projectId: String?): MailAttachmentFilter? =
            findByProject(MailAttachmentFilter::class.java, projectId)

        /** The project's document search schema, null when none is stored. */
        @JvmStatic
        fun findProjectFieldSearchSchema(projectId: String?): DocumentProjectFieldSearchSchema? =
            findByProject(DocumentProjectFieldSearchSchema::class.java, projectId)

        /** The download work stored for a document under its key, null when there is none. */
        @JvmStatic
        fun findDownloadWorkerData(dID: String?, documentId: String?): DocumentDownloadWorkerData? {
            if (dID == null) return null
            val realm = Realm.getDefaultInstance()
            try {
                val found = realm.where(DocumentDownloadWorkerData::class.java)
                    .equalTo("dID", dID, Case.SENSITIVE)
                    .equalTo("documentId", documentId, Case.SENSITIVE)
                    .findFirst()
                return found?.let { realm.copyFromRealm(it) }
            } finally {
                realm.refreshAndClose()
            }
        }
    }
}
