/*
 * Wraps a linked-documents fragment with an item ID and name; invoking it opens that document.
 */
package app.itp.ui

import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

class ItpFragmentInvokeAction(
    val fragment: LinkedDocumentsFragment,
    val itemId: String?,
    val itemName: String?
) : () -> Unit {
    override fun invoke() {
        fragment.openDocument(
            itemId,
            itemName
        )
    }

}
