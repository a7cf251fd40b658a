/*
 * Retries checklists whose sync ended in a non-transient error. retryErroredInspections reads them
 * from Realm for the logged-in user's selected project and maps each to a ChecklistDto. Each one
 * goes to retryChecklist in its own IO coroutine. retryChecklist loads the queue request stored
 * for that checklist and lets processIssueBatches add issue photo requests to it through
 * buildPhotoRequests. It then builds a copy with copyRequestWithAssignee, using the assignment
 * from toChecklistAssignee, and passes the copy to the queue facade. The stored request is changed
 * in place before it is copied, so the copy carries the added photos.
 */
package app.inspection

import android.content.Context
import android.os.Environment
import app.auth3.AuthRepository
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.di17.AconexQueueFacade
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.ItemDto
import app.inspection2.InspectionRepository
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import inspections.InspectionListTask
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class InspectionEnqueueHelper(
    private val projectRepository: InspectionRepository,
    private val userRepository: AuthRepository,
    private val inspectionRepository: InspectionListTask,
    private val queueManager: AconexQueueFacade
) {

    /**
     * Orders assignments by ascending number. compareValues puts a null number before any non-null
     * one, so toChecklistAssignee picks an unnumbered entry first.
     */
    internal class ItemOrderComparator : Comparator<ChecklistItemDto> {
        override fun compare(
            o1: ChecklistItemDto,
            o2: ChecklistItemDto
        ): Int {
            return compareValues(o1.number, o2.number)
        }
    }

    /**
     * Returns at once. The lookup and the retries run on Dispatchers.IO in scopes that are not
     * tied to any lifecycle, so they outlive the caller and are not cancelled with it.
     */
    fun retryErroredInspections(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val currentUser = userRepository.findLoggedInUser()
            val projectId = currentUser?.selectedProjectId ?: ""
            val status = SyncStatus.NON_TRANSIENT_ERROR.status
            // The Realm instance is opened and closed inside this one block and on the same
            // thread, because Realm instances are bound to the thread that opened them.
            val realm = Realm.getDefaultInstance()
            val erroredChecklist = try {
                realm.where(Checklist::class.java).run {
                    equalTo("project.projectId", projectId, Case.SENSITIVE)
                    equalTo("syncStatus", status)
                    // Each equalTo adds its condition to the same query that run received, so
                    // findAll applies both filters. copyFromRealm detaches the results so they
                    // stay readable after the instance is closed below.
                    realm.copyFromRealm(findAll())
                }
            } catch (e: Exception) {
                // A failed query yields null, and then no checklist is retried.
                null
            } finally {
                realm.refreshAndClose()
            }
            val checklistMapper = ChecklistMapper2()
            erroredChecklist?.forEach {
                val checklist = checklistMapper.toChecklistDataWithDetails(it)
                // each errored checklist is retried in its own coroutine
                CoroutineScope(Dispatchers.IO).launch {
                    retryChecklist(checklist, context, this@InspectionEnqueueHelper)
                }
            }
        }
    }

    companion object {

        /**
         * Sends the stored queue request of an errored checklist again: the issue photos of its
         * items are added to it, its flagged assignment is applied, and the copy is queued.
         * Nothing is sent when no request is stored for the checklist.
         */
        suspend fun retryChecklist(checklist: ChecklistDto, context: Context, helper: InspectionEnqueueHelper) {
            val storedRequest = ChecklistQueueRequest.getChecklistRequest(
                ChecklistQueueRequest().apply { checklistId = checklist.id }
            ) ?: return
            checklist.itemDtos?.let { processIssueBatches(it, storedRequest, context) }
            val queueRequest = copyRequestWithAssignee(storedRequest, toChecklistAssignee(checklist))
            helper.queueManager.addRequest(queueRequest)
        }

        /**
         * Adds photo requests for one issue to finalQueueRequest. Each splitValues entry gives an
         * attachment id and a local path at the same index in two lists. An issue photo whose
         * attachmentId is among them becomes an UPDATE_PHOTO request with that path. Any other
         * photo that has a filePath becomes an UPLOAD_PHOTO request carrying attachmentId, and
         * photos with neither are skipped. When finalQueueRequest is null, nothing is stored.
         */
        fun buildPhotoRequests(
            issue: Issue?,
            attachmentId: String,
            splitValues: java.util.ArrayList<String>?,
            finalQueueRequest: ChecklistQueueRequest?,
            context: Context
        ) {
            val photoRequestList = RealmList<PhotoRequest>()
            val path = java.util.ArrayList<String>()
            val attachmentIdList = java.util.ArrayList<String>()
            val tmpPhotoRequestList = java.util.ArrayList<PhotoRequest>()
            // Each entry needs at least five delimiter-separated fields, e.g. fields f0 to f4 give
            // attachment id f3 and path f4; fewer fields make the index lookup throw.
            if (splitValues != null && splitValues.isNotEmpty()) {
                for (item in splitValues) {
                    attachmentIdList.add(
                        item.split("~~~Splitter~~~")[3]
                    )
                    path.add(
                        item.split("~~~Splitter~~~")[4]
                    )
                }
            }

            if (issue?.photos != null) {
                for (item in issue.photos.orEmpty()) {
                    if (attachmentIdList.contains(item.attachmentId)) {
                        // indexOf returns the first match, so when attachment ids are duplicated,
                        // the first entry's path is used.
                        val index = attachmentIdList.indexOf(item.attachmentId)
                        tmpPhotoRequestList.add(
                            PhotoRequest(
                                issue.issueId,
                                path[index],
                                SyncStatus.AWAITING_SYNC.ordinal,
                                PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal,
                                AttachmentUpdateRequestDto(issue.projectId, issue.area?.id, issue.issueId, attachmentIdList[index])
                            ))
                        val file = File(path[index])
                        // The pictures subfolder is created when it is missing. The backup is
                        // looked up there by the photo's file name with an Original_ prefix.
                        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex")
                        if (storageDir != null) {
                            if (!storageDir.exists()) {
                                storageDir.mkdirs()
                            }
                        }
                        // remove the backup copy of the original photo
                        if (file.exists() && File(
                                "$storageDir/Original_${file.name}"
                            ).exists()
                        ) {
                            val bakFile = File(
                                "$storageDir/Original_${file.name}"
                            )
                            try {
                                bakFile.delete()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                    } else if (item.filePath != null) {
                        tmpPhotoRequestList.add(
                            PhotoRequest(
                                issue.issueId,
                                item.filePath,
                                SyncStatus.AWAITING_SYNC.ordinal,
                                PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal,
                                AttachmentUpdateRequestDto(issue.projectId, issue.area?.id, issue.issueId, attachmentId)
                            ))
                    }
                }

                photoRequestList.addAll(tmpPhotoRequestList)
            }
            // photoList is created only when at least one request was built, so a request that
            // gets no photos keeps a null list.
            if (photoRequestList.size > 0) {
                // not add if new photo already exist
                if (finalQueueRequest != null) {
                    if (finalQueueRequest.photoList == null) {
                        finalQueueRequest.photoList = RealmList()
                    }
                }
                for (photoRequestItem in photoRequestList) {
                    if (finalQueueRequest != null) {
                        // The check uses contains, so it depends on how PhotoRequest defines
                        // equality. A request already present, including one added earlier in this
                        // loop, is not added twice.
                        if (finalQueueRequest.photoList?.contains(photoRequestItem) != true) {
                            finalQueueRequest.photoList?.add(photoRequestItem)
                        }
                    }
                }
            }
        }

        /**
         * Converts the first assignment of the checklist into a ChecklistAssignee if it is flagged.
         */
        fun toChecklistAssignee(checklist: ChecklistDto?): ChecklistAssignee? {
            // Returns null for a null checklist, for null or empty assignments, or when the first
            // assignment is not flagged. The list is sorted in place and the first entry's flag is
            // cleared, so a second call on the same checklist returns null. A reviewer id wins
            // over an assignee id; e.g. reviewer R and assignee O give a user assignee for R. With
            // neither id, only a mandatory entry yields an assignee, one carrying just the final
            // true argument.
            return checklist?.assignments?.let { list ->
                if (list.isEmpty()) {
                    // This return leaves toChecklistAssignee itself, not only the let block.
                    return null
                } else if (list.size > 1) {
                    list.sortWith(ItemOrderComparator())
                }
                val assignmentObject = list[0]
                // only a flagged assignment is converted, and its flag is reset
                if (assignmentObject.flagged) {
                    assignmentObject.flagged = false
                    checklist.assignments = list
                    if (assignmentObject.reviewer?.id.isNullOrEmpty()) {
                        if (assignmentObject.assignee?.id.isNullOrEmpty()) {
                            if (assignmentObject.mandatory == true) {
                                ChecklistAssignee(null, null, null, null, null, null, null, true)
                            } else null
                        } else {
                            // Organization assignee: the id, trading name and name come from the
                            // assignee, and the project comes from the assignment's category.
                            val organization = ChecklistAssigneeOrganization(assignmentObject.assignee?.id ?: "", assignmentObject.assignee?.tradingName, assignmentObject.assignee?.name)
                            ChecklistAssignee(assignmentObject.name, assignmentObject.description, InspectionProject(assignmentObject.category?.projectId, assignmentObject.category?.projectName, assignmentObject.category?.projectShortName), organization)
                        }
                    } else {
                        // User assignee built from the reviewer. The organization is attached only
                        // when the reviewer has one.
                        val user = ChecklistAssigneeUser()
                        user.id = assignmentObject.reviewer?.id ?: ""
                        user.name = assignmentObject.reviewer?.fullName
                        user.firstName = assignmentObject.reviewer?.firstName
                        user.lastName = assignmentObject.reviewer?.lastName
                        if (assignmentObject.reviewer?.organization != null) {
                            val organization = ChecklistAssigneeOrganization(assignmentObject.reviewer?.organization?.id ?: "", assignmentObject.reviewer?.organization?.tradingName, assignmentObject.reviewer?.organization?.name)
                            user.organization = organization
                        }
                        ChecklistAssignee(assignmentObject.name, assignmentObject.description, InspectionProject(assignmentObject.category?.projectId, assignmentObject.category?.projectName, assignmentObject.category?.projectShortName), null, user)
                    }
                } else null
            }
        }

        /**
         * Builds a new request that holds the scalar fields of finalQueueRequest. Its photo,
         * inspection photo and attachment issue entries go into new RealmLists, so adding entries
         * to or removing them from the copy's lists leaves the source's lists unchanged.
         */
        fun copyRequestWithAssignee(
            finalQueueRequest: ChecklistQueueRequest,
            checklistAssignee: ChecklistAssignee?
        ): ChecklistQueueRequest {
            val queueRequest = ChecklistQueueRequest().apply {
                requestType = finalQueueRequest.requestType
                syncStatus = finalQueueRequest.syncStatus
                createdAt = finalQueueRequest.createdAt
                areaId = finalQueueRequest.areaId
                checklistId = finalQueueRequest.checklistId
                checklistTemplateId = finalQueueRequest.checklistTemplateId
                oldChecklistId = finalQueueRequest.oldChecklistId
                requestStatus = finalQueueRequest.requestStatus
                isNewChecklist = finalQueueRequest.isNewChecklist
                // attachments is copied only when the source has one. Within it, issues and
                // issuesNew are set only when they are non-empty, so an empty source list becomes
                // null in the copy.
                attachments = if (finalQueueRequest.attachments != null) AttachmentDataForStartInspection().apply {
                    if (finalQueueRequest.attachments?.issues != null && finalQueueRequest.attachments?.issues!!.size > 0) {
                        issues = RealmList()
                        issues?.addAll(finalQueueRequest.attachments!!.issues!!)
                    }
                    if (finalQueueRequest.attachments?.issuesNew != null && finalQueueRequest.attachments?.issuesNew!!.size > 0) {
                        issuesNew = RealmList()
                        issuesNew?.addAll(finalQueueRequest.attachments!!.issuesNew!!)
                    }
                } else null
                projectId = finalQueueRequest.projectId
                // With a null assignee, assignment keeps the value of the new instance rather than
                // taking the source's.
                checklistAssignee?.let { assignment = it }
                finalQueueRequest.photoList?.let {
                    photoList = RealmList()
                    photoList?.addAll(it)
                }
                finalQueueRequest.inspectionPhotoItemList?.let {
                    inspectionPhotoItemList = RealmList()
                    inspectionPhotoItemList?.addAll(it)
                }
            }
            return queueRequest
        }

        /**
         * Clears the issues and attachments of each locked item, so no photo requests are built
         * for it. Every issue of the remaining items then goes to buildPhotoRequests, with the
         * item id as the attachment id and no split values. The items are changed in place, so the
         * caller's checklist loses the cleared data.
         */
        fun processIssueBatches(
            it: List<ItemDto>,
            queueRequest: ChecklistQueueRequest,
            context: Context
        ) {
            it.forEach { inspectionItem: ItemDto ->
                if (inspectionItem.locked == true) {
                    inspectionItem.lineItemIssuesDto?.issues?.clear()
                    inspectionItem.lineItemIssuesDto = null
                    inspectionItem.attachments?.clear()
                    inspectionItem.attachments = null
                }
                inspectionItem.lineItemIssuesDto?.issues?.forEach { issue ->
                    buildPhotoRequests(
                        issue, inspectionItem.itemId ?: "", null, queueRequest, context
                    )
                }
            }

        }
    }




}
