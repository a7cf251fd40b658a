package app.itp.ui

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Runs the attachment menu's choice for the photo item: takes a new photo (flag 2 of handleFlag).
 */
class CameraHandler(private val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleFlag(2)
    }
}
