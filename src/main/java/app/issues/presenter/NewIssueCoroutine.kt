/*
 * Builds a fresh, unsaved Issue for the creation screen and hands it to the view. It reads the
 * user and project, asks the presenter for an area, and fills the ids and listings according to
 * issueSource. It then restores the last stored issue type, from the inspection settings or from
 * shared preferences, and keeps it only if it is still an enabled type. It also attaches author
 * metadata. The presenter's selectedArea and description feed into the issue, and savedArea
 * records the area chosen.
 */
package app.issues.presenter

import android.content.Context
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_INSPECTION
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_ISSUE
import com.oracle.aconex.data.utils.queue.IssueSource.SOURCE_EVSARIA
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.domain.issues.issuesmodel.IssueListings
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.utils.AppUtils
import app.issues.dto.IssueTypeDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class NewIssueCoroutine(private val presenter: IssueCreationPresenter) {

    /**
     * Must run in a coroutine, because fetchIssueArea suspends. Everything runs on the caller's
     * dispatcher except the final view update.
     */
    suspend operator fun invoke() {
        val (user, project) = presenter.userSession.getUserAndProject()
        val area = presenter.fetchIssueArea()
        val now = Date()
        // The creation time in epoch milliseconds, as text, becomes the issue number. For example,
        // a time of 1500 gives "1500".
        val instant = now.time.toString()

        val issue = Issue()

        // A new issue grants every IssueEditPermission, so canEdit is true for any field that maps
        // to a permission.
        val permissions = ArrayList<IssueEditPermission>().apply { addAll(IssueEditPermission.values()) }

        // Evsaria issues are tied to lastSearchText as the evsaria id, with an empty number
        // and the name "EVSARIA". generatedIssueId repeats the random issueId.
        if (presenter.issueSource == SOURCE_EVSARIA) {
            with(issue) {
                issueId = AppUtils.DeviceInfo.randomUuid()
                isNewIssue = true
                evsariaId = presenter.lastSearchText
                generatedIssueId = issueId
                issueListings = arrayListOf<IssueListings>().apply {
                    this.add(
                        IssueListings(
                            recordId = presenter.lastSearchText,
                            recordType = "EVSARIA"
                        ).apply { number = "" }
                    )
                }
                issueListingSource = IssueListingSource(
                    recordId = presenter.lastSearchText,
                    recordType = "EVSARIA"
                ).apply { number = "" }

            }
        } else {
            // Issues from other sources get a fresh id but no evsaria id and no listings.
            issue.issueId = AppUtils.DeviceInfo.randomUuid()
            issue.isNewIssue = true
        }

        with(issue) {
            issueNumber = instant
            projectId = project?.projectId
            // An area selected in the presenter takes precedence over the fetched one.
            this.area = presenter.selectedArea?: area
            shared = false
            this.description = presenter.description
        }

        val issueTypeDto = presenter.resolveContext()?.let { context ->
            when(presenter.issueSource) {
                // Any failure while reading the checklist or parsing its JSON yields no issue type
                // rather than an exception.
                SOURCE_INSPECTION -> try {
                    val inspectionListTask = presenter.settingsStore
                    val checklistId = inspectionListTask.selectedChecklistId
                    // a selected checklist provides the issue type, otherwise the pending one is used
                    val selectedIssueType = if (checklistId != null) {
                        inspectionListTask.findChecklistInDb(checklistId)?.selectedIssueType
                    } else {
                        inspectionListTask.pendingIssueType
                    }
                    val parser = com.google.gson.Gson()
                    val parsed = selectedIssueType?.let { issueJson ->
                        parser.fromJson(issueJson, IssueTypeDto::class.java)
                    }
                    parsed as? IssueTypeDto
                } catch(e: Exception) {
                    null
                }
                else -> {
                    // A null source reads the SOURCE_ISSUE entry, the same fallback storeIssueType
                    // uses when writing.
                    val source = presenter.issueSource ?: SOURCE_ISSUE
                    val preferences = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
                    presenter.permissionChecker.sharedPreferences = preferences
                    val issueJson = preferences.getString(source.name + "selected_issue_type", null)
                    val parser = com.google.gson.Gson()
                    // A missing entry and malformed JSON both give a null type.
                    if (issueJson != null) {
                        try {
                            parser.fromJson(issueJson, IssueTypeDto::class.java) as IssueTypeDto?
                        } catch(e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }

        // The stored type is looked up by issueTypeId among enabled field types only. A disabled,
        // removed or never-stored type gives null. With a null issueTypeDto, only an entry whose
        // issueTypeId is also null can match.
        val issueType = presenter.customFieldProvider.getMarshalledFieldList()?.filter { it.enabled == true }?.find {
            it.issueTypeId == issueTypeDto?.issueTypeId
        }

        // the stored issue type is no longer available, so forget it
        if (issueType == null) {
            presenter.resolveContext()?.let { context ->
                presenter.permissionChecker.setSelectedIssueType(context, presenter.issueSource ?: SOURCE_ISSUE, null)
            }
        }

        issue.issueType = issueType
        issue.permissions = permissions
        // Every new issue starts as OPEN, whatever its source.
        issue.status = IssueStatus.OPEN

        val metaData = when {
            // Without a signed-in user, the issue carries no metadata.
            user == null -> null
            else -> {
                val author = UserDto(
                    user.userId,
                    user.name,
                    null,
                    null,
                    OrganizationDto(
                        user.organizationId,
                        user.organizationName
                    )
                )
                // Creation and update share one timestamp and one author, because the issue has
                // not been edited yet.
                IssueMetaData().apply {
                    issueId = issue.issueId
                    createdAt = now
                    updatedAt = now
                    createdBy = author
                    updatedBy = author
                }
            }
        }

        issue.metaData = metaData

        // Records the area actually used, whether it came from selectedArea or from
        // fetchIssueArea.
        presenter.savedArea = issue.area

        // Only the view update is switched to the main dispatcher. Nothing is shown when no view
        // is attached.
        withContext(Dispatchers.Main) {
            presenter.view?.populateIssue(issue)
        }
    }
}
