/*
 * Applies one assignee choice (a user, an organization, or neither) to every issue in a list of
 * refs on an IO coroutine, then reports back on the main thread. Each issue is looked up by ref,
 * given a JSON snapshot if it has none, and reassigned. If the assignment actually changed, the
 * issue is flagged, marked awaiting sync and queued as an update request on the application's
 * upload queue. The callback receives the number of refs visited and the display name from the
 * last branch taken.
 */
package app.evsaria.ui

import android.content.Context
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues.mapping.IssueMapper
import app.issues2.IssueDataSource
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IssueAssigneePresenter(val issueRepository: IssueDataSource,
                             val context: Context?) : app.base.BasePresenter<EvsariaSelectedIssuesExportFragment>() {


    fun setAssigneeToSelectedIssues(user: UserDto?, organization: OrganizationDto?,
                                    userFullName: String, selectedIssueRefList: ArrayList<String>?,
                                    updateUi:(len:Int, assigneeName:String) -> Unit) {

        AppUtils.newCoroutineScope(Dispatchers.IO).launch {

            // Counts every ref visited, including refs for which no stored issue is found.
            var numberOfProcessIssues: Int = 0
            var assignedUserFullName: String = ""

            selectedIssueRefList?.let {
                for (issueRef in selectedIssueRefList) {
                    ++numberOfProcessIssues
                    var shouldBeUpdated: Boolean
                    val issue = issueRepository.findIssueByRef(issueRef)
                    // The snapshot is taken before the assignment below mutates the issue, and
                    // only when none exists, so later edits keep the first snapshot.
                    if (issue?.originalIssueAsJson == null) {
                        issue?.let {
                            val issueModel = IssueMapper.toIssueDTO(it)
                            it.originalIssueAsJson = GsonParser.getInstance().gson.toJson(issueModel)
                        }
                    }
                    // A non-null user wins over an organization, and in that case the issue's
                    // organization is left unchanged.
                    assignedUserFullName = if (user != null) {
                        shouldBeUpdated = (issue?.assignedToUser != user)
                        issue?.assignedToUser = user
                        user.fullName ?: ""
                    } else if (organization != null) {
                        // This also counts as a change when a user was assigned, because choosing
                        // an organization clears the user.
                        shouldBeUpdated = (issue?.assignedOrganization != organization || issue?.assignedToUser != null)
                        issue?.assignedOrganization = organization
                        issue?.assignedToUser = null
                        organization.tradingName ?: ""
                    } else {
                        // An organization whose id is the string "null" counts as unassigned
                        shouldBeUpdated = (issue?.assignedToUser != null ||
                                (issue?.assignedOrganization?.id != null && issue?.assignedOrganization?.id != "null"))
                        issue?.assignedToUser = null
                        // Clearing stores a placeholder organization with id "null", and the check
                        // above treats that as unassigned. For example, clearing an issue whose
                        // organization id is already "null" and whose user is null gives no
                        // update.
                        issue?.assignedOrganization = OrganizationDto("null", null, null, null)
                        userFullName

                    }
                    // A missing issue is never queued, but it was still counted.
                    if (shouldBeUpdated) {
                        issue?.let {
                            it.errorMessage = ""
                            it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                            it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal


                            issueRepository.setIssueFlag(it, true)
                            val issueRequest = IssueRequest(it.projectId, it.issueId, null, IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE.type)
                            // If the context is null or not that application type, the issue stays
                            // flagged but no request is queued.
                            val aconexApp = context?.applicationContext as? AconexApplication
                            aconexApp?.applicationComponent?.uploadQueueManager()?.addRequest(issueRequest)
                        }
                    }
                }
            }

            // The count includes unchanged and missing issues.
            withContext(Dispatchers.Main) {
                updateUi(numberOfProcessIssues, assignedUserFullName)
            }

        }


    }
}
