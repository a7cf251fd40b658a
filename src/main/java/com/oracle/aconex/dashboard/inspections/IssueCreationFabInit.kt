/*
 * Asks the repository whether a sync is pending, then switches to the main dispatcher. There it
 * sends an IssueCreationFabResult carrying that flag through the view model into its uiState.
 */
package com.oracle.aconex.dashboard.inspections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueCreationFabInit(
    private val viewModel: LineItemIssueViewModel
) {

    suspend fun run() {
        // A null from hasPendingSync counts as no pending sync, so the result sent is false.
        val isAttachmentsSyncPending = viewModel.repository.hasPendingSync() ?: false
        withContext(Dispatchers.Main) {
            if(isAttachmentsSyncPending){
                viewModel.sendResponse(
                    LineItemIssueViewModel.LineItemIssueCommand.IssueCreationFabCommand.IssueCreationFabResult(true),
                    _uiState = viewModel.uiState
                )
            }else{
                viewModel.sendResponse(
                    LineItemIssueViewModel.LineItemIssueCommand.IssueCreationFabCommand.IssueCreationFabResult(false),
                    _uiState = viewModel.uiState
                )
            }
        }
    }

}
