/*
 * Gets a display name for the picked Uri, then shows a LorleTiaDetailsFragment dialog seeded with
 * that name and an empty second value. The dialog's callback starts IO work in the fragment's view
 * lifecycle scope, so the work is cancelled with the view. That work is FileUriHandlerCoroutine,
 * which is given the Uri, the returned values and the composed name. Because invoke suspends, it
 * must be called from a coroutine.
 */
package app.issues.ui

import android.net.Uri
import com.oracle.aconex.dashboard.inspections.LorleTiaDetailsFragment
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.data.utils.extensions.getFileNameFromUriWithExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FileUriHandler(private val fileUri: Uri, private val fragment: IssueFileAttachmentFragment, private val isImage: Boolean) {
    suspend operator fun invoke() {
        val requireActivity = fragment.requireActivity()
        val filename = getFileNameFromUriWithExtension(fileUri, requireActivity)
        // Showing a dialog is a fragment transaction, so it has to run on the main thread.
        withContext(Dispatchers.Main) {
            LorleTiaDetailsFragment.Companion.newInstance(
                filename,
                "",
                resultCallback = { latestVersionId, attachmentId, changedNote ->
                        val fragment = fragment
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // The dialog hands the base name and the extension apart; the attachment is named with both.
                        val name = if (attachmentId.isEmpty()) latestVersionId else "$latestVersionId.$attachmentId"
                        // For example, "report" with "pdf" gives "report.pdf", while "report" with
                        // an empty second value stays "report".
                        FileUriHandlerCoroutine(fragment, fileUri, latestVersionId, isImage, name, changedNote).run()
                    }
                }

            )
                .show(fragment.childFragmentManager, "LorleTiaDetailsFragment")
        }
    }
}
