/*
 * Serves ITP lists, activities, checklists, filters and attachments by forwarding each call to an
 * ItpRepository or, for attachment files, a FileRepository. The list, task and attachment methods
 * return flows. Each one picks a cached source, a server source or both, based on a page or tab
 * number and a loading flag. Failures in those flows become a CoroutineResult with its success
 * flag false instead of being thrown. The merge and mapPage helpers turn stored attachment
 * responses into AttachmentsPageDto using the shared ItpMapper.
 */
package app.domain.itp

import app.rentania.FileRepository
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.itp.attachments.AttachmentItemDto
import app.itp.attachments.AttachmentsPageDto
import app.dto.DataPage
import app.itp2.ItpService
import app.itp3.ItpMapper
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachmentResponse
import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFilter
import com.oracle.aconex.data.itp.itpModels.ItpListResponse
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataResponse
import com.oracle.aconex.data.itp.itpModels.ItpRecentTemplate
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import com.oracle.aconex.data.itp.itpModels.SectionActivitiesResponse
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import io.realm.RealmList
import itp.repository.ItpRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import java.io.File

/**
 * Apart from the two lateinit fields set in init, the class holds no state; results come from the
 * two constructor dependencies.
 */
class ItpTask constructor(val remoteDataSource: ItpRepository, private val attachmentFileStore: FileRepository) :
  ItpService {
  /**
   * Internal, so code elsewhere in the module can read or replace it; it is set once in init.
   */
  internal lateinit var itpDbCache: ChecklistMapper2
  /**
   * Holds the ItpMapper object that merge and mapPage use to build each AttachmentItemDto.
   */
  private lateinit var itpDomainMarshaller: ItpMapper

  /**
   * Runs at construction, so both lateinit fields are set before any method can read them; the
   * ChecklistMapper instance built here is not kept.
   */
  init {
    itpDbCache = ChecklistMapper2()
    itpDomainMarshaller = ItpMapper
    ChecklistMapper()
  }

  /**
   * Chooses flows by page and refresh. Page 1 with isRefresh true collects both sources, page 1
   * with isRefresh false only the cached one, and page 3 only the server one whatever isRefresh
   * is. siteId is passed on as the search text.
   */
  override fun getItpList(
    projectId: String,
    filter: ItpFilter,
    siteId: String?,
    isRefresh: Boolean,
    pageNo: Int
  ): Flow<CoroutineResult<out Pair<ItpListResponse?, Int>>> {
    val itpFilter = filter
    val searchText = siteId
    val isLoading = isRefresh
    val pageNumber = pageNo
    // A cold flow, so the repository is called only when the flow is collected, and again on every
    // collection.
    val dbPagerFlow = flow {
      // runCatching catches any Throwable, so the collector gets a failed result rather than an
      // exception.
      val result = runCatching {
        remoteDataSource.pagedItps(projectId, itpFilter, searchText)
      }
      // Argument order is exception, value, success flag; on failure the value is null.
      emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
    }
    val remotePagerFlow = flow {
      val result = runCatching {
        // Unlike saveActivity's server branch, this passes null as the fourth argument and false
        // as the last.
        remoteDataSource.fetchItpsPage(projectId, itpFilter, pageNumber, null, searchText, false)
      }
      emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
    }
    // Page numbers of zero or below are treated like the first page.
    return if (pageNumber <= 1) {
      if (isLoading) {
        // merge collects both flows concurrently and emits in arrival order, so the server result
        // may reach the collector before the cached one.
        merge(dbPagerFlow, remotePagerFlow)
      } else {
        dbPagerFlow
      }
    } else {
      remotePagerFlow
    }
  }

  override suspend fun getActivityCounts(projectId: String): HashMap<String, Int> {
    return remoteDataSource.fetchTaskList(projectId)
  }

  /**
   * When fromServer is false, pageNumber is ignored. When it is true, id goes first and projectId
   * fourth, with the flag true. Exceptions from the repository reach the caller directly.
   */
  override suspend fun saveActivity(
    projectId: String,
    id: String,
    fromServer: Boolean,
    pageNumber: Int,
    searchText: String?
  ): Pair<ItpListResponse?, Int> {
    return if (!fromServer) {
      remoteDataSource.pagedActivities(id, projectId, searchText)
    } else {
      remoteDataSource.fetchItpsPage(id, null, pageNumber, projectId, searchText, true)
    }
  }

  override suspend fun removeAttachment(
    projectId: String?,
    areaId: String?,
    includeChildAreas: Boolean
  ): ItpMetaDataResponse? {
    return remoteDataSource.removeAttachment(projectId, areaId, includeChildAreas)
  }

  override suspend fun saveFilter(itpFilter: ItpFilter) {
    remoteDataSource.observeItps(itpFilter)
  }

  /**
   * A null query becomes an empty string. statsRequest true selects the server flow, and false
   * selects the cached one.
   */
  override fun observeChecklists(itpId: String, id: String, query: String?, statsRequest: Boolean): Flow<Pair<CoroutineResult<DataPage?>, Int>> {
    // The records of the activity from the cache (tagged 0) or from the server (tagged 1)
    val recordsFromDatabaseFlow = RecordsListForActivityFlow(itpId, id, query.orEmpty())
    val recordsFromServer = RecordsListForActivityAltFlow(itpId, id, query.orEmpty())
    return if (statsRequest) recordsFromServer else recordsFromDatabaseFlow
  }

  override suspend fun fetchFilter(filterSource: String, projectId: String): ItpFilter? {
    // The cast lets null through but throws ClassCastException if a non-null value of another type
    // comes back.
    return remoteDataSource.deleteItpTask(filterSource, projectId) as ItpFilter?
  }

  override suspend fun fetchChecklistRecord(id: String, remoteId: String, oid: String, text: String): Checklist? {
    return remoteDataSource.fetchChecklist(id, remoteId, oid, text)
  }

  override suspend fun submitTasks(sub: ArrayList<ItpActivityAttachment>) {
    remoteDataSource.observeActivities(sub)
  }

  override suspend fun getActivityCount(
    id: String,
    remoteId: String,
    oid: String
  ): Pair<Int, Int> {
    return remoteDataSource.fetchChecklistStatus(id, remoteId, oid)
  }

  override suspend fun fetchMetaData(id: String): ItpMetaDataResponse? {
    return remoteDataSource.deleteItp(id) as ItpMetaDataResponse?
  }

  override suspend fun changeActivityStatus(id: String, remoteId: String, oid: String, text: String?): Itp? {
    return remoteDataSource.fetchItp(id, remoteId, oid, text)
  }

  override suspend fun fetchItpById(id: String): Itp? {
    return remoteDataSource.fetchItpSummary(id) as Itp?
  }

  override suspend fun uploadFile(attachment: ItpFileAttachmentUploadRequest) {
    remoteDataSource.uploadFileAttachment(attachment)
  }

  /**
   * Not a suspend function, so the download lookup runs on the caller's thread. At most one
   * callback fires, and a successful lookup that yields null fires neither.
   */
  override fun createItpPager(
    id: String,
    userId: String,
    forceRefresh: Boolean,
    onAttachmentCached: (File) -> Unit,
    onAttachmentError: (Throwable) -> Unit
  ) {
    val download = runCatching {
      attachmentFileStore.getDownloadedFile(id, userId, forceRefresh)
    }
    // The result is wrapped only so it can be branched on; it is never returned.
    val result = CoroutineResult(download.exceptionOrNull(), download.getOrNull(), download.isSuccess)
    if (result.isSuccess) {
      result.getOrNull()?.let(onAttachmentCached)
    } else {
      result.exception?.let(onAttachmentError)
    }
  }

  override suspend fun uploadDocument(attachment: ItpDocAttachmentUploadRequest) {
    remoteDataSource.uploadDocAttachment(attachment)
  }

  /**
   * Null ids become empty strings, and nothing happens if no activity is found. Each call appends
   * a new entry without checking for an existing one, so the same template added twice appears
   * twice.
   */
  override suspend fun createChecklist(template: ItpChecklistTemplate, id: String?, activityId: String?) {
    val actualId = id.orEmpty()
    val actualActivityId = activityId.orEmpty()
    val activity = remoteDataSource.getActivityFromDb(actualId, actualActivityId) as ItpActivity?
    if (activity != null) {
      // A null list must be replaced because the add below uses a safe call and would otherwise be
      // skipped; an empty list is also replaced with a fresh RealmList.
      if (activity.recentTemplate.isNullOrEmpty()) {
        activity.recentTemplate = RealmList()
      }
      val recentTemplate = ItpRecentTemplate()
      recentTemplate.id = template.id
      recentTemplate.title = template.title
      recentTemplate.activityId = template.activityId
      recentTemplate.timesStamp = template.timesStamp
      activity.recentTemplate?.add(recentTemplate)
      // The changed activity is handed back to the repository only after the new entry is added.
      remoteDataSource.observeActivity(activity)
    }
  }

  override suspend fun getActivity(id: String?, cid: String?): ItpActivity? {
    return remoteDataSource.getActivityFromDb(id ?: "", cid ?: "") as ItpActivity?
  }

  override suspend fun updateActivity(projectId: String, activityId: String, itpId: String, isOnline: Boolean): ItpActivity? {
    return remoteDataSource.getActivityDetail(projectId, activityId, itpId, isOnline) as ItpActivity?
  }

  /**
   * Generic types are erased, so only the Triple itself is checked at runtime; wrong element types
   * would fail later, when the sets are read.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun fetchAssignments(id: String): Triple<Set<ItpAssignee>, Set<ItpReviewer>, Set<ItpReviewerAction>> {
    return remoteDataSource.fetchItpDetail(id) as Triple<Set<ItpAssignee>, Set<ItpReviewer>, Set<ItpReviewerAction>>
  }

  override fun getCacheFile(fileId: String?): File? {
    // A null fileId returns null without touching the file store.
    return fileId?.let { attachmentFileStore.fetchAttachmentCoroutine(it) }
  }

  override suspend fun fetchActivity(
    id: String,
    remoteId: String,
    oid: String,
    text: String
  ): ItpActivity? {
    // The status action comes third and the activity id fourth, in the repository's order.
    return remoteDataSource.fetchActivity(id, remoteId, oid, text)
  }

  override suspend fun fetchAttachment(activityId: String): ItpActivityAttachment? {
    return remoteDataSource.getItpActivityAttachment(activityId)
  }

  override suspend fun fetchChecklist(
    id: String,
    remoteId: String,
    oid: String,
    text: String
  ): Checklist? {
    // The checklist is looked up by oid alone.
    return remoteDataSource.getChecklist(oid)
  }

  override suspend fun fetchTaskFilter(id: String, cid: String): ItpTaskFilter? {
    return remoteDataSource.updateTaskStatus(id, cid) as ItpTaskFilter?
  }

  override suspend fun saveTaskFilter(filter: ItpTaskFilter) {
    remoteDataSource.observeTasks(filter)
  }

  override suspend fun getSectionActivities(
    itpSectionId: String,
    projectId: String,
    filter: ItpTaskFilter?
  ): Pair<SectionActivitiesResponse, Int> {
    // The four-argument pagedTasks is called with null last; observeTasks uses a five-argument
    // form.
    return remoteDataSource.pagedTasks(itpSectionId, projectId, filter, null)
  }

  /**
   * tab plays the part the page number plays in getItpList. Tab 0 or 1 with isLoading true merges
   * both sources, with isLoading false uses the cached one, and tab 2 or more uses only the server
   * flow.
   */
  override fun observeTasks(
    id: String,
    userId: String,
    tab: Int,
    searchQuery: String,
    filter: ItpTaskFilter?,
    isLoading: Boolean,
    showGoodIssues: Boolean
  ): Flow<CoroutineResult<out Pair<SectionActivitiesResponse?, Int>>> {
    val dbPagerFlow = flow {
      val result = runCatching {
        // Arguments go in the order id, searchQuery, filter, userId, showGoodIssues.
        remoteDataSource.pagedTasks(id, searchQuery, filter, userId, showGoodIssues)
      }
      emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
    }
    // The section's page from the server, with its paging info, on the stored task list
    val serverPagerFlow = ItpActivityListFlow(searchQuery, id, userId, tab, filter, showGoodIssues)
    return if (tab <= 1) {
      if (isLoading) {
        merge(dbPagerFlow, serverPagerFlow)
      } else {
        dbPagerFlow
      }
    } else {
      serverPagerFlow
    }
  }

  /**
   * A null activityId becomes an empty string. fetchFromScroll true returns only the server flow
   * and false only the cached one; the two are never merged here.
   */
  override fun fetchAttachments(
    projectId: String,
    itpId: String,
    activityId: String?,
    fetchFromScroll: Boolean
  ): Flow<Pair<CoroutineResult<AttachmentsPageDto?>, Int>> {
    val id = itpId
    val status = activityId.orEmpty()
    val isLoading = fetchFromScroll
    // The cached page is tagged 0; the server page, combined with the cached one, is tagged 1.
    val dbPagerFlow = LocalAttachmentListFlow(this, id, status)
    val serverPagerFlow = ServerAttachmentListFlow(this, projectId, id, status, isLoading)
    return if (isLoading) {
      serverPagerFlow
    } else {
      dbPagerFlow
    }
  }

  override suspend fun fetchAttachments(
    id: String,
    file: String
  ): List<ItpActivityAttachment>? {
    // Returns null when the response or its attachment list is null; otherwise the attachments are
    // copied into a new list.
    return remoteDataSource.getActivityAttachmentResponse(id, file)?.attachments?.toList()
  }

  // Paging info always comes from dbPage; items of serverPage form the base list and
  // are replaced by dbPage items with the same attachment id.
  internal fun merge(
    dbPage: ItpActivityAttachmentResponse,
    serverPage: ItpActivityAttachmentResponse
  ): AttachmentsPageDto {
    // serverAttachments holds the mapped dbPage items and remoteAttachments the mapped serverPage
    // items.
    val marshaller = itpDomainMarshaller
    val serverAttachments = dbPage.attachments?.map { marshaller.buildAttachment(it) }
    val remoteAttachments = serverPage.attachments?.map { marshaller.buildAttachment(it) }

    return when {
      // With only dbPage holding items, those items are used as they are.
      remoteAttachments.isNullOrEmpty() && !serverAttachments.isNullOrEmpty() -> {
        AttachmentsPageDto(
          serverAttachments as MutableList<AttachmentItemDto>,
          dbPage.resultsOnPage,
          dbPage.pageNumber,
          dbPage.totalResults,
          dbPage.totalPages
        )
      }

      // With only serverPage holding items, those are used, still paired with dbPage's paging
      // numbers.
      serverAttachments.isNullOrEmpty() && !remoteAttachments.isNullOrEmpty() -> {
        AttachmentsPageDto(
          remoteAttachments as MutableList<AttachmentItemDto>,
          dbPage.resultsOnPage,
          dbPage.pageNumber,
          dbPage.totalResults,
          dbPage.totalPages
        )
      }

      else -> {
        // Reached when both lists have items or both are empty; in the empty case the page has an
        // empty list. Example: server ids [A, B, C] and db ids [B, D] give [A, B from db, C], and
        // D is left out because only matching ids are replaced.
        val mergedItems = arrayListOf<AttachmentItemDto>()
        remoteAttachments?.let { mergedItems.addAll(it) }

        serverAttachments?.forEach { serverAttachment ->
          val existing = mergedItems.firstOrNull { it.attachmentId == serverAttachment.attachmentId }
          if (existing != null) {
            // indexOf finds the position of the match so that it can be replaced in place, keeping
            // the server order.
            val existingIndex = mergedItems.indexOf(existing)
            mergedItems[existingIndex] = serverAttachment
          }
        }

        AttachmentsPageDto(
          mergedItems,
          dbPage.resultsOnPage,
          dbPage.pageNumber,
          dbPage.totalResults,
          dbPage.totalPages
        )
      }
    }
  }

  /**
   * Maps one stored response with no merging. Null attachments stay null through the nullable
   * cast, and the paging fields are copied unchanged.
   */
  internal fun mapPage(
    dbObservable: ItpActivityAttachmentResponse
  ): AttachmentsPageDto {
    val marshaller = itpDomainMarshaller
    val attachments = dbObservable.attachments?.map { marshaller.buildAttachment(it) }
    return AttachmentsPageDto(
      attachments as MutableList<AttachmentItemDto>?,
      dbObservable.resultsOnPage,
      dbObservable.pageNumber,
      dbObservable.totalResults,
      dbObservable.totalPages
    )
  }
}
