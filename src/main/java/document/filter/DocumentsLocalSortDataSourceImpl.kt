/*
 * Loads the available sort options and finds the selected option's position in them, returning
 * everything as a DocumentsSortDto. fetchSortDirection reads the saved option alongside the list
 * and maps it through value2lookup, while fetchSort takes an identifier and value from the caller.
 */
package document.filter

import app.documents.metadata.DocumentMetaDataTask
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto
import com.soldebex.pdf.tools.a_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DocumentsLocalSortDataSourceImpl(val repository: DocumentMetaDataTask) :
    DocumentsSortProvider {
    override suspend fun fetchSortDirection(isDrawings: Boolean): DocumentsSortDto = coroutineScope {
        val sortOptionsDeferred = async {
            repository.fetchSortOptions()
        }
        val savedSortOptionDeferred = async {
            repository.fetchSelectedDocumentsSortOption(
                isDrawings
            )
        }
        // Both fetches start concurrently; inside coroutineScope a failure in either cancels the
        // other.
        val sortOptions = sortOptionsDeferred.await()
        val sortOption = savedSortOptionDeferred.await()
        val field = DocumentMetaDataTask.value2lookup.findByValue(sortOption)
        // Without any sort options, fall back to a fixed option index
        val selectedOptionIndex: Int = if (sortOptions.isNotEmpty())
            // Takes the first option whose identifier equals field.first, so options [a, b, c]
            // with field.first b give index 1; no match gives 3 for drawings, else 1.
            sortOptions.withIndex()
                .filter { iv -> iv.value.identifier == field.first }
                .map { iv -> iv.index }.firstOrNull() ?: (if (isDrawings) 3 else 1)
        else
            if (isDrawings) 3 else 1
        DocumentsSortDto(
            sortOptions,
            sortOption,
            selectedOptionIndex,
            field.second
        )
    }

    override suspend fun fetchSort(
        identifier: String,
        sortValue: Int,
        isDrawings: Boolean
    ): DocumentsSortDto = coroutineScope {

        val sortOptionsDeferred = async {
            repository.fetchSortOptions()
        }

        val sortOptions = sortOptionsDeferred.await()

        // Shadows the parameter: when a_2.a returns 0, drawings default to docno and others to
        // registered.
        val identifier =
            if (a_2.a(identifier) == 0) if (isDrawings) "docno" else "registered" else identifier
        val field = identifier to sortValue

        val selectedOptionIndex: Int = if (sortOptions.isNotEmpty())
            sortOptions.withIndex()
                .filter { iv -> iv.value.identifier == field.first }
                .map { iv -> iv.index }.firstOrNull() ?: (if (isDrawings) 3 else 1)
        else
            if (isDrawings) 3 else 1
        // No saved option is read here, so 0 fills its slot.
        DocumentsSortDto(
            sortOptions,
            0,
            selectedOptionIndex,
            field.second
        )
    }
}
