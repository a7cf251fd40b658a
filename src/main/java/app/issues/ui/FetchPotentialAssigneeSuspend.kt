package app.issues.ui

import com.oracle.aconex.dashboard.issues.IssueFilterSourceSelectionDialog
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched from IssueFilterSourceSelectionDialog.fetchPotentialAssignee.
fun IssueFilterSourceSelectionDialog.fetchPotentialAssigneeBlock(): suspend CoroutineScope.() -> Unit = {
    fetchIssues()
}
