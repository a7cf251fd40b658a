/*
 * Builds and runs a Realm query for one project's documents whose sync status is one of four
 * DocSyncStatus values, narrowed by property filters, and passes a detached copy of the matches
 * back through a shared reference. The caller hands this object to Realm as a transaction, and
 * Realm calls execute with an open realm. Execute first builds a group of property conditions from
 * the caller's filter map and, in filtered mode, from the project's stored filter definition. It
 * then closes that group and adds the project and sync-status conditions. The caller reads the
 * outcome from resultHolder once the transaction has run.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter

import app.offline.DocumentQueries

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

/**
 * Realm.Transaction.execute returns nothing, so resultHolder is the only way a result leaves this
 * object. The filtered flag decides which vocabulary of filter keys is understood. Keys that
 * neither vocabulary names add no condition.
 */
class DocumentQueryTransaction(
    val filtered: Boolean,
    val context: DocumentsRepository,
    val filters: HashMap<String, Any?>?,
    val projectId: String,
    val resultHolder:Ref.ObjectRef<Any?>
) : Realm.Transaction {

    /**
     * Realm ANDs RealmQuery conditions by default unless or() is called, so every filter below
     * narrows the result further. The one exception is the sync-status group near the end.
     */
    override fun execute(realm: Realm) {
        val query = realm
            .where(DocumentResponse::class.java)
        // The two branches recognise different key sets. In the filtered branch, a value of the
        // wrong type throws out of execute. In the other branch, each key sits in its own try, so
        // only that key is dropped.
        if (filtered)
        {
            query.beginGroup()

            //get document filter
            val filter = context.run {
                // The stored filter is looked up by projectId. Its documentFilterValuesResponse is
                // read only for the two types matched below. A null result or any other type
                // leaves values null, and no stored conditions are added.
                DocumentQueries.findFilterResponseList(projectId)
            }
            //get document select values
            val values =  when(filter){
                is DocumentFilterResponseList -> filter.documentFilterValuesResponse
                is DrawingsFilter -> filter.documentFilterValuesResponse
                else -> null
            }
            //for each document select values
            if (values != null) {
                // Entries without project fields, or with no selected values, are skipped. Every
                // other entry adds its conditions to the same group.
                for (it in  values) {
                    //if it has project fields and contains filter select values
                    if (it?.hasProjectFields == true && it.filterSelectValues?.isNotEmpty() == true){

                        // Both naming styles of each data type are listed. Entries whose dataType
                        // is not one of these add no condition.
                        when (it.dataType){
                        "NUMBER", "multiLineText", "MULTI_LINE_TEXT","number","SINGLE_LINE_TEXT","singleLineText","singleSelect"->{
                            // Only the first selected value is matched. With selections [X, Y],
                            // the array passed to in() is [X]. If that value is null, the array
                            // holds a single null.
                            val id = it.filterSelectValues?.get(0)?.value
                            val valuess = arrayListOf<String?>(id)

                            query.equalTo("properties.identifier", it.identifier, Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.value", valuess.toTypedArray(), Case.INSENSITIVE)
                        }
                        }
                    }
                }
            }
            // A null filters map adds nothing here, leaving only the stored-filter conditions
            // inside the group.
            filters?.forEach {
                val propName = it.key
                val filterValues = it.value

                // Each key ending in "Values" maps to a fixed identifier. Only the identifier is
                // required, and the key's value is not read.
                when(propName){
                    "vdrCodeValues" -> query.equalTo("properties.identifier", "vdrcode", Case.INSENSITIVE)
                    "categoryValues" -> query.equalTo("properties.identifier", "category", Case.INSENSITIVE)
                    "attribute1Values" -> query.equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                    "attribute2Values" -> query.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                    "attribute3Values" -> query.equalTo("properties.identifier", "attribute3", Case.INSENSITIVE)
                    "attribute4Values" -> query.equalTo("properties.identifier", "attribute4", Case.INSENSITIVE)
                    "selectList1Values" -> query.equalTo("properties.identifier", "selectList1", Case.INSENSITIVE)
                    "selectList2Values" -> query.equalTo("properties.identifier", "selectList2", Case.INSENSITIVE)
                    "selectList3Values" -> query.equalTo("properties.identifier", "selectList3", Case.INSENSITIVE)
                    "selectList4Values" -> query.equalTo("properties.identifier", "selectList4", Case.INSENSITIVE)
                    "selectList5Values" -> query.equalTo("properties.identifier", "selectList5", Case.INSENSITIVE)
                    "selectList6Values" -> query.equalTo("properties.identifier", "selectList6", Case.INSENSITIVE)
                    "selectList7Values" -> query.equalTo("properties.identifier", "selectList7", Case.INSENSITIVE)
                    "selectList8Values" -> query.equalTo("properties.identifier", "selectList8", Case.INSENSITIVE)
                    "selectList9Values" -> query.equalTo("properties.identifier", "selectList9", Case.INSENSITIVE)
                    "selectList10Values" -> query.equalTo("properties.identifier", "selectList10", Case.INSENSITIVE)
                    in listOf("registered", "toclient", "revisiondate", "markupLastModifiedDate", "received", "reviewed", "uploaddate", "plannedsubmissiondate", "milestonedate", "approved", "markupdate", "forreview", "date1", "date2")-> {
                        // Date keys add no value condition. A document passes if any of its
                        // properties has an identifier containing the key text, ignoring case.
                        query.contains("properties.identifier", propName, Case.INSENSITIVE)
                    }
                    "discipline" -> {
                        // a list holds the values, otherwise the values are comma separated
                        if (filterValues is List<*>) {
                            // Entries that are not strings are dropped. For example, ["A", 3]
                            // becomes ["A"].
                            val selected = filterValues.filterIsInstance<String>().toTypedArray()
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.value", selected, Case.INSENSITIVE)
                        } else {
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.and()
                            // Any non-list, non-string value throws here. Splitting keeps spaces,
                            // so "A,B" gives ["A","B"], but "A, B" gives ["A"," B"].
                            query.`in`("properties.value", (filterValues as String).split(",").toTypedArray(), Case.INSENSITIVE)
                        }
                    }
                    "docstatus" -> {
                        // The docstatus key is matched under the identifier statusid. It is
                        // compared against property ids rather than values.
                        if (filterValues is List<*>) {
                            val selected = filterValues.filterIsInstance<String>().toTypedArray()
                            query.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                            query.`in`("properties.id", selected, Case.INSENSITIVE)
                        } else {
                            query.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                            query.`in`("properties.id", (filterValues as String).split(",").toTypedArray(), Case.INSENSITIVE)
                        }
                    }
                    in listOf("packagenumber", "contractnumber", "attribute1", "attribute2", "attribute3", "attribute4") -> {
                        // These keys only require the identifier to be present. The filter value
                        // is not used.
                        query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                    }
                    in listOf("contractorDocumentNumber", "vendorRev", "vendorrev", "reference", "vendorDocumentNumber", "contractorRev", "contractorrev", "revision", "docno", "title", "contractordocumentnumber", "vendordocumentnumber", "created_by")->{
                        // A null or non-string value makes this cast throw. The single-element
                        // array then matches that exact text, ignoring case.
                        val id = filterValues as String
                        val values = listOfNotNull(id)

                        query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                        query.and()
                        query.`in`("properties.value", values.toTypedArray(), Case.INSENSITIVE)
                    }
                    in listOf("reviewstatus", "doctype")->{
                        // Like docstatus, both forms of the value are compared with property ids.
                        if (filterValues is List<*>) {
                            val selected = filterValues.filterIsInstance<String>().toTypedArray()
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.`in`("properties.id", selected, Case.INSENSITIVE)
                        } else {
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.`in`("properties.id", (filterValues as String).split(",").toTypedArray(), Case.INSENSITIVE)
                        }
                    }
                    in listOf("category", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9", "selectList10")->{
                        // A list is compared with property ids, while a comma-separated string is
                        // compared with property values.
                        if (filterValues is List<*>) {
                            val selected = filterValues.filterIsInstance<String>().toTypedArray()
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.`in`("properties.id", selected, Case.INSENSITIVE)
                        } else {
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.`in`("properties.value", (filterValues as String).split(",").toTypedArray(), Case.INSENSITIVE)
                        }
                    }
                }
            }

        }
        else
        {
            query.beginGroup()
            // Each entry gets its own try. A cast failure in one entry leaves the conditions
            // already added by earlier entries in place.
            filters?.forEach {
                try {
                    val propName = it.key
                    val filterValues = it.value
                    when(propName)
                    {
                        "attribute" -> {
                            // only a list value applies this filter
                            filterValues as ArrayList<*>
                            // The list's contents are not read. Only a property with identifier
                            // attribute1 is required.
                            query.equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                        }
                        "secondaryattribute" -> {
                            // only a list value applies this filter
                            filterValues as ArrayList<*>
                            query.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                        }
                        "sortdiscipline"->{
                            // The cast checks only that the value is an ArrayList; its element
                            // types are not checked here. A non-list throws and the key is skipped
                            // by the catch below.
                            val values = filterValues as ArrayList<String>
                            query.equalTo("properties.identifier", "discipline", Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.value", values.toTypedArray(), Case.INSENSITIVE)
                        }
                        in listOf("registered", "toclient", "revisiondate", "received", "reviewed","uploaddate","approved","forreview","date1","date2") ->{
                            // As in the filtered branch, a date key only requires an identifier
                            // containing the key text.
                            query.contains("properties.identifier", propName, Case.INSENSITIVE)
                        }
                        in listOf("packagenumber", "contractnumber", "attribute3", "attribute4")->{
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                        }
                        in listOf("vendorrev", "reference", "contractorrev", "revision", "docno","title","contractordocumentnumber","vendordocumentnumber","created_by")->{
                            val id = filterValues as String
                            val values = listOfNotNull(id)

                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.value", values.toTypedArray(), Case.INSENSITIVE)
                        }
                        in listOf("statusid", "reviewstatus")->{
                            // Ids are stored as Long in this map but compared as text. For
                            // example, [3, 7] becomes ["3","7"].
                            val filterValue = (filterValues as ArrayList<Long>).map { it.toString() }
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.id",filterValue.toTypedArray(), Case.INSENSITIVE)
                        }
                        in listOf("category", "vdrcode", "doctype", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9", "selectList10") -> {
                            // These keys match on property values. The list is passed whole, so an
                            // empty list gives in() an empty array.
                            val values = filterValues as ArrayList<String>
                            query.equalTo("properties.identifier", propName, Case.INSENSITIVE)
                            query.and()
                            query.`in`("properties.value", values.toTypedArray(), Case.INSENSITIVE)
                        }
                    }
                }
                catch (e:Exception){
                    // a filter whose value has an unexpected type is skipped
                }

            }

        }
        // This closes the group opened in whichever branch ran, so every beginGroup has its
        // endGroup. The conditions after this point apply on top of the property filters.
        query.endGroup()
        // Documents from other projects are excluded even when no property filter is given.
        query.equalTo(
            "projectId", projectId
        )
        query.and()
        // This group lets any one of the four statuses match. Without it, the or() calls would
        // join the statuses to the conditions before them.
        query.beginGroup()
        query.equalTo(
            "syncedToServer",
            DocSyncStatus.UploadOffline.dbVal
        )
        query.or()
        query.equalTo("syncedToServer", DocSyncStatus.ServerError.dbVal)
        query.or()
        query.equalTo("syncedToServer", DocSyncStatus.SupersedeOfflineCopy.dbVal)
        query.or()
        query.equalTo("syncedToServer", DocSyncStatus.ServerErrorForSupersede.dbVal)
        query.endGroup()
        // findAll runs the assembled query and returns live results bound to this realm instance.
        val results = query.findAll()
        // element is overwritten on the next line, so after execute it holds the value returned by
        // realm.copyFromRealm(results), not results itself.
        resultHolder.element = results
        // copyFromRealm detaches the matches into ordinary objects. The caller can then read them
        // after the transaction ends, without the realm that produced them.
        resultHolder.element =  realm.copyFromRealm(results)
    }
}
