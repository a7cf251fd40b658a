/*
 * Listens to the application presenter's upload event flow and applies each issue upload to the
 * issues list on the main thread. An event is ignored when its first element is not an IssueUpload
 * or, during a search, when neither issue id matches the query. The issue is merged through the
 * repository, and then the request type, the response source and the cancelled flag decide whether
 * the row is removed, replaced, inserted at the top and opened, or updated in place.
 */
package app.issues.ui

import android.text.TextUtils
import android.view.View
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.IssueRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.issues.query.IssuesRepository
import app.issues2.IssuesTask
import app.ui4.FragmentUtils
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource

suspend fun subscribeForUploadQueue(presenter: IssuesListPresenter) {
    (presenter.view?.context?.applicationContext as? AconexApplication)?.mainPresenter?.run {
        // The call stays suspended while the flow is being collected; nothing is collected if the
        // application, the main presenter or the flow is null.
        eventFlow?.collectLatest { uploadEvent ->
            withContext(Dispatchers.Main) {
                val issueUpload = uploadEvent?.first ?: return@withContext
                val tag = presenter::class.java.toString()
                if (issueUpload is IssueUpload) {
                    // While searching, only uploads matching the query are applied
                    if (!TextUtils.isEmpty(presenter.searchQuery)) {
                        val issueId = issueUpload.issue?.evsariaId
                        val recordId = issueUpload.issue?.issueListingSource?.recordId
                        // The match is case-sensitive, against either the evsaria id or the
                        // listing record id.
                        if (!presenter.searchQuery.equals(issueId, ignoreCase = false)
                            && !presenter.searchQuery.equals(recordId, ignoreCase = false)
                        ) {
                            return@withContext
                        }
                    }
                    issueUpload.issue?.let { tempIssue ->
                        var mergedIssue =
                            presenter.issueRepository.mergeIssue(tempIssue)
                        // Both checks compare the request type to a creation type, so a missing
                        // request or type makes both false.
                        val isIssuesModuleIssue =
                            issueUpload.request?.requestType != null && issueUpload.request?.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE.type
                        val isEvsariaIssue =
                            issueUpload.request?.requestType != null && issueUpload.request?.requestType == IssueRequest.IssueRequestType.CREATE_ISSUE_EVSARIA.type
                        // Requests that are not issue-module or evsaria creations either replace
                        // the row when cancelled or are removed with their in-progress flag, and
                        // nothing further applies.
                        if (!isIssuesModuleIssue && !isEvsariaIssue) {
                            if (issueUpload.cancelled == true) {
                                presenter.view?.run {
                                    try {
                                        // An ArrayIndexOutOfBoundsException from replacing the row
                                        // is caught and dropped, so the event ends with no change
                                        // to the list.
                                        adapter.replaceIssue(mergedIssue)
                                    } catch (e: ArrayIndexOutOfBoundsException) {
                                        e.message
                                    }
                                }
                            } else {
                                // The in-progress flag is passed through here, whereas the
                                // creation branches below always pass false.
                                presenter.view?.removeIssue(mergedIssue, issueUpload.inProgress)
                            }
                            return@withContext
                        }
                        // For creation requests, cancelled ON_SAVE uploads insert the issue at the
                        // top, other cancelled uploads update it in place, and any upload that is
                        // not cancelled removes the row with isProcessing false; a null cancelled
                        // flag counts as not cancelled.
                        if (issueUpload.responseSource == ResponseSource.ON_SAVE) {
                            if (issueUpload.cancelled == true) {
                                // pendingIds limits the insertion to once per issue id, so a
                                // repeated cancelled ON_SAVE event for the same id does nothing.
                                if (!presenter.pendingIds.contains(mergedIssue.issueId)) {
                                    presenter.pendingIds.add(mergedIssue.issueId)
                                    presenter.view?.run {
                                        setLoadingVisibility(View.GONE)
                                        issuesListBinding?.progressBar?.visibility = View.GONE
                                        // The location is cached for LocationsModule from the
                                        // presenter's selection, or else loaded by blocking the
                                        // main thread; a failed load caches null, so a later event
                                        // tries again.
                                        if (LocationsModule.cachedLocation == null) {
                                            var location = this.presenter.selectedLocation
                                            if (location == null) {
                                                val listPresenter = this.presenter
                                                location = try {
                                                    runBlocking { listPresenter.loadSelectedLocation() }
                                                } catch (e: Exception) {
                                                    null
                                                }
                                            }
                                            LocationsModule.cachedLocation = location
                                        }
                                        adapter.upsertIssueAtTop(mergedIssue)
                                    }

                                    presenter.view?.run {
                                        scrollToIssue(mergedIssue.issueId, true)
                                        // On tablets, the detail pane opens for the issue unless
                                        // IssuesTask reports processing, and it is passed the
                                        // view's current evsaria id and flag values.
                                        if (FragmentUtils.isTablet(this) &&
                                            IssuesTask.isProcessing.not()
                                        ) {
                                            hostCallback?.onIssueSelected(
                                                mergedIssue.issueId,
                                                evsariaId,
                                                isEvsariaLoaded,
                                                isFromDalveFenArg,
                                                isPunchStatusClosed()
                                            )
                                        }
                                    }
                                }
                            } else {
                                presenter.view?.removeIssue(mergedIssue, isProcessing = false)
                            }
                        } else if (issueUpload.cancelled == true) {
                            presenter.view?.run {
                                setLoadingVisibility(View.GONE)
                                issuesListBinding?.progressBar?.visibility = View.GONE
                                // Follow the issue when its previous id was the one in use
                                if (IssuesRepository.issueIdMapping[mergedIssue.issueId] == searchQuery) {
                                    // Example: if issueIdMapping maps N to P and the query is P,
                                    // the query becomes N.
                                    searchQuery = mergedIssue.issueId
                                }
                                adapter.addOrUpdateIssue(mergedIssue)
                            }
                        } else {
                            presenter.view?.removeIssue(mergedIssue, isProcessing = false)
                        }
                    }
                }
            }
        }
    }
}
