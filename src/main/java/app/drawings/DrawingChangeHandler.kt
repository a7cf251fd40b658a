/*
 * Writes the pair's second value into avScanStatus of each DocumentDto in the fragment's adapter
 * whose documentId equals the pair's first value. It then calls updateStatus for each match.
 */
package app.drawings

import document.dto.DocumentDto

class DrawingChangeHandler(private val fragment: DrawingsListFragment) :
    Function1<Pair<*, *>, Unit> {
    override fun invoke(e: Pair<*, *>) {
        fragment.drawingListAdapter.apply {
            if (!items.isNullOrEmpty()) {
                items?.forEachIndexed { index, any ->
                    if (any is DocumentDto && any.documentId == e.first) {
                        any.avScanStatus = e.second as String
                        updateStatus(any.documentId, any.avScanStatus, any.fileName)
                    }
                }
            }
        }
    }
}
