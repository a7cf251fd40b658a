/*
 * Moves a project's saved document filter, stored as a JSON string on the Project, into a
 * DocumentFilterResponseList written to Realm. buildFilterValues is the entry point: it parses the
 * JSON and reads the project's DocumentMetaDataResponse. It then builds one filter entry per
 * search-schema field, plus a second entry carrying the saved selections for doctype, discipline
 * and statusid. assignUiElementTypes then filters, orders and tags those entries. saveFilterList
 * stamps them with the project's id and sort type, writes them, and sets the shared-preference
 * flag that marks the migration done.
 */
package com.oracle.aconex.utils.migrationutils

import android.content.Context
import app.common.AconexSharedPreferenceManager
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.SelectValuesResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import com.google.gson.Gson

/**
 *  Document filters will be migrated from Project to DocumentFilterResponseList model.
 */
 object DocumentFilterMigration {
    /**
     * Passed as the eighth positional argument of every DocumentFilterValuesResponse built in this
     * file.
     */
    const val DEFAULT_VALUE = 0

    /**
     * Groups the three migration steps; only buildFilterValues calls the other two here, in the
     * order build, reorder, save.
     */
    object DocumentFilterHelper {

        /**
         * This function saves the filter list to the Realm database and updates the shared preference indicating that the migration was successful.
         *
         * @param documentFilterResponseList The DocumentFilterResponseList object to be saved.
         * @param project The Project object associated with the DocumentFilterResponseList.
         * @param realm The Realm instance for performing database operations.
         * @param context The Context object for accessing application-specific resources and classes.
         */
        fun saveFilterList(
            documentFilterResponseList: DocumentFilterResponseList,
            project: Project,
            realm: Realm,
            context: Context
        ) {
            // Both fields are copied from the project here, overwriting whatever the caller set on
            // the list object.
            documentFilterResponseList.projectId = project.projectId
            documentFilterResponseList.sortType = project.documentsListSelectedSortType

            // Skips the write only when there are no filter values and the project has no sort
            // type; a sort type alone is enough to save.
            if (documentFilterResponseList.documentFilterValuesResponse.isNullOrEmpty().not() || documentFilterResponseList.sortType != null) {
                try {
                    // executeTransaction commits the write, or cancels it if insertOrUpdate
                    // throws; insertOrUpdate replaces a stored object with the same primary key
                    // instead of failing on the duplicate.
                    realm.executeTransaction { it.insertOrUpdate(documentFilterResponseList) }
                    // Reached only after the transaction returns without throwing, so the flag
                    // never claims a write that was rolled back.
                    AconexSharedPreferenceManager().setFilterDataMigrationSuccessful(context, true)
                } catch (ex: Exception) {
                    // a failed save leaves the migration flag unset
                    ex.printStackTrace()
                }
                // The flag is set only after the write succeeds. It is
                // never set when there are no filter values and no sort type, so such a project is
                // not marked as migrated here.
            }
        }

        /**
         * This function builds a RealmList of DocumentFilterValuesResponse objects from a given project's document selected filter and a list of MultiValueFields, and saves them.
         *
         * @param realm The Realm instance used for querying the database.
         * @param project The project object containing the document selected filter.
         * @param context The application context used for updating shared preferences.
         */
        fun buildFilterValues(realm: Realm, project: Project, context: Context) {
            // Starts from a new object each call; nothing previously stored for the project is
            // read back or merged in.
            val documentFilterResponseList = DocumentFilterResponseList()
            // If project selected document filter is null , then returns
            val documentSelectedFilter = project.documentSelectedFilter
            // A null or empty string ends the migration for this project without setting the
            // success flag.
            if (documentSelectedFilter.isNullOrEmpty()) return
            // This parse sits outside the try block below, so malformed JSON throws out of
            // buildFilterValues to its caller.
            val selectedFiltersData =
                Gson().fromJson(documentSelectedFilter, DocumentFilterCategoryDto::class.java)

            // Returns when the project has no selected filter values
            if (!(selectedFiltersData.filterDisciplineList.isNotEmpty() || selectedFiltersData.filterStatusList.isNotEmpty() || selectedFiltersData.filterTypeList.isNotEmpty())) {
                // None of the three saved lists has an entry, so nothing is migrated and the flag
                // stays unset.
                return
            }

            // Collects every entry in schema order; the list may hold two entries with the same
            // identifier until assignUiElementTypes collapses them.
            val documentFilterList = RealmList<DocumentFilterValuesResponse>()
            // filter type list
            val documentTypeList = RealmList<SelectValuesResponse>()
            // filter disciplineValues list
            val disciplineList = RealmList<SelectValuesResponse>()
            // filter status list
            val documentStatusList = RealmList<SelectValuesResponse>()

            // Failures in the query, the copy or the list building are caught below, printed, and
            // leave the flag unset.
            try {
                // Takes the first metadata row whose projectId matches exactly, with letter case
                // compared as written.
                val documentMetaData = realm.where(DocumentMetaDataResponse::class.java)
                    .equalTo("projectId", project.projectId, Case.SENSITIVE)
                    .findFirst()
                // Without metadata there is no schema to map the saved filter onto; the migration
                // is marked successful even though nothing is written.
                if (documentMetaData == null) {
                    AconexSharedPreferenceManager().setFilterDataMigrationSuccessful(context, true)
                } else {
                    // copyFromRealm returns an unmanaged copy, so the schema's field lists can be
                    // read and reused as plain objects.
                    val searchSchemaFiltersData =
                        realm.copyFromRealm(documentMetaData)

                    // Single-value fields get empty drill-down options and no selected values;
                    // they carry only the schema attributes.
                    searchSchemaFiltersData.searchSchema?.singleValueFields?.forEach { currentField ->
                        documentFilterList.add(
                            DocumentFilterValuesResponse(
                                fieldName = currentField.fieldName,
                                identifier = currentField.identifier,
                                dataType = currentField.dataType,
                                sortable = currentField.sortable,
                                searchable = currentField.searchable,
                                drillDownOptions = RealmList(),
                                modifiedFieldName = null,
                                DEFAULT_VALUE,
                                RealmList()
                            )
                        )
                    }

                    // Multi-value fields keep their selectValues as drill-down options and their
                    // modifiedFieldName; selected values start empty.
                    searchSchemaFiltersData.searchSchema?.multiValueFields?.forEach { currentField ->
                        documentFilterList.add(
                            DocumentFilterValuesResponse(
                                fieldName = currentField.fieldName,
                                identifier = currentField.identifier,
                                dataType = currentField.dataType,
                                sortable = currentField.sortable,
                                searchable = currentField.searchable,
                                drillDownOptions = currentField.selectValues,
                                modifiedFieldName = currentField.modifiedFieldName,
                                DEFAULT_VALUE,
                                RealmList()
                            )
                        )

                        // For these three identifiers a second entry with the same identifier is
                        // appended, carrying the saved selections. Example: a doctype field with
                        // two saved types leaves two doctype entries. The later one holds two
                        // SelectValuesResponse items and is the one kept after reordering.
                        when (currentField.identifier) {
                            "doctype" -> {
                                //filter type id
                                if (!selectedFiltersData.filterTypeList.isNullOrEmpty()) {
                                    //adding saved filter id to new list
                                    selectedFiltersData.filterTypeList.forEach {
                                        // Each saved item's id and name become the id and value of
                                        // a SelectValuesResponse.
                                        documentTypeList.add(
                                            SelectValuesResponse(
                                                id = it.id,
                                                value = it.name
                                            )
                                        )
                                    }
                                    // The same schema attributes as the plain entry above, with
                                    // documentTypeList as the selected values.
                                    documentFilterList.add(
                                        DocumentFilterValuesResponse(
                                            fieldName = currentField.fieldName,
                                            identifier = currentField.identifier,
                                            dataType = currentField.dataType,
                                            sortable = currentField.sortable,
                                            searchable = currentField.searchable,
                                            drillDownOptions = currentField.selectValues,
                                            modifiedFieldName = currentField.modifiedFieldName,
                                            DEFAULT_VALUE,
                                            documentTypeList
                                        )
                                    )
                                }
                            }

                            "discipline" -> {
                                //filter discipline id
                                if (!selectedFiltersData.filterDisciplineList.isNullOrEmpty()) {
                                    //adding saved filter id to new list
                                    selectedFiltersData.filterDisciplineList.forEach {
                                        // Same id-and-name mapping as for document types, applied
                                        // to the saved discipline items.
                                        disciplineList.add(
                                            SelectValuesResponse(
                                                id = it.id,
                                                value = it.name
                                            )
                                        )
                                    }

                                    // Appended after the plain discipline entry so that it
                                    // replaces that entry when entries are keyed by identifier.
                                    documentFilterList.add(
                                        DocumentFilterValuesResponse(
                                            fieldName = currentField.fieldName,
                                            identifier = currentField.identifier,
                                            dataType = currentField.dataType,
                                            sortable = currentField.sortable,
                                            searchable = currentField.searchable,
                                            drillDownOptions = currentField.selectValues,
                                            modifiedFieldName = currentField.modifiedFieldName,
                                            DEFAULT_VALUE,
                                            disciplineList
                                        )
                                    )
                                }
                            }

                            "statusid" -> {
                                //filter status id
                                if (!selectedFiltersData.filterStatusList.isNullOrEmpty()) {
                                    //adding saved filter id to new list
                                    selectedFiltersData.filterStatusList.forEach {
                                        // Same id-and-name mapping, applied to the saved status
                                        // items.
                                        documentStatusList.add(
                                            SelectValuesResponse(
                                                id = it.id,
                                                value = it.name
                                            )
                                        )
                                    }

                                    // Appended after the plain status entry so that it wins the
                                    // identifier lookup in assignUiElementTypes.
                                    documentFilterList.add(
                                        DocumentFilterValuesResponse(
                                            fieldName = currentField.fieldName,
                                            identifier = currentField.identifier,
                                            dataType = currentField.dataType,
                                            sortable = currentField.sortable,
                                            searchable = currentField.searchable,
                                            drillDownOptions = currentField.selectValues,
                                            modifiedFieldName = currentField.modifiedFieldName,
                                            DEFAULT_VALUE,
                                            documentStatusList
                                        )
                                    )
                                }
                            }
                        }

                    }
                    // Adding UI element type to filter value object
                    // filter values from metadata
                    val filterValuesFromMetaData =
                        assignUiElementTypes(documentFilterList)

                    // assign current filter values to new filter values
                    if (documentFilterResponseList.documentFilterValuesResponse == null) {
                        // documentFilterResponseList is freshly created above, so any value set
                        // here is replaced on the next line.
                        documentFilterResponseList.documentFilterValuesResponse =
                            RealmList<DocumentFilterValuesResponse>()
                    }
                    // The stored list is the reordered one, so fields whose identifier is not in
                    // the fixed order list are not saved.
                    documentFilterResponseList.documentFilterValuesResponse = filterValuesFromMetaData

                    // saving filters
                    saveFilterList(
                        documentFilterResponseList = documentFilterResponseList,
                        project = project,
                        realm = realm,
                        context = context
                    )
                }
            } catch (ex: Exception) {
                // saveFilterList catches its own write errors, so this catch handles failures from
                // the steps before it.
                ex.printStackTrace()
            }
        }

        /**
         * Keys the entries by identifier, walks a fixed identifier order, sets uiElementType on
         * each match and returns a new list. associateBy keeps the last entry for a repeated
         * identifier, which is how the entries with saved selections replace the plain ones.
         * Example: input [doctype(no selections), title, doctype(2 selections)] becomes [doctype(2
         * selections), title], with the types set to 1003 and 1001.
         */
        fun assignUiElementTypes(filterValuesFromMetaData: RealmList<DocumentFilterValuesResponse>): RealmList<DocumentFilterValuesResponse> {
            // This list sets both which identifiers survive and their order in the result; entries
            // with any other identifier are dropped.
            val uiElementTypeOrder = listOf(
                "doctype",
                "discipline",
                "statusid",
                "registered",
                "author",
                "attribute1",
                "attribute2",
                "contractnumber",
                "received",
                "docno",
                "revision",
                "revisiondate",
                "title",
                "packagenumber",
                "reviewstatus",
                "forreview",
                "reviewed",
                "toclient",
                "approved",
                "date1",
                "date2",
                "uploaddate",
                "vdrcode",
                "category",
                "selectList1",
                "selectList2",
                "selectList3",
                "selectList4",
                "selectList5",
                "selectList6",
                "selectList7",
                "selectList8",
                "selectList9",
                "selectList10",
                "attribute3",
                "attribute4",
                "reference",
                "vendordocumentnumber",
                "vendorrev",
                "contractordocumentnumber",
                "contractorrev"
            )
            // Create a map of identifier to filter value
            val filterValuesMap =
                filterValuesFromMetaData.associateBy { it.identifier }

            // Prepare sorted list based on uiElementTypeOrder
            val reOrderedFilterValueList =
                RealmList<DocumentFilterValuesResponse>().let { documentFilterValuesList ->
                    uiElementTypeOrder.forEach { identifier ->
                        val filterValue = filterValuesMap[identifier]
                        // Identifiers in the order list that the schema did not supply are
                        // skipped, so the result can be shorter than this list.
                        if (filterValue != null) {
                            // Assign proper UI element type
                            when (filterValue.identifier) {
                                "doctype", "discipline", "statusid",
                                "vdrcode",
                                "category", "selectList1",
                                "selectList2", "selectList3",
                                "selectList4", "selectList5",
                                "selectList6", "selectList7", "selectList8",
                                "selectList9", "selectList10" -> 1003
                                "contractnumber", "packagenumber",
                                "reviewstatus",
                                "attribute4", "attribute3", "attribute1", "attribute2" -> 1004
                                // text fields
                                "docno",
                                "revision", "title", "contractordocumentnumber", "vendordocumentnumber", "contractorrev", "vendorrev", "reference", "author" -> 1001
                                // date fields
                                "registered",

                                "revisiondate", "received",
                                "uploaddate", "forreview",
                                "reviewed", "toclient", "approved",
                                "date1", "date2" -> 1002
                                "specificdate" -> 1012
                                "specificperiod" -> 1011
                                else -> null
                            }?.let { filterValue.uiElementType = it }
                            // The entry is added even when no type code matched, in which case its
                            // uiElementType keeps whatever value it already had.
                            documentFilterValuesList.add(filterValue)
                        }
                    }
                    // Returns the filled list from the let block as the result of the whole
                    // expression.
                    return@let documentFilterValuesList
                }
            // The entries in the result are the same objects as in the input list.
            return reOrderedFilterValueList
        }
    }


}
