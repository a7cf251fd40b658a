/*
 * Reloads the drawings list for a given load mode. It takes the fragment's current adapter items
 * and strips a trailing LoadState footer. On the IO dispatcher it asks RecentDrawingsDataCoroutine
 * for documents and diffs the old set against the new one. It then passes the new set and the diff
 * result to the fragment, and addFooter puts the footer back.
 */
package app.ondevice.drawings

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import app.drawings2.DrawingsListAdapter
import app.drawings.coroutines.RecentDrawingsDataCoroutine
import com.oracle.aconex.data.utils.DataSourceType
import document.dto.DocumentDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnDeviceDrawingsListPresenter.registerDocObserver(loadMode: Int) {
    // With no fragment attached this is an empty HashSet, so the fetch runs with no current items
    // and the UI update below is skipped.
    var list: MutableSet<Any?> = ((value as DrawingsListFragment?)?.adapterItems ?: HashSet()) as MutableSet<Any?>
    var footer: Any? = null

    // When the last item is the LoadState footer it is removed, so the footer goes neither to the
    // repository nor into the diff.
    if (list.isNotEmpty()) {
        val lastItem = list.last()
        if (lastItem is OnDeviceDrawingsAdapter.LoadState) {
            list.remove(lastItem)
            footer = lastItem
        }

    }
    try {
        val result = withContext(Dispatchers.IO) {
            val documentsList = RecentDrawingsDataCoroutine(erredDocumentRepository, loadMode, list as HashSet<DocumentDto>)()
            if (documentsList != null) {
                // oldList is a fresh copy of list, so DocumentDiffCallback compares against its
                // own snapshot.
                val oldList = list.toMutableSet()
                val documentDiffUtil = DocumentDiffCallback(
                    oldList,
                    documentsList
                )
                // DiffUtil.calculateDiff can be slow on large lists, which is why it runs inside
                // the IO context and not on the caller's thread.
                val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(documentDiffUtil)
                Pair(diffResult, documentsList)
            } else {
                null
            }
        }

        // A null result puts the footer taken out above back into the set.
        if (result == null) footer?.let { list.add(it) }
        (value as DrawingsListFragment?)?.let {

            result?.apply {
                it.applyDataSource(
                    second as MutableSet<DocumentDto>,
                    true,
                    DataSourceType.SERVER,
                    first
                )
                it.drawingListAdapter.notifyDataSetChanged()
                it.addFooter(it.drawingListAdapter)
            }
        }


    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic handler below does not swallow it and the
        // calling coroutine still stops.
        throw e
    } catch (e: Exception) {
        // On any other failure the fragment still gets its footer through addFooter.
        e.printStackTrace()
        (value as DrawingsListFragment?)?.let { it.addFooter(it.drawingListAdapter) }
    }
}
