/*
 * Asks the presenter to filter documents for attachment using the given mode, sort order and
 * parameters. It then tells the view whether selection mode applies, based on two caller-shared
 * flags.
 */
package ondevice.documents.ui

import app.common.NetworkMonitor
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import kotlin.jvm.internal.Ref

class FiltersAttachmentCoroutine(
    private val presenter: OnDeviceDocumentsListPresenter,
    private val attachmentMode: Boolean,
    private val document: NetworkMonitor,
    private val hasSelectedFilters: Ref.BooleanRef,
    private val sortOrder: Int,
    private val filterParams: HashMap<String, Any?>?,
    private val hasAnySelection: Ref.BooleanRef
) {
    suspend fun run() {
        // A new, empty category object is passed on each run.
        val documentFilterCategoryDto: DocumentFilterCategoryDto = DocumentFilterCategoryDto()
        presenter.getFilteredDocumentsForAttachment(
            attachmentMode,
            document,
            hasSelectedFilters.element,
            documentFilterCategoryDto,
            sortOrder,
            filterParams ?: HashMap<String, Any?>()
        )
        // This is true if either flag is set, with both read after filtering, and a null view
        // skips the call.
        presenter.view?.notifySelectionMode(hasSelectedFilters.element || hasAnySelection.element)
    }
}
