/*
 * Holds an error type, a count and a nullable message, and forwards them unchanged to the
 * fragment's AV scan status dialog.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment

class HandleAvScanErrorsCoroutine(
    private val fragment: InspectionFileListFragment,
    private val errorType: Int,
    private val errorCount: Int,
    private val message: String?
) {
    fun handleAvScanErrors() {
        fragment.showAvScanStatusDialog(errorType, errorCount, message)
    }
}
