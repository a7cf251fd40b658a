/*
 * Declares the data operations behind ITPs, their activities, tasks, checklists and attachments,
 * all as suspend functions except cancelUpload. Uploads come in matching doc and file forms, each
 * with its own request type. Paged list calls return a Pair of a response and an Int, and several
 * lookups return Any?, which callers must cast.
 */
package itp.repository

import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.ITPChecklist
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpListResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse

import retrofit2.Call
import retrofit2.Response

/**
 * Methods ending in a Continuation parameter are Kotlin suspend functions called from Java. Their
 * Object or Serializable return is either the result or the coroutine suspension marker.
 */
interface ItpRepository {

    /**
     * Returns nothing; observeDocAttachmentUpload takes the same request type and returns a
     * nullable Retrofit Response instead.
     */
    suspend fun uploadDocAttachment(attachment: ItpDocAttachmentUploadRequest)

    /**
     * This is the file counterpart of observeDocAttachmentUpload; callers must check the Response
     * for null before reading it.
     */
    suspend fun observeFileAttachmentUpload(attachment: ItpFileAttachmentUploadRequest): Response<ItpActivityAttachment>?

    suspend fun getActivityFromDb(activityId: String, itpId: String): Any?

    suspend fun getSectionActivities(project: String?, itpId: String, sectionId: String?, pageNumber: Int, pageSize: Int): SectionActivitiesResponse?

    suspend fun getActivityAttachmentResponse(itpId: String, activityId: String): ItpActivityAttachmentResponse

    suspend fun observeActivities(itp: ArrayList<ItpActivityAttachment>)

    /**
     * Unlike fetchItpsPage, this takes no page number, keyword or child-area flag, and the
     * ItpListResponse in the returned Pair is non-null.
     */
    suspend fun pagedItps(project: String?, filter: ItpFilter?, areaId: String?): Pair<ItpListResponse, Int>

    /**
     * Every id may be null; the result is a Pair of two Ints, not a response object.
     */
    suspend fun fetchChecklistStatus(activityId: String?, projectId: String?, itpId: String?): Pair<Int, Int>

    // Left out, filter, page, keyword and area are null and includeChildAreas is false; the
    // project id is always passed.
    /**
     * page is an Integer so it can be null, which callWithItpDefaults passes when bit 4 is set.
     */
    suspend fun fetchItpsPage(
        project: String?, filter: ItpFilter? = null, pageNumber: Int? = null, keyword: String? = null,
        areaId: String? = null, includeChildAreas: Boolean = false
    ): Pair<ItpListResponse?, Int>

    /**
     * This suspends yet returns a Retrofit Call; a Call can be executed or enqueued only once, so
     * sending it again needs clone().
     */
    suspend fun saveChecklist(project: String?, area: String?, itp: String?, activity: String?, checklist: ITPChecklist): Call<Checklist>

    /**
     * Returns a non-null ItpMetaDataResponse; its only inputs are the project, the area and the
     * dashboard flag.
     */
    suspend fun removeAttachment(projectId: String?, areaId: String?, dashboard: Boolean): ItpMetaDataResponse

    /**
     * The arguments run project, ITP, activity; getActivityAttachmentResponse takes only ITP then
     * activity and returns non-null.
     */
    suspend fun fetchActivityAttachments(project: String?, itpId: String, activityId: String): ItpActivityAttachmentResponse?

    suspend fun fetchActivity(projectId: String?, itpId: String, action: String?, activityId: String?): ItpActivity?

    suspend fun fetchChecklist(projectId: String?, areaId: String?, checklistId: String?, activityId: String): Checklist?

    suspend fun fetchTaskList(itpId: String): HashMap<String, Int>

    /**
     * This is the only lookup here with an isOnline flag; its Any? result needs a cast.
     */
    suspend fun getActivityDetail(projectId: String, activityId: String, itpId: String, isOnline: Boolean): Any?

    suspend fun fetchItp(projectId: String?, itpId: String?, eventType: String?, rejectionComment: String?): Itp?

    suspend fun fetchChecklists(projectId: String?, itpId: String?, activityId: String?): Checklists

    /**
     * The filter is a plain non-null String here, not the ItpFilter that pagedItps takes.
     */
    suspend fun pagedActivities(project: String?, filter: String, areaId: String?): Pair<ItpListResponse, Int>

    /**
     * This is the only member that does not suspend, so plain code can call it outside a
     * coroutine; it takes a doc request, never a file one.
     */
    fun cancelUpload(attachment: ItpDocAttachmentUploadRequest, totalRetry: Int)

    suspend fun observeTasks(itp: ItpTaskFilter)

    suspend fun getItpActivityAttachment(attachmentId: String?): ItpActivityAttachment?

    suspend fun getChecklists(itpActivity: String): Checklists

    suspend fun observeFileUpload(attachment: ItpFileAttachmentUploadRequest, totalRetry: Int)

    suspend fun observeItps(itp: ItpFilter)

    suspend fun observeDocAttachmentUpload(attachment: ItpDocAttachmentUploadRequest): Response<ItpActivityAttachment>?

    suspend fun deleteItp(id: String?): Any?

    suspend fun uploadFileAttachment(attachment: ItpFileAttachmentUploadRequest)

    /**
     * Both ids may be null; like deleteItp, its Any? result needs a cast before use.
     */
    suspend fun deleteItpTask(projectId: String?, activityId: String?): Any?

    suspend fun observeActivity(activity: ItpActivity)

    // Left out, sectionId is null and both flags are false.
    /**
     * When reached through callWithTaskDefaults, isChecked is always false.
     */
    suspend fun pagedTasks(
        itpId: String?, projectId: String?, taskFilter: ItpTaskFilter?, sectionId: String? = null,
        isContractor: Boolean = false, isSinglePageView: Boolean = false
    ): Pair<SectionActivitiesResponse, Int>

    suspend fun updateTaskStatus(projectId: String, activityId: String): Any?

    suspend fun fetchItpDetail(itpId: String): Any?

    suspend fun getChecklist(checklistId: String?): Checklist?

    suspend fun fetchItpSummary(id: String?): Any?
}
