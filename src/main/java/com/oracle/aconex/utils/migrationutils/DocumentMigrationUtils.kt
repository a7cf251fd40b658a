/*
 * Migrates a project's stored discipline selection into a rebuilt drawings filter for that project
 * in Realm. migrateDocumentFilters first parses the project's selectedDisciplines JSON and stops
 * if it names no disciplines. It then turns the project's CurrentSet definition into selected
 * filters and replays them through SyncQueryTask on a separate default Realm. From the project's
 * DocumentMetaDataResponse search schema it builds one filter value per field, adds the discipline
 * choices as select values, and saves the resulting DrawingsFilter through
 * DrawingsFilterTransaction on the caller's Realm.
 */
package com.oracle.aconex.utils.migrationutils

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.CurrentSetFilters
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.SelectValuesResponse
import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import drawings.repository.DrawingsRepository.CurrentSetFilterConverter
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import com.google.gson.Gson
import app.documents.repository.DrawingsFilterTransaction
import app.documents.repository.SyncQueryTask

class DocumentMigrationUtils {

    object ProjectFilterMigration {
        const val DRAWING_FILTER_MIGRATION_TAG = 0

        fun migrateDocumentFilters(project: Project, realm: Realm) {

            val documentFiltersResponse = DrawingsFilter()

            val disciplineValues: String? = project.selectedDisciplines
            val gson = Gson()

            // Gson returns null for a null or empty string, so a project with no stored selection
            // also ends here.
            val filterObject: DocumentFilterCategoryDto? =
                gson.fromJson(disciplineValues, DocumentFilterCategoryDto::class.java)

            if (filterObject == null || filterObject.filterDisciplineList.isEmpty()) {
                // don't proceed with migration
                return
            }
            // This is a case-sensitive lookup of the first CurrentSet with this project id; if
            // none exists, the definition is null and Gson yields a null CurrentSetFilters, which
            // goes to the converter unchanged.
            val query = realm.where(CurrentSet::class.java)
            query.equalTo("projectId", project.projectId, Case.SENSITIVE)

            val currentSet = query.findFirst()
            val currentFilterString = currentSet?.currentSetDefinition

            val currentSetFilters: CurrentSetFilters? = gson
                .fromJson(currentFilterString, CurrentSetFilters::class.java)

            val filters = CurrentSetFilterConverter.toSelectedFilters(currentSetFilters)
            val projectId = project.projectId
            if (filters.isNotEmpty() && projectId != null) {
                // The replay uses its own default Realm instance, which is refreshed and closed in
                // finally whether or not SyncQueryTask throws; any exception is caught and
                // discarded.
                val projectRealm: Realm = Realm.getDefaultInstance()

                try {
                    // starting replacement.
                    projectRealm.executeTransaction(SyncQueryTask(filters, projectId, projectRealm, 10))
                } catch (e: Exception) {
                    e.message
                } finally {
                    projectRealm.refreshAndClose()
                }
            }

            // Keeps only the selected filters whose docType is exactly discipline, in their
            // original order; only the first of these is read below.
            val disciplineFilters = ArrayList<SelectedCurrentSetFilters>().let {
                filters.forEach { filter ->
                    if (filter.docType == "discipline") {
                        it.add(filter)
                    }
                }
                it
            }

            val filterValues = RealmList<DocumentFilterValuesResponse>()
            val filterData = RealmList<SelectValuesResponse>()
            try {
                val docMetaDataQuery = realm.where(DocumentMetaDataResponse::class.java)
                docMetaDataQuery.equalTo("projectId", project.projectId, Case.SENSITIVE)

                val singleFieldResponse: DocumentMetaDataResponse? = docMetaDataQuery.findFirst()
                if (singleFieldResponse != null) {
                    // copyFromRealm gives a detached copy, so the schema can be walked without the
                    // built objects depending on managed Realm data.
                    val documentMetaDataResponse = realm.copyFromRealm(singleFieldResponse)
                    documentMetaDataResponse.searchSchema?.singleValueFields?.let {
                        it.forEach { value ->
                            val filterResponse = DocumentFilterValuesResponse(
                                fieldName = value.fieldName,
                                identifier = value.identifier,
                                dataType = value.dataType,
                                sortable = value.sortable,
                                searchable = value.searchable,
                                drillDownOptions = RealmList(),
                                modifiedFieldName = null,
                                uiElementType = 0,
                                filterSelectValues = RealmList()
                            )
                            filterValues.add(filterResponse)
                        }
                    }

                    documentMetaDataResponse.searchSchema?.multiValueFields?.let {
                        it.forEach { value ->

                            val filterResponse = DocumentFilterValuesResponse(
                                fieldName = value.fieldName,
                                identifier = value.identifier,
                                dataType = value.dataType,
                                sortable = value.sortable,
                                searchable = value.searchable,
                                drillDownOptions = RealmList(),
                                modifiedFieldName = value.modifiedFieldName,
                                uiElementType = 0,
                                filterSelectValues = RealmList()
                            )
                            filterValues.add(filterResponse)


                            // For the field identified as discipline, a second entry carrying the
                            // project's disciplines as select values is added after the plain one.
                            if ("discipline" == value.identifier && !filterObject.filterDisciplineList.isNullOrEmpty()) {

                                for (discipline in filterObject.filterDisciplineList!!) {
                                    // Each discipline name becomes a select value with id -1.
                                    filterData.add(SelectValuesResponse(-1, discipline.name))
                                }

                                // then add ui values based on the data.
                                val discipline = disciplineFilters.getOrNull(0)?.values

                                val filtersData = RealmList<SelectValuesResponse>()
                                // If a discipline filter was selected, only the names it contains
                                // are kept: disciplines A, B and C with a selection of B and C
                                // give B and C. If no discipline filter was selected, all three
                                // are kept.
                                if ((discipline != null)) {
                                    // We should list the value that has been selected
                                    for (entry in filterData) {
                                        if (discipline.contains(entry.value)) {
                                            filtersData.add(entry)
                                        }
                                    }
                                } else {
                                    // add all values
                                    filtersData.addAll(filterData)
                                }
                                // then add the discipline object with the selected values
                                val disciplineFilterResponse = DocumentFilterValuesResponse(
                                    fieldName = value.fieldName,
                                    identifier = value.identifier,
                                    dataType = value.dataType,
                                    sortable = value.sortable,
                                    searchable = value.searchable,
                                    drillDownOptions = RealmList(),
                                    modifiedFieldName = value.modifiedFieldName,
                                    uiElementType = 0,
                                    filterSelectValues = filtersData
                                )

                                filterValues.add(disciplineFilterResponse)

                            }
                        }
                    }


                    // assignUiElementTypes receives the full list, including both discipline
                    // entries, and its result becomes the filter values that are saved.
                    val filterValuesFinal: RealmList<DocumentFilterValuesResponse> =
                        DocumentFilterMigration.DocumentFilterHelper.assignUiElementTypes(filterValues)

                    documentFiltersResponse.projectId = project.projectId
                    documentFiltersResponse.sortType = 3
                    documentFiltersResponse.documentFilterValuesResponse =
                        filterValuesFinal

                    // Ensures the saved filter always has a list, even if the helper returned
                    // null.
                    if (documentFiltersResponse.documentFilterValuesResponse == null) {
                        documentFiltersResponse.documentFilterValuesResponse =
                            RealmList()
                    }
                    try {
                        // The write goes through the caller's realm, and a failure here is caught
                        // and discarded.
                        realm.executeTransaction(DrawingsFilterTransaction(documentFiltersResponse, 1))
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } catch (e: Exception) {
                // Any other failure while reading metadata or building the filter is only printed,
                // so the migration ends without a save.
                e.printStackTrace()
            }


        }
    }
}
