/*
 * Fetches issues, comments, summaries, PDF exports and pin thumbnails from the server through
 * RestfulAPI, and keeps Realm as the local store. Each address comes from templating a named URL
 * from UrlProvider with ids and search parameters. Server issue pages pass through mergeWithCache,
 * which folds in issues still waiting to sync, carries over permissions and last-seen times, and
 * writes the result to Realm. It also reports how many local new issues the server has not
 * returned. Database reads open a default Realm instance, copy results out with copyFromRealm and
 * close the instance in finally, so callers receive detached objects. The companion maps are
 * static state that lives outside any repository instance.
 */
package app.issues.query

import account.model.Area
import android.text.TextUtils
import android.webkit.MimeTypeMap
import app.rentania.RealmRefreshTask
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import com.oracle.aconex.data.issues.issuesmodel.BffIssuePinThumbnail
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.issues.issuesmodel.IssueType
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment
import com.oracle.aconex.data.issues.issuesmodel.comments.CommentRequestBody
import com.oracle.aconex.data.issues.issuesmodel.comments.Comments
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.EvsariaIssueMap
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaServerIssueListResponse
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.CookieFactory
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.extensions.writeToFile
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.core.TextMeasurer
import app.currentcontext.ContextualizedLocalFileProvider
import app.data.realm.RealmWriteTask
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.Sort
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.IssueCache
import model.ParentChildMap
import app.offline.DocumentQueries
import base.BasePunchListsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import app.sync.SyncTransaction

/**
 * The Link passed in is kept as templatedUrlProvider for the fetches that template with the
 * params-first templatedUrl call. Its TextMeasurer methods report counts of the project's issues
 * in the NON_TRANSIENT_ERROR and AWAITING_SYNC sync states. Many methods call execute() or
 * runBlocking, so they block the calling thread until the network or database work finishes.
 */
class IssuesRepository(val api: RestfulAPI, val urlProvider: UrlProvider, private val fileWriter: ContextualizedLocalFileProvider, templatedUrlProvider: Link) : BasePunchListsRepository<Issue>(), TextMeasurer {

    /**
     * Typed as the interface so fetchInspectionIssues and fetchEvsariaIssues can call
     * templatedUrl(params, url) on it, unlike the per-call Link objects built elsewhere.
     */
    val templatedUrlProvider: ITemplatedUrlProvider = templatedUrlProvider

    // Separator placed between the area names of an area path
    private val areaPathSeparator = " > "

    // Number of recently seen issues read back to restore last-seen times
    val recentWindow = 10L

    /**
     * Returns the server page with its issues replaced by mergeWithCache's list, which on page 1
     * starts with the pending local issues. Its total is raised by the count of local new issues
     * the server did not return. Example: the server reports 40 results and two cached new issues
     * are missing from the page, so totalResults becomes 42. A null server total counts as 0. The
     * Realm write happens inside mergeWithCache, so it follows every successful fetch.
     */
    suspend fun fetchIssuesCR(url: String, currPageNumber: Int?, searchParams: HashMap<String, Any>): IssueList {
        val issueList = api.getIssuesCR(url)
        issueList.dataSourceType = DataSourceType.SERVER
        val returnValues = mergeWithCache(issueList, currPageNumber, searchParams)
        issueList.issues = returnValues.first
        issueList.totalResults = (issueList.totalResults?.toInt() ?: 0)  + returnValues.second
        return issueList
    }

    /**
     * The file's name serves as both the form field name and the file name, and the body is always
     * sent as image/jpeg whatever the file holds. The four ids from the request fill the
     * update_image template. The call runs synchronously and returns the raw Retrofit response,
     * leaving status handling to the caller.
     */
    fun uploadIssueImage(request: AttachmentUpdateRequestDto, filePath: String): Response<*> {
        val fileName = File(filePath)
        val tUrl = Link(urlProvider.getURL("update_image"), true)
        val url = tUrl.templatedUrl(
            mapOf("projectId" to request.projectId, "areaId" to request.areaId,
                "issueId" to request.issueId, "attachmentId" to request.attachmentId)
        )
        return api.updateFileCR(url, MultipartBody.Part.createFormData(fileName.name, fileName.name,
            fileName.asRequestBody("image/jpeg".toMediaType()))).execute()
    }

    /**
     * An empty areaId filters areaId by the tracking ids, with no area filter when the list is
     * null. Otherwise the value must match an issue listing's recordId; the database searches pass
     * the evsariaId here. A null projectId matches only issues whose projectId is null.
     */
    fun buildIssueQuery(realm: Realm, projectId: String?, trackingIds: List<String>?, areaId: String?): RealmQuery<Issue> {
        val query = realm.where(Issue::class.java)
        query.equalTo("projectId", projectId)
        // TextUtils.isEmpty treats null and an empty string alike, so both fall into the
        // tracking-id branch.
        if (TextUtils.isEmpty(areaId)) {
            trackingIds?.let {
                query.`in`("areaId", trackingIds.toTypedArray())
            }
        } else {
            // A link query over the issueListings list: it matches issues where any listing's
            // recordId equals areaId.
            query.equalTo("issueListings.recordId", areaId)
        }
        return query
    }

    companion object {
        // Local issue ids mapped to the ids the server gave them, as the queue handlers read them.
        @JvmField
        val issueCache = HashMap<String, String>()
        val issueIdMapping = HashMap<String, String>()
        // Selected areas of the issue area picker; the write task's area branch reads it.
        val diEvsariaAreaList = ArrayList<com.oracle.aconex.data.issues.issuesmodel.EvsariaIssueSelectedArea>()
    }

    /**
     * Returns the familyId of each custom field on the issue type whose enabled flag is false or
     * null; enabled fields are left out, and a missing familyId becomes an empty string. The id
     * match is case-sensitive. An unknown id, or a type without custom fields, gives an empty
     * list. The fields are copied out of Realm first, so the filtering runs on detached objects.
     */
    fun getFamilyIdsForIssueType(issueTypeFamilyId: String?): List<String> {
        var issueFamilies: List<String> = emptyList()
        Realm.getDefaultInstance().execute {
            val issueTypeQuery = it.where(IssueType::class.java).equalTo("id", issueTypeFamilyId, Case.SENSITIVE)
            val issueType = issueTypeQuery.findAll().first(null)
            val customFieldsCur = issueType?.customFields
            issueFamilies = if (issueType == null || customFieldsCur == null) {
                emptyList()
            } else {
                val customFields = it.copyFromRealm(customFieldsCur)
                customFields.filter { cf -> cf.enabled != true }.map { cf -> cf.familyId ?: "" }
            }
        }
        return issueFamilies
    }

    /**
     * Returns detached copies of the issues in the given sync state, optionally limited to one
     * evsaria. A null evsariaId also adds no filter. Any exception during the query leaves the
     * empty list, so a failure looks the same as having no matches.
     */
    fun getIssuesBySyncStatus(status: SyncStatus, evsariaId: String?): ArrayList<Issue> {
        var issesArr = ArrayList<Issue>()
        val realm = Realm.getDefaultInstance()
        try {
            val realmIssueQuery = realm.where(Issue::class.java)
            realmIssueQuery.equalTo("syncStatus", status.status)
            // An empty evsariaId adds no filter.
            evsariaId?.let {
                if (evsariaId.isNotEmpty()) {
                    realmIssueQuery.equalTo("evsariaId", evsariaId)
                }
            }
            issesArr = realm.copyFromRealm(realmIssueQuery
                .findAll()) as ArrayList<Issue>
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return issesArr
    }

    /**
     * Reads the queue request whose field, named by DocumentQueries.findTableName, equals uuid
     * (case-sensitive). The read runs inside a transaction and returns a detached copy, or null
     * when nothing matches. The copy is needed because the instance is closed in finally before
     * the result is returned.
     */
    fun getIssueRequest(uuid: String): IssueRequest? {
        var issueRequest: IssueRequest? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                val realmIssueQuery = transactionRealm.where(IssueRequest::class.java)
                realmIssueQuery.equalTo(DocumentQueries.findTableName(realm, IssueRequest::class.java) ?: "", uuid, Case.SENSITIVE)
                issueRequest = realmIssueQuery.findFirst()
                issueRequest?.let { issueRequest = transactionRealm.copyFromRealm(it) }
            }
        } finally {
            realm.refreshAndClose()
        }
        return issueRequest
    }

    /**
     * Walks the area tree depth first and returns the names from the matching area up to area,
     * leaf first. It returns null when areaId is not in this subtree. Each ancestor appends its
     * own name to the list its child branch returned. Example: for Site > Level 1 > Room A,
     * searching for Room A gives [Room A, Level 1, Site]. An area with a null name adds nothing,
     * and if two children both match, the later child's path is kept.
     */
    fun getAreaNamePath(area: Area, areaId: String?): ArrayList<String>? {
        var arraySet: ArrayList<String>? = null
        if (area.areaId == areaId) {
            val names = arrayListOf<String>()
            area.areaName?.let { names.add(it) }
            arraySet = names
        } else {
            area.children?.forEach {
                val asl = getAreaNamePath(it, areaId)
                if (asl != null) {
                    if (area.areaName != null) {
                        asl.add(area.areaName!!)
                    }
                    arraySet = asl
                }
            }
        }
        return arraySet
    }

    /**
     * Builds a fresh map, so the caller's searchParams is never modified. Keys from searchParams
     * are kept unless a non-null argument overwrites them. include_shared defaults to false only
     * when absent, and page_number is stored as text. Example: {include_shared=true, areaId=A}
     * with areaId B and page 2 gives {include_shared=true, areaId=B, page_number="2"}, plus
     * projectId when one is given.
     */
    fun buildSearchParams(searchParams: HashMap<String, Any>? = null, projectId: String?, areaId: String? = null, pageNumber: Int? = null, searchKeywords: String? = null, areaName: String? = null): HashMap<String, Any> {
        val resultHashMap = hashMapOf<String, Any>()
        searchParams?.let {
            resultHashMap.putAll(searchParams)
        }
        if (resultHashMap.containsKey("include_shared").not()) {
            resultHashMap["include_shared"] = false
        }
        searchKeywords?.let {
            resultHashMap["keyword"] = it
        }
        areaId?.let {
            resultHashMap["areaId"] = it
        }
        pageNumber?.let {
            resultHashMap["page_number"] = it.toString()
        }
        projectId?.let {
            resultHashMap["projectId"] = projectId
        }
        areaName?.let {
            resultHashMap["areaName"] = it
        }
        return resultHashMap
    }

    /**
     * Works like buildSearchParams, but page and projectId are always written and keyword only
     * when given. Example: page 3 and pId E over {include_shared=true} gives {include_shared=true,
     * page_number="3", projectId, evsariaId=E, listed_in=E}.
     */
    fun buildEvsariaParams(page: Int, projId: String, pId: String, searchKeyword: String?, existingParams: HashMap<String, Any>?): HashMap<String, Any> {
        val resulx = hashMapOf<String, Any>()
        existingParams?.let {
            resulx.putAll(it)
        }
        if (resulx.containsKey("include_shared").not()) {
            resulx["include_shared"] = false
        }
        resulx["page_number"] = page.toString()
        resulx["projectId"] = projId
        searchKeyword?.let {
            resulx["keyword"] = it
        }
        // The evsaria id fills both evsariaId and listed_in.
        resulx["evsariaId"] = pId
        resulx["listed_in"] = pId
        return resulx
    }

    /**
     * Gives the same result as buildEvsariaParams with no keyword; only the argument order
     * differs.
     */
    fun buildEvsariaIssueParams(params: HashMap<String, Any>?, projId: String, page: Int, pId: String): HashMap<String, Any> {
        return buildEvsariaParams(page, projId, pId, null, params)
    }

    /**
     * RealmWriteTask fills allAreaNames while the transaction runs. executeTransaction runs it
     * synchronously, so the names are all present when the list is reversed. Callers therefore get
     * the names in the opposite order to the one the task adds them.
     */
    fun getAreaPath(areaTrackingId: String): ArrayList<String> {
        val allAreaNames = arrayListOf<String>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                RealmWriteTask(4, areaTrackingId, allAreaNames)
            )
        } finally {
            realm.refreshAndClose()
        }
        Collections.reverse(allAreaNames)
        return allAreaNames
    }

    /**
     * Passes templatedUrl the search parameters together with a pair of query templates, the
     * second being the first plus page_number. Returns null when templatedUrl does. Callers treat
     * that differently: getIssuesFlow throws, and addIssueComments returns null.
     */
    fun templatedSearchUrl(tUrl: Link, searchParams: Map<String, Any>): String? {
        val searchUrl = tUrl.templatedUrl(searchParams,
            "{?status,due_by,assigned_to_user,include_shared,assigned_to,created_by,sort_by}" to
            "{?status,due_by,assigned_to_user,include_shared,assigned_to,created_by,page_number,sort_by}"
        )
        return searchUrl
    }

    /**
     * Runs three steps, each on its own Realm instance closed in finally. First it reads a
     * detached Issue by uuid, then a detached IssueRequest by uuid. Finally it runs
     * SyncTransaction with both, either of which may be null. It returns the same request object
     * handed to SyncTransaction, or null when no request matched.
     */
    fun findIssueAndRequest(uuid: String, projectId: String): IssueRequest? {
        var issue: Issue? = null
        var realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                val realmObjectQuery = transactionRealm.where(Issue::class.java)
                realmObjectQuery.equalTo(DocumentQueries.findTableName(realm, Issue::class.java) ?: "", uuid, Case.SENSITIVE)
                issue = realmObjectQuery.findFirst()
                issue?.let { issue = transactionRealm.copyFromRealm(it) }
            }
        } finally {
            realm.refreshAndClose()
        }
        var issueRequest: IssueRequest? = null
        val requestRealm = Realm.getDefaultInstance()
        try {
            requestRealm.executeTransaction { transactionRealm ->
                val realmIssueQuery = transactionRealm.where(IssueRequest::class.java)
                realmIssueQuery.equalTo(DocumentQueries.findTableName(requestRealm, IssueRequest::class.java) ?: "", uuid, Case.SENSITIVE)
                issueRequest = realmIssueQuery.findFirst()
                issueRequest?.let { issueRequest = transactionRealm.copyFromRealm(it) }
            }
        } finally {
            requestRealm.refreshAndClose()
        }
        realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(SyncTransaction(issue, issueRequest, projectId, realm))
        } finally {
            realm.refreshAndClose()
        }
        return issueRequest
    }

    /**
     * Makes cacheIssue's permissions a copy of issure's list. A missing list is replaced by a new
     * RealmList, and an existing one is cleared first, so entries never pile up over repeated
     * merges. A null source list leaves cacheIssue with an empty list.
     */
    private fun copyPermissions(issure: Issue, cacheIssue: Issue) {
        if (cacheIssue.permissions == null) {
            cacheIssue.permissions = RealmList()
        } else {
            cacheIssue.permissions?.clear()
        }
        issure.permissions?.let {
            cacheIssue.permissions?.addAll(it)
        }
    }

    /**
     * Synchronized on the repository instance, so two saves through it never interleave. With
     * saveLastSeen, the stored copy's lastSeen and evsariaLastSeen replace the incoming values,
     * but only the non-null ones, so a freshly fetched issue keeps its local read times. A null
     * issue does nothing; without saveLastSeen the issue is saved as it arrives.
     */
    @Synchronized
    fun saveIssueWithLastSeen(originalIssue: Issue?, saveLastSeen: Boolean) {
        if (originalIssue != null) {
            if (saveLastSeen) {
                originalIssue.issueId?.let { issueId ->
                    val cacheIssue: Issue? = getIssueFromDb(issueId)
                    cacheIssue?.lastSeen?.let { lastSeen ->
                        originalIssue.lastSeen = lastSeen.toLong()
                    }
                    cacheIssue?.evsariaLastSeen?.let { lastSeen ->
                        originalIssue.evsariaLastSeen = lastSeen.toLong()
                    }
                }
            }

            saveRealmObject(originalIssue)
        }
    }

    /**
     * Example: a clock of 12_345_678 ms stores 12_345 s. Both branches write the whole issue
     * again, not only the time field.
     */
    fun markLastSeen(pId: String?, cacheIssue: Issue) {
        // Times are seconds since the epoch. A non-empty pId updates only the evsaria time.
        val epochSec = System.currentTimeMillis() / 1000
        if (!TextUtils.isEmpty(pId)) {
            cacheIssue.evsariaLastSeen = epochSec
        } else {
            cacheIssue.lastSeen = epochSec
        }
        saveRealmObject(cacheIssue)
    }

    fun uploadAttachment(projectId: String, userId: String, issueId: String, filePath: String, desc: String?, name: String?): Response<*> {
        val file = File(filePath)
        val tUrl = Link(urlProvider.getURL("id_file_field"), true)
        val url = tUrl.templatedUrl(mapOf("projectId" to projectId, "issueId" to issueId))
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(file))
            buf.read(bytes, 0, size)
            buf.close()
        } catch (e: IOException) {
            throw e
        }
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
        val requestBody = bytes.toRequestBody(mimeType.toMediaType(), 0, size)
        val filePart = MultipartBody.Part.createFormData("file", name ?: file.name,
                requestBody)
        val commentPart = MultipartBody.Part.createFormData("comment", desc ?: "")
        val headerList = filePart.headers?.newBuilder()
        headerList?.add(
                "Attachment-Uuid",
                CommonUtils.getNameUUIDFromBytesInLowerCase(filePath + projectId + userId + issueId)
        )
        val uploadFilePart = MultipartBody.Part.create(headerList?.build(), requestBody)
        return api.uploadFileCR(url, uploadFilePart, commentPart).execute()
    }

    /**
     * Sets each comment's clientCapturedAt to its capturedAt before sending, which changes the
     * caller's Comment objects. The comments go in one CommentRequestBody to the
     * issue_comment_list address. A null templated URL skips the call and returns null; network
     * failures surface as IOException from execute.
     */
    @Throws(IOException::class)
    fun addIssueComments(projectId: String, issueId: String, comments: List<Comment>): Response<CommentRequestBody>? {
        val map = mapOf("projectId" to projectId, "issueId" to issueId)
        comments.forEach { it.clientCapturedAt = it.capturedAt }
        val commentListRequestBody = CommentRequestBody()
        commentListRequestBody.comments = comments
        val tUrl = Link(urlProvider.getURL("issue_comment_list"), true)
        val url = templatedSearchUrl(tUrl, map)
        return if (url != null) api.addIssueCommentsCR(url, commentListRequestBody).execute() else null
    }

    /** The issue's comments as the server lists them, from the same comment list address the comments are posted to. */
    suspend fun fetchComments(projectId: String, issueId: String): Comments {
        val tUrl = Link(urlProvider.getURL("issue_comment_list"), true)
        return api.getIssueComments(templatedSearchUrl(tUrl, mapOf("projectId" to projectId, "issueId" to issueId)))
    }

    /**
     * Works like fetchIssuesCR, with two extra steps before the merge. Because sorting comes
     * first, on page 1 the pending local issues that mergeWithCache prepends stay ahead of the
     * sorted server issues.
     */
    suspend fun searchIssues(requestUrl: String, currPageNumber: Int?, searchParams: HashMap<String, Any>, evsariaId: String?): IssueList {
        val issueList = api.getSearchIssuesCR(requestUrl)
        issueList.dataSourceType = DataSourceType.SERVER
        // Stamped before merging so the saved copies carry the evsaria. Sorting by issueNumber
        // puts null numbers first.
        if (evsariaId != null) {
            issueList.issues?.forEach {
                it.evsariaId = evsariaId
            }
        }
        issueList.issues = issueList.issues?.sortedWith(compareBy { it.issueNumber })
        val returnValues = mergeWithCache(issueList, currPageNumber, searchParams)
        issueList.issues = returnValues.first
        issueList.totalResults = (issueList.totalResults?.toInt() ?: 0)  + returnValues.second
        return issueList
    }

    /**
     * Requests the PDF export of the area's issues matching the search params. A 202 means the
     * server prepares it asynchronously: no file, only the code. A 200 writes the PDF to the
     * project folder under the project's short name.
     */
    fun exportIssuesPdf(projectId: String, areaId: String, projectShortName: String, searchParams: HashMap<String, Any>): Pair<File?, Int?> {
        // Copies searchParams, so the caller's map gains no projectId or areaId. The marker
        // strings in parameter values become ':' and ',' only after templating. An unsuccessful
        // response, or any code other than 200, returns no file along with the code. A 200
        // response with a null body also returns no file.
        val params = HashMap(searchParams)
        params["projectId"] = projectId
        params["areaId"] = areaId
        val url = templatedSearchUrl(Link(urlProvider.getURL("issues_export"), true), params)
            ?.replace("~~**keyValueSeperator**~~", ":")
            ?.replace("~~**seperator**~~", ",")
        val response = api.downloadIssueExportFileCr(url).execute()
        val code = response.raw().code
        if (!response.isSuccessful || code != 200) {
            return Pair(null, code)
        }
        val exportFile = fileWriter.getFile("$projectShortName.pdf")
        return Pair(response.body()?.writeToFile(exportFile), code)
    }

    /**
     * Templates issue_create with the project and area ids and posts synchronously, returning the
     * raw response for the caller to check.
     */
    fun createIssue(projectId: String, areaId: String, issue: Issue): Response<Issue> {
        val tUrl = Link(urlProvider.getURL("issue_create"), true)
        val searchUrl = tUrl.templatedUrl(mapOf("projectId" to projectId, "areaId" to areaId))
        return api.createIssueCR(searchUrl, issue).execute()
    }

    /**
     * Posts synchronously like createIssue, but to the evsaria address, which carries no area id.
     */
    fun createEvsariaIssue(projectId: String, issue: Issue): Response<Issue> {
        // A missing evsariaId is templated as an empty string.
        val pId: String = issue.evsariaId ?: ""
        val tUrl = Link(urlProvider.getURL("IS_EVSARIA_ISSUE_CREATE"), true)
        val searchUrl = tUrl.templatedUrl(mapOf("projectId" to projectId, "evsaria_id" to pId))
        return api.createEvsariaIssueCR(searchUrl, issue).execute()
    }

    /**
     * Before downloading, parses the thumbnail's cookies with CookieFactory and stores them in
     * IssueCache.groupedIssues under the preview URL. The body is written to
     * <issueId>-pin_thumbnail.png, the same name getImageFileForIssue checks, so later calls find
     * the file on disk. A null path from getFilePath throws through the !!. Returns the written
     * file with the thumbnail that was passed in.
     */
    suspend fun downloadPinThumbnail(issueImage: BffIssuePinThumbnail?): Pair<File?, BffIssuePinThumbnail?> {
        val previewUrl = issueImage?.previewLink
        IssueCache.groupedIssues[previewUrl] = issueImage?.cookies?.map { CookieFactory.fromString(it) }
        val response: ResponseBody = api.downloadPreviewFileFileCR(issueImage?.previewLink ?: "")
        val fileName = "${issueImage?.issueId ?: ""}-pin_thumbnail.png"
        val file: File = fileWriter.getFilePath(fileName)!!
        return Pair(response.writeToFile(file), issueImage)
    }

    /**
     * Records the returned issue ids as children of the checklist item through ParentChildMap,
     * then merges to save the page. A null issueId is recorded as an empty string.
     * mergeWithCache's result is discarded, so unlike fetchIssuesCR the returned list holds only
     * the server's issues and their unadjusted total. searchParams is copied, not modified.
     */
    suspend fun fetchInspectionIssues(projectId: String, areaId: String, checklistId: String, itemId: String, searchParams: HashMap<String, Any>?, pageNumber: Int): IssueList {
        val params = hashMapOf<String, Any>()
        searchParams?.let {
            params.putAll(it)
        }
        params["page_number"] = pageNumber.toString()
        params["projectId"] = projectId
        params["checklistId"] = checklistId
        params["itemId"] = itemId
        params["areaId"] = areaId

        val tUrl = urlProvider.getURL("id_inspection_issues_list")
        val searchUrl = templatedUrlProvider.templatedUrl(params, tUrl)

        val issueList = api.fetchInspectionIssues(searchUrl)

        issueList.dataSourceType = DataSourceType.SERVER

        val issueIds = issueList.issues?.map { it.issueId ?: "" }

        ParentChildMap.insertIssueChildren(projectId, checklistId, itemId, issueIds ?: emptyList())

        mergeWithCache(issueList, pageNumber, params)

        return issueList
    }

    /**
     * Runs in two phases. When a previous list is given, the ids of its non-new issues are sent to
     * the server, which answers with the ids removed from evsaria pId; those issues drop their pId
     * listing and are saved. A failed response counts as an empty answer, but exceptions in this
     * phase are not caught. The fetch phase then stamps each issue with pId, appends the ids to
     * the stored evsaria and merges as fetchIssuesCR does; any failure there returns an errored,
     * empty list. searchParams is modified in place.
     */
    suspend fun fetchEvsariaIssues(projectId: String, pId: String, searchParams: HashMap<String, Any>, pageNumber: Int, issues: IssueList?): IssueList {
        // A missing evsariaId key still gives the text "null", which is not empty. So
        // include_shared becomes "true" unless that value is an empty string.
        val includeShared = searchParams["evsariaId"]
        if (issues != null) {
            val evsaRiaIssueIds = issues.issues?.filter {
                it.isNewIssue != true
            }
            val request = EvsariaServerIssueListRequest()
            val issueMap = EvsariaIssueMap()
            issueMap.evsariaId = pId
            issueMap.issueIdList = arrayListOf()
            evsaRiaIssueIds?.forEach { issue ->
                issueMap.issueIdList?.add(issue.issueId ?: "")
            }
            // If request.evsariaIssueMap is null, the map is not added and the request carries no
            // ids.
            request.evsariaIssueMap?.add(issueMap)
            val params = hashMapOf<String, Any>()
            params["projectId"] = projectId
            val url = templatedUrlProvider.templatedUrl(params, urlProvider.getURL("id_evsaria_server_issue_list"))
            val response = api.fetchServerEvsariaIdList(url, request).execute()
            val result = if (response.isSuccessful) {
                response.body()
            } else {
                EvsariaServerIssueListResponse()
            }
            // Issues the server no longer lists in this evsaria lose their listing and are saved again
            val removedIssues = mutableListOf<Issue>()
            result?.evsariaServerIssueMap?.firstOrNull { it.evsariaId == pId }?.let { serverMap ->
                serverMap.removedIssueIdList?.forEach { removedId ->
                    issues.issues?.firstOrNull { it.issueId == removedId }?.let { issue ->
                        issue.issueListings?.removeAll { listing -> listing.recordId == pId }
                        removedIssues.add(issue)
                    }
                }
            }
            DocumentQueries.saveRealmObjects(removedIssues)
        }
        if (includeShared.toString().isNotEmpty()) {
            searchParams["include_shared"] = "true"
        }
        val searchUrl = templatedUrlProvider.templatedUrl(searchParams, urlProvider.getURL("ID_EVSARIA_ISSUE_FETCH"))
            ?.replace("~~**keyValueSeperator**~~", ":")
            ?.replace("~~**seperator**~~", ",")
        return try {
            val issueList = api.fetchEvsariaIssuesCR(searchUrl)
            issueList.issues?.forEach {
                it.evsariaId = pId
            }
            val issueIds = issueList.issues?.map { it.issueId }
            if (!issueIds.isNullOrEmpty()) {
                val evsaria = getEvsaria(pId)
                // Ids already in issueIdList are appended again, since addAll on the list keeps
                // duplicates.
                evsaria.issueIdList?.addAll(issueIds.filterNotNull())
                saveRealmObject(evsaria)
            }
            issueList.dataSourceType = DataSourceType.SERVER
            val returnValues = mergeWithCache(issueList, pageNumber, searchParams)
            issueList.issues = returnValues.first
            issueList.totalResults = (issueList.totalResults?.toInt() ?: 0)  + returnValues.second
            issueList
        } catch (exception: Exception) {
            val issueList = IssueList()
            issueList.isErrored = true
            issueList.issues = emptyList()
            issueList
        }
    }

    /**
     * Reads only the local database; the server is not contacted.
     */
    suspend fun getIssuesForProject(project: Project?, areaId: String?, areaName: String?, searchParams: HashMap<String, Any>?): IssueList {
        return getIssuesFromDb(buildSearchParams(searchParams = searchParams, projectId = project?.projectId, areaId = areaId, areaName = areaName))
    }

    /**
     * A file already on disk is returned without a network call. When it is missing and fetchImage
     * is false, the result holds a non-null File built from an empty path instead of null. The !!
     * throws if fileWriter gives no path.
     */
    suspend fun getImageFileForIssue(issueImage: BffIssuePinThumbnail?, fetchImage: Boolean): Pair<File?, BffIssuePinThumbnail?> {
        val file = fileWriter.getFilePath("${issueImage?.issueId ?: ""}-pin_thumbnail.png")!!
        return if (file.exists()) {
            Pair(file, issueImage)
        } else {
            if (fetchImage) {
                this.downloadPinThumbnail(issueImage)
            } else {
                Pair(File(""), issueImage)
            }
        }
    }

    /**
     * Saves the fetched issue as it arrives. Unlike saveIssueWithLastSeen(issue, true), stored
     * last-seen times are not copied onto it first.
     */
    suspend fun getIssueById(projectId: String, areaId: String, issueId: String): Issue {
        val route = urlProvider.getURL("individual_issue_fetch")
        val tUrl = Link(route, true)
        val searchUrl = tUrl.templatedUrl(mapOf("projectId" to projectId, "areaId" to areaId, "issueId" to issueId))
        val issue = api.getIssueCR(searchUrl)
        saveRealmObject(issue)
        return issue
    }

    /**
     * Looks up the issue by the field named by findTableName (case-sensitive) inside a
     * transaction, as getIssueRequest does, and returns a detached copy or null.
     */
    fun getIssueFromDb(id: String): Issue? {
        var issue: Issue? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                val query = transactionRealm.where(Issue::class.java)
                query.equalTo(DocumentQueries.findTableName(realm, Issue::class.java) ?: "", id, Case.SENSITIVE)
                issue = query.findFirst()
                issue?.let { issue = transactionRealm.copyFromRealm(it) }
            }
        } finally {
            realm.refreshAndClose()
        }
        return issue
    }

    /**
     * Combines the issues fetched from the server with locally pending ones and returns the
     * resulting issues together with the number of locally created issues not yet on the server.
     */
    fun mergeWithCache(issueList: IssueList, pageNumber: Int?, searchParams: HashMap<String, Any>): Pair<List<Issue>, Int> {
        // If this read fails, no issue list is used, so no pending issue counts as removed below.
        // A read whose issue list is null marks none as removed.
        val cachedIssues: List<Issue>? = try {
            // runBlocking blocks the calling thread until the read finishes. getIssuesFromDb
            // reports its own failures through isErrored, which is mapped to null here, the same
            // as a thrown exception.
            runBlocking { getIssuesFromDb(searchParams) }.let { if (it.isErrored == true) null else it.issues }
        } catch (e: Exception) {
            null
        }
        // Collects the pending issues: the AWAITING_SYNC ones first, then the NON_TRANSIENT_ERROR
        // ones, each read from the database by sync state.
        val typedIssues = ArrayList(getIssuesWithSyncStatus(SyncStatus.AWAITING_SYNC))
        typedIssues.addAll(getIssuesWithSyncStatus(SyncStatus.NON_TRANSIENT_ERROR))
        val tempIssues = issueList.issues?.let { ArrayList(it) } ?: arrayListOf()
        val issuesToRemove = arrayListOf<Issue>()
        val stateOfIssuesRemoved = arrayListOf<String>()
        // First pass: records the ids of pending issues that no longer appear in cachedIssues.
        // They are dropped from typedIssues only after the second pass, so they still take part in
        // the matching below.
        typedIssues.map { issue ->
            val isIssueRemoved = cachedIssues?.none {
                it.issueId == issue.issueId
            } ?: false
            if(isIssueRemoved) {
                issue.issueId?.let {
                    stateOfIssuesRemoved.add(it)
                }
            }
        }
        // Second pass: finds a server id for each pending issue. A new issue uses the id in
        // originalIssueAsJson when that original was not new; any other issue uses its own
        // issueId. No id means a purely local issue, which takes the first fetched issue's
        // permissions when the page is not empty. A matching fetched issue lends its permissions
        // and leaves tempIssues, so the pending version replaces it. Example: page [A, B, C] with
        // a pending edit of B leaves [A, C] and queues B for saving.
        typedIssues.map { issue ->
            val issueId = if (issue.isNewIssue == true) {
                issue.originalIssueAsJson?.let {
                    val originalIssue = GsonParser.getInstance().gson.fromJson(it, Issue::class.java)
                    if (originalIssue.isNewIssue != true) {
                        originalIssue.issueId
                    } else {
                        null
                    }
                }
            } else {
                issue.issueId
            }
            if (issueId == null) {
                if (tempIssues.isNotEmpty()) {
                    copyPermissions(tempIssues[0], issue)
                    issuesToRemove.add(issue)
                }
            } else {
                val index = tempIssues.indexOfFirst { it.issueId == issueId }
                if (index != -1) {
                    copyPermissions(tempIssues[index], issue)
                    issuesToRemove.add(issue)
                    tempIssues.removeAt(index)
                }
            }
        }
        stateOfIssuesRemoved.forEach { removedId ->
            typedIssues.removeAll {
                it.issueId == removedId
            }
        }
        // Only page 1 receives the pending issues. Each is inserted at index 0, which reverses
        // their order: pending [P1, P2] ahead of [A, C] gives [P2, P1, A, C]. Later pages do not
        // include them again.
        if (pageNumber != null && pageNumber == 1) {
            typedIssues.forEach {
               tempIssues.add(0, it)
            }
        }
        // Without a String projectId in searchParams, the last-seen copy and the metaData stamping
        // below are skipped.
        val projectId = searchParams["projectId"] as? String
        // Copy the locally stored last-seen times onto the fetched issues
        if (projectId != null) {
            // Last-seen times come only from the recentWindow (10) issues of the project with the
            // highest lastSeen, keyed by issueNumber; issues without a number are skipped. A
            // fetched issue outside those ten keeps the lastSeen it arrived with. A failed read
            // leaves both maps empty.
            val lastSeenCache = HashMap<String?, Long>()
            val evsariaLastSeenCache = HashMap<String?, Long>()
            var recentIssues: List<Issue> = emptyList()
            val realm = Realm.getDefaultInstance()
            var foundIssues: List<Issue> = ArrayList()
            try {
                realm.executeTransaction { transactionRealm ->
                    foundIssues = transactionRealm.copyFromRealm(
                        transactionRealm.where(Issue::class.java)
                            .equalTo("projectId", projectId)
                            .sort("lastSeen", Sort.DESCENDING)
                            .limit(recentWindow)
                            .findAll()
                    )
                }
                recentIssues = foundIssues
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
            recentIssues.forEach { issue ->
                issue.lastSeen?.toLong()?.let { lastSeen ->
                    issue.issueNumber?.let { lastSeenCache[it] = lastSeen }
                }
                issue.evsariaLastSeen?.toLong()?.let { lastSeen ->
                    issue.issueNumber?.let { evsariaLastSeenCache[it] = lastSeen }
                }
            }

            tempIssues.forEach { issue ->
                if (lastSeenCache.containsKey(issue.issueNumber)) {
                    issue.lastSeen = lastSeenCache[issue.issueNumber]
                }
                if (evsariaLastSeenCache.containsKey(issue.issueNumber)) {
                    issue.evsariaLastSeen = evsariaLastSeenCache[issue.issueNumber]
                }
                // Every issue in tempIssues, pending ones included, gets metaData.issueId set to
                // its own issueId when metaData exists.
                issue.metaData?.issueId = issue.issueId
            }
        }

        // Writes the merged list, then writes again the pending issues whose permissions were
        // replaced above. Their new permissions are therefore stored even on pages after the
        // first, where they are not in tempIssues.
        DocumentQueries.saveRealmObjects(tempIssues)
        if(issuesToRemove.isNotEmpty()) {
            DocumentQueries.saveRealmObjects(issuesToRemove)
        }
        // Counts cached new issues whose generatedIssueId matches no issueId in the original
        // server page, not the merged list. Example: three cached new issues, one of whose
        // generated ids the server returned, give 2. A null server list or a failed cache read
        // counts 0.
        var notSyncedCount = 0
        cachedIssues?.forEach {
            if (it.isNewIssue == true) {
                val notOnServer = issueList.issues?.none { iss -> iss.issueId == it.generatedIssueId }
                if (notOnServer == true) {
                    notSyncedCount++
                }
            }
        }
        return Pair(tempIssues, notSyncedCount)
    }

    /**
     * Stores a page of server issues as the fetches do: merged with the pending local ones and
     * written through mergeWithCache. Parameters without a value are left out of the cache read.
     */
    fun saveIssueList(issueList: IssueList, pageNumber: Int, searchParams: HashMap<String, String?>) {
        val params = HashMap<String, Any>()
        searchParams.forEach { (key, value) -> if (value != null) params[key] = value }
        // The merged list and count are discarded; only the database writes done by mergeWithCache
        // matter here.
        mergeWithCache(issueList, pageNumber, params)
    }

    /**
     * The status is stored as text because getIssuesFromDb reads sync_status with as? String and
     * toIntOrNull, so an Int value would add no filter. A failed or errored read returns an empty
     * list.
     */
    fun getIssuesWithSyncStatus(status: SyncStatus): List<Issue> {
        val failParams = HashMap<String, Any>()

        failParams["sync_status"] = status.status.toString()

        try {
            val objects = runBlocking { getIssuesFromDb(failParams) }.issues

            if (objects != null) {
                return objects
            }
        } catch (e: Exception) {
        }
        return emptyList()
    }

    /**
     * Both flows share paramsDb. The server URL is built when this method is called, so a null
     * template throws IllegalStateException before any flow is collected. Each flow is cold and
     * emits one CoroutineResult with the exception, the list and a success flag. getIssuesFromDb
     * catches its own failures, so a failed read usually arrives as success with an errored list.
     * The server flow goes through fetchIssuesCR, so it also merges and saves the page.
     */
    fun getIssuesFlow(project: Project?, areaId: String, pageNumber: Int?, searchParams: HashMap<String, Any>?, evsaria: Boolean): Flow<CoroutineResult<IssueList>> {
        val paramsDb = buildSearchParams(searchParams = searchParams, projectId = project?.projectId, areaId = areaId, pageNumber = pageNumber)
        val url = templatedSearchUrl(Link(urlProvider.getURL("issues"), true), paramsDb) ?: throw IllegalStateException()
        val filteredSearchUrl = url.replace("~~**keyValueSeperator**~~", ":")
        val searchUrl = filteredSearchUrl.replace("~~**seperator**~~", ",")

        val issuesDbFlow: Flow<CoroutineResult<IssueList>> = flow {
            val result = runCatching { getIssuesFromDb(paramsDb) }
            emit(
                CoroutineResult(
                    result.exceptionOrNull(),
                    result.getOrNull(),
                    result.isSuccess
                )
            )
        }

        val issuesServerFlow: Flow<CoroutineResult<IssueList>> =
            flow {
                val result = runCatching { fetchIssuesCR(searchUrl, pageNumber, paramsDb) }
                emit(
                    CoroutineResult(
                        result.exceptionOrNull(),
                        result.getOrNull(),
                        result.isSuccess
                    )
                )
            }

        // A null page, or a page above 1, reads only the server. Page 1 or lower reads only the
        // database, except for dalvefen, where both flows are merged and their two results may
        // arrive in either order.
        return if (pageNumber == null || pageNumber > 1) {
            issuesServerFlow
        } else {
            if (evsaria) {
                merge(issuesDbFlow, issuesServerFlow)
            } else {
                issuesDbFlow
            }
        }
    }

    /**
     * Runs on Dispatchers.IO. A refresh task first runs on one instance, which realm.use closes,
     * so finally closes it only if it is still open. The query runs on a second instance, and its
     * results are copied out before that instance closes. Only projectId, search_query,
     * trackingId, evsariaId and sync_status are read from searchParams. Any failure, including a
     * non-String projectId, returns an errored empty list with total 0.
     */
    suspend fun getIssuesFromDb(searchParams: HashMap<String, Any>): IssueList = withContext(Dispatchers.IO) {
        val realm = Realm.getDefaultInstance()
        try {
            val issues = try {
                realm.use { it.executeTransaction(RealmRefreshTask(5)) }
                val projectId = searchParams["projectId"] as String?
                val searchQuery = searchParams["search_query"] as String?
                val trackingId = searchParams["trackingId"] as String?
                val databaseObjects = withContext(Dispatchers.IO) {
                    // Filters by evsaria listing or by the single trackingId. A sync_status that
                    // does not parse as an integer adds no filter.
                    Realm.getDefaultInstance().use { dbRealm ->
                        val query = buildIssueQuery(dbRealm, projectId, trackingId?.let { listOf(it) }, searchParams["evsariaId"] as? String)
                        (searchParams["sync_status"] as? String)?.toIntOrNull()?.let { query.equalTo("syncStatus", it) }
                        if (!searchQuery.isNullOrEmpty()) {
                            // contains matches issueNumber as a substring with Realm's default
                            // case-sensitive matching, so "12" matches both "12" and "312".
                            query.contains("issueNumber", searchQuery)
                        }
                        dbRealm.copyFromRealm(query.findAll())
                    }
                }
                val issueList = IssueList()
                issueList.issues = databaseObjects
                issueList.totalResults = databaseObjects.size
                issueList.dataSourceType = DataSourceType.DATABASE
                issueList
            } catch (e: Exception) {
                e.message
                val issueList = IssueList()
                issueList.isErrored = true
                issueList.issues = emptyList()
                issueList.totalResults = 0
                issueList
            }
            issues
        } finally {
            if (!realm.isClosed) realm.refreshAndClose()
        }
    }

    /**
     * With fetch false, returns the stored summary for the project and area, or an empty one,
     * without a network call. With fetch true, null ids become empty strings in the address, but
     * the summary is saved under the original nullable ids. A later cached lookup with the same
     * arguments therefore finds it. Any failure returns an empty summary and saves nothing.
     */
    suspend fun getIssueSummary(
        projectId: String?,
        areaId: String?,
        evsariaId: String?,
        fetch: Boolean
    ): IssueSummaryResponse {

        // Cached summaries are looked up by project and area only, so evsariaId has no effect
        // here. None found gives an empty summary.
        if (!fetch) {
            return withContext(Dispatchers.IO) {
                Realm.getDefaultInstance().use { dbRealm ->
                    val query = dbRealm.where(IssueSummaryResponse::class.java)
                    query.equalTo("projectId", projectId)
                    query.equalTo("areaId", areaId)
                    query.findFirst()?.let { dbRealm.copyFromRealm(it) } ?: IssueSummaryResponse()
                }
            }
        }

        val pId = projectId ?: ""
        val aId = areaId ?: ""
        val tUrl = Link(urlProvider.getURL("issues_summary"), true)
        val params = mutableMapOf("projectId" to pId, "areaId" to aId)
        if (evsariaId != null) {
            params["evsaria_id"] = evsariaId
        }
        val _url = tUrl.templatedUrl(params)
        return try {
            val summary = api.getIssueSummary(_url)
            summary.projectId = projectId
            summary.areaId = areaId
            saveRealmObject(summary)
            summary
        } catch (e: Exception) {
            IssueSummaryResponse()
        }
    }

    /**
     * Takes the first area with the given trackingId as the root, finds area beneath it and joins
     * the names root first. Example: a path to Room A gives "Site > Level 1 > Room A". An area not
     * found gives null. When no area has that trackingId, pathAreas[0] throws and the method
     * returns "".
     */
    fun getAreaPathString(area: Area, trackingId: String): String? {
        var areaString: String?
        try {
            areaString = null
            val pathAreas = runBlocking {
                Realm.getDefaultInstance().use { dbRealm ->
                    dbRealm.copyFromRealm(dbRealm.where(Area::class.java).equalTo("trackingId", trackingId).findAll())
                }
            }
            val names = getAreaNamePath(pathAreas[0], area.areaId)
            if (names != null) {
                areaString = names.reversed().joinToString(areaPathSeparator)
            }
        }
        catch (e : Exception) {
            areaString = ""
        }
        return areaString
    }

    /**
     * A refresh task runs first on its own instance. Then the stored thumbnail for the project and
     * issue is read and copied out. A missing record passes null on, and getImageFileForIssue
     * works from that null thumbnail.
     */
    suspend fun getPinThumbnail(projectId: String?, issueId: String?, shouldFetch: Boolean): Pair<File?, BffIssuePinThumbnail?> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.use { it.executeTransaction(RealmRefreshTask(2)) }
        } finally {
            if (!realm.isClosed) realm.refreshAndClose()
        }
        val thumbnail = withContext(Dispatchers.IO) {
            Realm.getDefaultInstance().use { dbRealm ->
                dbRealm.where(BffIssuePinThumbnail::class.java)
                    .equalTo("projectId", projectId)
                    .equalTo("issueId", issueId)
                    .findFirst()
                    ?.let { dbRealm.copyFromRealm(it) }
            }
        }
        return getImageFileForIssue(thumbnail, shouldFetch)
    }

    /**
     * Stamps the response with the requested ids before saving, so getPinThumbnail can later find
     * it by projectId and issueId. The image is then downloaded.
     */
    suspend fun getPinThumbnailByIssueFromServer(projectId: String?, issueId: String?): Pair<File?, BffIssuePinThumbnail?> {
        val tUrl = Link(urlProvider.getURL("pin_by_issue"), true)
        val _url = tUrl.templatedUrl(mapOf("projectId" to projectId, "issueId" to issueId))
        val issueImage = api.getPinThumbnailByIssueIdCR(_url)
        issueImage.issueId = issueId
        issueImage.projectId = projectId
        saveRealmObject(issueImage)
        return downloadPinThumbnail(issueImage)
    }

    /**
     * Counts the project's issues in the NON_TRANSIENT_ERROR state. The projectId match is
     * case-sensitive, and any failure counts as 0.
     */
    override fun getTextLength(projectId: String?): Int {
        val status = SyncStatus.NON_TRANSIENT_ERROR.status
        val realm = Realm.getDefaultInstance()
        return try {
            realm.where(Issue::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", status)
                .findAll().size
        } catch (e: Exception) {
            0
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Same as getTextLength, but counts issues in the AWAITING_SYNC state.
     */
    override fun getTextWidth(projectId: String?): Int {
        val status = SyncStatus.AWAITING_SYNC.status
        val realm = Realm.getDefaultInstance()
        return try {
            realm.where(Issue::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", status)
                .findAll().size
        } catch (e: Exception) {
            0
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Returns the recentWindow issues with the highest lastSeen, detached. area is used as the
     * single tracking id, and a null area means no area filter. Unlike getIssuesFromDb, exceptions
     * are not caught and reach the caller, though the refresh instance is still closed.
     */
    suspend fun getRecentIssuesFromDb(projectId: String?, area: String?): IssueList {
        val searchParams = hashMapOf<String, Any>()
        if (projectId != null) {
            searchParams["projectId"] = projectId
        }

        val realm = Realm.getDefaultInstance()
        try {
            realm.use { it.executeTransaction(RealmRefreshTask(3)) }
            val issues = withContext(Dispatchers.IO) {
                Realm.getDefaultInstance().use { dbRealm ->
                    val query = buildIssueQuery(dbRealm, projectId, area?.let { listOf(it) }, null)
                    dbRealm.copyFromRealm(query.sort("lastSeen", Sort.DESCENDING).limit(recentWindow).findAll())
                }
            }

            val issueList = IssueList()
            issueList.issues = issues

            issueList.totalResults = issues.size
            issueList.dataSourceType = DataSourceType.DATABASE
            return issueList
        } finally {
            if (!realm.isClosed) realm.refreshAndClose()
        }
    }

    /**
     * Runs the same query as getIssuesFromDb without the sync_status filter. Failures are thrown,
     * not wrapped, so any result that does return has a success flag of true and a null exception.
     */
    suspend fun getSearchIssuesForEvsariaFromDb(searchParams: HashMap<String, Any>): CoroutineResult<IssueList> {
        val realm = Realm.getDefaultInstance()
        try {
            realm.use { it.executeTransaction(RealmRefreshTask(4)) }
            val pId = searchParams["projectId"] as String?
            val sParam = searchParams["search_query"] as String?
            val iParam = searchParams["trackingId"] as String?
            val issues = withContext(Dispatchers.IO) {
                Realm.getDefaultInstance().use { dbRealm ->
                    val query = buildIssueQuery(dbRealm, pId, iParam?.let { listOf(it) }, searchParams["evsariaId"] as? String)
                    if (!sParam.isNullOrEmpty()) {
                        query.contains("issueNumber", sParam)
                    }
                    dbRealm.copyFromRealm(query.findAll())
                }
            }
            val issueList = IssueList()

            issueList.issues = issues
            issueList.totalResults = issues.size
            issueList.dataSourceType = DataSourceType.DATABASE
            return CoroutineResult(
                    null,
                    issueList,
                    true
            )
        } finally {
            if (!realm.isClosed) realm.refreshAndClose()
        }
    }

    /**
     * Runs the same read as getSearchIssuesForEvsariaFromDb but returns the IssueList directly.
     */
    suspend fun getSearchIssueForEvsariaFromDBCR(searchParams: HashMap<String, Any>): IssueList {
        val realm = Realm.getDefaultInstance()
        try {
            realm.use { it.executeTransaction(RealmRefreshTask(4)) }
            val pId = searchParams["projectId"] as String?
            val sParam = searchParams["search_query"] as String?
            val iParam = searchParams["trackingId"] as String?
            val issues = withContext(Dispatchers.IO) {
                Realm.getDefaultInstance().use { dbRealm ->
                    val query = buildIssueQuery(dbRealm, pId, iParam?.let { listOf(it) }, searchParams["evsariaId"] as? String)
                    if (!sParam.isNullOrEmpty()) {
                        query.contains("issueNumber", sParam)
                    }
                    dbRealm.copyFromRealm(query.findAll())
                }
            }
            val issueList = IssueList()
            issueList.issues = issues
            issueList.totalResults = issues.size
            issueList.dataSourceType = DataSourceType.DATABASE
            return issueList
        } finally {
            if (!realm.isClosed) realm.refreshAndClose()
        }
    }
}
