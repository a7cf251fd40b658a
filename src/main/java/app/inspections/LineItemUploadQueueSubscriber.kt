/*
 * Collects upload events from the issue sync helper and turns each IssueUpload into a command on
 * the line-item issue view model, on the main thread. Each issue is checked through
 * LineItemIssueUploadCoroutine, merged via the view model's repository, and the merged result is
 * sent with uiState as OpenIssue or FlagIssue. The command and its flag depend on request type,
 * response source, and the cancelled and inProgress flags.
 */
package app.inspections

import app.issues.ui.IssueSyncHelper
import app.issues.ui.IssuesListPresenter
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import com.oracle.aconex.dashboard.inspections.LineItemIssueViewModel
import com.oracle.aconex.data.utils.queue.IssueRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LineItemUploadQueueSubscriber(
    private val queueHolder: IssueSyncHelper,
    private val viewModel: LineItemIssueViewModel
) {
    /**
     * Suspends until the flow completes; each event is fully handled on Dispatchers.Main before
     * the next is collected.
     */
    suspend fun subscribeForUploadQueue() {
        queueHolder.eventFlow.collect {
            withContext(Dispatchers.Main) {
                // Null events and events whose first element is null are skipped.
                val data = it ?: return@withContext
                val status = data.first ?: return@withContext
                IssuesListPresenter::class.java.toString()

                if (status is IssueUpload) {
                    run mainTH@ {
                        // An IssueUpload without an issue ends handling through the mainTH label.
                        val issue = status.issue ?: return@mainTH
                        val coroutineLineItemIssue = LineItemIssueUploadCoroutine(issue)
                        // If the associated checklist id lookup throws, the event is dropped
                        // before any merge or command.
                        try {
                            coroutineLineItemIssue.fetchAssociatedChecklistId()
                        } catch (e: Exception) {
                            return@withContext
                        }

                        // Every command below carries this merged issue, not the event's own
                        // issue.
                        val response = viewModel.repository.mergeIssue(issue)

                        when {
                            // Create requests from the issue module or EVSARIA use the on-save
                            // logic; other request types only check cancelled.
                            status.request?.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type
                                    || status.request?.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_EVSARIA.type -> {
                                if (status.responseSource == ResponseSource.ON_SAVE) {
                                    // A cancelled save opens the issue at most once, because its
                                    // id is recorded in selectedItemIds and repeats send nothing.
                                    if (status.cancelled == true) {
                                        if (!viewModel.selectedItemIds.contains(response.issueId)) {
                                            viewModel.selectedItemIds.add(response.issueId)
                                            viewModel.sendResponse(
                                                LineItemIssueViewModel.LineItemIssueCommand.OpenIssue(
                                                    response
                                                ), viewModel.uiState)
                                        }
                                    } else {
                                        // For example, inProgress true flags the issue, and
                                        // inProgress false sends isFlagged false.
                                        viewModel.sendResponse(
                                                LineItemIssueViewModel.LineItemIssueCommand.FlagIssue(
                                                    issue = response,
                                                    isFlagged = status.inProgress
                                                ), viewModel.uiState
                                        )
                                    }
                                } else {
                                    // Outside ON_SAVE, a cancelled create is always flagged,
                                    // whatever inProgress holds.
                                    if (status.cancelled == true) {
                                            viewModel.sendResponse(
                                                LineItemIssueViewModel.LineItemIssueCommand.FlagIssue(isFlagged = true, issue =
                                                    response
                                                ), viewModel.uiState)
                                    } else {
                                        viewModel.sendResponse(
                                                LineItemIssueViewModel.LineItemIssueCommand.FlagIssue(
                                                    issue = response,
                                                    isFlagged = status.inProgress
                                                ), viewModel.uiState)
                                    }
                                }
                            }

                            // For other request types, cancelled also forces isFlagged true.
                            status.cancelled == true -> {
                                    viewModel.sendResponse(
                                        LineItemIssueViewModel.LineItemIssueCommand.FlagIssue(isFlagged = true, issue =
                                            response
                                        ), viewModel.uiState)
                            }

                            else -> {
                                    // Otherwise, the flag mirrors inProgress.
                                    viewModel.sendResponse(
                                        LineItemIssueViewModel.LineItemIssueCommand.FlagIssue(
                                            issue = response,
                                            isFlagged = status.inProgress
                                        ), viewModel.uiState)
                            }
                        }
                    }
                }
            }
        }
    }
}
