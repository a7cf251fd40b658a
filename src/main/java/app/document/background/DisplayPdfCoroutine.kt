/*
 * Sets the view model's download status icon for the current document, if one is set.
 */
package app.document.background

import com.oracle.aconex.document.DocumentDetailFragment

suspend fun DocumentDetailFragment.displayPdfFile() {
    if (document != null) {
        getViewModel().setDownloadStatusIcon(getDocument())
    }
}
