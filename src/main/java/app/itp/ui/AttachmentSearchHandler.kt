package app.itp.ui

import androidx.activity.ActionRunnable
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

/**
 * Runs the attachment menu's project documents choice: opens the documents picker (the action runnable's mode 3).
 */
class AttachmentSearchHandler(private val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        ActionRunnable(fragment, 3).run()
    }
}
