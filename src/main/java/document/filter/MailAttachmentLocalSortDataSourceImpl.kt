/*
 * Builds a DocumentsSortDto for mail attachments by fetching the sort options and the saved
 * mail-attachment option concurrently, mapping the saved value through value2lookup to an
 * identifier pair, and locating that identifier's index in the options.
 */
package document.filter

import app.documents.metadata.DocumentMetaDataTask
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class MailAttachmentLocalSortDataSourceImpl(private val repository: DocumentMetaDataTask) :
    DocumentsSortProvider {

    override suspend fun fetchSortDirection(isDrawings: Boolean): DocumentsSortDto = coroutineScope {
        val sortOptionsDeferred = async {
            repository.fetchSortOptions()
        }
        val savedSortOptionDeferred = async {
            repository.fetchMailAttachmentSortOption(
                isDrawings
            )
        }
        val sortOptions = sortOptionsDeferred.await()
        val sortOption = savedSortOptionDeferred.await()
        // field.first is matched against option identifiers below, and field.second becomes the
        // DTO's last argument.
        val field = DocumentMetaDataTask.value2lookup.findByValue(sortOption)
        // Falls back to index 0 when no option matches or sortOptions is empty.
        val selectedOptionIndex: Int = sortOptions.withIndex()
            .filter { iv -> iv.value.identifier == field.first }
            .map { iv -> iv.index }.firstOrNull() ?: 0
        // Unlike the documents source, a missing match here yields 0 regardless of isDrawings.
        DocumentsSortDto(
            sortOptions,
            sortOption,
            selectedOptionIndex,
            field.second
        )
    }
}
