/*
 * Builds a new open Issue copied from a source issue and loads it into the issue creation screen.
 * It runs as a suspend block given a CoroutineScope: it reads the user, issue source, search text
 * and custom-field metadata from the presenter, and writes presenter.customFieldValues and
 * presenter.issueArea along the way. It copies the project, area, type, assignees and the custom
 * field values that are still defined, and adds a fresh id, a timestamp issue number, every edit
 * permission and creation metadata. Then, on the main dispatcher, it hands the issue to the
 * fragment's view model in edit mode, starts background copies of attachments and refreshes the
 * fragment.
 */
package app.issues.presenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.domain.issues.issuesmodel.IssueListings
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.issues.IssueCreationPageFragment
import com.oracle.aconex.utils.AppUtils.DeviceInfo
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AppUtils
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Date

class NewIssueCloneCoroutine(
  private val presenter: IssueClonePresenter,
  private val sourceIssue: Issue?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val pair = presenter.userSession.getUserAndProject()
        val context: Context? = presenter.resolveContext()

        var area: IssueArea? = null
        if (context != null) {
            area = presenter.permissionChecker.getSelectedArea(context, presenter.issueSource)
        }

        if (area == null || TextUtils.isEmpty(area.id) || TextUtils.isEmpty(area.name)) {
            area = presenter.onlineRepository.fetchIssueAreas()
        }

        val date = Date()
        // The issue number is the current epoch milliseconds as text, so 1234567890123 ms becomes
        // "1234567890123"; the same Date later stamps createdAt and updatedAt.
        val issueTitle = date.getTime().toString() + ""
        val currentUser = pair.first
        val newIssue = Issue()
        // Holds every IssueEditPermission constant, so the copy is granted the full permission
        // set.
        val allViewableOrEditableFields: ArrayList<IssueEditPermission> =
            ArrayList(Arrays.asList(*IssueEditPermission.values()))

        // Evsaria copies keep the source evsaria and record the last search text as a
        // "EVSARIA" listing, with generatedIssueId equal to issueId.
        if (presenter.issueSource == IssueSource.SOURCE_EVSARIA) {
            newIssue.issueId = DeviceInfo.randomUuid()
            newIssue.isNewIssue = true
            newIssue.generatedIssueId = newIssue.issueId
            newIssue.issueId = newIssue.issueId
            newIssue.evsariaId = sourceIssue?.evsariaId
            newIssue.issueListings = ArrayList()
            newIssue.issueListings?.add(
                IssueListings(
                    presenter.lastSearchText,
                    "",
                    "EVSARIA"
                )
            )
            newIssue.issueListingSource =
                IssueListingSource(
                    presenter.lastSearchText,
                    "",
                    "EVSARIA"
                )
        } else {
            newIssue.issueId = DeviceInfo.randomUuid()
            newIssue.isNewIssue = true
        }

        newIssue.issueNumber = issueTitle
        newIssue.projectId = sourceIssue?.projectId
        newIssue.area = sourceIssue?.area
        newIssue.shared = false

        val sourceIssueType = sourceIssue?.issueType
        val fieldMetaData = presenter.customFieldProvider
        val marshalledFieldList = fieldMetaData.getMarshalledFieldList()
        val enabledIssueTypes = marshalledFieldList?.filter { it.enabled == true }
        // False when the marshalled field list is null or the source type is not among its enabled
        // entries; that case falls through to the fallback type below.
        val isTypeAvailable = enabledIssueTypes?.contains(sourceIssueType) == true

        if (isTypeAvailable) {
            newIssue.issueType = sourceIssue?.issueType
            val existingCustomFields = sourceIssue?.customFields

            // Always replaced with a fresh list, filled with new value objects built from each
            // source field, whether or not they survive the filter below.
            presenter.customFieldValues = ArrayList<IssueCustomFieldValue>()
            if (existingCustomFields != null) {
                existingCustomFields.forEach { value ->
                    val cf = IssueCustomFieldValue(value.familyId, value.id, value.values)
                    presenter.customFieldValues?.add(cf)
                }
            }

            // Keep only the copied values whose field family is still defined for the project
            val issueCustomFieldValues = if (existingCustomFields.isNullOrEmpty()) {
                null
            } else {
                val matchingValues = ArrayList<IssueCustomFieldValue>()
                val cachedFieldMetaData = fieldMetaData.cachedFieldMetaData
                val customFields = if (cachedFieldMetaData != null) {
                    fieldMetaData.getMarshaller()
                    kotlinx.coroutines.CoroutineModule.toCustomFieldDtos(cachedFieldMetaData.customFields)
                } else {
                    null
                }
                if (!customFields.isNullOrEmpty()) {
                    val cachedFieldMetaData2 = fieldMetaData.cachedFieldMetaData
                    val customFields2 = if (cachedFieldMetaData2 != null) {
                        fieldMetaData.getMarshaller()
                        kotlinx.coroutines.CoroutineModule.toCustomFieldDtos(cachedFieldMetaData2.customFields)
                    } else {
                        null
                    }

                    // Output follows the order of the field definitions, and find keeps only the
                    // first value per family. For example, source values for families A, B, A' and
                    // C, with A and C defined, give [A, C].
                    customFields2?.forEach { customFieldDto ->
                        val value = existingCustomFields.find { it.familyId == customFieldDto.id }
                        if (value != null) {
                            matchingValues.add(value)
                        }
                    }
                }
                matchingValues
            }
            newIssue.customFields = issueCustomFieldValues
        } else {
            val issueTypes = fieldMetaData.getMarshalledFieldList()?.filter { it.enabled == true }
            // The first enabled type, or null when none are enabled or the list is null.
            val fallbackType = issueTypes?.takeIf { it.isNotEmpty() }?.first()
            newIssue.issueType = fallbackType
        }

        newIssue.permissions = allViewableOrEditableFields
        newIssue.assignedToUser = sourceIssue?.assignedToUser
        newIssue.assignedOrganization = sourceIssue?.assignedOrganization
        newIssue.status = IssueStatus.OPEN

        var metaData: IssueMetaData? = null
        // Without a current user, no metadata is built and newIssue.metaData stays null.
        if (currentUser != null) {
            val issueId = newIssue.issueId
            // One UserDto serves as both creator and updater; its two middle fields are left null.
            val userDto = UserDto(
                currentUser.userId,
                currentUser.name,
                null,
                null,
                OrganizationDto(currentUser.organizationId, currentUser.organizationName)
            )
            metaData = IssueMetaData()
            metaData.issueId = issueId
            metaData.createdAt = date
            metaData.updatedAt = date
            metaData.createdBy = userDto
            metaData.updatedBy = userDto
        }

        newIssue.metaData = metaData
        // Taken from the copied source area, so it is null when there is no source issue.
        presenter.issueArea = newIssue.area

        // View and view-model updates run on the main dispatcher. The whole block is skipped when
        // the presenter has no view.
        withContext(Dispatchers.Main) {
            val view = presenter.view
            val creationPageFragment = view as IssueCreationPageFragment?
            creationPageFragment?.let { fragment ->
                fragment.viewModel.originalIssue = newIssue
                fragment.viewModel.onIssueUpdated(newIssue)
                fragment.viewModel.setEditMode(true)

                val issueId = fragment.viewModel.issueId
                // Photos come from the issue that the view model's issueId resolves to. If the id
                // is null or nothing is found, photo copying is skipped.
                val issue = if (issueId != null) fragment.viewModel.findIssueById(issueId) else null

                var photoCount = 0
                if (issue?.photos?.isNotEmpty() == true) {
                    photoCount = issue.photos?.size ?: 0
                }
                // Counts every photo, images included; three photos give a pendingCount of 3.
                fragment.viewModel.pendingCount = photoCount

                if (issue?.photos?.isNotEmpty() == true) {
                    val photos = issue.photos ?: emptyList()
                    photos.forEach { photosItem ->
                        if (photosItem.isImageAttachment()) {
                            // Each copy is launched in a scope from AppUtils.newCoroutineScope on
                            // IO rather than in the invoking scope, so this loop does not wait for
                            // it.
                            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                                ClonePhotoCoroutine(fragment.viewModel, issue, photosItem).run()
                            }
                            // Image attachments are handled entirely by ClonePhotoCoroutine; the
                            // naming and sync checks below apply only to other attachments.
                            return@forEach
                        }

                        var fileName = photosItem.name ?: "${photosItem.attachmentId}"
                        fileName = fileName ?: ""

                        // Name the copy after the attachment id, keeping the original extension
                        if (photosItem.name != null) {
                            // Uses the first dot, so name "plan.v2.pdf" with attachmentId 42
                            // becomes "42.v2.pdf". A name without a dot is kept as is.
                            val index = photosItem.name?.indexOf(".") ?: -1
                            if (index != -1) {
                                fileName = "${photosItem.attachmentId}${photosItem.name?.substring(index)}"
                            }
                        }

                        // Unsynced attachments are copied only from an existing local file under
                        // /data/user/. Any other path is dropped, and the computed file name is
                        // not used here.
                        if (photosItem.syncStatus != SyncStatus.SYNCED.status) {
                            val path = photosItem.filePath
                            if (path?.startsWith("/data/user/", ignoreCase = true) == true) {
                                val file = File(photosItem.filePath)
                                if (file.exists()) {
                                    AppUtils.newCoroutineScope(Dispatchers.IO).launch(
                                        block = { fragment.viewModel.attachFilesToClonedIssue(file, photosItem) }
                                    )
                                }
                            }
                            return@forEach
                        }

                        // Snapshots the var into a val for the launched lambda.
                        val finalFileName = fileName
                        AppUtils.newCoroutineScope(Dispatchers.IO).launch(
                            block = { FetchAttachmentCoroutine(finalFileName, fragment.viewModel, photosItem).run() }
                        )
                    }
                }

                // The continue-capture switch is unchecked and hidden for a cloned issue. Nothing
                // happens if the fragment has no view yet.
                val continueCaptureSwitch = fragment.view?.findViewById<SwitchCompat>(R.id.continue_capture_issue)
                continueCaptureSwitch?.isChecked = false
                continueCaptureSwitch?.visibility = View.GONE

                // Views are bound before the description and edits below are written into them.
                fragment.bindViews()

                if (fragment.issue != null && fragment.viewModel.issueId != null) {
                    val updatedIssue = fragment.viewModel.findIssueById(fragment.viewModel.issueId!!)
                    val currentDate = Date()

                    fragment.binding?.issueDescriptionValue?.text = fragment.issue?.description

                    // The elvis binds before >=, so a null due date yields 0 and takes this
                    // branch. A due date already past, for example yesterday (compareTo gives -1),
                    // takes the else branch, which drops the date.
                    if (updatedIssue != null && updatedIssue.dueDate?.compareTo(currentDate) ?: 0 >= 0) {
                        fragment.applyIssueEdits(updatedIssue.description, updatedIssue.dueDate, updatedIssue.locationDetail)
                    } else {
                        fragment.applyIssueEdits(updatedIssue?.description, null, updatedIssue?.locationDetail)
                    }
                }

                fragment.updateFieldVisibility()
                // Refreshes field visibility and then sets the edit state to false, after all the
                // values above are in place.
                fragment.updateEditState(false)
            }
        }
    }
}
