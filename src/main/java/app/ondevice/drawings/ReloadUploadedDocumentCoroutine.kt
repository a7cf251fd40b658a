/*
 * Refreshes one document in the drawings list after an upload. It removes a trailing FooterState
 * from the fragment's adapter items, then has erredDocumentRepository build the updated set on the
 * IO dispatcher. The old and updated sets are diffed there, and the fragment gets the result with
 * the footer added back after the diff.
 */
package app.ondevice.drawings

import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import app.drawings2.DrawingsListAdapter
import com.oracle.aconex.data.utils.DataSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend  fun OnDeviceDrawingsListPresenter.reloadUploadedDocument(
    documentId: String,
    revisionId: String,
    position: Int,
    title: String
) {

    // Without a fragment this is an empty set, and the fragment update below is skipped.
    var currentListItems: MutableSet<Any?> = ((value as DrawingsListFragment?)?.adapterItems ?: HashSet()) as MutableSet<Any?>
    // lastItem holds the final item whatever its type, so every later use also checks that it is a
    // FooterState.
    var lastItem: Any? = null

    // The footer is kept out of the diff and added back afterwards
    try {
        if (currentListItems.isNotEmpty()) {
            lastItem = currentListItems.last()
            if (lastItem is DrawingsListAdapter.FooterState) {
                currentListItems.remove(lastItem)
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        val result = withContext(Dispatchers.IO) {
            // The last argument tells the repository whether a footer was taken out of the set.
            val updatedList = erredDocumentRepository.getUpdatedDocuments(
                documentId,
                revisionId,
                currentListItems as HashSet<Any?>,
                position,
                title,
                lastItem != null && lastItem is DrawingsListAdapter.FooterState
            )
            val updatedListSet = updatedList.toMutableSet()
            val oldList = currentListItems.toMutableSet()
            val documentDiffUtil = DocumentDiffCallback(
                oldList,
                updatedListSet
            )
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(documentDiffUtil)
            // The footer is added after calculateDiff, so the diff covers only the documents while
            // the set passed to applyDataSource still ends with the footer.
            if (lastItem != null && lastItem is DrawingsListAdapter.FooterState) {
                updatedListSet.add(lastItem)
            }


            Pair(diffResult, updatedListSet)
        }

        (value as DrawingsListFragment?)?.let {

            result.apply {
                it.applyDataSource(
                    second as MutableSet<Any>,
                    true,
                    DataSourceType.SERVER,
                    first
                )
            }
            // addFooter runs whenever a fragment is attached, after the data source has been
            // applied.
            it.addFooter(it.drawingListAdapter)
        }

    }catch (e: Exception) {
        e.printStackTrace()
    }

}
