package app.issues.presenter

import app.common.IntentExtra
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import issues.ui.IssueMenuListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows or clears the edit menu on the issue toolbar and on the pin toolbar,
 * depending on the repository check, the issue's shared status and its source.
 */
internal suspend fun IssueDetailPresenter.checkForCreatePermission() {
    // A null answer counts as false, so both toolbars end up with their menus cleared.
    val hasPendingSync = onlineRepository.hasPendingSync() ?: false

    withContext(Dispatchers.Main) {
        // Edit issue menu for toolbar
        val v = value
        if (v != null) {
            // A null issue or null shared flag hides the edit menu; missing arguments or null
            // flags do not.
            val showEdit = hasPendingSync
                && getIssue()?.shared == false
                && issueSource !== IssueSource.SOURCE_PIN
                && issueSource !== IssueSource.SOURCE_INSPECTION
                && v.arguments?.getBoolean(IntentExtra.IS_EVSARIA_CLOSED.value) != true
                && v.arguments?.getBoolean(IntentExtra.IS_EVSARIA_SHARED.value) != true
                && readOnly != true
                && v.isFieldsLocked != true

            if (showEdit) {
                // Clearing before inflating keeps repeated calls from stacking duplicate menu
                // items.
                v.toolbar?.menu?.clear()
                v.toolbar?.inflateMenu(R.menu.issue_edit_toolbar_menu)
                v.toolbar?.setOnMenuItemClickListener(IssueMenuListener(v, 1))
            } else {
                v.toolbar?.menu?.clear()
            }
        }

        // Edit pin menu for toolbar
        val v2 = value
        if (v2 != null) {
            // Only SOURCE_PIN shows this menu, and the issue toolbar excludes that source, so at
            // most one toolbar gets the edit menu.
            val showPinEdit = hasPendingSync
                && getIssue()?.shared == false
                && issueSource === IssueSource.SOURCE_PIN

            val t = v2.menuToolbar
            if (showPinEdit) {
                t?.menu?.clear()
                t?.inflateMenu(R.menu.issue_edit_toolbar_menu)
                // The listener gets 2 here and 1 for the issue toolbar.
                t?.setOnMenuItemClickListener(IssueMenuListener(v2, 2))
            } else {
                t?.menu?.clear()
            }
        }
    }
}
