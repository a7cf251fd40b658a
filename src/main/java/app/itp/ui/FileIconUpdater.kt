/*
 * Sets the linked-documents preview to a file-type icon chosen by the linked document's file-name
 * extension; does nothing without a linked document or binding.
 */
package app.itp.ui

import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import com.oracle.aconex.utils.FileUtils

class FileIconUpdater(private val target: LinkedDocumentsFragment) : Function0<Unit> {
    override fun invoke() {
        target.linkedDocument?.let {
            val extension = FileUtils.getFileExtension(it.fileName)
            target.itpLinkedDocumentsBinding?.documentPreview?.setImageResource(FileUtils.getFileIconRes(extension))
        }
    }
}
