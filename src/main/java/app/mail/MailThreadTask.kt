/*
 * Serves mail threads, single mails, reply and forward metadata, status select values and drafts
 * to the mail screens, using the repository's local database source and, when online, its API
 * source. The signed-in user and project from CurrentContext are copied onto the params objects
 * before database reads, so callers need not set them. Reply and forward metadata from the server
 * are stamped with the project and mail id, saved, and only then mapped to DTOs. Forward metadata
 * already in storage is returned without a request. The metadata and thread fetches shown here
 * turn failed or empty responses into null rather than exceptions, except that cancellation is
 * rethrown when fetching a thread.
 */
package app.mail

import app.currentcontext.CurrentContext
import app.mail.repository.MailDetailSource
import app.mail.repository2.MailRepositoryImpl
import app.issues.dto.UserDto
import app.projects.ProjectItem
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.MailForwardMetaData
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.ImailParams
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailForwardFetchCallBackDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyFetchCallBackDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataParams
import com.oracle.aconex.domain.mail.dtos.MailReplyType
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

/**
 * Implements MailDetailSource over one repository, whose dbDataSource and apiDataSource it uses
 * directly, plus the current-context session that supplies the user and project.
 */
class MailThreadTask(val userProjectSession: CurrentContext,
                     val mailRepository: MailRepositoryImpl,
                     private val urlProvider: UrlProvider
):MailDetailSource {

    /**
     * Runs on the IO dispatcher and fills the params' user and project ids as a side effect. The
     * lookup itself uses only the mail id; a null mailId yields null without touching the
     * database.
     */
    override suspend fun loadMailDetail(c: MailDetailParams): MailDetailDto? = withContext(Dispatchers.IO) {
        val userAndProjectId = getUserAndProjectIds()
        c.userId = userAndProjectId.first
        c.projectId = userAndProjectId.second
        return@withContext c.mailId?.let { MailMapper.toMailDetailDto(mailRepository.getMailDetail(it), null) }
    }

    /**
     * Returns the thread's mails together with the project's status select values, which are
     * loaded the same way in both branches.
     */
    override suspend fun loadMailThread(params: MailThreadParams): Pair<List<MailDetailDto>, List<MailSelectValueDto>?> = withContext(Dispatchers.IO) {

        val detailList: List<MailDetailDto>
        // The server path is taken only when isOnline is exactly true (null counts as offline) and
        // the sync status is the synced marker; every other case reads the thread from local
        // storage.
        if (params.isOnline == true && params.syncStatus == "mail_synced") {

            // Locally created mails carry a temporary id that has to be resolved first
            if (params.mailId?.let { it.contains("-", false) } == true) {
                val currentProject = userProjectSession.getCurrentProject()
                // A null mail id or a missing project id is passed as an empty string. The
                // resolved id then replaces params.mailId for the server request.
                val actualMailId = mailRepository.dbDataSource.loadMailIdByNumber(params.mailId ?: "",
                    currentProject?.projectId.orEmpty()
                )
                params.mailId = actualMailId
            }

            // Starts empty and is handed to the callable below, so whatever it appends is what
            // this branch returns.
            detailList = ArrayList<MailDetailDto>()
            withContext(Dispatchers.IO) {
                // The thread call of the tree that fills the signed-in user's and project's ids.
                GetMailThreadFromApiSuspend(this@MailThreadTask, params, detailList)()

            }
        } else {
            detailList = loadMailThreadDetails(params)
        }
        val selectValuesList = fetchSelectValues()
        Pair(detailList, selectValuesList)
    }

    // The stored reply metadata (the callers' fallback); fetchReplyMetadata asks the server.
    override suspend fun loadReplyMetadata(s: String): MailReplyMetadataDto? = withContext(Dispatchers.IO) {
        mailRepository.dbDataSource.loadReplyMetaDataById(s)?.let { MailMapper.toMailReplyMetadataDto(it) }
    }

    /**
     * Always goes to the server, with no stored-copy check; a successful response is also saved
     * for loadReplyMetadata.
     */
    override suspend fun fetchReplyMetadata(s: String): MailReplyMetadataDto? = withContext(Dispatchers.IO){
        replyMetadataFetchCoroutine(s)
    }

    // The stored forward metadata (the callers' fallback); fetchForwardMetadata asks the server.
    override suspend fun loadForwardMetadata(s: String): MailForwardMetadataDto? = withContext(Dispatchers.IO) {
        val forwardMetaData: MailForwardMetaData? = mailRepository.dbDataSource.loadForwardMetaDataById(s)
        var forwardMetadataDto: MailForwardMetadataDto? = null
        if (forwardMetaData != null) {
            forwardMetadataDto = MailMapper.toMailForwardMetadataDto(forwardMetaData)
        }
        forwardMetadataDto
    }

    /**
     * The URL is built before the project check, but without a current project no request is made
     * and the result is null.
     */
    override suspend fun fetchForwardMetadata(s: String): MailForwardMetadataDto? = withContext(Dispatchers.IO) {
        val currentProject = userProjectSession.getCurrentProject()
        val forwardMetadataParams = MailForwardMetadataParams().apply {
            projectId = currentProject?.projectId
            mailId = s
        }
        val forwardMailUrl = buildMailUrl(forwardMetadataParams)
        if (currentProject != null) {
            withContext(Dispatchers.IO) {
                mailForwardMetadataApiCall(currentProject, forwardMailUrl, s)
            }
        }else{
            null
        }
    }

    /**
     * Both reply flags are set to true only when the reply schema has at least one MailTypeId
     * field; otherwise the DTO keeps its defaults.
     */
    override fun buildReplyCallback(dto: MailReplyMetadataDto): MailReplyFetchCallBackDto {
        val fetchCallBackDto = MailReplyFetchCallBackDto()
        val replySchema = dto.replySchema
        val multiValueFields = filterMailTypeFields(replySchema?.multiValueFields)
        if (!multiValueFields.isNullOrEmpty()) {
            fetchCallBackDto.shouldDisplayReply = true
            fetchCallBackDto.shouldDisplayReplyAll = true
        }
        return fetchCallBackDto
    }

    override fun getDraftRequestById(s: String): CreateMailDbRequest? {
        return mailRepository.getCreateMailDbRequest(s)
    }

    override fun removeDraft(s: String) {
        mailRepository.dbDataSource.deleteDraftMail(s)
    }

    /**
     * Persists the draft request in the local database, where getDraftRequestById and removeDraft
     * later find it by id.
     */
    override fun saveMailDraft(request: CreateMailDbRequest) {
        mailRepository.dbDataSource.saveCreateMailRequest(request)
    }

    override fun clearDraft(s: String) {
        mailRepository.discardMail(s)
    }

    /**
     * Returns null unless both the logged-in user and the project are present and map
     * successfully.
     */
    override suspend fun loadDraftState(): Pair<UserDto, ProjectItem>? = withContext(Dispatchers.IO) {
        val loggedInUserAndProject = userProjectSession.getLoggedInUserAndProject()
        if (loggedInUserAndProject != null) {
            val user = loggedInUserAndProject.first?.let { MailMapper.toUserModel(it) }
            val project = loggedInUserAndProject.second?.let { ProjectItem(it) }
            if (user != null && project != null) {
                return@withContext Pair(user, project)
            }
        }
        null
    }

    /**
     * Either id can be null when no user or project is signed in; callers copy them onto params as
     * they are.
     */
    suspend fun getUserAndProjectIds (): Pair<String?, String?> = withContext(Dispatchers.IO) {

        val user = userProjectSession.getLoggedInUserAndProject()?.first?.let { MailMapper.toUserModel(it) }
        val project = userProjectSession.getLoggedInUserAndProject()?.second?.let { ProjectItem(it) }
        Pair (user?.id, project?.projectId)
    }

    /**
     * Null when there is no project id. Otherwise it searches the stored search schema for the
     * first multi-value field whose identifier equals "tostatusid", ignoring case, and returns
     * that field's select values.
     */
    override suspend fun fetchSelectValues(): List<MailSelectValueDto>? = withContext(Dispatchers.IO) {

        val userAndProjectId = getUserAndProjectIds()
        userAndProjectId.second?.let { projectId ->
            val dbDto = MailMapper.toMailMetaDataDto(mailRepository.getMailMetaData(projectId))
            val seachschmeaFields = dbDto?.searchSchemaDto?.multiValueFields
            val searchSelectTextFields = seachschmeaFields?.find {
                it?.identifier.equals(
                    "tostatusid", true
                )
            }
            searchSelectTextFields?.selectValuesDtos
        }
    }
    override fun getMailDetailCached(s: String): MailDetailDto? {
        return MailMapper.toMailDetailDto(mailRepository.dbDataSource.loadMailDetail(s), null)
    }

    /**
     * Delegates to updateReadStatusOnServer with the same id and flag.
     */
    override suspend fun fetchMailFromServer(s: String, z: Boolean): Any? = withContext(Dispatchers.IO) {
        updateReadStatusOnServer(s, z)
    }

    override fun setMailFlag(s: String, z: Boolean) {
        mailRepository.dbDataSource.updateMailFromServer(s, z)
    }

    /**
     * Only an isOnline of exactly true uses the server; false or null falls back to the local
     * lookup in loadMailDetail.
     */
    override suspend  fun fetchMailDetail(c: MailDetailParams): MailDetailDto? {

        return if (c.isOnline == true){
            getMailDetailFromServer(c)
        }else {
            loadMailDetail(c)
        }
    }

    private suspend fun getMailDetailFromServer(c: MailDetailParams): MailDetailDto? = withContext(Dispatchers.IO) {
            val mailMapper = MailMapper
            val mailDetailFetchCallBackSuspend = MailDetailFetchCoroutine(this@MailThreadTask, c, mailMapper).fetch()
            return@withContext mailDetailFetchCallBackSuspend
    }

    /**
     * Forward is offered only if the schema has a MailTypeId field. With z false it is then always
     * shown; with z true it is shown only when some select value of those fields has id "23",
     * "256" or "400". For example, values "5" and "256" give true, and "5" alone gives false.
     */
    override fun buildForwardCallback(dto: MailForwardMetadataDto, z: Boolean): MailForwardFetchCallBackDto {
        val fetchCallBackDto = MailForwardFetchCallBackDto()
        val forwardSchema = dto.forwardSchema
        val multiValueFields = filterMailTypeFields(forwardSchema?.multiValueFields)
        if (!multiValueFields.isNullOrEmpty()) {

            if (z) {
                var isAutoForward = false
                val mailForwardSchema = dto.forwardSchema
                val multiValueFieldsList = filterMailTypeFields(mailForwardSchema?.multiValueFields)
                multiValueFieldsList?.forEach { multiValueFieldDto ->
                    multiValueFieldDto?.selectValuesDtos?.forEach { selectValuesDto ->
                        if ((selectValuesDto.id == "23") ||(selectValuesDto.id == "256") || (selectValuesDto.id == "400")) {
                            isAutoForward = true
                        }
                    }
                }
                fetchCallBackDto.shouldDisplayForward = isAutoForward
            } else {
                fetchCallBackDto.shouldDisplayForward = true
            }
        }
        return fetchCallBackDto
    }

    /**
     * Stored metadata wins, so a second call for the same mail id makes no request. A null
     * response, an unsuccessful response, a success with no data, or any thrown error all give
     * null.
     */
    private suspend fun mailForwardMetadataApiCall(currentProject: Project, forwardMailUrl: String, mailId: String ): MailForwardMetadataDto? {

           val forwardMetaDataCached = mailRepository.dbDataSource.loadForwardMetaDataById(mailId)
            if (forwardMetaDataCached != null) {
                val dto = MailMapper.toMailForwardMetadataDto(forwardMetaDataCached)
                return dto
            } else {
                    try {
                        val aconexMailApi = mailRepository.apiDataSource
                        val response = aconexMailApi.fetchMailForwardMetaData(forwardMailUrl)
                return if (response != null ) {
                    if (response.isSuccess){
                         response.data?.let { mailForwardMetadata->

                             val mailForwardMetaData = mailForwardMetadata
                             // The requested id and the project are stamped onto the response so the
                             // saved row can later be found by getMailForwardMetaData(mailId, projectId).
                             MailMapper.prepareForwardMetaData(mailForwardMetaData, currentProject, mailId)
                             // The response is saved only after it has been stamped, so the stored
                             // row carries the requested id and the project.
                             mailRepository.dbDataSource.saveForwardMetaData(mailForwardMetaData)
                             val requestResult = MailMapper.toMailForwardMetadataDto(mailForwardMetaData)
                            requestResult
                        }

                    }else {
                        null
                    }
                }else null
            } catch (e: Throwable){
                return null
            }
        }
       }

    /**
     * Combines the params' base URL from urlProvider with the query built by MailRequestBuilder.
     * It throws NullPointerException if templatedUrl returns null.
     */
    fun buildMailUrl(params: ImailParams): String {
        val link = Link(params.getUrl(urlProvider), true)
        val urlBuilder: MailRequestBuilder = MailRequestBuilder()
        urlBuilder.params = params
        return link.templatedUrl(urlBuilder.buildQuery())!!
    }

    /**
     * A null list gives null; otherwise the result keeps only fields whose identifier is exactly
     * "MailTypeId" (case-sensitive), drops null entries, and may be empty.
     */
    fun filterMailTypeFields(list: List<MailMultiValueFieldDto?>?): ArrayList<MailMultiValueFieldDto?>? {
        if (list == null) {
            return null
        }
        val result = ArrayList<MailMultiValueFieldDto?>()
        for (field in list) {
            if (field?.identifier == "MailTypeId") {
                result.add(field)
            }
        }
        return result
    }


    /**
     * A null id is sent as an empty string to the UpdateReadStatusOnServer callable, which runs on
     * IO.
     */
    private suspend fun updateReadStatusOnServer(b: String?, z: Boolean) {
        return withContext(Dispatchers.IO) {
           UpdateReadStatusOnServer(this@MailThreadTask, b.orEmpty(), z)()


        }
    }

    /**
     * Reads the thread from local storage, mapping each row with the restricted form fields for
     * its project and created mail type. Rows that map to null are dropped, and a null database
     * result gives an empty list.
     */
    override suspend  fun loadMailThreadDetails(params: MailThreadParams): List<MailDetailDto> = withContext(Dispatchers.IO) {
        val currentProject = getUserAndProjectIds()
        params.userId = currentProject.first
        params.projectId = currentProject.second
        val dbResponse: List<MailDetail>? = mailRepository.dbDataSource.getMailThread(params.mailId)
        val list = ArrayList<MailDetailDto>()
        if (dbResponse != null) {
            for (detail in dbResponse) {
                val mailFormRestrictedFields = mailRepository.getMailFormRestrictedFields(params.projectId, detail.createdMailType)
                val mailDetailDto = MailMapper.toMailDetailDto(detail, mailFormRestrictedFields)
                val fieldsCSVString = detail.mailFormFields
                val restrictedFormFieldsCsvString = mailFormRestrictedFields?.restrictedFormFields
                if (mailDetailDto != null) {
                    list.add(mailDetailDto)
                }
            }
        }
        list
    }

    /**
     * Mirrors fetchForwardMetadata: with no current project it returns null without a request.
     */
    private suspend fun replyMetadataFetchCoroutine(s: String): MailReplyMetadataDto? {
        val currentProject = userProjectSession.getCurrentProject()
        val replyMetadataParams = MailReplyMetadataParams().apply {
        projectId = currentProject?.projectId
        mailId = s
        }
        val replyMailUrl = buildMailUrl(replyMetadataParams)
        if (currentProject != null) {
            return withContext(Dispatchers.IO) {
                replyMetadataApiCall(currentProject, replyMailUrl, s)
            }
        }else{
            return null
        }
    }

    /**
     * Unlike the forward path there is no cache lookup here. On success the data is stamped,
     * saved, then mapped; every failure, including any thrown error, becomes null.
     */
    private suspend fun replyMetadataApiCall(currentProject: Project, replyMailUrl: String, mailId: String): MailReplyMetadataDto? {
        try {
            val aconexMailApi = mailRepository.apiDataSource
            val mailReplyMetadataResponse = aconexMailApi.fetchMailReplyMetaData(replyMailUrl)
            return if (mailReplyMetadataResponse != null ){
                if (mailReplyMetadataResponse.isSuccess){
                    mailReplyMetadataResponse.data?.let {it ->
                        val mailReplyMetaData = it
                        MailMapper.prepareReplyMetaData(mailReplyMetaData, currentProject, mailId)
                        mailRepository.dbDataSource.saveReplyMetaData(mailReplyMetaData)
                        MailMapper.toMailReplyMetadataDto(mailReplyMetaData)
                    }

                }else{
                    null
             }
        }else{
                null
            }
        } catch (e: Throwable) {
         return null
      }
  }

    /**
     * The time is taken before the request, so every stored or returned mail is stamped with when
     * the fetch began rather than when it ended. A missing response gives false and leaves the
     * list untouched.
     */
    private suspend  fun getMailThreadFromApiSuspend(c: MailThreadParams, mailDetailDtos: ArrayList<MailDetailDto>): Boolean = withContext(Dispatchers.IO) {
        val currentProject = userProjectSession.getCurrentProject()
        val requestTime = System.currentTimeMillis()
        val dto = getMailFromServer(c, currentProject)
        if (dto != null ){
            return@withContext  onMailFetchSuccessSuspend(dto, c, requestTime, mailDetailDtos)
        }
        return@withContext false
    }

    private suspend  fun onMailFetchSuccessSuspend(dto: MailDetailsResponse?,
                                                   c: MailThreadParams, requestTime: Long,
                                                   mailDetailDtos: ArrayList<MailDetailDto>): Boolean {
        return if (dto != null) {
            handleSuccessResponseSuspend(dto.mailDetails, dto.metaData, c, requestTime, mailDetailDtos)
        } else {
            false
        }
    }

    /**
     * Returns false only when the response has no mail list; otherwise it saves each mail,
     * re-reads the thread and appends it to mailDetailDtos.
     */
    private suspend  fun handleSuccessResponseSuspend(mailDetailList: MutableList<MailDetail>?,
                                                      mailDetailsMetaData: MailDetailsMetaData,
                                                      c: MailThreadParams, startTimeMillis: Long,
                                                      mailDetailDtos: ArrayList<MailDetailDto>): Boolean {
        return if (mailDetailList != null) {
            for (mailDetail in mailDetailList) {
                if (mailDetail != null) {
                    // c.mailId is re-read on every iteration, so after a match the following mails
                    // are compared against the server's id.
                    val mailDetailIdFromDB = c.mailId
                    if (mailDetailIdFromDB != null) {
                        // The check is a case-insensitive substring test: a requested id "ABC-12"
                        // matches a server id "abc-12". The matching mail's id replaces c.mailId,
                        // and it gets the timestamp and a sort id derived from the requested id.
                        if (mailDetailIdFromDB.contains(mailDetail.mailId!!, true)) {
                            c.mailId = mailDetail.mailId
                            mailDetail.networkTimestamp = startTimeMillis
                            mailDetail.mailSortId = mailDetailsMetaData.getLongTitle(mailDetailIdFromDB)
                        }
                        // Each mail is saved, but only the one whose id equals the requested id
                        // exactly is marked as fully fetched.
                        saveMailDetail(c, mailDetail, mailDetailIdFromDB == mailDetail.mailId)
                    }
                }
            }


           // Reads the thread back by the possibly updated id. The timestamp is set only on these
           // loaded objects before mapping, and nothing is written back here.
           val mailDetails =  mailRepository.dbDataSource.getMailThread(c.mailId).orEmpty()
               for (i in 0 until mailDetails.size) {
                   mailDetails[i].networkTimestamp = startTimeMillis
             }
            mailDetailDtos.addAll(MailMapper.toMailDetailList(mailDetails))
            true
        } else {
            false
        }
    }

    /**
     * Marks the mail as synced, keeps its current id as oldMailId, and tags it with the project
     * and user ids from params before upserting it.
     */
    fun saveMailDetail(params: MailThreadParams,
                                        detail: MailDetail,
                                        z: Boolean) {
        val detailParam = MailDetailParams()
        detailParam.mailId = params.mailId
        detailParam.projectId = params.projectId
        detailParam.userId = params.userId
        detailParam.isOnline = params.isOnline
        detail.oldMailId = detail.mailId
        detail.syncStatus = "mail_synced"
        detail.isCompleteDetailFetched = z
        MailMapper.prepareMailDetail(detailParam.projectId, detailParam.userId, detail)
        MailMapper.updateMyMailsOnly(detail, detailParam.userId)
        // Only server drafts with no created type are classified, where the mailbox type contains
        // "draftbox" case-sensitively. The reply type picks the edit request type, and any other
        // reply type leaves it null.
        if ((detail.createdMailType == null) && "mail_synced" == detail.syncStatus) {
            val isDraft = detail.mailBoxType?.let { it.contains("draftbox", false) } == true
            if (isDraft) {
                val mailReplyType = detail.replyType
                if (mailReplyType == MailReplyType.NEVER_RESPONDED.type) {
                    detail.createdMailType = "server_draft_edit_request_type"
                } else if (mailReplyType == MailReplyType.REPLY.type) {
                    detail.createdMailType = "server_reply_draft_edit_request_type"
                } else if (mailReplyType == MailReplyType.FORWARD.type) {
                    detail.createdMailType = "server_forward_draft_edit_request_type"
                }
            }
        }

        mailRepository.dbDataSource.upsertMailDetail(detail, false)
    }


    /**
     * The URL is built from fresh params carrying only the project and mail ids. With no current
     * project the result is null and no request is sent.
     */
    private suspend fun getMailFromServer(c: MailThreadParams, currentProject: Project?): MailDetailsResponse? {

        val mailThreadParams = MailThreadParams()
        mailThreadParams.projectId = c.projectId
        mailThreadParams.mailId = c.mailId
        val mailUrl = buildMailUrl(mailThreadParams)
        return  currentProject?.let { projectUrl ->
            getMailThreadFromApiRx(projectUrl, c, mailUrl)
        }
    }

    private suspend   fun getMailThreadFromApiRx(currentProject: Project?,
                                         c: MailThreadParams,
                                         mailUrl: String): MailDetailsResponse? {
        try {
            val aconexMailApi = mailRepository.apiDataSource
            val mailReplyMetadataResponse = aconexMailApi.fetchMailDetailsSuspended(mailUrl)
            return  mailReplyMetadataResponse

        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (threadThrowable: Throwable) {
            return  null
        }
    }
}
