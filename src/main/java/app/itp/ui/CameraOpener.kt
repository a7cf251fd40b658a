package app.itp.ui

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Runs the attachment menu's choice for the device item: picks any files from the device's media (flag 4 of handleFlag).
 */
class CameraOpener(private val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleFlag(4)
    }
}
