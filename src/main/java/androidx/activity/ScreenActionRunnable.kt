package androidx.activity

import app.issues.ui.IssueFileAttachmentFragment
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment
import com.oracle.aconex.dashboard.inspections.LorleTiaTabActivity
import com.oracle.aconex.dashboard.issues.IssuesAttachmentTabActivity
import com.oracle.aconex.itp.ui.ItpAttachmentDetailActivity
import com.oracle.aconex.itp.ui.ItpDocumentActivity

/**
 * Posted follow-up work of the app that the shrinker merged into one runnable and placed in this
 * package (it is not part of androidx.activity). [kind] picks the action; [target] is cast per
 * kind, so a target of the wrong type throws ClassCastException when run.
 */
class ScreenActionRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The document choice: the file list in the container opens the documents list.
            14 -> ((target as LorleTiaTabActivity).supportFragmentManager
                .findFragmentById(R.id.container) as InspectionFileListFragment).openDocumentsList()
            // The device choice: the issue's file list in the container picks a file.
            19 -> ((target as IssuesAttachmentTabActivity).supportFragmentManager
                .findFragmentById(R.id.container) as IssueFileAttachmentFragment).attachFile()
            25 -> (target as ItpAttachmentDetailActivity).updateNavigationButtons()
            else -> (target as ItpDocumentActivity).updateNavigationButtons()
        }
    }
}
