/*
 * Handles a batch of picked documents for the attachment fragment: each one is added through the
 * fragment's view model in a separate coroutine, then the fragment's selectedIndex is lowered by
 * the batch size and the list progress bar is hidden. An empty list changes nothing.
 */
package app.itp.ui

import app.di20.ViewModelScopes
import app.ui4.ViewUtils
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import document.dto.DocumentDto
import kotlinx.coroutines.launch

class AttachmentListHandler(val fragment: ItpAddAttachmentListFragment) : Function1<ArrayList<DocumentDto>, Unit> {
    override fun invoke(documents: ArrayList<DocumentDto>) {
        if (!documents.isEmpty()) {
            val iterator = documents.iterator()
            while (iterator.hasNext()) {
                val document: DocumentDto = iterator.next()
                val viewModel2 = fragment.viewModel
                if (viewModel2 != null) {
                    val callback = ApplyResultCoroutine(fragment)
                    // The loop does not wait for these coroutines to complete, so the steps below
                    // run right after they are started.
                    ViewModelScopes.scopeOf(viewModel2).launch {
                        viewModel2.addAttachment(document, callback)
                    }
                }
            }
            val counter = documents.size
            val selectedIndex = fragment.selectedIndex
            if (selectedIndex != null) {
                // For example, selectedIndex 5 after two documents becomes 3; a null index stays
                // null.
                fragment.selectedIndex = selectedIndex - counter
            }
            val progressBar =
                fragment.itpAddAttachmentsLayoutBinding?.itpAttachmentListProgress
            if (progressBar != null) {
                ViewUtils.hide(progressBar)
            }
        }
    }
}
