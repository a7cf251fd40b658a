/*
 * Rebuilds stored documents so each property carries a computed value and, for doctype and status,
 * an id looked up in the project's search schema. For every input document it loads that project's
 * metadata, builds value-to-id maps, fetches all documents of the project and processes them in
 * chunks of 100. Each chunk is copied into new DocumentResponse objects, has its properties
 * rewritten, and is written in its own transaction on the default Realm instance. A project is
 * processed once for every input document that belongs to it, and a shared preference flag records
 * whether every write so far succeeded.
 */
package documents.sync

import android.content.Context
import app.callbacks.KeyboardUtils
import app.common.AconexSharedPreferenceManager
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import java.util.LinkedList
import java.util.Locale

object DocumentRealmSync {

    fun syncDocuments(
        documents: RealmResults<DocumentResponse>,
        realm: Realm,
        context: Context?
    ) {
        // Shared across all projects: once any chunk write fails it stays true, and a later
        // success does not reset it.
        var writeFailed = false
        for (document in documents) {
            // step 1: get metadata for the project
            val projectId = document.projectId
            // Case-sensitive match on projectId; null metadata leaves both maps empty, so every
            // looked-up id becomes null.
            val metaData = realm.where(DocumentMetaDataResponse::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findFirst()
            // Maps each select value's display value to its id as a string, e.g. value "Drawing"
            // with id 5 gives "Drawing" -> "5"; a repeated value overwrites the earlier entry.
            val doctypeMap = HashMap<String?, String>()
            metaData?.searchSchema?.multiValueFields?.filter { f -> f.identifier == "doctype" }
                ?.forEach { f ->
                    f.selectValues?.forEach { f ->
                        doctypeMap[f.value] = f.id.toString()
                    }
                }
            val statusMap = HashMap<String?, String>()
            metaData?.searchSchema?.multiValueFields?.filter { f -> f.identifier == "statusid" }
                ?.forEach { selectValue ->
                    selectValue.selectValues?.forEach {
                        statusMap[it.value] = it.id.toString()
                    }
                }
            // step 2: get documents for the project
            val responses = realm.where(DocumentResponse::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findAll()
            // Slices the results into chunks of at most 100, e.g. 250 results give 0-100, 100-200
            // and 200-250; zero results give no chunks and no writes.
            val responsesArray = LinkedList<List<DocumentResponse>>()
            val size = responses.size
            var index = 0
            while (index < size) {
                val nextIndex = index + 100
                responsesArray.add(responses.subList(index, if (nextIndex > size) size else nextIndex))
                index = nextIndex
            }
            // Reused for every chunk and cleared first, so list[i] lines up with the i-th entry of
            // the chunk in the loop below.
            val list = ArrayList<DocumentResponse>()
            for (rec in responsesArray) {
                list.clear()
                for (response in rec) {
                    list.add(
                        DocumentResponse().apply {
                        this.projectId = response.projectId
                        this.trackingId = response.trackingId
                        this.documentId = response.documentId
                        this.documentNumber = response.documentNumber
                        this.title = response.title
                        this.revision = response.revision
                        this.discipline = response.discipline
                        this.fileSize = response.fileSize
                        this.fileName = response.fileName
                        this.drawing = response.drawing
                        this.dateModified = response.dateModified
                        this.documentStatus = response.documentStatus
                        this.documentType = response.documentType
                        this.status = response.status
                        this.lastAccessedTime = response.lastAccessedTime
                        this.isDrawing = response.isDrawing
                        this.isDocument = response.isDocument
                        this.properties = response.properties
                    })
                }
                for ((i, document) in rec.withIndex()) {
                    // Builds fresh property objects, turning null fields into empty strings or 0
                    // so the string work below has values; dataType may stay null.
                    val propertyregulars = RealmList<DocumentProperties>()
                    document.properties?.forEach { e ->
                        propertyregulars.add(
                            DocumentProperties(
                            e?.title ?: "",
                            e?.label ?: "",
                            e?.value ?: "",
                            e?.order ?: 0L,
                            e?.dataType,
                            e?.identifier ?: "",
                            e?.createIdentifier ?: "",
                        )
                    )}
                    // The first property with a main identifier carries the document type
                    val compList =
                        propertyregulars.filter { it.identifier in KeyboardUtils.mainIdentifiers }
                    val propertyResponse = compList.toList()
                    // Adding doctype id>>
                    if (propertyResponse.isNotEmpty()) {
                        // Only the first property whose identifier is in mainIdentifiers is
                        // relabelled as doctype, and only when its value is non-empty; its id
                        // comes from doctypeMap and is null for an unknown value.
                        val firstItem = propertyResponse.firstOrNull()
                        if (firstItem!!.value != null && firstItem.value!!.isNotEmpty()) {
                            val identifierValue = firstItem.value ?: ""
                            firstItem.identifier = "doctype"
                            if (!identifierValue.isBlank()
                            ) {
                                firstItem.id = doctypeMap[identifierValue]
                            }
                        }
                    }
                    val compList1 =
                        propertyregulars.filter { e -> e.identifier == "statusid" }
                    val sampleP = compList1.toList()
                    // Adding status id >>
                    if (sampleP.isNotEmpty()) {
                        // The same step for the first statusid property, using statusMap; unlike
                        // doctype, its identifier is left unchanged.
                        val firstItem = sampleP.firstOrNull()
                        if (firstItem!!.value != null && firstItem.value!!.isNotEmpty()) {
                            val identifierValue = firstItem.value
                            if (!identifierValue.isNullOrBlank()
                            ) {
                                firstItem.id = statusMap[identifierValue]
                            }
                        }
                    }
                    for (property in propertyregulars) {
                        // Prefix is the lowercased identifier plus an underscore, e.g. "doctype_";
                        // a null identifier gives "null_".
                        val computedValue = "${property.identifier?.lowercase(Locale.getDefault())}_"
                        val identifierValue = property.value
                        if (property.identifier?.lowercase(Locale.getDefault()) in KeyboardUtils.multiValueIdentifiers) {
                            var multiValue = ""
                            if (!identifierValue.isNullOrEmpty()) {
                                // Expands each comma-separated item: a multi-value identifier
                                // "tags" with value "a, b" gives "tags_a ,tags_b ," and then
                                // "tags_a ,tags_b " once the trailing comma is removed.
                                val multiSelect = identifierValue.trim().split(",") as List<String?>
                                for (property1 in multiSelect) {
                                    val value = "$computedValue${property1?.trim().toString()} ,"
                                    multiValue = multiValue + value
                                }
                                property.computeValue = multiValue.removeSuffix(",")
                            } else {
                                // An empty or null value gives an empty computeValue, not the bare
                                // prefix.
                                property.computeValue = ""
                            }
                        } else {
                            // Identifiers in idIdentifiers use the looked-up id, e.g. "doctype_5",
                            // and all others use the raw value; a missing id or value leaves just
                            // the prefix. This membership check uses the identifier as it stands,
                            // not lowercased.
                            property.computeValue = when (property.identifier in KeyboardUtils.idIdentifiers) {
                                true -> computedValue + (property.id ?: "")
                                false -> computedValue + (identifierValue ?: "")
                            }
                        }
                    }
                    // Attaches the rebuilt properties to the copy at the same position in the
                    // chunk.
                    list[i].properties = propertyregulars
                }
                // Finally copy all
                val realm2 = Realm.getDefaultInstance()
                try {
                    // Writes the whole chunk in one transaction; an exception marks the run as
                    // failed, and processing carries on with the next chunk.
                    realm2.executeTransaction(RealmWriteTask(list, 18))
                } catch (e: Exception) {
                    writeFailed = true
                } finally {
                    realm2.refreshAndClose()
                }
            }
            // sync successful, set boolean to true
            val end = System.currentTimeMillis()
            // The flag is set after each project's chunks are processed, and only when a context
            // is supplied; it stays false once any chunk write has failed.
            if (context != null) {
                AconexSharedPreferenceManager().setMigration206Successful(context, !writeFailed)
            }
        }
    }
}
