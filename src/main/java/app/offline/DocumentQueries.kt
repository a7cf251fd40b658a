package app.offline

import app.documents.metadata.DocumentMetaDataTask
import com.google.gson.Gson
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.CurrentSetFilters
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData
import com.oracle.aconex.data.documents.model.wroker.UpdateDocumentDownloadOnRefreshWorkerData
import com.oracle.aconex.data.utils.queue.DownloadStatus
import account.model.Area
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Base of the repositories that keep their rows in Realm, with the lookups, filters and sorting the
 * document, drawing, issue and inspection screens share. The helpers open their own Realm unless
 * one is passed in and hand back detached copies.
 */
abstract class DocumentQueries<T> {

    /** The area's own id followed by the ids of all areas below it. */
    fun loadIdTree(areaId: String): MutableList<String> = Companion.loadIdTree(areaId)

    fun parseKeyValueMap(value: String?): HashMap<String, ArrayList<String>> = Companion.parseKeyValueMap(value)

    fun parseDateRange(date: String): Array<Date> = Companion.parseDateRange(date)

    fun parseDateWithOffset(date: String, days: Int): Date = Companion.parseDateWithOffset(date, days)

    /** A yyyyMMdd date at the start or the end of its day; an unreadable date gives now. */
    fun parseDateOrNow(date: String?, startOfDay: Boolean = false, endOfDay: Boolean = false): Date =
        Companion.parseDateOrNow(date, startOfDay, endOfDay)

    fun findFilterResponseList(projectId: String): Any? = Companion.findFilterResponseList(projectId)

    fun filterDocuments(
        documents: List<DocumentResponse>?,
        filters: Map<String, Any?>?,
        projectId: String?,
        isRecents: Boolean,
        isPermits: Boolean
    ): List<DocumentResponse> = Companion.filterDocuments(documents, filters, projectId, isRecents, isPermits)

    fun filterByValueAndIdentifiers(
        searchText: String?,
        documents: List<DocumentResponse>?,
        identifiers: List<String>?
    ): List<DocumentResponse> = Companion.filterByValueAndIdentifiers(searchText, documents, identifiers)

    /** Stores one record, replacing the stored record with the same primary key. */
    fun saveRealmObject(record: RealmModel?) {
        if (record != null) saveRealmObjects(listOf(record))
    }

    /** Stores a list of records, replacing stored records with the same primary keys. */
    fun saveRealmList(records: List<RealmModel?>?) = saveRealmObjects(records)

    /** The id of the download work recorded for the document under [dID], if any. */
    fun getDownloadWorkerId(dID: String?): UUID? = firstCopy(DocumentDownloadWorkerData::class.java, "dID", dID)?.getId()

    /** Primary key field names of Realm model classes, read from their @PrimaryKey field. */
    object TableLookup {
        @JvmStatic
        fun findTableName(realm: Realm?, clazz: Class<*>): String? = findPrimaryKeyName(realm, clazz)

        @JvmStatic
        fun primaryKeyName(realm: Realm?, clazz: Class<*>): String? = findPrimaryKeyName(realm, clazz)

        @JvmStatic
        fun findPrimaryKeyName(realm: Realm?, clazz: Class<*>): String? {
            var type: Class<*>? = clazz
            while (type != null && type != RealmObject::class.java && type != Any::class.java) {
                type.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.let { return it.name }
                type = type.superclass
            }
            return null
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyyMMdd"
        private const val DOWNLOAD_WORK_NAME = "DOCUMENT_DOWNLOAD_WORK_REQUEST"
        private const val KEY_VALUE_SEPARATOR = "~~**keyValueSeperator**~~"

        /** Ids of records made on the device, by the id the server gave them once published. */
        @JvmField
        val localIds = HashMap<String?, String?>()

        /** Ids of records that the server replaced, by their new id. */
        @JvmField
        val replacedIds = HashMap<String?, String?>()

        @JvmStatic
        fun findTableName(realm: Realm?, clazz: Class<*>): String? = TableLookup.findTableName(realm, clazz)

        // ---- Realm reads and writes ------------------------------------------------------------

        private fun <R> read(block: (Realm) -> R): R {
            val realm = Realm.getDefaultInstance()
            try {
                return block(realm)
            } finally {
                realm.refreshAndClose()
            }
        }

        private fun <E : RealmModel> firstCopy(clazz: Class<E>, field: String, value: String?): E? = if (value == null) null else read { realm ->
            realm.where(clazz).equalTo(field, value, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
        }

        @JvmStatic
        fun saveRealmObjects(items: List<RealmModel?>?) {
            val list = items?.filterNotNull().orEmpty()
            if (list.isEmpty()) return
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { it.insertOrUpdate(list) }
            } finally {
                realm.refreshAndClose()
            }
        }

        @JvmStatic
        fun saveListInRealm(items: List<RealmModel?>?) = saveRealmObjects(items)

        // ---- areas and issue filter values -------------------------------------------------------

        fun loadIdTree(areaId: String): MutableList<String> = read { realm ->
            val ids = ArrayList<String>()
            ids.add(areaId)
            val area = realm.where(Area::class.java).equalTo("areaId", areaId, Case.SENSITIVE).findFirst()
            val pending = ArrayDeque<Area>()
            area?.children?.let { pending.addAll(it.filterNotNull()) }
            while (pending.isNotEmpty()) {
                val child = pending.removeFirst()
                child.areaId?.let { if (!ids.contains(it)) ids.add(it) }
                child.children?.let { pending.addAll(it.filterNotNull()) }
            }
            ids
        }

        /**
         * Reads custom field filters written as "(key:value),(key:value)" or
         * "(key~~**keyValueSeperator**~~value)", grouping the values by key in their order.
         */
        fun parseKeyValueMap(value: String?): HashMap<String, ArrayList<String>> {
            val map = LinkedHashMap<String, ArrayList<String>>()
            if (value.isNullOrEmpty()) return map
            Regex("\\(([^()]*)\\)").findAll(value).forEach { match ->
                val entry = match.groupValues[1]
                val parts = if (entry.contains(KEY_VALUE_SEPARATOR)) {
                    entry.split(KEY_VALUE_SEPARATOR, limit = 2)
                } else {
                    entry.split(":", limit = 2)
                }
                if (parts.size == 2) {
                    map.getOrPut(parts[0].trim()) { ArrayList() }.add(parts[1].trim())
                }
            }
            return map
        }

        private fun parseDay(date: String?): Calendar? {
            if (date.isNullOrEmpty()) return null
            return try {
                val parsed = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).apply { isLenient = false }.parse(date)
                Calendar.getInstance().apply {
                    time = parsed!!
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            } catch (e: Exception) {
                null
            }
        }

        /** The start of the given yyyyMMdd day moved by days (a date that can't be read counts as today). */
        fun parseDateWithOffset(date: String, days: Int): Date {
            val day = parseDay(date) ?: parseDay(SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date()))!!
            day.add(Calendar.DAY_OF_MONTH, days)
            return day.time
        }

        /** Index 0: the start of the next day (upper bound); index 1: the start of the day (lower bound). */
        fun parseDateRange(date: String): Array<Date> =
            arrayOf(parseDateWithOffset(date, 1), parseDateWithOffset(date, 0))

        fun parseDateOrNow(date: String?, startOfDay: Boolean, endOfDay: Boolean): Date {
            val day = parseDay(date) ?: return Date()
            if (endOfDay && !startOfDay) {
                day.set(Calendar.HOUR_OF_DAY, 23)
                day.set(Calendar.MINUTE, 59)
                day.set(Calendar.SECOND, 59)
                day.set(Calendar.MILLISECOND, 999)
            }
            return day.time
        }

        /** The form with default flags: bit 1 of mask leaves startOfDay false, bit 2 endOfDay. */
        @JvmStatic
        fun parseDateOrNow(queries: DocumentQueries<*>?, date: String?, startOfDay: Boolean, endOfDay: Boolean, mask: Int): Date =
            parseDateOrNow(date, if (mask and 2 != 0) false else startOfDay, if (mask and 4 != 0) false else endOfDay)

        // ---- stored filters, current sets, schemas ---------------------------------------------

        @JvmStatic
        fun findDrawingsFilter(projectId: String?): DrawingsFilter? =
            firstCopy(DrawingsFilter::class.java, "projectId", projectId)

        @JvmStatic
        fun getDrawingsFilter(projectId: String?): DrawingsFilter? = findDrawingsFilter(projectId)

        @JvmStatic
        fun findFilterResponseListOrNull(projectId: String?): DocumentFilterResponseList? =
            firstCopy(DocumentFilterResponseList::class.java, "projectId", projectId)

        /** The project's stored document filter, else its drawings filter, else null. */
        fun findFilterResponseList(projectId: String?): Any? =
            findFilterResponseListOrNull(projectId) ?: findDrawingsFilter(projectId)

        @JvmStatic
        fun getDocumentFilter(projectId: String?): Any? = findFilterResponseList(projectId)

        @JvmStatic
        fun findMailAttachmentFilter(projectId: String?): MailAttachmentFilter? =
            firstCopy(MailAttachmentFilter::class.java, "projectId", projectId)

        @JvmStatic
        fun getMailAttachmentFilterOrDefault(projectId: String?): MailAttachmentFilter? = findMailAttachmentFilter(projectId)

        @JvmStatic
        fun findCurrentSet(projectId: String?): CurrentSet? = firstCopy(CurrentSet::class.java, "projectId", projectId)

        @JvmStatic
        fun findProjectFieldSearchSchema(projectId: String?): DocumentProjectFieldSearchSchema? =
            firstCopy(DocumentProjectFieldSearchSchema::class.java, "projectId", projectId)

        /** The identifiers of the project's searchable fields. */
        @JvmStatic
        fun getProjectFieldNames(projectId: String?): List<String> =
            findProjectFieldSearchSchema(projectId)?.documentProjectFieldSchemaList
                ?.mapNotNull { it?.identifier }.orEmpty()

        // ---- worker data -------------------------------------------------------------------------

        /**
         * The download work of a document under its key: created (with a new lowercase uuid) when none
         * is stored, else given the document id and work name again; a detached copy is returned.
         */
        @JvmStatic
        fun findDownloadWorkerData(dID: String?, documentId: String?): DocumentDownloadWorkerData? {
            if (dID == null) return null
            val result = Ref.ObjectRef<DocumentDownloadWorkerData?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { tx ->
                    var workerData = tx.where(DocumentDownloadWorkerData::class.java)
                        .equalTo("dID", dID, Case.SENSITIVE).findFirst()
                    if (workerData == null) {
                        workerData = DocumentDownloadWorkerData(dID, documentId.orEmpty(), DOWNLOAD_WORK_NAME,
                            UUID.randomUUID().toString().lowercase(Locale.ROOT))
                    } else {
                        workerData.uniqueWorkName = DOWNLOAD_WORK_NAME
                        workerData.documentId = documentId
                    }
                    tx.insertOrUpdate(workerData)
                    result.element = tx.copyFromRealm(tx.where(DocumentDownloadWorkerData::class.java)
                        .equalTo("dID", dID, Case.SENSITIVE).findFirst()!!)
                }
            } finally {
                realm.refreshAndClose()
            }
            return result.element
        }

        /** Creates or updates the refresh worker row for workId with the given time stamp. */
        @JvmStatic
        fun findRefreshWorkerData(updateTimeStamp: Long, workId: String): UpdateDocumentDownloadOnRefreshWorkerData? {
            val result = Ref.ObjectRef<UpdateDocumentDownloadOnRefreshWorkerData?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(UpdateDocumentDownloadWorkTransaction(workId, updateTimeStamp, result, realm))
            } finally {
                realm.refreshAndClose()
            }
            return result.element
        }

        // ---- documents -----------------------------------------------------------------------------

        /** A detached copy of the document whose tracking id (or else document id) is id. */
        @JvmStatic
        fun findDocumentSnapshot(id: String?): DocumentResponse? {
            if (id == null) return null
            return firstCopy(DocumentResponse::class.java, "trackingId", id)
                ?: firstCopy(DocumentResponse::class.java, "documentId", id)
        }

        @JvmStatic
        fun getDocument(id: String?): DocumentResponse? = findDocumentSnapshot(id)

        @JvmStatic
        fun findDocumentEntry(trackingId: String?): DocumentResponse? =
            firstCopy(DocumentResponse::class.java, "trackingId", trackingId)

        /** Removes the stored rows of oldEntries (by tracking id) and the rows docs replace, then stores docs. */
        @JvmStatic
        fun replaceRealmList(oldEntries: List<DocumentResponse?>?, docs: List<DocumentResponse>?) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    val ids = (oldEntries.orEmpty().filterNotNull() + docs.orEmpty()).mapNotNull { it.trackingId }.distinct()
                    if (ids.isNotEmpty()) {
                        r.where(DocumentResponse::class.java).`in`("trackingId", ids.toTypedArray()).findAll()
                            .toList().forEach { it.deleteDocumentProperties() }
                    }
                    if (!docs.isNullOrEmpty()) r.insertOrUpdate(docs)
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        @JvmStatic
        fun saveDocuments(oldEntries: List<DocumentResponse?>?, docs: List<DocumentResponse>?) = replaceRealmList(oldEntries, docs)

        /** Stores at most limit documents of the response (a negative limit stores all). */
        @JvmStatic
        fun storeDocumentsWithLimit(limit: Int, response: DocumentsListResponse, projectId: String?) {
            val docs = response.documents.orEmpty()
            docs.forEach { if (it.projectId == null) it.projectId = projectId }
            replaceRealmList(null, if (limit in 0 until docs.size) docs.take(limit) else docs)
        }

        /** Sets the download status of the documents with this document id (as the callers pass it), in the list and in the store. */
        @JvmStatic
        fun updateDocumentStatus(status: DownloadStatus, id: String?, documents: List<DocumentResponse>?) {
            documents?.filter { it.documentId == id }?.forEach { it.status = status.ordinal }
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    r.where(DocumentResponse::class.java).equalTo("documentId", id, Case.SENSITIVE).findAll()
                        .forEach { it.status = status.ordinal }
                }
            } finally {
                realm.refreshAndClose()
            }
        }

        /** Fills each property's computeValue ("identifier_value", ids for doctype and statusid). */
        @JvmStatic
        fun computeProperties(documentResponse: DocumentResponse) {
            documentResponse.properties?.forEach {
                val identifier = it?.identifier?.lowercase(Locale.getDefault()) ?: return@forEach
                it.computeValue = ""
                if (identifier in listOf("attribute1", "attribute2", "attribute3", "attribute4", "packagenumber", "contractnumber")) {
                    if (!it.value.isNullOrEmpty()) {
                        for (value in it.value.toString().split(",")) {
                            it.computeValue = "${it.computeValue}${identifier}_${value.trim()} ,"
                        }
                    }
                } else {
                    val id = if (identifier == "doctype" || identifier == "statusid") it.id else it.value ?: ""
                    it.computeValue = "${identifier}_${id}"
                }
            }
        }

        @JvmStatic
        fun addDatePropertyValues(documentResponse: DocumentResponse) {
            documentResponse.properties?.forEach { if (it != null && it.isDateProperty()) it.addDateProperty() }
        }

        /** Documents of the project that failed to sync or that are kept on the device. */
        @JvmStatic
        fun getErredAndOfflineDocumentsFromDb(realm: Realm, projectId: String?): List<DocumentResponse> {
            val query = realm.where(DocumentResponse::class.java).equalTo("projectId", projectId, Case.SENSITIVE)
            query.beginGroup()
                .`in`("syncedToServer", arrayOf(DocSyncStatus.UploadOffline.dbVal, DocSyncStatus.ServerError.dbVal,
                    DocSyncStatus.ServerErrorForSupersede.dbVal))
                .or().equalTo("status", DownloadStatus.DOWNLOADED.ordinal)
                .endGroup()
            return realm.copyFromRealm(query.findAll())
        }

        /** The project's opened documents in the given sync states, most recently opened first. */
        @JvmStatic
        fun getOfflineDailyReportAttachments(realm: Realm, statuses: List<String>, projectId: String?, scopeLevelId: String?): List<DocumentResponse> {
            val query = realm.where(DocumentResponse::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .`in`("syncedToServer", statuses.toTypedArray())
                .greaterThan("lastAccessedTime", -1L)
                .sort("lastAccessedTime", Sort.DESCENDING)
            return realm.copyFromRealm(query.findAll())
        }

        /** The project's documents restricted by a current set definition (JSON of nested restrictions). */
        @JvmStatic
        fun buildDocumentQuery(definition: String?, projectId: String?, realm: Realm?): RealmQuery<DocumentResponse> {
            val query = (realm ?: Realm.getDefaultInstance()).where(DocumentResponse::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
            val filters = try {
                if (definition.isNullOrEmpty()) null else Gson().fromJson(definition, CurrentSetFilters::class.java)
            } catch (e: Exception) {
                null
            }
            fun addRestrictions(list: List<CurrentSetFilters.CurrentSetDefinitionRestrictionsEntity>?, operator: String?) {
                if (list.isNullOrEmpty()) return
                query.beginGroup()
                list.forEachIndexed { index, entity ->
                    if (index > 0 && operator.equals("OR", ignoreCase = true)) query.or()
                    query.beginGroup()
                    if (entity.mPropertyKey != null && !entity.mValues.isNullOrEmpty()) {
                        query.equalTo("properties.identifier", entity.mPropertyKey, Case.INSENSITIVE)
                            .`in`("properties.value", entity.mValues.toTypedArray(), Case.INSENSITIVE)
                    }
                    addRestrictions(entity.mCurrentSetDefinitionRestrictions, entity.mOperator)
                    query.endGroup()
                }
                query.endGroup()
            }
            addRestrictions(filters?.mCurrentSetDefinitionRestrictions, filters?.mOperator)
            return query
        }

        // ---- filtering and sorting in memory ---------------------------------------------------------

        private fun valuesOf(value: Any?): List<String> = when (value) {
            null -> emptyList()
            is Collection<*> -> value.mapNotNull { it?.toString() }
            is Array<*> -> value.mapNotNull { it?.toString() }
            else -> value.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        }

        /**
         * Keeps the documents that, for every filter key, have a property with that identifier whose
         * value (or computed "identifier_value") is one of the key's values, ignoring case. Recents
         * keep only opened documents; permits look at the discipline properties only.
         */
        fun filterDocuments(
            documents: List<DocumentResponse>?,
            filters: Map<String, Any?>?,
            projectId: String?,
            isRecents: Boolean,
            isPermits: Boolean
        ): List<DocumentResponse> {
            var result = documents.orEmpty().filter { projectId.isNullOrEmpty() || it.projectId == null || it.projectId == projectId }
            if (isRecents) result = result.filter { it.lastAccessedTime > -1 }
            filters?.forEach { (key, raw) ->
                val identifier = key.removePrefix("sort").lowercase(Locale.getDefault())
                if (isPermits && identifier != "discipline") return@forEach
                val wanted = valuesOf(raw).map { it.lowercase(Locale.getDefault()) }
                if (wanted.isEmpty()) return@forEach
                result = result.filter { doc ->
                    doc.properties.orEmpty().any { p ->
                        p?.identifier?.lowercase(Locale.getDefault()) == identifier &&
                            (p.value?.lowercase(Locale.getDefault()) in wanted || p.id?.lowercase(Locale.getDefault()) in wanted ||
                                p.computeValue?.lowercase(Locale.getDefault())?.let { cv -> cv.split(",").map { it.trim() }.any { it in wanted || it.removePrefix("${identifier}_") in wanted } } == true)
                    }
                }
            }
            return result
        }

        /** Documents with a property among identifiers whose value contains searchText, ignoring case. */
        fun filterByValueAndIdentifiers(searchText: String?, documents: List<DocumentResponse>?, identifiers: List<String>?): List<DocumentResponse> {
            if (searchText.isNullOrEmpty()) return documents.orEmpty()
            return documents.orEmpty().filter { doc ->
                doc.properties.orEmpty().any { p ->
                    p != null && identifiers.orEmpty().any { it.equals(p.identifier, ignoreCase = true) } &&
                        p.value?.contains(searchText, ignoreCase = true) == true
                }
            }
        }

        private fun comparatorFor(identifier: String?, descending: Boolean): Comparator<Any>? = when (identifier?.lowercase(Locale.getDefault())) {
            null, "" -> null
            "docno" -> if (descending) DocnoDescendingComparator() as Comparator<Any> else DocnoComparator()
            "discipline" -> if (descending) DisciplineDescendingComparator() else DisciplineComparator()
            "doctype" -> if (descending) DoctypeIdentifierComparator() else DoctypeComparator()
            "registered" -> if (descending) RegisteredDescendingComparator() else RegisteredComparator()
            "revision" -> if (descending) RevisionNullsFirstComparator() else RevisionComparator()
            "revisiondate" -> if (descending) RevisionDateReversedComparator() else RevisionDateComparator()
            "filesize" -> if (descending) FileSizeNullsFirstComparator() else FileSizeComparator()
            "author" -> if (descending) AuthorNullsFirstComparator() else AuthorComparator()
            "statusid" -> if (descending) StatusIdComparator() else StatusIdComparator2()
            else -> PropertyOrderComparator(identifier, if (descending) 1 else 0)
        }

        /**
         * Sorts the response's documents in place: sort type 3 puts the most recently opened first; any
         * other type uses the project's stored sort field and direction (only 1 is ascending).
         */
        @JvmStatic
        fun sortDocuments(sortType: Int, response: DocumentsListResponse, projectId: String?) {
            val documents = response.documents ?: return
            if (sortType == 3) {
                response.documents = documents.sortedByDescending { it.lastAccessedTime }
                return
            }
            val (identifier, direction) = when (val filter = findFilterResponseList(projectId)) {
                is DocumentFilterResponseList -> filter.sortIdentifier to filter.sortDirection
                is DrawingsFilter -> filter.sortIdentifier to filter.sortDirection
                else -> null to null
            }
            comparatorFor(identifier, direction != 1)?.let { response.documents = documents.sortedWith(it) }
        }

        /**
         * The project's stored documents for a list, read in the given Realm through
         * DocumentQueryBuilder: with offline lists on, rows in the given sync states, else all but
         * superseded old copies; then the property filters, disciplines and search.
         */
        @JvmStatic
        fun sortDocuments(
            realm: Realm,
            statusValues: List<String>,
            searchText: String?,
            useFilterValues: Boolean,
            service: DocumentQueries<*>,
            filters: HashMap<String, Any?>?,
            projectId: String?,
            disciplines: String?,
            isOfflineEnabled: Boolean,
            extraValues: List<String>
        ): List<DocumentResponse> {
            val result = Ref.ObjectRef<List<DocumentResponse>?>()
            @Suppress("UNCHECKED_CAST")
            DocumentQueryBuilder(if (isOfflineEnabled) "isDrawing" else null, statusValues, searchText, useFilterValues,
                service, filters as HashMap<String, Any>?, projectId, disciplines, result, extraValues).execute(realm)
            return result.element.orEmpty()
        }

        /**
         * Adds the sort field and direction to search parameters: the given ones, else the pair
         * (field, "ASC"/"DESC"), else the field of the sort number (SortFieldRanges: its first
         * option ascending, its second descending); nothing when there is no field. A missing
         * direction sorts descending.
         */
        @JvmStatic
        fun putSortParams(params: HashMap<String?, Any?>, sortType: Int, sortPair: Pair<String?, String?>?, sortField: String?, sortDirection: String?) {
            var field = sortField ?: sortPair?.first
            var direction = sortDirection ?: sortPair?.second
            if (field.isNullOrEmpty()) {
                val byNumber = DocumentMetaDataTask.value2lookup.findByValue(sortType)
                field = byNumber.first
                direction = if (byNumber.second == 1) "ASC" else "DESC"
            }
            if (!field.isNullOrEmpty()) {
                params["sort"] = field
                params["sort_direction"] = if (direction.isNullOrEmpty()) "DESC" else direction
            }
        }

        /** The request value kind for a project field data type. */
        @JvmStatic
        fun mapDataTypeToValueType(dataType: String?): String = when (dataType?.uppercase(Locale.ROOT)) {
            "DATE" -> "dateRangeValue"
            "SINGLE_SELECT", "SINGLESELECT", "MULTI_SELECT", "MULTISELECT", "USER" -> "multipleValue"
            else -> "singleValue"
        }
    }
}
