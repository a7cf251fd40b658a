package app.itp.ui

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Runs the attachment menu's choice for the document item: opens the file picker (flag 1 of handleFlag).
 */
class DocumentPickerHandler(private val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleFlag(1)
    }
}
