/*
 * Fetches checklists (inspections), their details, attachments and checklist templates from the
 * REST API, stores them in the default Realm database, and reads them back for offline use.
 * Network paths build a URL from a template, call restfulApi, then save the result with
 * saveInspections, saveRealmObject or a Realm transaction class. Database paths run query helpers
 * on Dispatchers.IO and wrap the rows in a single-page Checklists marked DataSourceType.DATABASE.
 * getInspectionListCR joins both paths as a Flow. Each Realm access opens the default instance and
 * closes it with refreshAndClose in a finally block. The companion holds the linkedChecklistIds
 * map, which fetchInspectionsList reads, along with static helpers for query parameters, lookups
 * and URLs.
 */
package app.inspection2

import android.webkit.MimeTypeMap
import app.rentania.FileRepository
import app.rentania.RealmRefreshTask
import app.documents.repository.CacheWriteTransaction
import app.documents.repository.ProjectRealmTransaction
import app.geometry.Point2D
import app.offline.DocumentQueries
import app.settings2.SettingsSource
import app.melnotec.TemplateTokenTransaction
import app.templates.TemplateTransaction
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistDetail
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.FilterTemplateItem
import com.oracle.aconex.data.inspection.model.ITPChecklist
import com.oracle.aconex.data.inspection.model.TemplateFile
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList
import com.oracle.aconex.data.inspection.model.attachment.TemplateAttachment
import com.oracle.aconex.data.inspection.model.attachmentresponse.LorleTiaResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import account.model.Area
import drawings.repository.RealmQueryTransaction
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import model.ParentChildMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone

/**
 * Takes URL sources and the API client, plus a FileRepository that is used here only to delete
 * cached template files. Extends DocumentQueries and overrides SettingsSource.forProject.
 */
class InspectionRepository(
    val urlProvider: UrlProvider,
    val restfulApi: RestfulAPI,
    private val templateDownloader: FileRepository,
    private val templatedUrlProvider: ITemplatedUrlProvider
) : DocumentQueries<DocumentResponse>(), SettingsSource {

    val performanceTag = "PERFORMANCE"

    /**
     * Loads one page of checklists from url, merges it with checklists that exist only locally,
     * saves the merged list and returns it. Any API or date-parse exception propagates to the
     * caller.
     */
    suspend fun fetchInspectionsList(
        url: String,
        queryParams: Map<String, Any?>,
        pageNo: Int
    ): Checklists {
        // setAreaAndCreatorIds copies area?.id and createdBy?.id into the flat areaId and
        // createdById fields of every returned checklist.
        val temp = restfulApi.getInspectionsListCR(url)
        setAreaAndCreatorIds(temp)
        val inspections = temp.inspections ?: ArrayList()
        // The map is copied so that adding NotSyncedInspection does not change the caller's map,
        // which is passed unchanged to ChecklistCopyCoroutine below.
        val filterQueryParams = LinkedHashMap(queryParams)
        filterQueryParams["NotSyncedInspection"] = SyncStatus.SYNCED.status

        // runBlocking holds the current thread until each loader finishes, even though this is a
        // suspend function.
        val unSyncedChecklistsInDb: List<Checklist> = runBlocking {
            UnSyncedItemsLoader(this@InspectionRepository, filterQueryParams).load()
        }
        val unSyncedChecklists: List<Checklist> = runBlocking {
            ChecklistCopyCoroutine(this@InspectionRepository, queryParams).copy()
        }
        // A local unsynced checklist replaces its server copy. The first API entry whose id
        // matches is removed, as is one where "----" plus its id equals the local
        // startChecklistId. For example, a server id 42 is dropped when a local row has
        // startChecklistId "----42".
        for (checklist in unSyncedChecklistsInDb) {
            val index: Int = inspections.indexOfFirst { it.id == checklist.id || "----" + it.id == checklist.startChecklistId }
            // indexOfFirst returns -1 when nothing matches, so at most one API entry is removed
            // per local checklist.
            if (index > -1) {
                inspections.removeAt(index)
            }
        }
        // An API checklist is dropped when its id is a key in linkedChecklistIds and the mapped
        // value is the id of a local unsynced checklist. Matches are collected first and removed
        // afterwards, so the list is not changed while it is being iterated.
        val checklistsToRemove = ArrayList<Checklist>()
        for (apiCheckList in inspections) {
            for (childChecklist in linkedChecklistIds) {
                val linkedChecklistIndex =
                    unSyncedChecklistsInDb.indexOfFirst { it.id == childChecklist.value }
                if (childChecklist.key == apiCheckList.id && linkedChecklistIndex != -1) {
                    checklistsToRemove.add(apiCheckList)
                }
            }
        }
        inspections.removeAll(checklistsToRemove)
        // Local unsynced checklists are added only on page 1, at the end of the list, so later
        // pages do not repeat them.
        if (pageNo == 1 && unSyncedChecklistsInDb.isNotEmpty()) inspections.addAll(
            unSyncedChecklistsInDb
        )
        for (checklist in inspections) {
            val dueDate = checklist.dueDate
            // dueDate must match the UTC ISO pattern with milliseconds and a literal Z. Otherwise
            // parse throws ParseException, which ends the whole call. A new formatter is built for
            // each checklist.
            val date: Date? = if (!dueDate.isNullOrEmpty()) {
                val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf.parse(dueDate)
            } else {
                null
            }

            checklist.date = date
            // Every checklist here is marked hasDetails, so the filter below keeps all of them.
            checklist.hasDetails = true
            val mUnsyncedChecklist: Checklist? =
                unSyncedChecklists.firstOrNull { it.id == checklist.id }

            // activityId is taken from the ChecklistCopyCoroutine row with the same id, and only
            // when that value is non-null.
            if (mUnsyncedChecklist?.activityId != null) {
                checklist.activityId = mUnsyncedChecklist.activityId
            }
        }

        val resultsWithDetail = inspections.filter { it.hasDetails }
        val checkListsToDisplayResponse = ArrayList(resultsWithDetail)
        // The full list is saved first, then swapped for the filtered copy that is returned.
        // saveInspections also nulls items, formData, groups and assignments on these same objects
        // after writing them, so the returned checklists lack those fields.
        temp.inspections = inspections
        temp.count = inspections.size
        saveInspections(temp)
        temp.inspections = checkListsToDisplayResponse
        temp.count = checkListsToDisplayResponse.size
        return temp
    }

    /**
     * Runs a server search, fills areaId and createdById, and persists the results. The returned
     * objects are the ones saveInspections cleared of items, formData, groups and assignments.
     */
    suspend fun searchInspections(url: String): Checklists {
        val checklists = restfulApi.getSearchedInspections(url)
        setAreaAndCreatorIds(checklists)
        saveInspections(checklists)
        return checklists
    }

    /**
     * Queries the local database only. It merges default filters into hashMap, then reads back
     * projectId, search_query and trackingId from the merged map. withDefaultFilters writes
     * projectId from its second argument, so search_query and trackingId are set only when hashMap
     * held them.
     */
    suspend fun searchInspectionsFromDb(
        trackingId: String?,
        queryText: String?,
        hashMap: HashMap<String, Any?>?
    ): Checklists {
        val checkListQueryParams: HashMap<String, Any?> =
            withDefaultFilters(hashMap, trackingId, queryText)
        val checkLists = checkListQueryParams["projectId"] as String?
        val queryTextAsString = checkListQueryParams["search_query"] as String?
        val activityId = checkListQueryParams["trackingId"] as String?
        val checkListsFromDb = withContext(Dispatchers.IO) {
            // Runs the query on the IO dispatcher and drops null rows. The wrapper reports one
            // page whose totals equal the list size.
            ObjectsFromDbContinuation(this@InspectionRepository, checkListQueryParams, checkLists, activityId, queryTextAsString)().filterNotNull()
        }
        return Checklists().apply {
            this.inspections = checkListsFromDb
            totalResults = checkListsFromDb.size
            dataSourceType = DataSourceType.DATABASE
            totalPages = 1
            resultsOnPage = checkListsFromDb.size
        }
    }

    /**
     * Posts itpChecklist to the URL built from the itp_attach_inspection template. It then sets
     * activityId to itpId on the returned checklist and stores it through Checklist.storeChecklist
     * before returning it.
     */
    suspend fun attachInspectionToITP(
        projectId: String?,
        activityId: String?,
        itpId: String?,
        itpChecklist: ITPChecklist
    ): Checklist {
        val urlTemplate = urlProvider.getURL("itp_attach_inspection")
        val params: Map<String, String?> = mapOf(
            Pair("project_id", projectId),
            Pair("itp_id", activityId),
            Pair("activity_id", itpId)
        )
        val url = templatedUrlProvider.templatedUrl(params, urlTemplate)
        val checklist = restfulApi.attachItpInspectionCR(url, itpChecklist)
        checklist.activityId = itpId
        storeChecklist(checklist)
        return checklist
    }

    /**
     * Counts this project's checklists that await sync (x) and that failed with a non-transient
     * error (y). Exceptions from the query are swallowed, and a failed query yields (0, 0).
     */
    override fun forProject(projectId: String?): Point2D {
        val realm = Realm.getDefaultInstance()
        val response = Point2D(0)
        val syncErrorStatus = SyncStatus.NON_TRANSIENT_ERROR.status
        val syncPendingStatus = SyncStatus.AWAITING_SYNC.status
        // MelnoTecQuery fills this reference inside the transaction. Counting runs in finally
        // before refreshAndClose, because RealmResults can only be read while their Realm is open.
        val queryResponse = Ref.ObjectRef<RealmResults<Checklist>?>()
        try {
            realm.executeTransaction(
                MelnoTecQuery(queryResponse, projectId.orEmpty(), syncErrorStatus, syncPendingStatus)
            )
        } catch (ignore: Exception) {
        } finally {
            countSyncStatuses(response, queryResponse.element)
            refreshAndClose(realm)
        }
        return response
    }

    /**
     * Writes the awaiting-sync count into x and the non-transient-error count into y.
     */
    private fun countSyncStatuses(
        response: Point2D,
        checklists: RealmResults<Checklist>?
    ) {
        response.x = countWithStatus(checklists, SyncStatus.AWAITING_SYNC.status)
        response.y = countWithStatus(checklists, SyncStatus.NON_TRANSIENT_ERROR.status)
    }

    /**
     * Null or empty results give 0. Otherwise every row is compared by syncStatus.
     */
    private fun countWithStatus(checklists: RealmResults<Checklist>?, status: Int): Int {
        if (checklists == null || checklists.isEmpty()) {
            return 0
        }
        return checklists.count { it?.syncStatus == status }
    }

    /**
     * With isFetchRequired false, returns the locally stored attachments for the checklist. This
     * result is never null and is an empty list when nothing is found. Otherwise it fetches the
     * list, saves it, updates the checklist's attachmentCount and returns the fetched object. It
     * returns null when the response has no attachments list.
     */
    suspend fun getInspectionAttachments(
        projectId: String?,
        checkListId: String?,
        isFetchRequired: Boolean
    ): LorleTiaList? {
        val lorleTiaLinkTemplate = Link(urlProvider.getURL("inspection_attachment_list"), true)
        val map = HashMap<String, String?>()
        // Only non-null ids are put into the template parameters.
        projectId?.also { map["projectId"] = it }
        checkListId?.also { map["checklistId"] = it }
        val attachmentListUrl = lorleTiaLinkTemplate.templatedUrl(map)

        // The attachment URL is built even on this local path, where it is not used.
        if (!isFetchRequired) {
            val attachments = Ref.ObjectRef<List<LorleTia>?>()
            Realm.getDefaultInstance().execute(ChecklistAttachmentQuery(checkListId, attachments))
            val lorleTiaList = LorleTiaList()
            lorleTiaList.attachments = RealmList()
            attachments.element?.let {
                lorleTiaList.attachments?.addAll(it)
            }
            return lorleTiaList
        }
        val fetchedLorleTiaList = restfulApi.fetchLorleTiaList(attachmentListUrl)
        var lorleTiaList: LorleTiaList? = null
        // The count is written only when the checklist already exists locally, and then it is
        // saved again.
        fetchedLorleTiaList.attachments?.let { attachments ->
            saveRealmList(attachments)
            val checklist = getChecklistById(checkListId)
            checklist?.attachmentCount = fetchedLorleTiaList.attachments?.size
            if (checklist != null) {
                saveRealmObject(checklist)
            }
            lorleTiaList = fetchedLorleTiaList
        }
        return lorleTiaList
    }

    @Synchronized
    fun getLorleTia(attachmentId: String?): LorleTia? {
        val attachment = Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmQueryTransaction(attachment, attachmentId.orEmpty(), realm, 2))
        } catch (ex: Exception) {
        } finally {
            refreshAndClose(realm)
        }
        return attachment.element as LorleTia?
    }

    /**
     * Loads the template on the IO dispatcher and copies its attachments into a new list. The list
     * is empty when the template or its attachments are null.
     */
    suspend fun getTemplateAttachments(templateId: String): List<TemplateAttachment> {
        val checkListTemplate: ChecklistTemplate? =
            withContext(Dispatchers.IO) { TemplateAttachmentLoader(templateId).load() as ChecklistTemplate? }
        val templateAttachments =
            ArrayList<TemplateAttachment>()
        checkListTemplate?.templateAttachments?.let { templateAttachments.addAll(it) }
        return templateAttachments
    }

    /**
     * Matches by id across all categories. break only leaves the current category's loop, but once
     * the flag is true it stays true.
     */
    fun isTemplateInResponse(
        response: CheckListTemplateResponse,
        template: ChecklistTemplate
    ): Boolean {
        var templateFound = false
        response.templateCategories?.forEach { category ->

            val items: Iterator<ChecklistTemplate>? = category.items?.iterator()
            if (items != null) {
                while (items.hasNext()) {
                    if (items.next().id == template.id) {
                        templateFound = true
                        break
                    }
                }
            }
        }
        return templateFound
    }

    /**
     * Returns true when any queue request carries the template's id. A null or empty list gives
     * false. The loop does not stop at the first match.
     */
    fun isTemplateQueued(
        queuedTemplates: List<ChecklistQueueRequest>?,
        template: ChecklistTemplate
    ): Boolean {
        var isQueued = false
        if (!queuedTemplates.isNullOrEmpty()) {
            for (queueRequest in queuedTemplates) {
                if (template.id == queueRequest.checklistTemplateId) {
                    isQueued = true
                }
            }
        }
        return isQueued
    }

    /**
     * The reference starts as an empty list, so a failing TemplateTokenTransaction returns an
     * empty list instead of null.
     */
    fun getAllChecklistTemplates(): List<ChecklistTemplate> {
        val realm = Realm.getDefaultInstance()
        val checklist = Ref.ObjectRef<Any?>()
        checklist.element = emptyList<ChecklistTemplate>()
        try {
            realm.executeTransaction(
                TemplateTokenTransaction(
                    checklist,
                    2
                )
            )
        } catch (iae: Exception) {
        } finally {
            refreshAndClose(realm)
        }
        @Suppress("UNCHECKED_CAST")
        return checklist.element as List<ChecklistTemplate>
    }

    /**
     * Fetches the template through the template_detail URL. activityId is overwritten only when a
     * non-null one is given, and the template is saved to Realm before being returned.
     */
    suspend fun getChecklistTemplate(
        projectId: String?,
        templateId: String?,
        activityId: String?
    ): ChecklistTemplate? {
        val templateDetailUrlTemplate = Link(urlProvider.getURL("template_detail"), true)
        val map = HashMap<String, String?>()
        map["projectId"] = projectId
        map["templateId"] = templateId
        val templateDetailUrl = templateDetailUrlTemplate.templatedUrl(map)
        val template = restfulApi.fetchChecklistTemplate(templateDetailUrl)
        if (activityId != null) {
            template.activityId = activityId
        }
        saveRealmObject(template)
        return template
    }

    /**
     * Uses the same template_detail URL as getChecklistTemplate but a different API call. The
     * result is cached through CacheWriteTransaction. A failing transaction propagates, but the
     * Realm is still closed.
     */
    suspend fun getChecklistTemplateDetails(
        templateId: String?,
        projectId: String?
    ): CheckListTemplateDetails? {
        val templateDetailsUrlTemplate = Link(urlProvider.getURL("template_detail"), true)
        val map = HashMap<String, String?>()
        map["projectId"] = projectId
        map["templateId"] = templateId
        val templateDetailsUrl = templateDetailsUrlTemplate.templatedUrl(map)
        val details = restfulApi.getChecklistTemplateDetails(templateDetailsUrl)
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(CacheWriteTransaction(3, details, realm))
        } finally {
            refreshAndClose(realm)
        }
        return details
    }

    /**
     * Without a network, this reads the detail from the database. Online, API exceptions are
     * caught by runCatching, and a failure returns null with no fallback to the database. A
     * successful, non-null detail is saved before it is returned.
     */
    suspend fun getInspectionDetail(
        projectId: String?,
        areaId: String?,
        checklistId: String?,
        isNetworkAvailable: Boolean
    ): ChecklistDetail? {
        if (!isNetworkAvailable) {
            return getInspectionDetailFromDBCR(checklistId, projectId)
        }
        val inspectionDetailUrlTemplate = Link(urlProvider.getURL("inspection_detail"), true)
        val map = HashMap<String, String?>()
        projectId?.also { map["projectId"] = it }
        areaId?.also { map["areaId"] = it }
        checklistId?.also { map["checklistId"] = it }
        val inspectionDetailUrl = inspectionDetailUrlTemplate.templatedUrl(map)
        // A null URL skips the call, and the result is then a success holding null, which is not
        // saved.
        val result = runCatching {
            inspectionDetailUrl?.let { restfulApi.getInspectionDetailCR(it) }
        }
        val detailResult = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
        var detail: ChecklistDetail? = null
        if (detailResult.isSuccess && detailResult.getOrNull() != null) {
            saveRealmObject(detailResult.getOrNull() as RealmModel)
            detail = detailResult.getOrNull()
        }
        return detail
    }

    /**
     * The map holds only checklistId and, when given, projectId. The search_query and trackingId
     * lookups are therefore always null here. It returns the first matching row, or null.
     */
    suspend fun getInspectionDetailFromDBCR(
        checklistId: String?,
        projectId: String?
    ): ChecklistDetail? {
        val checkListDetailQueryParams = HashMap<String, String?>()
        checkListDetailQueryParams["checklistId"] = checklistId
        if (projectId != null) {
            checkListDetailQueryParams["projectId"] = projectId
        }
        val checkLists = checkListDetailQueryParams["projectId"]
        val queryTextAsString = checkListDetailQueryParams["search_query"]
        val activityId = checkListDetailQueryParams["trackingId"]
        return withContext(Dispatchers.IO) {
            ObjectsFromDbCoroutine(this@InspectionRepository, checkListDetailQueryParams, checkLists, activityId, queryTextAsString).run()
        }.firstOrNull()
    }

    /**
     * Returns a cold Flow of wrapped results, in which errors are emitted as failed
     * CoroutineResults instead of being thrown. buildQueryParams is called twice with the same
     * arguments, so the URL and queryParams hold equal entries.
     */
    fun getInspectionListCR(
        areaId: String? = null,
        projectId: String? = null,
        pageNo: Int = 1,
        hashMap: HashMap<String, Any?>,
        trackingId: String? = null,
        isNetworkAvailable: Boolean
    ): Flow<CoroutineResult<Checklists>> {

        // The !! throws NullPointerException when templatedUrl returns null.
        val url: String = Link(urlProvider.getURL("inspections"), true)
            .templatedUrl(
                buildQueryParams(pageNo, areaId, projectId, trackingId, hashMap) as Map<String, Any>,
                Pair("{?status,title,modified_on,created_on,templates,include_child_areas}", "{?status,title,modified_on,created_on,templates,include_child_areas}")
            )!!

        val queryParams: HashMap<String, Any?> =
            buildQueryParams(pageNo, areaId, projectId, trackingId, hashMap)

        // Nothing runs until the flow is collected. Both flows switch to Dispatchers.IO through
        // flowOn.
        val inspectionFromDBFlow: Flow<CoroutineResult<Checklists>> = flow {
            val result = runCatching {
                getInspectionListFromDbCR(queryParams)
            }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }
        val flowOnDbResult = inspectionFromDBFlow.flowOn(Dispatchers.IO)

        val inspectionFromAPIFlow: Flow<CoroutineResult<Checklists>> = flow {
            val result = runCatching {
                fetchInspectionsList(url, queryParams, pageNo)
            }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }
        val flowOnApiResult = inspectionFromAPIFlow.flowOn(Dispatchers.IO)

        // Offline on the first page, the database and API flows are merged and run concurrently.
        // The collector receives up to two results in completion order, typically local data
        // followed by an API failure. In every other case only the API flow is returned, including
        // offline pages beyond the first.
        return if (!isNetworkAvailable && pageNo <= 1) {
            merge(flowOnDbResult, flowOnApiResult)
        } else {
            flowOnApiResult
        }
    }

    /**
     * Reads the query keys, runs ObjectsFromDbCrLambda on the IO dispatcher, and keeps only rows
     * with hasDetails. The result is always reported as one page from the database.
     */
    suspend fun getInspectionListFromDbCR(queryParams: Map<String, Any?>): Checklists {
        val checkLists = queryParams["projectId"] as String?
        val queryTextAsString = queryParams["search_query"] as String?
        val activityId = queryParams["trackingId"] as String?
        val checkListsFromDb: List<Checklist> = withContext(Dispatchers.IO) {
            ObjectsFromDbCrLambda(
                this@InspectionRepository,
                queryParams,
                checkLists,
                activityId,
                queryTextAsString
            )()
        }
        val resultsWithDetail = ArrayList(checkListsFromDb.filter { it.hasDetails })
        return Checklists().apply {
            this.inspections = resultsWithDetail
            totalResults = resultsWithDetail.size
            totalPages = 1
            resultsOnPage = resultsWithDetail.size
            dataSourceType = DataSourceType.DATABASE
        }
    }

    /**
     * position is used as the page number. The flow emits exactly one database result each time it
     * is collected.
     */
    fun getInspectionFlow(
        position: Int,
        areaId: String? = null,
        projectId: String? = null,
        trackingId: String? = null,
        hashMap: HashMap<String, Any?>
    ): Flow<Checklists> {

        val queryParams: HashMap<String, Any?> =
            buildQueryParams(position, areaId, projectId, trackingId, hashMap)
        return flow {
            emit(getInspectionListFromDbCR(queryParams))
        }
    }

    /**
     * A locally stored checklist whose status is not SYNCED is returned as-is without a network
     * call, so pending local changes are not replaced. Otherwise the detail is fetched, keeps the
     * local activityId, is marked hasDetails, and gets areaId from its area. It is then saved
     * through ChecklistSaveTransaction. A failed save is swallowed and the fetched object is still
     * returned.
     */
    suspend fun getItpChecklistDetail(
        projectId: String?,
        areaId: String?,
        checklistId: String?
    ): Checklist? {
        val checklist = getChecklistById(checklistId)
        if (checklist != null && checklist.syncStatus != SyncStatus.SYNCED.status) {
            return checklist
        }
        val itpChecklistDetailUrlTemplate = urlProvider.getURL("id_itp_checklist_detail")
        val map = LinkedHashMap<String, String?>()
        projectId?.also { map["project_id"] = it }
        areaId?.also { map["area_id"] = it }
        checklistId?.also { map["checklist_id"] = it }

        val itpChecklistDetailUrl = templatedUrlProvider.templatedUrl(map, itpChecklistDetailUrlTemplate)
        val itpChecklist = restfulApi.fetchItpChecklistDetail(itpChecklistDetailUrl)
        if (checklist != null) {
            itpChecklist.activityId = checklist.activityId
        }

        itpChecklist.hasDetails = true
        itpChecklist.areaId = itpChecklist.area?.id
        val realm = Realm.getDefaultInstance()
        try {
            // refresh moves the Realm to its latest version before the write.
            realm.refresh()
            realm.executeTransaction(ChecklistSaveTransaction(itpChecklist, 0))
        } catch (ex: Exception) {
            ex.message
        } finally {
            refreshAndClose(realm)
        }
        return itpChecklist
    }

    /**
     * Returns null when no metadata URL can be built. saveChecklistTemplates removes queued
     * templates from the response's categories in place, so they never reach the returned list.
     * Templates listed in several categories appear once, because the check uses contains
     * (equals).
     */
    suspend fun getTemplatesForProject(projectId: String?, areaId: String?): List<ChecklistTemplate>? {
        val inspectionMetadataUrlTemplate = Link(urlProvider.getURL("inspection_metada"), true)
        val inspectionMetadataUrl = buildMetadataUrl(inspectionMetadataUrlTemplate, projectId, areaId)
        val templates = ArrayList<ChecklistTemplate>()
        if (inspectionMetadataUrl == null) {
            return null
        }
        val checkListTemplateResponse = restfulApi.getChecklistTemplate(inspectionMetadataUrl)
        checkListTemplateResponse.projectId = projectId
        saveChecklistTemplates(projectId, checkListTemplateResponse)
        checkListTemplateResponse.templateCategories?.let { templateCategories ->
            for (category in templateCategories) {
                category.items?.let { items ->
                    for (cl in items) {
                        if (!templates.contains(cl)) {
                            templates.add(cl)
                        }
                    }
                }
            }
        }
        return ArrayList<ChecklistTemplate>(templates)
    }

    /**
     * Returns up to ten checklists from the database that were opened through search, most recent
     * first according to LastAccessedComparator.
     */
    suspend fun getRecentlySearchedInspections(
        structure: Project?,
        query: String?
    ): Checklists {
        val searchedInspectionsHashMap = withDefaultFilters(
            null,
            structure?.projectId,
            query
        )
        val realm = Realm.getDefaultInstance()
        try {
            // use closes this Realm right after RealmRefreshTask runs. The isClosed check in
            // finally stops refreshAndClose from running on the closed instance.
            realm.use { it.executeTransaction(RealmRefreshTask(1)) }
            val searchedInspectionsQueryParams = searchedInspectionsHashMap
            val checkLists = searchedInspectionsQueryParams["projectId"] as String?
            val queryTextAsString = searchedInspectionsQueryParams["search_query"] as String?
            val activityId = searchedInspectionsQueryParams["trackingId"] as String?
            val inspectionsFromDb: List<Checklist> = withContext(Dispatchers.IO) {
                ObjectsFromDbCrSuspend(this@InspectionRepository, searchedInspectionsQueryParams, checkLists, activityId, queryTextAsString)()
            }

            // saveInspections marks never-searched checklists with -1, so only checklists reached
            // through search pass this filter.
            val lastTen = inspectionsFromDb.filter { it.lastAccessedViaSearch != -1L }.sortedWith(LastAccessedComparator<Checklist>()).take(10)
            val searchedInspections = Checklists()
            searchedInspections.inspections = ArrayList(lastTen)
            searchedInspections.count = searchedInspections.inspections?.size ?: 0
            searchedInspections.dataSourceType = DataSourceType.DATABASE
            searchedInspections.totalResults = searchedInspections.inspections?.size ?: 0
            searchedInspections.totalPages = 1
            searchedInspections.resultsOnPage = searchedInspections.inspections?.size ?: 0
            return searchedInspections

        } finally {
            if (!realm.isClosed) {
                refreshAndClose(realm)
            }
        }
    }

    /**
     * Deletes one template through TemplateTransaction. Any exception is swallowed.
     */
    fun removeChecklistTemplate(projectId: String?, templateId: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(TemplateTransaction(2, projectId, templateId))
        } catch (ex: Exception) {
            ex.message
        } finally {
            refreshAndClose(realm)
        }
    }

    /**
     * Syncs stored templates with a fresh response, in this order. It reads queued template
     * requests, drops queued templates from the response, deletes local templates that are neither
     * in the response nor queued (with their cached files), copies local state onto the response
     * items, then writes them. Any exception stops the remaining steps silently.
     */
    fun saveChecklistTemplates(projectId: String?, response: CheckListTemplateResponse) {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        try {
            val postedTemplates = Ref.ObjectRef<Any?>()
            try {
                // ProjectRealmTransaction fills postedTemplates with the project's queued
                // ChecklistQueueRequest list.
                realm.executeTransaction(ProjectRealmTransaction(postedTemplates, realm, projectId.orEmpty(), 4))
            } finally {
                refreshAndClose(realm)
            }
            val timesStampMaps = HashMap<String?, Long?>()
            val previousSavedTemplates: List<ChecklistTemplate> = getAllChecklistTemplates()
            val localTemplates = ArrayList(previousSavedTemplates)
            val categories = response.templateCategories
            // Items are removed through the iterator, so the caller's response is changed in
            // place.
            categories?.forEach {
                val categoryItems: MutableIterator<ChecklistTemplate?>? = it.items?.iterator()
                while (categoryItems != null && categoryItems.hasNext()) {
                    val item = categoryItems.next()
                    (postedTemplates.element as List<ChecklistQueueRequest>?)?.forEach { request ->
                        if (item != null && item.id == request.checklistTemplateId) {
                            categoryItems.remove()
                        }
                    }
                }
            }

            for (template in localTemplates) {
                // A timestamp is carried over only when it is null or not -1. An item whose local
                // stamp is -1 keeps the value from the response.
                if (null == template.timesStamp || template.timesStamp != -1L) {
                    timesStampMaps[template.id] = template.timesStamp
                }
                // The response has already been pruned of queued templates. isPosted is what keeps
                // those templates from being deleted here.
                val isPresent = isTemplateInResponse(response, template)
                val isPosted = isTemplateQueued(postedTemplates.element as List<ChecklistQueueRequest>?, template)
                if (!isPresent && !isPosted) {
                    removeChecklistTemplate(projectId, template.id)
                    templateDownloader.deleteCachedFile(
                        template.version, template.id,
                        template.sourceTemplateFile?.id, projectId
                    )
                }
            }
            if (null != categories && categories.size > 0) {
                for (category in categories) {
                    if (null != category.items) {
                        for (item in category.items!!) {
                            item.categoryName = category.name
                            val localTemplateToUpdate =
                                localTemplates.firstOrNull { it.id == item.id }
                            // Local download status wins. A template with no local copy starts as
                            // NOT_DOWNLOADED.ordinal.
                            item.downloadStatus = localTemplateToUpdate?.downloadStatus
                                ?: DownloadStatus.NOT_DOWNLOADED.ordinal
                            // oldVersion records a version change. For example, a local version 3
                            // and a response version 4 give oldVersion 3. With no local copy,
                            // oldVersion is set to null whenever the item has a version.
                            if (localTemplateToUpdate?.version != item.version) {
                                item.oldVersion = localTemplateToUpdate?.version
                            }
                            if (timesStampMaps.containsKey(item.id)) {
                                item.timesStamp = timesStampMaps[item.id]
                            }
                        }
                    }
                }
            }
            val realmNew = Realm.getDefaultInstance()
            try {
                realmNew.executeTransaction(TemplateTransaction(1, response, projectId))
            } finally {
                refreshAndClose(realmNew)
            }
        } catch (ignored: Exception) {
        } finally {
            refreshAndClose(realm)
        }
    }

    /**
     * Writes API checklists to Realm without replacing local work. Stored rows keep their
     * templateId, template files, lastAccessedViaSearch and selectedIssueType. Rows flagged
     * newChecklist, or with a stored status other than SYNCED or null, are not overwritten.
     */
    private fun saveInspections(checklists: Checklists) {
        System.currentTimeMillis()
        // Null ids become empty strings for the bulk query. Checklists with a null id are skipped
        // later by the id check.
        val ids = checklists.inspections?.map { it.id ?: "" } ?: emptyList()
        val checklistsToSave = ArrayList<Checklist>()
        val realm = Realm.getDefaultInstance()
        realm.execute { transactionRealm ->
            val saved =
                realm.where(Checklist::class.java).`in`("id", ids.toTypedArray(), Case.SENSITIVE)
                    .findAll()

            // When none of the ids are stored, every checklist is saved as SYNCED and never
            // searched (-1).
            if (saved.isEmpty()) {
                checklists.inspections?.forEach {
                    it.syncStatus = SyncStatus.SYNCED.status
                    it.isPdfForm = it.hasPDFProperties()
                    it.lastAccessedViaSearch = -1L
                    checklistsToSave.add(it)
                }
            } else {
                // Maps each stored id to its position in the results, so each incoming checklist
                // finds its stored row without another query.
                val mappedSaved = HashMap<String?, Int>()
                saved.mapIndexed { index, checklist -> mappedSaved.put(checklist.id ?: "", index) }
                checklists.inspections?.forEach {
                    val index = mappedSaved[it.id]

                    var savedChecklist: Checklist? = null
                    if (index != null) {
                        savedChecklist = saved[index]
                    }

                    it.isPdfForm = it.hasPDFProperties()

                    if (it.id != null) {
                        val alreadyBeingUpdated = savedChecklist?.syncStatus == SyncStatus.AWAITING_SYNC.status
                        if (alreadyBeingUpdated) {
                            val failedToBeUpdated = savedChecklist?.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status
                            if (failedToBeUpdated) {
                                return@forEach
                            }
                        }

                        // copyFromRealm detaches the stored template files, so they can be set on
                        // the unmanaged API object before it is written back.
                        if (savedChecklist != null) {
                            val savedProxy: Checklist? = savedChecklist
                            val existingBaseTemplateFile: TemplateFile? = savedProxy?.baseTemplateFile?.let { realm.copyFromRealm(it) }
                            val existingSourceTemplateFile: TemplateFile? = savedProxy?.sourceTemplateFile?.let { realm.copyFromRealm(it) }
                            val existingTemplateId: String? = savedProxy?.templateId
                            val existingLastAccessedViaSearch: Long? = savedProxy?.lastAccessedViaSearch
                            val existingSelectedIssueType: String? = savedProxy?.selectedIssueType

                            if (savedChecklist.templateId != null) {
                                it.templateId = existingTemplateId
                            }

                            if (existingBaseTemplateFile != null) {
                                it.baseTemplateFile = existingBaseTemplateFile
                            }
                            if (existingSourceTemplateFile != null) {
                                it.sourceTemplateFile = existingSourceTemplateFile
                            }
                            if (savedChecklist.lastAccessedViaSearch != -1L) {
                                it.lastAccessedViaSearch =
                                    existingLastAccessedViaSearch ?: -1L
                            }
                            if (savedChecklist.selectedIssueType != null) {
                                it.selectedIssueType = existingSelectedIssueType
                            }
                            if (it.syncStatus == null) {
                                it.syncStatus =
                                    SyncStatus.SYNCED.status
                            }
                        } else {
                            it.syncStatus = SyncStatus.SYNCED.status
                            it.lastAccessedViaSearch = -1L
                        }

                        // Checklists still being created locally are never overwritten by the
                        // server copy.
                        val isBeingCreated = savedChecklist?.newChecklist ?: false
                        if (isBeingCreated) {
                            return@forEach
                        }

                        // A missing stored row also has a null status here, so new checklists are
                        // saved. For example, a stored id with status AWAITING_SYNC is left
                        // untouched, while an unknown id is saved as SYNCED.
                        val isBeingSynced =
                            savedChecklist?.syncStatus == SyncStatus.SYNCED.status
                        if (isBeingSynced || savedChecklist?.syncStatus == null) {
                            checklistsToSave.add(it)
                        }
                    }

                }
            }

            System.currentTimeMillis()
            // copyToRealmOrUpdate inserts new rows and replaces existing rows with the same
            // primary key.
            transactionRealm.copyToRealmOrUpdate(checklistsToSave)
            System.currentTimeMillis()
            // These fields are cleared only on the in-memory objects after the write, so the
            // stored rows keep them.
            checklists.inspections?.forEach { checklist ->
                checklist.items = null
                checklist.formData = null
                checklist.groups = null
                checklist.assignments = null
            }
        }
        System.currentTimeMillis()
        // All checklists are linked under the project of the first one. Nothing is linked when
        // that project id is null.
        val projectId = checklists.inspections?.firstOrNull()?.project?.projectId
        if (projectId != null) {
            ParentChildMap.insertChecklistChildren(
                projectId, checklists.inspections ?: emptyList()
            )
        }
        System.currentTimeMillis()
        System.currentTimeMillis()
    }

    /**
     * Uploads a photo as multipart form data. It returns null when projectId, checklistItemId,
     * checkListId or itemId is null, or when the file cannot be opened or read. attachmentId may
     * be null.
     */
    fun uploadInspectionPhoto(
        projectId: String?,
        checklistItemId: String?,
        checkListId: String?,
        itemId: String?,
        attachmentId: String?,
        photoPath: String?,
        description: String
    ): Response<LorleTiaResponse>? {
        return if (!(projectId == null || checklistItemId == null || checkListId == null || itemId == null)) {
            val file = File(photoPath)
            file.exists()
            // The whole file is read into memory. Its length is narrowed to Int, which sets the
            // buffer and request sizes.
            val size = file.length().toInt()
            val bytes = ByteArray(size)
            try {
                val buf = BufferedInputStream(FileInputStream(file))
                buf.read(bytes, 0, size)
                buf.close()
            } catch (e: FileNotFoundException) {
                e.message
                return null
            } catch (e: IOException) {
                e.message
                return null
            }
            val uploadInspectionPhotoUrl = urlProvider.getURL("inspection_photo_upload2")
            val map = mapOf(
                Pair("checklistId", checkListId),
                Pair("itemId", itemId),
                Pair("attachmentId", attachmentId)
            )

            val uploadInspectionPhotoTemplatedUrl = Link(uploadInspectionPhotoUrl, true).templatedUrl(map)

            val extension = file.extension
            val fileType: String =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
            val requestbody: RequestBody = bytes.toRequestBody(fileType.toMediaTypeOrNull(), 0, size)
            // The server receives the file under the part name file and the text under comment.
            val filePart =
                MultipartBody.Part.createFormData("file", file.name, requestbody)
            val descriptionPart =
                MultipartBody.Part.createFormData("comment", description)
            val responseObject = restfulApi.uploadInspectionPhotoCR(
                uploadInspectionPhotoTemplatedUrl,
                filePart, descriptionPart
            )
            // Returns the result of the execute extension, or null when the API returned no call.
            responseObject?.execute()
        } else null
    }

    /**
     * The maps are JVM static fields, shared by every repository instance in the process and not
     * synchronized.
     */
    companion object {
        @JvmField
        val cachedIds = HashMap<String, String>()

        /**
         * Read by fetchInspectionsList: a key is an API checklist id, and its value is matched
         * against the ids of local unsynced checklists.
         */
        @JvmField
        val linkedChecklistIds = HashMap<String, String>()

        /**
         * map builds a new list holding the same checklist objects, each given flat areaId and
         * createdById values. A null inspections list stays null.
         */
        private fun setAreaAndCreatorIds(checklists: Checklists?) {
            if (checklists != null) {
                checklists.inspections = checklists.inspections?.let {
                    it.map { checklist ->
                        checklist.areaId = checklist.area?.id
                        checklist.createdById = checklist.createdBy?.id
                        checklist
                    }
                } as MutableList<Checklist>?
            }
        }

        /**
         * Turns UI filter flags into API query parameters. Only keys that are present and non-null
         * are copied, and all values except include_shared and search_keyword are stored as
         * strings. page_number is always the page number as text when it is given.
         */
        fun buildQueryParams(
            pageNumber: Int?,
            areaId: String? = null,
            projectId: String? = null,
            trackingId: String? = null,
            queryParams: HashMap<String, Any?>?
        ): HashMap<String, Any?> {
            val params = HashMap<String, Any?>()
            areaId?.also { params["areaId"] = it }
            if (pageNumber != null) {
                params["page_number"] = pageNumber.toString()
            }
            projectId?.also { params["projectId"] = it }
            // only_me must be exactly Boolean true, and trackingId non-null, for created_by to be
            // set.
            if (queryParams?.get("only_me") == true && trackingId != null) {
                params["created_by"] = trackingId
            }
            if (queryParams?.get("modified_on") != null) {
                params["modified_on"] = queryParams["modified_on"].toString()
            }

            if (queryParams?.get("created_on") != null) {
                params["created_on"] = queryParams["created_on"].toString()
            }
            if (queryParams?.get("assigned_to_user") != null) {
                params["assigned_to_user"] = queryParams["assigned_to_user"].toString()
            }
            if (queryParams?.get("assigned_to_org") != null) {
                params["assigned_to_org"] = queryParams["assigned_to_org"].toString()
            }

            if (queryParams?.get("due_date") != null) {
                params["due_date"] = queryParams["due_date"].toString()
            }

            // Status flags build a comma list in a fixed order. For example, in_progress and
            // Closed give "in_progress,Closed", and Open, in_progress and Closed give
            // "Open,in_progress,Closed".
            var status = ""

            if (queryParams?.get("Open") == true) {
                status = "Open"
            }
            if (queryParams?.get("not_started") == true) {
                status = "not_started"
            }
            if (queryParams?.get("in_progress") == true) {
                status =
                    if (status.isNotEmpty()) "$status,in_progress" else "in_progress"
            }
            if (queryParams?.get("Closed") == true) {
                status =
                    if (status.isNotEmpty()) "$status,Closed" else "Closed"
            }

            if (queryParams?.get("due_date") != null && queryParams["due_date"].toString().isNotEmpty()) {
                params["due_date"] = queryParams?.get("due_date").toString()
            }

            if (queryParams?.get("shared_inspections") == true) {
                params["include_shared"] = true
            }

            // toString on a missing value gives "null", which is not empty, so the null check is
            // what actually excludes absent keywords.
            if (queryParams?.get("search_keyword").toString().isNotEmpty() &&
                queryParams?.get("search_keyword") != null
            ) {
                params["search_keyword"] = queryParams["search_keyword"]
            }
            if (status.isNotEmpty()) {
                params["status"] = status
            }
            // Each element must be a FilterTemplateItem, otherwise the cast throws. For example,
            // items with ids 5 and 9 give "5,9".
            val templates = queryParams?.get("inspection_filter_template")
            if (templates is List<*> && templates.isNotEmpty()) params["templates"] =
                templates.joinToString(",") {
                    (it as FilterTemplateItem).id.toString()
                }

            return params
        }

        /**
         * Looks up a queue request by id. Any query exception is swallowed and null is returned.
         */
        fun getQueueRequest(id: String?): ChecklistQueueRequest? {
            val result = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(RealmQueryTransaction(result, realm, id.orEmpty(), 1))
            } catch (ex: Exception) {
            } finally {
                refreshAndClose(realm)
            }
            return result.element as ChecklistQueueRequest?
        }

        /**
         * Returns null when the query throws an Exception or an OutOfMemoryError, because the
         * reference is then never set.
         */
        fun getChecklistById(id: String?): Checklist? {
            val checklist = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(ProjectRealmTransaction(checklist, realm, id.orEmpty(), 3))
            } catch (i: Exception) {
                i.localizedMessage
            } catch (e: OutOfMemoryError) {
                System.gc()
                System.gc()
            } finally {
                refreshAndClose(realm)
            }
            return checklist.element as Checklist?
        }

        /**
         * Depth-first search for an area id, compared without case. hierarchy collects the path of
         * nodes that have a children list, and entries are removed again while backtracking. For
         * example, in root → A → B where B matches, hierarchy ends as [root, A], plus B if B has a
         * children list. On a miss, the call leaves hierarchy as it found it.
         */
        fun findNodeById(
            node: Area?,
            nodeId: String?,
            hierarchy: ArrayList<Area?>
        ): Boolean {
            if (node == null) {
                return false
            }
            if (node.children != null) {
                hierarchy.add(node)
            }
            if (node.areaId.equals(nodeId, ignoreCase = true)) {
                return true
            }
            node.children?.forEach { item: Area? ->
                if (findNodeById(item, nodeId, hierarchy)) {
                    return true
                }
            }
            if (node.children != null) {
                hierarchy.removeAt(hierarchy.size - 1)
            }
            return false
        }

        /**
         * Copies bundle into a new map, so the caller's map is not changed. include_shared
         * defaults to true. areaId is always overwritten, even with null, while projectId is set
         * only when structureId is non-null.
         */
        fun withDefaultFilters(
            bundle: HashMap<String, Any?>? = null,
            structureId: String?,
            areaId: String?
        ): HashMap<String, Any?> {
            val withDefaults = HashMap<String, Any?>()
            if (null != bundle) {
                withDefaults.putAll(bundle)
            }
            if (!withDefaults.containsKey("include_shared")) {
                withDefaults["include_shared"] = true
            }
            if (!withDefaults.containsKey("include_shared")) {
                withDefaults["include_shared"] = false
            }
            withDefaults["areaId"] = areaId
            structureId?.also {
                withDefaults["projectId"] = it
            }
            return withDefaults
        }

        /**
         * Serializes the checklist with the Gson instance from GsonParser into a JSON request body
         * encoded as UTF-8.
         */
        fun Checklist.toRequestBody(): RequestBody {
            val json = GsonParser.getInstance().retrofit.toJson(this)
            return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        }

        /**
         * projectId is added only when non-null, while areaId is always added, even as null. The
         * result is null when templatedUrl returns null, which getTemplatesForProject treats as no
         * URL.
         */
        fun buildMetadataUrl(
            metaDataURlTemplate: Link, structureId: String?,
            areaId: String?
        ): String? {
            val metaDataParams = HashMap<String, String?>()
            structureId?.also {
                metaDataParams["projectId"] = it
            }
            metaDataParams["templateId"] = ""
            metaDataParams["areaId"] = areaId
            return metaDataURlTemplate.templatedUrl(metaDataParams)
        }

        /**
         * Matches userName exactly, including case. The found user is detached with copyFromRealm
         * so it stays readable after the Realm closes. Query exceptions propagate after the Realm
         * is closed.
         */
        fun getUserByName(userName: String?): User? {
            val realm = Realm.getDefaultInstance()
            return try {
                val realmQuery = realm.where(User::class.java)
                realmQuery.equalTo("userName", userName, Case.SENSITIVE)
                val user = realmQuery.findFirst()
                user?.let { realm.copyFromRealm(it) }
            } finally {
                refreshAndClose(realm)
            }
        }

        private fun storeChecklist(checklist: Checklist) {
            Checklist.storeChecklist(checklist)
        }

        /**
         * Registers a single checklist under its project in ParentChildMap, using orEmpty() when
         * the project or its id is missing.
         */
        fun saveChecklistsToProject(checklist: Checklist) {
            val structureId = checklist.project?.projectId
            ParentChildMap.insertChecklistChildren(
                structureId.orEmpty(),
                listOf(checklist)
            )
        }
    }
}
