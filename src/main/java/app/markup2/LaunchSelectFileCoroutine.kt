/*
 * Either stops a supersede of a document whose review status is Pending with a one-button notice,
 * or saves the marked-up file and opens the device file picker in supersede mode, passing the
 * document's identifiers and the saved path. The caller supplies the coroutine scope the save runs
 * in, and the picker's result comes back to the fragment under request code 1001.
 */
package app.markup2

import android.content.Intent
import app.dialog.AlertDialogBuilder
import app.dialog.OneActionDialogBuilder
import com.oracle.aconex.R
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.io.File

internal class LaunchSelectFileCoroutine(
    private val fragment: MarkupViewerFragment,
    private val file: File,
) {
    suspend fun run(result: CoroutineScope) {
        if ("Pending" == fragment.reviewStatus) {
            /* Dialog opens for a locked document whose review status is Pending. */
            if (fragment.lockedDocumentDialog == null) {
                val builder = AlertDialogBuilder(OneActionDialogBuilder())
                builder.setTitle(fragment.getString(R.string.locked_document_dialogue_title))
                builder.setMessage(fragment.getString(R.string.locked_document_dialogue_body_msg))
                builder.setPositiveText(fragment.getString(R.string.ok))
                builder.setListener(DialogDismissActionListener(fragment))

                fragment.lockedDocumentDialog = builder.build()
                fragment.lockedDocumentDialog?.isCancelable = true
                fragment.lockedDocumentDialog?.show(
                    fragment.childFragmentManager, fragment.getString(R.string.Alert)
                )
            }

            // Returning here skips both the save and the picker, even when the dialog was already
            // showing.
            return
        }

        // The save runs in the given scope and is awaited before the intent is built, so the
        // picker is only started after saveFile has returned.
        val createdFile = result.async {
            fragment.saveFile(file)
            file
        }.await()

        createdFile?.let { createdDoc ->
            val documentId = fragment.document?.documentId
            val trackingId = fragment.document?.trackingId
            val document = fragment.document?.documentNumber
            val fileName = fragment.document?.fileName
            val absolutePath = createdDoc.absolutePath
            val fileSize = fragment.document?.fileSize

            val intent = Intent(fragment.context, SelectDocumentFileFromDeviceActivity::class.java)
            intent.putExtra(
                "DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId
            )
            intent.putExtra("trackingId", trackingId)
            intent.putExtra(
                "screen_type",
                "document_supersede"
            )
            intent.putExtra("DocumentNumber", document)
            intent.putExtra("filename", fileName)
            intent.putExtra("IS_FOR_MARKUP_DOCUMENT_TO_SUPERSEDE", true)
            intent.putExtra("fileSize", fileSize)

            if (absolutePath.isNotEmpty()) {
                intent.putExtra("SAVED_DOCUMENT_FILE_PATH", absolutePath)
            }

            fragment.startActivityForResult(intent, 1001)
        }
    }
}
