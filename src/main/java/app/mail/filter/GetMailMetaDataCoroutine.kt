/*
 * Loads the mail search metadata, rebuilds state.excludedFields from its searchable fields, then
 * builds and prepares the filter list from it. The fetch runs on the IO dispatcher inside
 * runCatching, so a thrown exception yields null metadata, the same as no metadata. In that case
 * the metadata is synced for the selected project instead, and only lastQuery, the filter list and
 * the prepared filters are updated, while excludedFields is left as it was. Nothing changes when
 * there is no project or the sync returns null.
 */
package app.mail.filter

import app.mail.MailMetadataFetchCoroutine
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMailMetaDataCoroutine(
    private val viewModel: SoltaLioSortViewModel,
) {

    suspend operator fun invoke() {
        with(viewModel) {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    MailMetadataFetchCoroutine(repository).run()
                }
            }
            val mailMetaData: MailMetaDataDto? =
                CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess).getOrNull()

            if (mailMetaData != null) {
                state.lastQuery = mailMetaData.searchSchemaDto?.projectId.orEmpty()

                // Cleared before the loops below so each call rebuilds the list instead of
                // appending to the previous one.
                if (!state.excludedFields.isNullOrEmpty()) {
                    state.excludedFields.clear()
                }

                val searchableMultiValueFields: List<MailMultiValueFieldDto>? =
                    mailMetaData.searchSchemaDto?.multiValueFields?.filter { it.searchable == true }

                // Select fields come first, sorted by name, followed by the plain fields
                val orderedFields = ArrayList<MailMultiValueFieldDto>()
                val selectFields = ArrayList<MailMultiValueFieldDto>()
                if (searchableMultiValueFields != null) {
                    for (field in searchableMultiValueFields) {
                        // Only select types 1 and 2 are taken here; type 0 fields are appended
                        // after them, and any other type is dropped. For types 0, 2, 1, 3 the two
                        // select fields come first, then the type 0 field.
                        if (field.typeIdentifier != 1 && field.typeIdentifier != 2) {
                            continue
                        }
                        selectFields.add(field)
                    }
                }
                // Sorting ignores case and treats a null name as empty, so names beta, Alpha and
                // null end up as null, Alpha, beta.
                selectFields.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.fieldName.orEmpty() })
                orderedFields.addAll(selectFields)
                if (searchableMultiValueFields != null) {
                    for (field in searchableMultiValueFields) {
                        if (field.typeIdentifier == 0) {
                            orderedFields.add(field)
                        }
                    }
                }

                for (field in orderedFields) {
                    if (field.searchable == true) {
                        // These identifiers are always typed multivaluetextfield whatever the
                        // schema says; other fields keep the schema data type, or an empty string
                        // if it is null.
                        val dataType = when (field.identifier) {
                            "fourthattribute",
                            "attribute",
                            "thirdattribute",
                            "secondaryattribute",
                            "tostatusid",
                            "reasonforissueid",
                            "corrtypeid" -> "multivaluetextfield"
                            else -> field.dataType.orEmpty()
                        }
                        val params = FieldSoltaLioParamsDto()
                        params.fieldName = field.fieldName
                        params.dataType = dataType
                        params.fieldIdentifier = field.identifier
                        params.typeIdentifier = field.typeIdentifier
                        // Only select fields carry options; the list is cleared first so it holds
                        // exactly the field's select values.
                        if (field.typeIdentifier == 1 || field.typeIdentifier == 2) {
                            params.options.clear()
                            params.options.addAll(field.selectValuesDtos)
                        }
                        state.excludedFields.add(params)
                    }
                }

                val searchableSingleValueFields: List<MailSingleValueFieldDto>? =
                    mailMetaData.searchSchemaDto?.singleValueFields?.filter { it.searchable == true }

                if (searchableSingleValueFields != null) {
                    for (field in searchableSingleValueFields) {
                        // A field is skipped only when its identifier is not in this list and its
                        // type is not 1 or 2: docno with type 0 is kept, an unlisted identifier
                        // with type 2 is kept, and an unlisted one with type 0 is skipped.
                        if (field.identifier != "closedoutdate" &&
                            field.identifier != "sentdate" &&
                            field.identifier != "responsedate" &&
                            field.identifier != "docno" &&
                            field.identifier != "inreftomailno" &&
                            field.identifier != "subject" &&
                            field.typeIdentifier != 1 && field.typeIdentifier != 2
                        ) {
                            continue
                        }
                        val params = FieldSoltaLioParamsDto()
                        // corrdata is not in the keep list above, so it reaches this mapping only
                        // as a type 1 or 2 field.
                        params.dataType = when (field.identifier) {
                            "subject",
                            "inreftomailno",
                            "corrdata",
                            "docno" -> "singlevaluetextfield"
                            else -> field.dataType
                        }
                        params.fieldIdentifier = field.identifier
                        params.typeIdentifier = field.typeIdentifier
                        params.fieldName = field.fieldName.toString()
                        state.excludedFields.add(params)
                    }
                }

                // Both helpers run after excludedFields is rebuilt, and the return keeps the sync
                // path below from running.
                SoltaLioSortViewModel.buildFilterList(this, mailMetaData)
                SoltaLioSortViewModel.prepareFilters(this, mailMetaData)
                return
            }

            // Without stored metadata, sync it for the selected project
            val projectId = repository.loadUserAndProject().second?.projectId ?: return
            val syncedMetaData = repository.fetchMetaDataForUpdate(projectId, true)

            syncedMetaData?.let {
                state.lastQuery = it.searchSchemaDto?.projectId.orEmpty()
                SoltaLioSortViewModel.buildFilterList(this@with, syncedMetaData)
                SoltaLioSortViewModel.prepareFilters(this@with, syncedMetaData)
            }
        }
    }
}
