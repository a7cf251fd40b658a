package app.itp.ui

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Runs the attachment menu's choice for the video item: records a new video (flag 5 of handleFlag).
 */
class AttachmentSearchHandler(private val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleFlag(5)
    }
}
