/*
 * Reads the root area's id and the selected area, then on the main thread reports both to the host
 * activity if it is an issue form listener.
 */
package app.itp.ui

import app.issues.IssueFormListener
import com.oracle.aconex.itp.ui.ItpListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItpListFragment.itpListClick() {
    val rootAreaId = viewModel.getRootArea().id
    val currentArea = viewModel.selectedArea
    withContext(Dispatchers.Main) {
        // A root area without an id sends no notification.
        if (rootAreaId != null) {
            (activity as? IssueFormListener)?.onIssueAreaChanged(
                currentArea,
                rootAreaId
            )
        }
    }
}
