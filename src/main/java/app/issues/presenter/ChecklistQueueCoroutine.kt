/*
 * Queues photo uploads for an issue that sits in a checklist inspection. It finds the inspection
 * linked to the issue and the checklist item holding the issue. It then builds a checklist photo
 * request and attaches the issue to it as new issue data keyed by that item. Finally it hands the
 * request to the application's upload queue.
 */
package app.issues.presenter

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection
import com.oracle.aconex.data.inspection.model.IssueDataForStart
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import io.realm.RealmList
import app.issues.mapping.IssueMapper
import model.ParentChildMap

internal suspend fun IssueDetailPresenter.addChecklistPhotoToQueue(
    issue: Issue,
    requestWithPhoto: IssueRequest) {
        val projectId = issue.projectId
        val issueId = issue.issueId
        var checklistItemId: String? = null
        // When the issue has no linked checklist, the empty id is used for both the inspection
        // lookup and the photo request.
        val inspectionId = ParentChildMap.getAssociatedChecklistId(projectId, issueId) ?: ""
        val inspectionData = settingsStore.getInspection(inspectionId)
        val checklistQueueRequest = ChecklistQueueRequest.addPhotoRequest(inspectionId, requestWithPhoto.photoList)
        // Look for the checklist item holding this issue, first among loose items, then inside groups
        if (inspectionData != null) {
            // A null item list counts as empty, so the search falls through to the groups.
            for (item in inspectionData.itemDtos ?: emptyList()) {
                if (item.issue?.issueId == issue.issueId) {
                    checklistItemId = item.itemId
                    break
                }
            }
            if (checklistItemId == null) {
                // This runs only when no loose item matched. It flattens the items of all groups
                // and takes the first match, leaving the id null if there is none.
                checklistItemId = inspectionData.groupDtos?.flatMap { it.itemDtos ?: emptyList() }
                    ?.firstOrNull { it.issue?.issueId == issue.issueId }
                    ?.itemId
            }
        }

        // Attachments and issuesNew are created when absent so that the add below has a list to
        // put the issue into.
        if (checklistQueueRequest != null) {


// Initialize the attachments object if it's null
            if (checklistQueueRequest.attachments == null) {
                checklistQueueRequest.attachments = AttachmentDataForStartInspection()
            }

// Initialize the issuesNew list if it's null
            if (checklistQueueRequest.attachments?.issuesNew == null) {
                checklistQueueRequest.attachments?.issuesNew = RealmList<IssueDataForStart>()
            }
        }

// Create and populate the IssueDataForStart object
        val issueDataForStart = IssueDataForStart().apply {
            this.issue = IssueMapper.toIssueDTO(issue)
            // This stays null when no inspection was found or no item holds the issue.
            this.id = checklistItemId
            this.isNewIssue = true
        }

// Add the new issue data to the list
        checklistQueueRequest?.attachments?.issuesNew?.add(issueDataForStart)

        // Nothing is queued when addPhotoRequest returned null. The call also does nothing if the
        // context is missing or is not an AconexApplication.
        if (checklistQueueRequest != null) {
            (resolveContext()?.applicationContext as? AconexApplication)
                ?.applicationComponent
                ?.uploadQueueManager()
                ?.addRequest(checklistQueueRequest)
        }

}
