package ondevice.documents.ui

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import document.dto.DocumentsListDto
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Merges the loaded page into the shown documents, computes the diff off the main thread and
 * then updates the view.
 */
internal suspend fun setDocumentsList(
    presenter: OnDeviceDocumentsListPresenter,
    documentsList: DocumentsListDto,
) {
    try {
        val (result, docs) = withContext(Dispatchers.IO) {
            val v = presenter.value as OnDeviceDocumentsListFragment
            val docsSrc = v.documentSet
            var spinner: Any? = null
            if (docsSrc.isNotEmpty()) {
                spinner = docsSrc.iterator().next()
                if (spinner is OnDeviceDocumentsListAdapter.FooterState) {
                    // The footer is taken out so the diff and the merged page contain only
                    // documents.
                    docsSrc.remove(spinner)
                }
            }
            val result: DiffUtil.DiffResult
            val docs: MutableSet<Any>
            // The first page or a refresh replaces the list; later pages are appended.
            if (presenter.pageNumber == 1 || presenter.pageNumber == 0 || presenter.refreshing) {
                docs = documentsList.documents.toMutableSet()
                result = DiffUtil.calculateDiff(
                    DocumentDiffCallback(docsSrc, docs))
            } else {
                // Set union drops documents equal to ones already shown, so an item repeated on an
                // overlapping page appears once.
                val u = (docsSrc + documentsList.documents).toMutableSet()
                docs = u
                result = DiffUtil.calculateDiff(
                    DocumentDiffCallback(docsSrc, u))
            }
            if (null != spinner && spinner is OnDeviceDocumentsListAdapter.FooterState) {
                // The footer goes back into the view's set after diffing; docs never contains it.
                docsSrc.add(spinner)
            }
            result to docs
        }

        // Cleared before the view check, so loading ends even when refresh is blocked.
        presenter.loading = false
        (presenter.value as? OnDeviceDocumentsListFragment).let { view ->
            if (view?.isRefreshBlocked != true) {
                view?.showDocuments(
                    docs,
                    presenter.pageNumber == 1 || presenter.refreshing,
                    documentsList.dataSourceType,
                    result,
                )
                // True once a loaded page holds fewer than pageSize documents, e.g. pageSize 25 with
                // fewer than 25 returned.
                presenter.lastPageReached =
                    documentsList.documents.size < presenter.erredDocumentsUseCase.config.pageSize
                view!!.addLoadingFooter(view.onDeviceDocumentsListAdapter)
                presenter.searchQuery?.let { query ->
                    view.searchDocuments(documentsList.totalResults, query)
                }
                // Only page 1 stamps lastUpdated; page 0 and refreshes of later pages do not.
                if (presenter.pageNumber == 1) {
                    view.lastUpdatedDate = Date()
                    view.scheduleLastUpdatedSnackbar()
                }
                view.setRefreshEnabled(true)
                view.fragmentDocumentListBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    } catch (ex: Exception) {
        // A failure is logged and the loading state and refresh spinner are cleared.
        ex.printStackTrace()
        presenter.loading = false
        (presenter.value as? OnDeviceDocumentsListFragment)?.let {
            it.fragmentDocumentListBinding.swipeRefreshLayout.isRefreshing = false
        }
    }
    presenter.refreshing = false
}
