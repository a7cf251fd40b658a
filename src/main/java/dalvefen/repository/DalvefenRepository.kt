/*
 * Keeps evsaria lists, details, queued sync requests and their issues in a local Realm database in
 * step with a REST server, and hands them out as flows, plain values or unexecuted Retrofit calls.
 * Each database method opens a short-lived default Realm instance and closes it in a finally block
 * through refreshAndClose, so anything returned is a detached copy made with copyFromRealm. The
 * list fetchers choose between a database snapshot, a server fetch, or both merged, depending on
 * the page, the server flag and the search text. On the server path each evsaria is first checked
 * by shouldSaveEvsaria, then its issues are moved out by collectEvsariaIssues, and evsaria and
 * issues are written separately. Most database failures are swallowed, so the caller sees null, an
 * empty result or no change.
 */
package dalvefen.repository

import base.BasePunchListsRepository
import com.google.gson.JsonObject
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.CreateEvsaRiaApiRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.dalvefen.model.EvsariaExportRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaIssueExportRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdateApiRequest
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest
import com.oracle.aconex.data.utils.AconexDateUtils
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.writeToFile
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SyncStatus

import app.rentania.FileRepository

import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults

import app.issues.query.IssuesRepository

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import app.evsaria.EvsariaRepository

import retrofit2.Call

import sync.PunchlistCW

import com.oracle.aconex.data.utils.UrlProvider

import app.geometry.Point2D
import app.offline.EvsariaLastAccessedTransaction
import kotlin.jvm.internal.Ref

/**
 * Each database method opens its own default Realm instance and closes it before returning, so no
 * Realm is held between calls. listCallback receives the issues pulled out of server responses,
 * and exportDownloader supplies both the file storage and the API that the two export methods use.
 */
class DalvefenRepository(private val api: RestfulAPI, private val urlProvider: UrlProvider, private val templatedUrlProvider: ITemplatedUrlProvider, private val listCallback: IssuesRepository, private val exportDownloader: FileRepository) : BasePunchListsRepository<Evsaria>(), EvsariaRepository {
    /**
     * Page number reported by every result built from the database, whatever page was asked for.
     */
    val defaultPageNumber = 1
    override fun fetchOpenEvsariaItemsCR(
        projectId: String?,
        q: String?,
        page: Int,
        fetchFromServer: Boolean
    ): Flow<CoroutineResult<Dalvefen>> {
        // The status is fixed to open, and this one map feeds both the database filter and the
        // server URL template.
        val params = buildQueryParams(projectId, q, page, "open")

        // 1) Local DB snapshot (filters applied)
        val dalvefenFromDBFlow = flow {
            // runCatching turns a database failure into a result that carries the exception, so
            // the flow emits a value instead of throwing to the collector.
            val result = runCatching {
                withContext(Dispatchers.IO) { queryDalvefenWithFilters(params) }
            }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }

        // 2) Server fetch
        val dalvefenFromAPI = flow {
            // The server call runs in the collector's context, and a failure of the request or of
            // the save is wrapped the same way.
            val result = runCatching { fetchEvsariaItemsFromServer(page, params) }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }

        // How the source is chosen. On page 1 with fetchFromServer false, only the database is
        // used. On page 1 with the flag set and no search text, both sources are used. On page 1
        // with a search text, or on any page above 1, only the server is used, even when
        // fetchFromServer is false.
        if (page <= 1) {
            if (!fetchFromServer) {
                return dalvefenFromDBFlow
            }
            // This branch is taken only when q is null or empty, so a query of spaces goes to the
            // server alone, even though buildQueryParams leaves a blank keyword out of the params.
            // merge collects both flows at once and emits each result as it completes.
            if (q.isNullOrEmpty() && q.isNullOrBlank()) {
                return merge(dalvefenFromDBFlow, dalvefenFromAPI)
            }
        }

        return dalvefenFromAPI
    }

    override suspend fun getEvsariaDetail(
        projectId: String?,
        evsariaId: String,
        fromServer: Boolean
    ): EvsaRiaDetail? {
        val evsaria = getEvsaria(evsariaId)
        // A evsaria flagged isNewEvsaria is always read from the DB, even when fromServer is
        // true. A server result is stored before it is returned.
        return if (fromServer && !evsaria.isNewEvsaria) {
            // The template keys here are evsariaId and projectId. A null project id stays null in
            // the map.
            val urlParamsMap = HashMap<String, String?>()
            urlParamsMap["evsariaId"] = evsariaId
            urlParamsMap["projectId"] = projectId
            val evsariaUrl = urlProvider.getURL("id_evsaria_detail_fetch")
            val url = templatedUrlProvider.templatedUrl(urlParamsMap, evsariaUrl)

            // A failure of the request is not caught here, so it reaches the caller and nothing is
            // saved.
            val result = this.api.fetchEvsariaDetail(url)
            saveEvsariaDetail(result)
            result
        } else {
            getEvsariaDetailFromDb(evsariaId)
        }
    }

    override suspend fun getEvsariaSyncCounts(
        evsariaId: String
    ): Triple<Int, Int, Int> {
        // Get issues awaiting sync
        val pendingParams = HashMap<String, String?>()
        // Issues are matched on both evsariaId and listed_in, each set to the evsaria id, plus the
        // sync status code written as a string.
        pendingParams["evsariaId"] = evsariaId
        pendingParams["listed_in"] = evsariaId
        pendingParams["sync_status"] =
            SyncStatus.AWAITING_SYNC.status.toString()
        val pendingIssues = try {
            // projectId, search_query and trackingId are never put into this map, so these three
            // reads give null.
            val projectId = pendingParams["projectId"]
            val searchQuery = pendingParams["search_query"]
            val trackingId = pendingParams["trackingId"]
            // The lookup runs on the IO dispatcher. Any exception makes this count 0 rather than
            // failing the whole call.
            withContext(Dispatchers.IO) {
                ObjectsFromDbCoroutine(listCallback, pendingParams, projectId, trackingId, searchQuery).run()
            }
        } catch (e: Exception) {
            emptyList<Issue>()
        }

        // Get issues that failed to sync
        val failedParams = HashMap<String, String?>()
        failedParams["evsariaId"] = evsariaId
        failedParams["listed_in"] = evsariaId
        failedParams["sync_status"] =
            SyncStatus.NON_TRANSIENT_ERROR.status.toString()
        // This is the same query as above, but with the non-transient error status. A failure
        // again counts as 0.
        val failedIssues = try {
            val projectId = failedParams["projectId"]
            val searchQuery = failedParams["search_query"]
            val trackingId = failedParams["trackingId"]
            withContext(Dispatchers.IO) {
                ObjectsFromDbCoroutine(listCallback, failedParams, projectId, trackingId, searchQuery).run()
            }
        } catch (e: Exception) {
            emptyList<Issue>()
        }

        val evsaria = getEvsaria(evsariaId)
        val syncStatus = evsaria.syncStatus ?: 0

        // The order is (evsaria sync status, pending count, failed count). A null status is
        // reported as 0.
        return Triple(syncStatus, pendingIssues.size, failedIssues.size)
    }


    /**
     * Export evsaria
     */
    @Throws(IOException::class)
    override fun exportEvsaria(
        projectId: String,
        userName: String,
        evsariaId: String,
        isUnSycedInclbuded: Boolean
    ): File {

        // The export URL is filled from projectId and evsariaId.
        val urlParamsMap = HashMap<String, String?>()
        urlParamsMap["projectId"] = projectId
        urlParamsMap["evsariaId"] = evsariaId

        val url = urlProvider.getURL("ID_EVSARIA_EXPORT")
        val tTemplatedURL = templatedUrlProvider.templatedUrl(urlParamsMap, url)

        // The request carries the include flag and the value returned by
        // AconexDateUtils.getOffsetToUTC, passed as is.
        val evsariaExportRequest = EvsariaExportRequest(
            isUnSycedInclbuded,
            AconexDateUtils.getOffsetToUTC()
        )
        val downloader = exportDownloader
        // The target file comes from the downloader's storage, under a name built from the user
        // name.
        val tempZipFile = downloader.storage.getFile(IExportFileDownloader.getExportFileName(userName))
        tempZipFile.exists()
        // report_name is set after construction, so it goes out with the request below.
        evsariaExportRequest.report_name = userName

        // execute() runs the request synchronously on the calling thread, so this method blocks
        // until the whole download is done.
        val response = downloader.api.downloadEvsariaExportFileCr(
            tTemplatedURL,
            evsariaExportRequest
        ).execute()
        // If the request succeeds and has a body, the body is written to the file. If it succeeds
        // with no body, the file is returned untouched.
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                body.writeToFile(tempZipFile)
            }
        } else {
            // On failure the file is deleted, but the same File object is still returned, so
            // callers have to check that it exists.
            tempZipFile.delete()
        }
        return tempZipFile
    }

    /**
     * Export evsaria issues
     */
    @Throws(IOException::class)
    override fun exportEvsariaIssues(
        projectId: String,
        userName: String,
        evsariaId: String,
        isUnSycedInclbuded: Boolean,
        selectedKeys: ArrayList<String>,
        exportFormat: String
    ): File? {
        val urlParamsMap = HashMap<String, String?>()
        urlParamsMap["projectId"] = projectId
        urlParamsMap["evsariaId"] = evsariaId
        // The format is lower-cased with the default locale, both here for the URL and below for
        // the body.
        urlParamsMap["exportFormat"] = exportFormat.lowercase(Locale.getDefault())

        val url = urlProvider.getURL("ID_EVSARIA_ISSUE_EXPORT")
        val tTemplatedURL = templatedUrlProvider.templatedUrl(urlParamsMap, url)
        // Copies the selected issue ids into a read-only list for the request body.
        var list =  selectedKeys.map { it }.toList()

        // The offset is sent as text here, while the whole-evsaria export passes the value as
        // returned.
        val offsetToUTC = AconexDateUtils.getOffsetToUTC().toString()
        // includeComments receives the unsynced flag.
        val evsariaIssueExportRequest = EvsariaIssueExportRequest(
            includeComments = isUnSycedInclbuded,
            format = exportFormat.lowercase(Locale.getDefault()),
            offsetFromUtc = offsetToUTC,
            issueIds = list,
            reportName = userName
        )
        val downloader = exportDownloader
        val exportFile = downloader.storage.getFile(IExportFileDownloader.getExportFileName(userName))
        exportFile.exists()
        evsariaIssueExportRequest.reportName = userName

        var tempZipFile: File? = exportFile
        val response = downloader.api.downloadEvsariaIssueExportFileCr(
            tTemplatedURL,
            evsariaIssueExportRequest
        ).execute()
        // Outcome by status code. A 202 deletes the file and returns null. A 200 writes the body
        // when there is one. Any other code, successful or not (for example 204 or 500), deletes
        // the file and still returns the File. A null result therefore means the server has not
        // finished the export, and a returned file that no longer exists means the export failed.
        if (response.isSuccessful && response.raw().code == 202) {
            // Export is still being prepared on the server
            exportFile.delete()
            tempZipFile = null
        } else if (response.isSuccessful && response.raw().code == 200) {
            val body = response.body()
            if (body != null) {
                body.writeToFile(exportFile)
            }
        } else {
            exportFile.delete()
        }
        return tempZipFile
    }
    /**
     * Helper / Local DB operations
     */

    override fun collectEvsariaIssues(evsaria: Evsaria, allIssues: ArrayList<Issue>) {
        // Set primary keys for related objects
        evsaria.project?.getProjectId()?.let { evsaria.updatePrimaryKey(it) }
        // Related objects get keys only when both the project id and the evsaria id are present.
        // The evsaria itself needs only the project id.
        evsaria.project?.getProjectId()?.let { pid ->
            evsaria.id?.let { plid ->
                evsaria.organization?.updatePrimaryKey(pid, plid)
            }
        }
        evsaria.project?.getProjectId()?.let { pid ->
            evsaria.id?.let { plid ->
                evsaria.project?.updatePrimaryKey(pid, plid)
            }
        }
        evsaria.project?.getProjectId()?.let { pid ->
            evsaria.id?.let { plid ->
                evsaria.createdBy?.updatePrimaryKey(pid, plid)
            }
        }
        evsaria.project?.getProjectId()?.let { pid ->
            evsaria.id?.let { plid ->
                evsaria.updatedBy?.updatePrimaryKey(pid, plid)
            }
        }

        // Collect issues from evsaria
        evsaria.issues?.let { list ->
            for (issue in list) {
                // Each issue is tagged with its evsaria id. That tag is the evsariaId field that
                // the pending and failed new-issue queries below select on.
                issue.evsariaId = evsaria.id

                // Stored ids are read again for every issue. A null evsaria id is looked up as
                // "".
                val existingIds = getEvsaria(evsaria.id ?: "").issueIdList
                // Worked example: local ids [a, b] and stored ids [b, c] are merged through a
                // HashSet into a, b and c, in no fixed order. The current issue id is then
                // appended with no duplicate check, and the next pass collapses any duplicate
                // again.
                val mergedIds = evsaria.issueIdList.orEmpty() + existingIds.orEmpty()
                // When issueIdList is null, clear, addAll and add do nothing, and no ids are kept.
                evsaria.issueIdList?.clear()
                evsaria.issueIdList?.addAll(ArrayList(HashSet(mergedIds)))

                issue.issueId?.let { evsaria.issueIdList?.add(it) }

                // Issues move into allIssues, and the evsaria's own issues list is cleared after
                // the loop so that saving the evsaria does not embed them.
                allIssues.add(issue)
            }
        }

        // Clear issues list from evsaria (now stored in allIssues)
        evsaria.issues = null
    }

    override fun deleteLocalEvsaria(evsariaId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // Deletes every evsaria row whose id matches, in whatever project. Errors are
            // swallowed.
            realm.executeTransaction { bgRealm ->
                bgRealm.where(Evsaria::class.java).equalTo("id", evsariaId).findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun deleteEvsaria(evsaria: Evsaria) {
        val realm = Realm.getDefaultInstance()
        // Refreshing first lets the instance see writes committed on other threads before the
        // lookup.
        realm.refresh()
        try {
            // findFirst removes at most one row with the given id.
            realm.executeTransaction { bgRealm ->
                bgRealm.where(Evsaria::class.java).equalTo("id", evsaria.id).findFirst()?.deleteFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }

    override fun deleteEvsariaSyncData(evsariaId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // Only status-update queue requests are removed. They are matched on their evsaRiaId
            // field, not on the primary key.
            realm.executeTransaction { bgRealm ->
                bgRealm.where(EvsaRiaStatusUpdateQueueRequest::class.java)
                    .equalTo("evsaRiaId", evsariaId)
                    .findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getEvsariaSyncInfo(evsariaId: String): PunchlistCW {
        val realm = Realm.getDefaultInstance()
        val evsariaCW = PunchlistCW(1)
        var evsaria: Evsaria? = null
        try {
            // The transaction is used only to read and copy. No row is changed.
            realm.executeTransaction { bgRealm ->
                evsaria = bgRealm.where(Evsaria::class.java)
                    .equalTo("id", evsariaId)
                    .findFirst()
                // The evsaria is copied out so it stays readable after the instance closes. It
                // stays null when no row matches or the query fails.
                evsariaCW.evsaria = evsaria?.let { bgRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        // When nothing is found, or the query throws, the wrapper is returned with its evsaria
        // left as constructed.
        return evsariaCW
    }

    override fun updateSyncStatus(
        projectId: String?,
        evsariaId: String?,
        syncMessage: String?,
        status: SyncStatus,
        date: Date?
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            // Find evsaria by id and project
            val query = realm.where(Evsaria::class.java)
            // Both the id and the project must match exactly, so an evsaria with the same id in
            // another project is left alone.
            query.equalTo("id", evsariaId, Case.SENSITIVE)
            query.equalTo("project.projectId", projectId, Case.SENSITIVE)
            val evsaria = query.findFirst()
            if (evsaria != null) {
                realm.executeTransaction {
                    // Update evsaria object's properties in the transaction
                    evsaria.syncMessage = syncMessage
                    // The enum is stored as its numeric status code.
                    evsaria.syncStatus = status.status
                    evsaria.lastSyncedAt = date
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getPendingNewIssues(evsariaId: String?): ArrayList<Issue>? {
        val realm = Realm.getDefaultInstance()
        val issues = ArrayList<Issue>()
        try {
            // Issues are selected by evsariaId and awaiting-sync status, and each is copied out.
            // Only those whose isNewIssue is true are kept; a null flag counts as not new.
            val query = realm.where(Issue::class.java)
            query.equalTo("evsariaId", evsariaId, Case.SENSITIVE)
            query.equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
            val queryResults = query.findAll().toList()
            for (issue in queryResults) {
                val detail = realm.copyFromRealm(issue)
                if (detail.isNewIssue == true) {
                    issues.add(detail)
                }
            }
        } catch (e: Exception) {
            // A failure returns null, while no matches returns an empty list, so callers can tell
            // the two apart.
            return null
        } finally {
            realm.refreshAndClose()
        }

        return issues
    }

    override fun getUnpublishedErrors(projectId: String): Point2D {
        val realm = Realm.getDefaultInstance()
        var unpublished = 0
        var errored = 0
        try {
            // Both counts are taken with count(), so no rows are loaded.
            unpublished = realm.where(Evsaria::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                .count().toInt()
            errored = realm.where(Evsaria::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                .count().toInt()
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // The errored count goes first and the unpublished count second. For example, 2 errored
        // and 5 awaiting sync give Point2D(2, 5, 0).
        return Point2D(errored, unpublished, 0)
    }

    override fun updateLastAccessed(evsariaId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // There is no catch here, so a failure in the transaction reaches the caller after the
            // instance is closed. The time passed is the current wall-clock time in milliseconds.
            realm.executeTransaction(EvsariaLastAccessedTransaction(Ref.ObjectRef(), evsariaId, System.currentTimeMillis()))
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun clearLocalEvsaria(requestKey: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // Only title/due-date queue requests whose primary key equals requestKey are deleted.
            // Evsaria rows are not touched.
            realm.executeTransaction { bgRealm ->
                bgRealm.where(EvsaRiaTitleDueDateUpdateQueueRequest::class.java)
                    .equalTo("primaryKey", requestKey).findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getTitleDueDateUpdateRequest(evsaRiaId: String?): EvsaRiaTitleDueDateUpdateQueueRequest? {
        var request: EvsaRiaTitleDueDateUpdateQueueRequest? = null
        val realm = Realm.getDefaultInstance()
        try {
            // The lambda queries the outer realm rather than its parameter. During the transaction
            // the two are the same instance.
            realm.executeTransaction {
                // The evsaRiaId argument is compared against primaryKey, and the match is copied
                // out before the instance closes.
                request =
                    realm.where(EvsaRiaTitleDueDateUpdateQueueRequest::class.java).equalTo(
                        "primaryKey", evsaRiaId
                    )
                        .findFirst()?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    // The queued requests are looked up by their primary key, the key their workers are given.
    override fun getRemoveIssuesRequest(evsariaID: String?): RemoveIssuesFromEvsariaQueueRequest? {
        var request: RemoveIssuesFromEvsariaQueueRequest? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                request =
                    realm.where(RemoveIssuesFromEvsariaQueueRequest::class.java).equalTo(
                        "primaryKey", evsariaID
                    )
                        .findFirst()?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    override fun getMoveIssuesRequest(evsariaID: String?): EvsariaMoveIssuesQueueRequest? {
        var request: EvsariaMoveIssuesQueueRequest? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                request =
                    realm.where(EvsariaMoveIssuesQueueRequest::class.java).equalTo(
                        "primaryKey", evsariaID
                    )
                        .findFirst()?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    override fun deleteQueuedRequest(evsariaId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // findFirst removes at most one request of each type for this evsaria.
            realm.executeTransaction { bgRealm ->
                // Remove remove-issues and move-issues queued requests
                bgRealm.where(RemoveIssuesFromEvsariaQueueRequest::class.java)
                    .equalTo("evsaRiaId", evsariaId).findFirst()?.deleteFromRealm()
                // Both request types are matched on their evsaRiaId field, unlike the getters
                // above, which match on primaryKey.
                bgRealm.where(EvsariaMoveIssuesQueueRequest::class.java)
                    .equalTo("evsaRiaId", evsariaId).findFirst()?.deleteFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getStatusUpdateRequest(evsaRiaId: String?): EvsaRiaStatusUpdateQueueRequest? {
        val realm = Realm.getDefaultInstance()
        var request: EvsaRiaStatusUpdateQueueRequest? = null
        try {
            // This returns at most one request, matched by primary key, while
            // getEvsariaSyncStatusList returns every request for the evsaria.
            realm.executeTransaction { bgRealm: Realm ->
                request =
                    bgRealm.where(EvsaRiaStatusUpdateQueueRequest::class.java)
                        .equalTo("primaryKey", evsaRiaId).findFirst()?.let { bgRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    override fun getErrorTitleDueDateRequests(evsaRiaId: String?): List<EvsaRiaTitleDueDateUpdateQueueRequest>? {
        val realm = Realm.getDefaultInstance()
        try {
            val query =
                realm.where(EvsaRiaTitleDueDateUpdateQueueRequest::class.java)
            // Every title/due-date request for the evsaria is returned; no sync status is
            // checked.
            query.equalTo("evsaRiaId", evsaRiaId, Case.SENSITIVE)
            // copyFromRealm on the whole result gives detached copies. The result is an empty list
            // when nothing matches, and null only when the query throws.
            return realm.copyFromRealm(query.findAll())
        } catch (e: Exception) {
            return null
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getFailedNewIssues(evsariaId: String?): ArrayList<Issue>? {
        val realm = Realm.getDefaultInstance()
        val issues = ArrayList<Issue>()
        try {
            val query =
                realm.where(Issue::class.java)
            query.equalTo("evsariaId", evsariaId, Case.SENSITIVE)
            // This is the same selection as getPendingNewIssues, but for non-transient errors. It
            // returns null on failure and an empty list when nothing matches.
            query.equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
            val queryResults = query.findAll().toList()
            for (issue in queryResults) {
                val detail = realm.copyFromRealm(issue)
                if (detail.isNewIssue == true) {
                    issues.add(detail)
                }
            }
        } catch (e: Exception) {
            return null
        } finally {
            realm.refreshAndClose()
        }

        return issues
    }

    override fun updateSyncStatusById(projectId: String?, status: Int, evsaRiaId: String?) {
        val realm = Realm.getDefaultInstance()
        var p: Evsaria? = null
        try {
            // Only a detached copy is taken here, so the instance can be closed before the change
            // is made.
            realm.executeTransaction { bgRealm: Realm ->
                p = bgRealm.where(Evsaria::class.java)
                    .equalTo("id", evsaRiaId, Case.SENSITIVE)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findFirst()?.let { bgRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        // The copy is detached, so it can be changed outside a transaction, and saveEvsariaToDb
        // writes it back. When no row matches, nothing is saved.
        p?.syncStatus = status
        // saveEvsariaToDb writes the whole copy. Any field changed in the database between the
        // read and this write is set back to the value read.
        p?.let { saveEvsariaToDb(it) }
    }


    override fun saveCreateRequest(request: EvsaRiaCreateQueueRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            // copyToRealmOrUpdate replaces any stored request with the same primary key, so saving
            // the same request twice leaves one row.
            realm.executeTransaction { bgRealm: Realm -> bgRealm.copyToRealmOrUpdate(request) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun getEvsariaSyncStatusList(evsaRiaId: String?): List<EvsaRiaStatusUpdateQueueRequest>? {
        val realm = Realm.getDefaultInstance()
        try {
            val query = realm.where(EvsaRiaStatusUpdateQueueRequest::class.java)
            query.equalTo("evsaRiaId", evsaRiaId, Case.SENSITIVE)
            // Every status-update request for the evsaria comes back, matched on the evsaRiaId
            // field.
            return realm.copyFromRealm(query.findAll())
        } catch (e: Exception) {
            return null
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveRemoveIssuesRequest(request: RemoveIssuesFromEvsariaQueueRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            // This is an upsert by primary key, as in saveCreateRequest. Failures are swallowed.
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.copyToRealmOrUpdate(
                    request
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveMoveIssuesRequest(request: EvsariaMoveIssuesQueueRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            // This is an upsert by primary key. The exception is turned into a string and
            // otherwise ignored.
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.copyToRealmOrUpdate(
                    request
                )
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveStatusUpdateRequest(evsaRiaStatusUpdateQueueRequest: EvsaRiaStatusUpdateQueueRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.copyToRealmOrUpdate(
                    evsaRiaStatusUpdateQueueRequest
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun saveTitleDueDateUpdateRequest(request: EvsaRiaTitleDueDateUpdateQueueRequest) {
        val realm = Realm.getDefaultInstance()
        try {
            // insertOrUpdate is an upsert by primary key like copyToRealmOrUpdate, but it returns
            // no managed copy.
            realm.executeTransaction { bgRealm: Realm -> bgRealm.insertOrUpdate(request) }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun deleteStaleDalvefen(projectId: String?) {
        // The cut-off is read once, before the transaction starts.
        val currentTimeMillis = System.currentTimeMillis()
        val realm = Realm.getDefaultInstance()
        var staleDalvefen: RealmResults<Evsaria>? = null
        try {
            realm.executeTransaction { bgRealm: Realm ->
                val query =
                    bgRealm.where(Evsaria::class.java)
                query.equalTo("project.projectId", projectId, Case.SENSITIVE)
                // Rows stamped -1 are kept. Any stamped row older than the cut-off is deleted: a
                // stamp of 1000 against a cut-off of 5000 is deleted, and a stamp of -1 is not.
                query.notEqualTo("lastAccessedViaSearch", -1L)
                query.lessThan("lastAccessedViaSearch", currentTimeMillis)
                staleDalvefen = query.findAll()
                staleDalvefen?.deleteAllFromRealm()
            }
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown. Realm cancels the transaction when its body
            // throws, so a partial delete is not committed.
            e.printStackTrace()
        } catch (out: OutOfMemoryError) {
            // An OutOfMemoryError during the query or delete is caught too, and the instance is
            // still closed in finally.
            System.gc()
            System.gc()
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun watchDalvefenFromDb(
        projectId: String?,
        keywords: String?,
        page: Int
    ): Flow<Dalvefen> {
        // No status filter is applied here.
        val params = buildQueryParams(projectId, keywords, page, null)

        return callbackFlow {
            // One snapshot is sent, queried on the collector's context. Nothing queries again
            // afterwards.
            send(queryDalvefenWithFilters(params))
            // awaitClose keeps the flow open after that single emission until the collector
            // cancels.
            awaitClose()
        }
    }

    /**
     * The project's evsaria that failed to sync or still await it; a new list is sent on every
     * change until the collector cancels.
     */
    override fun observeErroredDalvefen(projectId: String): Flow<List<Evsaria>> = callbackFlow {
        ErroredDalvefenCoroutine(projectId).run(this)
    }

    override fun observeEvsaria(evsariaId: String): Flow<Evsaria> {

        val flowOfEvsaria = callbackFlow {
            // The instance is opened inside the flow, so it lives on the thread chosen by flowOn
            // below and is closed on that same thread in awaitClose.
            val realm = Realm.getDefaultInstance()
            val results = realm.where(Evsaria::class.java)
                .equalTo("id", evsariaId, Case.SENSITIVE)
                .findAllAsync()
            val listener = RealmChangeListener<RealmResults<Evsaria>> { updated ->
                updated.firstOrNull()?.let { trySend(realm.copyFromRealm(it)) }
            }
            results.addChangeListener(listener)
            // When the collector cancels, the listener is removed before the instance closes, so
            // no callback reaches a closed instance.
            awaitClose {
                results.removeChangeListener(listener)
                realm.close()
            }
        }

        return flowOfEvsaria.flowOn(Dispatchers.Main)
    }

    override fun updateEvsaria(
        projectId: String?,
        evsaRiaId: String?,
        evsariaUpdateApiRequest: EvsariaUpdateApiRequest
    ): Call<Evsaria> {

        val urlParamsMap = HashMap<String, String?>().apply {
            // These key names must match the placeholders of id_evsaria_update, which differ
            // from the keys used for the other URLs here. A null project id becomes "".
            put("project_id", projectId ?: "")
            put("dalvefen_id", evsaRiaId)
        }
        val metaUrl = urlProvider.getURL("id_evsaria_update")
        val requestApi = templatedUrlProvider.templatedUrl(urlParamsMap, metaUrl)

        // The Call is returned unexecuted. The caller decides whether to enqueue or execute it.
        return api.updateEvsaRia(requestApi, evsariaUpdateApiRequest)
    }


    override fun updateEvsariaJson(evsaRia: Evsaria) {
        // The JSON holds only dueDate, title, id and status. A null title, id or status becomes an
        // empty string, while dueDate goes through toString() with no fallback.
        evsaRia.evsaRiaJsonString = JsonObject().apply {
            addProperty("dueDate", evsaRia.dueDate.toString())
            addProperty("title", evsaRia.title ?: "")
            addProperty("id", evsaRia.id ?: "")
            addProperty("status", evsaRia.status ?: "")
        }.let { GsonParser.getInstance().gson.toJson(it) }
    }

    override fun saveEvsariaToDb(updateEvsaRia: Evsaria) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.copyToRealmOrUpdate(updateEvsaRia)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }


    override fun createEvsaria(
        projectId: String?,
        createEvsaRiaData: CreateEvsaRiaApiRequest
    ): Call<EvsaRiaDetail> {
        val urlParamsMap = HashMap<String, String>().apply {
            // A null project id becomes an empty string in the URL.
            put("projectId", projectId ?: "")
        }

        val url = urlProvider.getURL("ID_EVSARIA_CREATE")

        val requestApi = templatedUrlProvider.templatedUrl(urlParamsMap, url)

        // The body is serialised with the retrofit Gson from GsonParser, not the gson used by
        // updateEvsariaJson, and is sent as UTF-8 JSON.
        val jsonContent = GsonParser.getInstance().retrofit.toJson(createEvsaRiaData)
        val requestBody = jsonContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return api.createEvsaRiaWithCall(requestApi, requestBody)
    }

    override fun saveEvsariaDetail(mDetailResponse: EvsaRiaDetail) {
        val realm = Realm.getDefaultInstance()
        // Refreshing before the write lets the instance see commits made on other threads.
        realm.refresh()

        try {
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.insertOrUpdate(
                    mDetailResponse
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        val updatedRealm = Realm.getDefaultInstance()
        updatedRealm.refresh()
        try {
            updatedRealm.executeTransaction { bgRealm: Realm ->
                bgRealm.insertOrUpdate(
                    mDetailResponse
                )
            }
        } catch (e: Exception) {
        } finally {
            updatedRealm.refreshAndClose()
        }
    }

    override fun getEvsariaDetailFromDb(evsariaID: String?): EvsaRiaDetail? {
        var response: EvsaRiaDetail? = null
        val realm = Realm.getDefaultInstance()
        try {
            // Looks up the detail by id inside a transaction only to read it. The result is a
            // detached copy, or null when no row matches or the query throws.
            realm.executeTransaction { bgRealm: Realm ->
                response = bgRealm.where(
                    EvsaRiaDetail::class.java
                ).equalTo("id", evsariaID).findFirst()?.let { bgRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return response
    }

    override fun deleteEvsariaData(evsariaId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            // Only the stored detail rows for this id are removed. The evsaria row and its queued
            // requests stay.
            realm.executeTransaction { bgRealm: Realm ->
                bgRealm.where(EvsaRiaDetail::class.java).equalTo(
                    "id", evsariaId
                ).findAll().deleteAllFromRealm()
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun fetchDalvefenFromDb(projectId: String?, page: Int): Dalvefen {
        // No keyword and no status are passed, so the params hold only page_number and projectId,
        // and the status filter below is skipped.
        val params = buildQueryParams(projectId, null, page, null)
        val localEvsaria = Dalvefen()

        val queryProjectId = params["projectId"]
        val searchKeyword = params["search_keyword"]
        val status = params["status"]
        val (searchText, searchByTitle, searchById) = parseSearchQuery(searchKeyword)
        val realm = Realm.getDefaultInstance()
        var result: List<Evsaria> = ArrayList()
        try {
            realm.executeTransaction { bgRealm ->
                val query = bgRealm.where(Evsaria::class.java)
                    .equalTo("project.projectId", queryProjectId, Case.SENSITIVE)
                // Status is matched without regard to case, so open and OPEN select the same rows.
                if (!status.isNullOrEmpty()) {
                    query.equalTo("status", status, Case.INSENSITIVE)
                }
                // When both flags are set, Realm joins the two contains conditions with AND, so
                // the text must appear in both title and id. With the text 12, a row with title
                // Level 12 and id A12 matches, while one with id B7 does not.
                if (!searchText.isNullOrEmpty()) {
                    if (searchByTitle == true) query.contains("title", searchText, Case.INSENSITIVE)
                    if (searchById == true) query.contains("id", searchText, Case.INSENSITIVE)
                }
                result = bgRealm.copyFromRealm(query.findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        // All matches come back as one page. For example, 7 matches give count 7, totalResults 7,
        // pageNumber 1, pageSize 1 and totalPages 1.
        localEvsaria.count = result.size
        localEvsaria.pageNumber = defaultPageNumber
        localEvsaria.pageSize = 1
        localEvsaria.dalvefen = RealmList<Evsaria?>().apply { addAll(result) }
        localEvsaria.totalPages = 1
        localEvsaria.totalResults = result.size

        localEvsaria.dataSourceType = DataSourceType.DATABASE

        return localEvsaria
    }

    override fun updateLocalEvsaria(evsaria: Evsaria) {
        val realm = Realm.getDefaultInstance()
        var storedEvsaria: Evsaria? = null
        try {
            realm.executeTransaction { bgRealm ->
                storedEvsaria = bgRealm.where(Evsaria::class.java)
                    .equalTo("id", evsaria.id, Case.SENSITIVE)
                    .findFirst()
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
        // Whatever the lookup found, the given evsaria is what gets saved.
        storedEvsaria = evsaria
        saveEvsariaToDb(evsaria)
    }

    override fun getCreateRequest(evsaRiaId: String?): EvsaRiaCreateQueueRequest? {
        val realm = Realm.getDefaultInstance()
        var request: EvsaRiaCreateQueueRequest? = null
        try {
            realm.executeTransaction { bgRealm ->
                request = bgRealm.where(EvsaRiaCreateQueueRequest::class.java)
                    .equalTo("evsaRiaId", evsaRiaId)
                    .findFirst()?.let { bgRealm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return request
    }

    override fun removeIssuesFromEvsaria(
        evsaRiaId: String?,
        removeIssueRequest: RemoveIssueApiRequestResponse,
        project: Project?
    ): Call<RemoveIssueApiRequestResponse> {
        val urlParamsMap = HashMap<String, String?>()
        // A null project gives an empty project id. The evsaria id may stay null.
        urlParamsMap["projectId"] = project?.projectId ?: ""
        urlParamsMap["evsariaId"] = evsaRiaId
        val url = urlProvider.getURL("id_remove_issue_from_evsaria")
        val requestApi = templatedUrlProvider.templatedUrl(urlParamsMap, url)
        return api.removeIssueFromEvsaria(requestApi, removeIssueRequest)
    }

    override fun searchDalvefen(projectId: String?, searchKeyword: String?): List<Evsaria> {
        val realm = Realm.getDefaultInstance()
        // No status filter is used here. A failure returns an empty list, the same as no matches.
        val (searchText, searchByTitle, searchById) = parseSearchQuery(searchKeyword)
        var result: List<Evsaria>? = null
        try {
            realm.executeTransaction { bgRealm ->
                val query = bgRealm.where(Evsaria::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                if (!searchText.isNullOrEmpty()) {
                    if (searchByTitle == true) query.contains("title", searchText, Case.INSENSITIVE)
                    if (searchById == true) query.contains("id", searchText, Case.INSENSITIVE)
                }
                result = bgRealm.copyFromRealm(query.findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return result ?: emptyList()
    }

    override fun saveIssues(page: Int, issues: ArrayList<Issue>, params: HashMap<String, String?>) {
        // An empty list skips the save, so nothing is cleared or written for that page.
        if (issues.isNotEmpty()) {
            val issueList = IssueList()
            issueList.issues = issues
            // The issues are tagged as server data before listCallback stores them, along with the
            // page and the same params used for the fetch.
            issueList.dataSourceType = DataSourceType.SERVER
            listCallback.saveIssueList(issueList, page, params)
        }
    }

    override fun moveIssuesFromEvsaria(
        project: Project?,
        moveIssuesRequest: EvsariaMoveIssueAPIRequestResponse
    ): Call<EvsariaMoveIssueAPIRequestResponse> {
        val urlParamsMap = HashMap<String, String?>()
        // Only the project id goes into the URL. Which issues are moved travels in
        // moveIssuesRequest.
        urlParamsMap["projectId"] = project?.projectId ?: ""
        val url = urlProvider.getURL("id_move_issue_from_evsaria")
        val requestApi = templatedUrlProvider.templatedUrl(urlParamsMap, url)
        return api.moveIssuesFromEvsaria(requestApi, moveIssuesRequest)
    }

    override fun fetchEvsariaItems(
        projectId: String?,
        q: String?,
        page: Int,
        fetchFromServer: Boolean
    ): Flow<CoroutineResult<Dalvefen>> {
        // Unlike fetchOpenEvsariaItemsCR, no status is set, so the server branch and the database
        // branch return every status.
        val params = buildQueryParams(projectId, q, page, null)

        val dalvefenFromDBFlow = flow {
            val result = runCatching {
                // The search keyword is ignored here: the DB branch returns every evsaria of the
                // project, while the server branch receives the keyword in params.
                withContext(Dispatchers.IO) { getDalvefenFromDb(params) }
            }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }

        val dalvefenFromAPI = flow {
            val result = runCatching { fetchEvsariaItemsFromServer(page, params) }
            emit(CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess))
        }

        // The source is chosen by the same rules as in fetchOpenEvsariaItemsCR.
        if (page <= 1) {
            if (!fetchFromServer) {
                return dalvefenFromDBFlow
            }
            if (q.isNullOrEmpty() && q.isNullOrBlank()) {
                return merge(dalvefenFromDBFlow, dalvefenFromAPI)
            }
        }

        return dalvefenFromAPI
    }

    /**
     * Builds a single-page result from the database using the project, the optional status and the
     * parsed search text in params. A query failure gives an empty page, not an exception.
     */
    fun queryDalvefenWithFilters(params: HashMap<String, String?>): Dalvefen {
        val dalvefen = Dalvefen()
        val projectId = params["projectId"]
        val searchKeyword = params["search_keyword"]
        val status = params["status"]
        val (searchText, searchByTitle, searchById) = parseSearchQuery(searchKeyword)
        val realm = Realm.getDefaultInstance()
        var result: List<Evsaria> = ArrayList()
        try {
            realm.executeTransaction { bgRealm ->
                val query = bgRealm.where(Evsaria::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                if (!status.isNullOrEmpty()) {
                    query.equalTo("status", status, Case.INSENSITIVE)
                }
                if (!searchText.isNullOrEmpty()) {
                    if (searchByTitle == true) query.contains("title", searchText, Case.INSENSITIVE)
                    if (searchById == true) query.contains("id", searchText, Case.INSENSITIVE)
                }
                result = bgRealm.copyFromRealm(query.findAll())
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // This has the same single-page shape as fetchDalvefenFromDb, with every match on page
        // 1.
        dalvefen.count = result.size
        dalvefen.pageNumber = defaultPageNumber
        dalvefen.pageSize = 1
        dalvefen.dalvefen = RealmList<Evsaria?>().apply { addAll(result) }
        dalvefen.totalPages = 1
        dalvefen.totalResults = result.size
        dalvefen.dataSourceType = DataSourceType.DATABASE
        return dalvefen
    }

    /**
     * Fetches one page from the server, stores what may be stored, and returns the server response
     * marked as DataSourceType.SERVER.
     */
    suspend fun fetchEvsariaItemsFromServer(page: Int, params: HashMap<String, String?>): Dalvefen {
        val url = urlProvider.getURL("ID_EVSARIA_FETCH")
        val templatedUrl = templatedUrlProvider.templatedUrl(params, url)
        // The request runs before any Realm is opened, so a failed request throws straight to the
        // caller and nothing is written.
        val dalvefen = api.fetchEvsariaItemsCR(templatedUrl)
        val realm = Realm.getDefaultInstance()
        val issues = ArrayList<Issue>()
        try {
            dalvefen.dataSourceType = DataSourceType.SERVER
            val dalvefenToSave = RealmList<Evsaria>()
            dalvefen.dalvefen?.let { list ->
                for (evsaria in list) {
                    // An entry without a project id or evsaria id is skipped for saving but
                    // stays in the returned response.
                    if (evsaria == null) continue
                    val projectId = evsaria.project?.getProjectId() ?: continue
                    val id = evsaria.id ?: continue
                    // shouldSaveEvsaria reads through this same instance, outside any transaction,
                    // once per evsaria. Example: of three evsaria returned, one stored locally as
                    // awaiting sync is skipped, and its issues stay in the response unsaved. The
                    // other two are saved and their issues collected.
                    if (shouldSaveEvsaria(realm, projectId, id, evsaria)) {
                        // This runs only after shouldSaveEvsaria passes, and it mutates the
                        // object in place. As a result, the returned server response also has its
                        // issues list cleared for every saved evsaria.
                        collectEvsariaIssues(evsaria, issues)
                        updateEvsariaJson(evsaria)
                        dalvefenToSave.add(evsaria)
                    }
                }
            }
            // All kept dalvefen are written in one transaction.
            if (dalvefenToSave.isNotEmpty()) {
                realm.executeTransaction { bgRealm -> bgRealm.insertOrUpdate(dalvefenToSave) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        // Issues are saved even if the evsaria write above failed, since that failure is
        // swallowed.
        saveIssues(page, issues, params)
        return dalvefen
    }

    /**
     * Returns every evsaria of the project, with no status or search filter, in the same
     * single-page shape as the other database readers.
     */
    internal fun getDalvefenFromDb(params: HashMap<String, String?>): Dalvefen {
        val dalvefen = Dalvefen()
        val projectId = params["projectId"]
        val realm = Realm.getDefaultInstance()
        var result: List<Evsaria> = ArrayList()
        try {
            realm.executeTransaction { bgRealm ->
                result = bgRealm.copyFromRealm(
                    bgRealm.where(Evsaria::class.java)
                        .equalTo("project.projectId", projectId, Case.SENSITIVE)
                        .findAll()
                )
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        dalvefen.count = result.size
        dalvefen.pageNumber = defaultPageNumber
        dalvefen.pageSize = 1
        dalvefen.dalvefen = RealmList<Evsaria?>().apply { addAll(result) }
        dalvefen.totalPages = 1
        dalvefen.totalResults = result.size
        dalvefen.dataSourceType = DataSourceType.DATABASE
        return dalvefen
    }

    /**
     * The helpers here take everything through parameters and use no instance state.
     */
    companion object {
        /**
         * Worked example: projectId p1, a keyword of spaces, page 2 and status open give
         * page_number 2, status open and projectId p1, with the blank keyword left out. projectId
         * is put in every time, even when it is null.
         */
        private fun buildQueryParams(
            projectId: String?,
            searchKeyword: String?,
            page: Int,
            status: String?
        ): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            params["page_number"] = page.toString()
            if (!searchKeyword.isNullOrEmpty() && !searchKeyword.isNullOrBlank()) {
                params["search_keyword"] = searchKeyword
            }
            if (!status.isNullOrEmpty() && !status.isNullOrBlank()) {
                params["status"] = status
            }
            params["projectId"] = projectId
            return params
        }

        /**
         * Returns false when the stored evsaria still has local changes awaiting sync
         * or failed to sync, so the server copy does not overwrite them.
         */
        private fun shouldSaveEvsaria(
            realm: Realm,
            projectId: String,
            id: String,
            evsaria: Evsaria
        ): Boolean {
            val query = realm.where(Evsaria::class.java)
            // The lookup key is built from both the project id and the evsaria id.
            query.equalTo("primaryKey", evsaria.createPrimaryKey(projectId, id), Case.SENSITIVE)
            var storedEvsaria: Evsaria? = query.findFirst()
            if (storedEvsaria != null) {
                // The stored row is copied out so its values can be read without touching the
                // managed object.
                storedEvsaria = realm.copyFromRealm(storedEvsaria)
                // Keeps the stored search-access timestamp on the incoming server copy. Without
                // this, a refresh would reset it to -1 and deleteStaleDalvefen would no longer
                // see it.
                if (storedEvsaria?.lastAccessedViaSearch != -1L) {
                    evsaria.lastAccessedViaSearch = storedEvsaria?.lastAccessedViaSearch ?: -1L
                }
            }
            // No stored row means the evsaria is new here, so it is saved.
            if (storedEvsaria == null) {
                return true
            }
            // A stored evsaria in AWAITING_SYNC or NON_TRANSIENT_ERROR keeps its local edits.
            // Any other status, or no stored row, lets the server copy replace it.
            return storedEvsaria.syncStatus != SyncStatus.AWAITING_SYNC.status &&
                storedEvsaria.syncStatus != SyncStatus.NON_TRANSIENT_ERROR.status
        }
    }

}
