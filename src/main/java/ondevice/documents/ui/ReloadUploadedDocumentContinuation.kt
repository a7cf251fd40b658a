/*
 * Removes a loading marker from the front of the caller's document set, refetches the documents
 * through GetDocumentsCoroutine and diffs the old set against the new one. The loading marker is
 * then added back, and the fragment gets both the new set and the diff on Main. The caller's set
 * is changed in place, because the marker is removed from it directly.
 */
package ondevice.documents.ui

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import app.documents.adapter.DocumentsListAdapter
import app.documents.task.GetDocumentsCoroutine
import com.oracle.aconex.data.utils.DataSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the documents after an upload: fetches them off the main thread, diffs them against the
 * current set and renders the result on Main.
 */
internal suspend fun reloadUploadedDocument(
    docsSrc: MutableSet<Any>?,
    presenter: OnDeviceDocumentsListPresenter,
    coreFilePath: String?,
    realFileName: String?,
    uploadStatus: Int,
    docUploadId: String?,
) {
    // A null docsSrc becomes an empty HashSet; otherwise docs is the caller's own set, not a copy.
    val docs: MutableSet<Any> = docsSrc ?: HashSet()
    var spinner: Any? = null
    if (!docsSrc.isNullOrEmpty() && docsSrc.isNotEmpty()) {
        // Only the iterator's first element is checked, so a loading marker anywhere else stays in
        // docs.
        spinner = docsSrc.iterator().next()
        if (spinner is DocumentsListAdapter.LoadingState) {
            docs.remove(spinner)
        }
    }
    val fetched = withContext(Dispatchers.IO) {
        val useCase = presenter.erredDocumentsUseCase
        withContext(Dispatchers.Default) {
            // The fetch runs on Default; docs must be a HashSet here, or the cast throws
            // ClassCastException.
            GetDocumentsCoroutine(
                realFileName,
                coreFilePath,
                useCase,
                docs as HashSet<Any>,
                uploadStatus,
                docUploadId,
            ).run() as Set<Any>
        }
    }
    val fetchedDocs = fetched.toMutableSet()
    // The diff is taken before the marker is re-added, so the marker never shows up as an inserted
    // row.
    val result = DiffUtil.calculateDiff(
        DocumentDiffCallback(docs.toMutableSet(), fetchedDocs),
    )
    // Keep the loading footer at the end of the list.
    if (null != spinner && spinner is DocumentsListAdapter.LoadingState) {
        fetchedDocs.add(spinner)
    }
    withContext(Dispatchers.Main) {
        (presenter.value as? OnDeviceDocumentsListFragment)?.let { v ->
            v.showDocuments(fetchedDocs, true, DataSourceType.SERVER, result)
            v.addLoadingFooter(v.onDeviceDocumentsListAdapter)
        }
    }
}
