/*
 * Lets a coroutine load the issue summary of an assignee selection dialog.
 */
package app.issues.ui

class PotentialAssigneeFetcher(private val dialog: AssigneeSelectionDialog) {

    suspend fun fetch() {
        dialog.loadIssueSummary()
    }
}
