/*
 * Declares the data operations behind the ITP screens: listing ITPs, reading and changing
 * activities and checklists, reading assignments, metadata and filters, and fetching, uploading
 * and removing attachments. One-shot reads and writes are suspend functions. Data that can arrive
 * more than once is exposed as Flows of CoroutineResult, and most of these pair each value with an
 * Int. The interface holds no state of its own.
 */
package app.itp2

import app.dto.DataPage
import app.itp.attachments.AttachmentsPageDto
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpListResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

import java.io.File

import kotlinx.coroutines.flow.Flow

/**
 * The suspend methods are called from Java with a trailing Continuation: the Object returned is
 * either the result or the suspension marker.
 */
interface ItpService {
   /**
    * Results arrive as a Flow shaped by filter, siteId and pageNo.
    */
   fun getItpList(projectId: String, filter: ItpFilter, siteId: String?, isRefresh: Boolean, pageNo: Int): Flow<CoroutineResult<out Pair<ItpListResponse?, Int>>>

   suspend fun getActivityCounts(projectId: String): HashMap<String, Int>

   /**
    * The list response in the returned pair is nullable, so callers must handle a save that gives
    * back no list.
    */
   suspend fun saveActivity(projectId: String, activityId: String, completed: Boolean, position: Int, comment: String?): Pair<ItpListResponse?, Int>

   /**
    * Each value pairs the records with 0 when they came from the cache and 1 from the server.
    */
   fun observeChecklists(projectId: String, itpId: String, activityId: String?, forceRefresh: Boolean): Flow<Pair<CoroutineResult<DataPage?>, Int>>

   /**
    * Both the name and the returned File may be null, so callers check the result before reading
    * from it.
    */
   fun getCacheFile(fileName: String?): File?

   suspend fun removeAttachment(projectId: String?, areaId: String?, includeChildAreas: Boolean): ItpMetaDataResponse?

   suspend fun getActivityCount(projectId: String, itpId: String, sectionId: String): Pair<Int, Int>

   /**
    * Returns null when no activity is found, and callers must allow for that.
    */
   suspend fun fetchActivity(projectId: String, itpId: String, sectionId: String, activityId: String): ItpActivity?

   suspend fun fetchChecklist(projectId: String, itpId: String, activityId: String, checklistId: String): Checklist?

   suspend fun fetchAssignments(projectId: String): Triple<Set<ItpAssignee>, Set<ItpReviewer>, Set<ItpReviewerAction>>

   /**
    * The caller passes isOnline in, so the method is told the connection state rather than
    * checking it itself.
    */
   suspend fun updateActivity(projectId: String, activityId: String, itpId: String, isOnline: Boolean): ItpActivity?

   suspend fun changeActivityStatus(projectId: String, itpId: String, sectionId: String, activityId: String?): Itp?

   suspend fun getSectionActivities(itpSectionId: String, projectId: String, filter: ItpTaskFilter?): Pair<SectionActivitiesResponse, Int>

   /**
    * Neither suspends nor returns a value: results reach the caller only through onCount, which
    * receives a File, or onError, which receives a Throwable.
    */
   fun createItpPager(projectId: String, itpId: String, forceRefresh: Boolean, onCount: (File) -> Unit, onError: (Throwable) -> Unit)

   suspend fun fetchAttachment(attachmentId: String): ItpActivityAttachment?

   suspend fun saveFilter(filter: ItpFilter)

   suspend fun fetchItpById(itpId: String): Itp?

   suspend fun fetchMetaData(projectId: String): ItpMetaDataResponse?

   fun observeTasks(projectId: String, itpId: String, pageSize: Int, searchText: String, filter: ItpTaskFilter?, forceRefresh: Boolean, assignedOnly: Boolean): Flow<CoroutineResult<out Pair<SectionActivitiesResponse?, Int>>>

   /**
    * Overloads the Flow-returning fetchAttachments. This two-argument suspend form gives one
    * nullable list of ItpActivityAttachment. The four-argument form streams AttachmentsPageDto
    * pages.
    */
   suspend fun fetchAttachments(projectId: String, activityId: String): List<ItpActivityAttachment>?

   suspend fun getActivity(activityId: String?, itpId: String?): ItpActivity?

   suspend fun fetchChecklistRecord(projectId: String, itpId: String, activityId: String, checklistId: String): Checklist?

   suspend fun submitTasks(tasks: ArrayList<ItpActivityAttachment>)

   /**
    * Each value pairs the attachment page with 0 when it came from the cache and 1 from the server.
    */
   fun fetchAttachments(projectId: String, itpId: String, activityId: String?, fetchFromScroll: Boolean): Flow<Pair<CoroutineResult<AttachmentsPageDto?>, Int>>

   /**
    * A null result means no filter is available for this source and project, so callers need their
    * own default.
    */
   suspend fun fetchFilter(filterSource: String, projectId: String): ItpFilter?

   suspend fun uploadFile(request: ItpFileAttachmentUploadRequest)

   /**
    * Takes an ItpTaskFilter, the same type that observeTasks and getSectionActivities accept, not
    * the ItpFilter that saveFilter takes.
    */
   suspend fun saveTaskFilter(filter: ItpTaskFilter)

   /**
    * Returns Unit, so the caller learns the outcome only by the call completing normally or
    * throwing.
    */
   suspend fun uploadDocument(request: ItpDocAttachmentUploadRequest)

   /**
    * Also nullable: when no task filter is available, callers must supply their own.
    */
   suspend fun fetchTaskFilter(filterSource: String, projectId: String): ItpTaskFilter?

   suspend fun createChecklist(template: ItpChecklistTemplate, projectId: String?, activityId: String?)
}
