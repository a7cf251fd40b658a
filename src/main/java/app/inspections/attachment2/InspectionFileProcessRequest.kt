/*
 * Passes a failed inspection list state's checklist id and reason to the view model's
 * failed-request handling.
 */
package app.inspections.attachment2

class InspectionFileProcessRequest (
    private val viewModel: InspectionFileListViewModel,
    private val request: InspectionFileListState.Failed
) {
    suspend fun run() {
        viewModel.processFailedRequest(request.checklistId, request.reason)
    }
}
