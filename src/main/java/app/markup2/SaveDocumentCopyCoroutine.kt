/*
 * Hands the viewer's document a PDF filter opened on the tree entry's uri, with the compatibility
 * save mode, and closes the filter afterwards. An IOException is recorded instead of thrown. The
 * main thread then dismisses the progress dialog and, on failure with a context still attached,
 * shows an error toast.
 */
package app.markup2

import app.base.BaseActivity
import app.storage.DocumentTreeEntry
import com.oracle.aconex.utils.FileUtils
import com.soldebex.sdf.SDFDoc
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveDocumentCopyCoroutine(
    private val fragment: MarkupViewerFragment,
    private val source: DocumentTreeEntry,
) {
    suspend fun run(result: CoroutineScope) {
        with(fragment.pdfViewer) {
            var exception: String? = null
            var filter: com.soldebex.filters.PdfFilterSource? = null

            try {
                filter = com.soldebex.filters.PdfFilterSource(
                    fragment.requireContext(), source.uri(), 0
                )
                doc?.z(filter, SDFDoc.SaveMode.COMPATIBILITY)
            } catch (e: IOException) {
                exception = e.message ?: e.toString()
            } finally {
                // The filter stays null when its constructor threw, so only an opened filter gets
                // closed.
                filter?.close()
            }

            result.launch(Dispatchers.Main) {
                (fragment.activity as? BaseActivity)?.dismissProgressDialog()
                // A failed save is told with the app's error toast.
                val context = fragment.context
                if (exception != null && context != null) {
                    FileUtils.showToast(context)
                }
            }
        }
    }
}
