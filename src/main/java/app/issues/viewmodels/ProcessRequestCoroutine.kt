/*
 * Needs a Loaded event, or the cast throws, and passes its two ids to executeRequest.
 */
package app.issues.viewmodels

suspend fun IssueAttachmentViewModel.processRequestCoroutine(value: ErrorListEvent) {
    value as ErrorListEvent.Loaded
    val errorId1 = value.firstId
    val errorId2 = value.secondId
    executeRequest(errorId1, errorId2)
}
