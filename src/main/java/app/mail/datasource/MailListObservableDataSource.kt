/*
 * Loads a project's mail list, or a module task's mail list, from the server into Realm and
 * publishes pages of mapped MailDto values through the state flow. fetchFirstPage and
 * fetchNextPage store the list params in the shared MailListObservableDataDto, rebuild the Realm
 * results and listeners, call fetchMailList or fetchTaskList on Dispatchers.IO, and then hand over
 * to loadMailList, which queries Realm and emits a Result or Filtered state. Offline requests skip
 * the network and go straight to loadMailList, while refreshMailList and subscribeToRealm choose a
 * sorted Realm query from the params and the stored sort settings. The Realm instance, the held
 * RealmResults, the change listener and the coroutine scope are shared mutable state:
 * ensureRealmOpen reopens Realm and resetState tears everything down. createEmptyListError and
 * createApiErrorDto turn empty and failed loads into MailListErrorDto flags.
 */
package app.mail.datasource

import mail.mapping.MailMapper
import app.mail.request.EmptySoltaLioRequest
import app.mail.SoltaLioRequestBuilder
import app.network.RequestContext
import app.util.AppUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.apidata.MailApiResponse
import com.oracle.aconex.data.mail.models.Attribute
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.data.mail.models.MailDetail
import com.oracle.aconex.data.mail.models.Mails
import com.oracle.aconex.data.mail.models.ResponseRequired
import com.oracle.aconex.data.mail.models.SenderDetails
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailListObservableDataDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mail.datasource.PublishState as ErrorHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * requestBuilder supplies the list URL, the Realm queries and the stored sort and filter settings,
 * and through dataSource both the API calls and the database writes; apiClient is used only for
 * the task-list URL template and the task-list service.
 */
class MailListObservableDataSource(
    val requestBuilder: SoltaLioRequestBuilder,
    private val apiClient: RequestContext,
) {

    /**
     * The single DTO that every method reads and writes: the current MailListParams, pagination
     * (current page, total pages, page size, total results), the last MailListErrorDto, the sort
     * field and the publish flag. Storing params here is how fetchMailList, loadMailList and
     * subscribeToRealm work on the same list.
     */
    private val mailListData = MailListObservableDataDto()

    // dataDto and realmResult: names the split-out query and publish steps read these under.
    val dataDto: MailListObservableDataDto get() = mailListData

    /**
     * The UI-facing output. It starts as Idle and is replaced by a Result from publishList or
     * publishOfflineMails, or by a Filtered value from loadMailList when the list is empty or an
     * error must be shown.
     */
    val state = MutableStateFlow<Holder<ErrorHandler>>(Holder(ErrorHandler.Idle.INSTANCE))

    /**
     * Assigned in init and replaced by ensureRealmOpen whenever it has been closed, so queries
     * built after resetState or closeRealm run on a fresh default instance.
     */
    private lateinit var realm: Realm

    /** The Realm the list queries are built on. */
    val realmInstance: Realm get() = realm

    /**
     * The list query results that the local and subscribed change listeners are attached to;
     * countErrorMails and countAwaitingSyncMails also assign their count query results to this
     * field.
     */
    lateinit var publishQueryResults: RealmResults<Mail>

    val realmResult: RealmResults<Mail> get() = publishQueryResults

    /**
     * Set by fetchFirstPage and loadMailList. handleEvent fetches only while it is non-null,
     * subscribeToRealm launches its refresh publish in it, and resetState clears it.
     */
    var coroutineScope: CoroutineScope? = null

    /**
     * Realm is opened at construction, so realm is initialized for every method; a closed instance
     * is handled by ensureRealmOpen.
     */
    init {
        realm = Realm.getDefaultInstance()
    }

    /**
     * Fetches one page of mails for the params in mailListData with a blocking Retrofit call and
     * persists it. Pagination is copied into mailListData, each mail is prepared and its detail
     * saved, and the whole response is written with saveMails. Returns the mapped MailDto values,
     * or an empty list when the server sends no mails. Callers run it under Dispatchers.IO, and
     * exceptions from the call or from parsing propagate to them.
     */
    fun fetchMailList(): ArrayList<MailDto> {
        val mails = mailListData
        var responseMailItems = ArrayList<MailDto>()
        // A missing app config falls back to 0.0.0. The isVersionLess result against 22.10.0 is
        // stored as useGetApi and passed to both the URL builder and the fetch call, so both
        // receive the same flag.
        val appVersion = CoroutineModule.appConfig?.version ?: "0.0.0"
        val isGetSupported: Boolean = AppUtils.isVersionLess(appVersion, "22.10.0")

        mails.mailListParams.useGetApi = isGetSupported
        val listUrl = requestBuilder.buildMailUrl(mails.mailListParams, isGetSupported)
        mails.updateUrl(listUrl)

        // prepare request
        val hasFilterAndSort: Boolean
        val mailListParams = mails.mailListParams
        val version = CoroutineModule.appConfig?.version ?: "0.0.0"
        val isGetApiSupported = AppUtils.isVersionLess(version, "22.10.0")
        mailListParams.useGetApi = isGetApiSupported
        val filterRequest: SoltaLioAPIRequest?
        if (mailListParams.isFromMailAttachment) {
            val filter = mailListParams.soltaLioForAttachment
            hasFilterAndSort = filter?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false
            filterRequest = if (hasFilterAndSort || mailListParams.isMe == true) {
                mailListParams.soltaLioForAttachment?.let {
                    SoltaLioRequestBuilder.buildFilterRequest(it, mailListParams.isMe, mailListParams.user, mailListParams.mailBoxType, mailListParams.userOrgName)
                }
            } else {
                null
            }
        } else {
            val filter = mailListParams.soltaLio
            hasFilterAndSort = filter?.soltaLioParamsDto?.isSoltaLioParamsEmpty == false
            filterRequest = if (hasFilterAndSort || mailListParams.isMe == true) {
                SoltaLioRequestBuilder.buildFilterRequest(mailListParams.soltaLio, mailListParams.isMe, mailListParams.user, mailListParams.mailBoxType, mailListParams.userOrgName)
            } else {
                null
            }
        }

        // Without a filter request the body is the serialized EmptySoltaLioRequest, so a request
        // body is built in every case.
        val requestBodyJson = if (filterRequest != null) {
            GsonParser.getInstance().retrofit.toJson(filterRequest)
        } else {
            GsonParser.getInstance()
                .retrofit.toJson(EmptySoltaLioRequest)
        }

        val requestBody = requestBodyJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val dataSource = requestBuilder.dataSource

        // The third argument comes from the second version check, which reads the same config as
        // the first, so it equals useGetApi.
        val result = dataSource.apiDataSource.fetchMailFlow(listUrl, requestBody, isGetApiSupported)
        // execute() blocks the calling thread until the response arrives. The body is cast to
        // Mails, so a body of another type throws ClassCastException, while a null body (as
        // Retrofit gives for a non-2xx response) reaches the empty check below.
        val apiResponse = result.execute().body() as Mails?

        if (apiResponse?.mails.isNullOrEmpty()) {
            return ArrayList()
        }

        val parsed = apiResponse
        if (parsed != null) {
            // Save pagination in observable data
            mails.updateTotalPages(parsed.totalPages)
            parsed.currentPage?.let { mails.updateCurrentPage(it.toInt()) }
            parsed.pageSize?.let { mails.updatePageSize(it.toInt()) }
            // parseInt throws NumberFormatException when totalResults is not a decimal number,
            // which aborts the whole fetch before any mail is prepared or saved.
            mails.updateTotalResults(Integer.parseInt(parsed.totalResults))

            val itemsList = parsed.mails
            if (itemsList != null) {
                // prepareMailsForSave stamps the project, sync and lookup fields and saves each
                // detail before the loop maps the mails, so the MailDto values carry the prepared
                // fields.
                prepareMailsForSave(itemsList)
                for (mailItem in itemsList) {
                    saveMailDetail(mailItem)
                    // Map to MailDto for response
                    val mapped = MailMapper.toMailDto(mailItem)
                    if (mapped != null) {
                        responseMailItems.add(mapped)
                    }
                }
            }
        }
        // Records that a server response arrived; fetchFirstPage and fetchNextPage reset this flag
        // to false before calling in.
        mails.setPublishResponse(true)

        parsed?.let {
            // Writes the whole response, pagination fields included, through the database data
            // source after every mail has been prepared.
            dataSource.dbDataSource.saveMails(it)
        }
        return responseMailItems
    }


    /**
     * Fetches one page of task mails for the module and task type in the params and replaces the
     * stored task mails for that project, module and task type. No request is made unless
     * projectId, moduleType and taskType are all set, and in that case the method returns an empty
     * list and leaves pagination untouched. Returns the mapped MailDto values.
     */
    fun fetchTaskList(): ArrayList<MailDto> {
        var mails = mailListData
        val projectId: String? = mails.mailListParams.projectId
        var taskListUrl: String? = null

        // Build URL if all params exist
        if (projectId != null) {
            val moduleType = mails.mailListParams.moduleType
            val taskType = mails.mailListParams.taskType
            if (moduleType != null && taskType != null) {
                val pageNumber = mails.mailListParams.pageNumber
                val urlParams = HashMap<String, String>()
                urlParams["projectId"] = projectId
                urlParams["module_type"] = moduleType
                urlParams["page_number"] = pageNumber.toString()
                urlParams["task_type"] = taskType
                // Fills the task_list URL template with these four values; pageNumber is taken
                // directly from the params.
                taskListUrl = Link(apiClient.urlProvider.getURL("task_list"), true).templatedUrl(urlParams)
            }
        }
        taskListUrl?.let {
            mails.updateUrl(it)
        }

        // Call data source
        val taskResponse: Call<TaskListApiResponse>? = taskListUrl?.let {
            apiClient.taskListService.fetchTaskList(it)
        }

        // Populate pagination from API
        val apiResponse = taskResponse?.execute()?.body()
        var dtoList = arrayListOf<MailDto>()

        // Task items whose mail is null are skipped, so taskMails can hold fewer entries than the
        // API's taskList.
        var taskMails: RealmList<Mail?> = RealmList()
        if (apiResponse != null) {
            mails.updateTotalPages(apiResponse.totalPages)
            mails.updateCurrentPage(apiResponse.currentPage)
            mails.updatePageSize(apiResponse.pageSize)
            mails.updateTotalResults(apiResponse.totalResults)

            // Get mails list
            val taskList = apiResponse.taskList
            // Convert TaskItemMailApiResponse to Mail
            taskMails = RealmList<Mail?>()
            for (taskItem in taskList) {
                val mailDetails: MailApiResponse? = taskItem.mail
                val mail: Mail? = if (mailDetails != null) buildMailFromApi(mailDetails) else null
                if (mail != null) {
                    taskMails.add(mail)
                }
            }
        }

        val projId: String? = mails.mailListParams.projectId
        val modType: String? = mails.mailListParams.moduleType
        val taskTypeValue: String? = mails.mailListParams.taskType
        // Old task mails are deleted whenever the three keys are set, including when the body is
        // null or holds no mails. In that case an empty response leaves no stored mails for that
        // task list.
        if (projId != null && modType != null && taskTypeValue != null) {
            requestBuilder.dataSource.dbDataSource.deleteTaskMails(projId, modType, taskTypeValue)
        }

        // Save fetched mails and prepare response
        if (!taskMails.isEmpty()) {
            prepareMailsForSave(taskMails)
            for (m in taskMails) {
                val mailDto: MailDto? = MailMapper.toMailDto(m)
                if (mailDto != null) {
                    dtoList.add(mailDto)
                }
            }
            // Set publish response flag
            mails.setPublishResponse(true)

            // Persist the fetched page
            apiResponse?.let { resp ->
                val mailsApi = Mails()
                mailsApi.currentPage = resp.currentPage.toString()
                mailsApi.mails = taskMails as RealmList<Mail>
                mailsApi.totalResults = resp.totalResults.toString()
                mailsApi.pageSize = resp.pageSize.toString()
                mails.mailListParams.projectId?.let { pid -> mailsApi.projectId = pid }
                requestBuilder.dataSource.dbDataSource.saveMails(mailsApi)
            }
        }
        return dtoList
    }

    /**
     * Builds an unmanaged Mail from a task item's mail payload, copying the scalar fields and
     * rebuilding attributes, response-required details and sender details as new Realm objects. A
     * null count becomes zero, and a null nested object stays null. Recipients are always left
     * null.
     */
    private fun buildMailFromApi(details: MailApiResponse): Mail {
        val mail = Mail()
        mail.mailId = details.mailId
        mail.attachedDocumentCount = details.attachedDocumentCount ?: 0
        mail.attachmentFileSize = details.attachmentFileSize ?: 0
        // Map attributes
        val attributesList = details.attributes
        // A null or empty attribute list maps to null rather than to an empty RealmList.
        if (attributesList.isNullOrEmpty()) {
            mail.attributes = null
        } else {
            val mappedAttributes = RealmList<Attribute?>()
            for (attr in attributesList) {
                // Null entries stay in place as nulls, so attribute positions match the payload.
                // Values are copied only when the source list is non-empty.
                val attribute: Attribute?
                if (attr != null) {
                    attribute = Attribute()
                    attribute.index = attr.index
                    attribute.label = attr.label
                    attribute.type = attr.type

                    // values list
                    val values = attr.values
                    if (!values.isNullOrEmpty()) {
                        attribute.values = RealmList()
                        attr.values?.let { valuesList -> for (v in valuesList) attribute.values?.add(v) }
                    }
                } else {
                    attribute = null
                }
                mappedAttributes.add(attribute)
            }
            mail.attributes = mappedAttributes as RealmList<Attribute>
        }

        mail.confidential = details.confidential
        mail.correspondenceType = details.correspondenceType
        mail.corrTypeId = details.corrTypeId
        mail.mailNo = details.mailNo
        // This lowercase copy is the field that toRealmSortField maps the docno sort key to.
        mail.mailNoLowerCase = details.mailNo?.lowercase()
        mail.mailBoxType = details.mailBoxType
        mail.myMailsOnly = details.myMailsOnly
        mail.reasonForIssue = details.reasonForIssue

        // Recipients are not taken over from the task list
        mail.recipients = null

        mail.referenceNumber = details.referenceNumber

        // Response required
        val responseRequiredDetails = details.responseRequired
        if (responseRequiredDetails != null) {
            val responseRequired = ResponseRequired()
            responseRequired.responseRequiredDate = responseRequiredDetails.responseRequiredDate
            responseRequired.responseRequiredMessage = responseRequiredDetails.responseRequiredMessage
            mail.responseRequired = responseRequired
        } else {
            mail.responseRequired = null
        }

        // Sender details
        val senderDetails = details.senderDetails
        if (senderDetails != null) {
            val sender = SenderDetails()
            sender.firstName = senderDetails.firstName
            sender.lastName = senderDetails.lastName
            sender.name = senderDetails.name
            sender.organizationId = senderDetails.organizationId
            sender.organizationName =senderDetails.organizationName
            sender.userId = senderDetails.userId
            mail.senderDetails = sender
        } else {
            mail.senderDetails = null
        }

        mail.sentDate = details.sentDate
        mail.status = details.status
        mail.toStatusId = details.toStatusId
        mail.subject = details.subject
        mail.toStatusId = details.toStatusId
        mail.hasAttachments = details.hasAttachments
        mail.isReadByMe = details.isReadByMe
        return mail
    }

    /**
     * Copies the mails of the given query out of Realm, maps them and publishes them as a page.
     */
    suspend fun publishOfflineMails(query: RealmQuery<Mail>?) {
        // Dtos are collected here. With a null query the list stays empty and the empty-list error
        // is published.
        val mailDtos = ArrayList<MailDto>()
        if (query != null) {
            // findAll runs on the realm the query was built on, before the instance field is
            // checked.
            val results = query.findAll()
            if (::realm.isInitialized) {
                ensureRealmOpen()
            } else {
                realm = Realm.getDefaultInstance()
            }
            // copyFromRealm detaches the results, so mapping works on unmanaged copies. Each copy
            // is mapped inside withContext(Dispatchers.Default), and mails that map to null are
            // dropped.
            val mappingJobs = realm.copyFromRealm(results).map { mail ->
                withContext(Dispatchers.Default) {
                    async {
                        MailMapper.toMailDto(mail)?.let { mailDtos.add(it) }
                    }
                }
            }
            mappingJobs.awaitAll()
        }
        var errorDto = MailListErrorDto()
        // With no mapped mails, createEmptyListError chooses the error. Otherwise a default
        // MailListErrorDto replaces any earlier error and the publish flag is set.
        if (mailDtos.isEmpty()) {
            errorDto = createEmptyListError()
        } else {
            withContext(Dispatchers.IO) {
                mailListData.setPublishResponse(true)
            }
        }
        mailListData.updateMailListErrorDto(errorDto)
        val data = mailListData
        // Emits a Result with the current pagination and refresh flag, plus the project's
        // mail_error and mail_awaiting_sync counts; both count methods query realm and assign
        // publishQueryResults.
        state.value = Holder(
            ErrorHandler.Result(
                mailDtos.toList(), data.totalPages, data.currentPage,
                data.mailListErrorDto, data.mailListParams.isFromRefresh,
                countErrorMails(), countAwaitingSyncMails()
            )
        )
    }

    /**
     * Registers changeListener on errorMailResults when both are set; if either is null, nothing
     * is registered. Callers run updateErrorResults and create the listener first.
     */
    private fun removeChangeListener() {
        errorMailResults?.let { mailsResults ->
            changeListener?.let { changeListener ->
                mailsResults.addChangeListener(changeListener)
            }
        }
    }

    /**
     * Full teardown. Listeners on both result sets are removed, the error results and listener
     * reference are dropped, Realm is closed and the scope is cleared, so handleEvent does nothing
     * until fetchFirstPage sets a scope again.
     */
    fun resetState() {
        closeResults()
        closeErrorResults()
        closeRealm()
        coroutineScope = null
    }

    /**
     * Listener for the mail_error results. The setup paths create it when it is null, and
     * closeErrorResults clears it, so each setup after a close creates a new one.
     */
    private var changeListener: MailListChangeListener? = null

    /**
     * Does nothing when realm is already closed; the next ensureRealmOpen then opens a new default
     * instance.
     */
    fun closeRealm() {
        if (::realm.isInitialized && !realm.isClosed()) {
            realm.refreshAndClose()
        }
    }

    /**
     * List requests: the view model emits them and collects them into handleEvent. The last one is
     * kept, so a request emitted before the collector starts still reaches it.
     */
    val mailListEvents = MutableSharedFlow<Holder<ErrorHandler>>(replay = 1)

    /**
     * Opens Realm and sets up the held results and the change listener, as a first page does.
     */
    fun prepareList() {
        // Order matters. Realm is reopened first because updateErrorResults queries only an open
        // realm, and closeErrorResults drops the listener, so a new one is created before it is
        // registered.
        ensureRealmOpen()
        closeResults()
        closeErrorResults()
        updateErrorResults()
        if (changeListener == null) {
            changeListener = MailListChangeListener(this)
        }
        removeChangeListener()
    }

    /**
     * Publishes the stored mails only, with no request to the server.
     */
    fun loadFromDatabase(onEmptyFilterCall: Boolean) {
        // Passes no error type, so loadMailList publishes through its normal branch;
        // onEmptyFilterCall true with no error type returns without emitting anything.
        loadMailList(onEmptyFilterCall, coroutineScope = coroutineScope)
    }

    /**
     * A Params request fetches the first page for its params; other states are ignored.
     */
    suspend fun handleEvent(event: Holder<ErrorHandler>) {
        // Only a Params value triggers a fetch, and only while a scope is set; Idle, Result and
        // Filtered values are ignored.
        val request = event.value
        if (request is ErrorHandler.Params) {
            coroutineScope?.let { fetchFirstPage(request.params, it) }
        }
    }

    /**
     * Clears the stored mails of the list's project.
     */
    fun clearStoredMails() {
        // Nothing happens when the params carry no project id.
        mailListData.mailListParams.projectId?.let { projectId ->
            requestBuilder.dataSource.dbDataSource.clearProjectMails(projectId)
        }
    }

    /**
     * Reset Results and fetch first page of mails from Stored Mails [or] from servers.
     */
    suspend fun fetchFirstPage(
        mailListParams: MailListParams,
        coroutineScope: CoroutineScope
    ) {
        // The scope is stored first so that loadMailList and the refresh publish in
        // subscribeToRealm can launch in it.
        this.coroutineScope = coroutineScope
        closeResults()
        closeErrorResults()
        // Params are stored before the Realm queries are rebuilt, because updateErrorResults and
        // the query builders read the project id and flags from mailListData.
        mailListData.updateMailListParams(mailListParams)
        mailListData.isMailListCallInitialized = mailListParams.isMailListCallInitialized
        ensureRealmOpen()
        closeResults()
        closeErrorResults()
        updateErrorResults()
        // Ensure change listener is registered
        if (changeListener == null) {
            changeListener = MailListChangeListener(this)
        }
        removeChangeListener()
        // Any value other than isOnline true, null included, is treated as offline: the stored
        // mails are published and no request is made.
        if (mailListParams.isOnline != true) {
            loadMailList(false, coroutineScope = this.coroutineScope)
            return
        }
        // allbox is the mailbox type used when the params carry none.
        val mailBoxType = mailListParams.mailBoxType ?: "allbox"
        // Subscribing before the fetch attaches the subscribed listener to the local query, so
        // those results are live while the fetch writes mails.
        subscribeToRealm(false, mailBoxType)
        mailListData.setPublishResponse(false)
        var mails = ArrayList<MailDto>()
        // runCatching wraps both the clear and the fetch. The project's stored mails are cleared
        // before the request, so a failing request fails after the clear has run. The Boolean
        // returned by the inner Default context is not used.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Default) {
                    val projectId = mailListData.mailListParams.projectId
                    if (projectId != null) {
                        requestBuilder.dataSource.dbDataSource.clearProjectMails(projectId)
                        true
                    } else {
                        false
                    }
                }
                // Task lists and mail lists share this path; mails is assigned inside the IO
                // context and read after that context returns.
                mails = if (mailListData.mailListParams.isFromTask) fetchTaskList() else fetchMailList()
            }
        }
        // Success with mails loads the stored list normally. Otherwise an error is chosen: success
        // with no mails gives the empty-list error and a thrown exception gives the API error, and
        // both go through loadMailList's error branch.
        if (result.isSuccess && mails.isNotEmpty()) {
            loadMailList(false, coroutineScope = this.coroutineScope)
        } else {
            val error: MailListErrorDto = if (result.isSuccess) createEmptyListError() else createApiErrorDto()
            loadMailList(true, error, coroutineScope = this.coroutineScope)
        }
    }

    /**
     * Load Next page into mails list
     */
    suspend fun fetchNextPage(mailListParams: MailListParams) {
        val mailListData = mailListData
        // No request is made once the last page is reached. For example, with currentPage 3 and
        // totalPages 3 the call returns at once and leaves the results and listeners untouched.
        if (mailListData.currentPage >= mailListData.totalPages) {
            return
        }
        // These are the same reset and subscription steps as in fetchFirstPage, so each page load
        // re-creates the query results and listeners with the new params.
        closeResults()
        closeErrorResults()
        mailListData.updateMailListParams(mailListParams)
        ensureRealmOpen()
        closeResults()
        closeErrorResults()
        updateErrorResults()
        // Ensure change listener is registered
        if (changeListener == null) {
            changeListener = MailListChangeListener(this)
        }
        removeChangeListener()
        val mailBoxType = mailListParams.mailBoxType ?: "allbox"
        subscribeToRealm(false, mailBoxType)
        // The page sent is the incremented current page, so a request from page 1 asks for page 2.
        // fetchMailList then overwrites currentPage with the server's value when it returns mails.
        mailListData.incrementCurrentPage()
        mailListData.mailListParams.pageNumber = mailListData.currentPage
        mailListData.setPublishResponse(false)
        val mails = ArrayList<MailDto>()
        var error: Throwable? = null
        try {
            // Next pages always go through fetchMailList, task lists included.
            withContext(Dispatchers.IO) {
                mails.addAll(fetchMailList())
            }
        } catch (e: Throwable) {
            error = e
        }
        // A successful non-empty page publishes nothing here. Only an empty page or a failure
        // calls loadMailList, with the empty-list error or the API error.
        if (error == null) {
            if (mails.isEmpty()) {
                val errorType = createEmptyListError()
                loadMailList(true, errorType, coroutineScope = coroutineScope)
            }
        } else {
            val mailListErrorDto = createApiErrorDto()
            loadMailList(true, mailListErrorDto, coroutineScope = coroutineScope)
        }
    }

    /**
     * Runs the Realm query for the current params, maps the results and emits a state. With
     * onEmptyFilterCall it emits Filtered with the given error; otherwise it emits a Result
     * through publishList, or a Filtered empty-list error. It also stores the scope and attaches
     * the error listener and a LocalMailsChangeListener to the new results. A null query or any
     * exception ends the call without emitting anything.
     */
    private fun loadMailList(
        onEmptyFilterCall: Boolean,
        errorType: MailListErrorDto? = null,
        mailBoxType: String? = null,
        coroutineScope: CoroutineScope?
    ) {
        val mailMailListData = mailListData
        this.coroutineScope = coroutineScope
        val mails = ArrayList<MailDto>()
        try {
            // A mailbox type already in the params takes precedence; the argument fills it only
            // when it is missing.
            if (mailMailListData.mailListParams.mailBoxType == null) {
                mailMailListData.mailListParams.mailBoxType = mailBoxType
            }
            // soltaLio is recomputed from the builder for the current mailbox, project and
            // attachment flag, then written back so buildMailQuery sees the stored filter.
            mailMailListData.mailListParams.soltaLio = soltaLio
            val mailsQuery = requestBuilder.buildMailQuery(realm, mailMailListData.mailListParams)
                ?: return
            // findAllAsync returns results that Realm fills in later; the LocalMailsChangeListener
            // attached below is registered on these results.
            publishQueryResults = mailsQuery.findAllAsync()
            closeResults()
            ensureRealmOpen()
            closeErrorResults()
            if (changeListener == null) {
                changeListener = MailListChangeListener(this)
            }
            updateErrorResults()
            removeChangeListener()
            publishQueryResults.addChangeListener(LocalMailsChangeListener(this))
            for (m in publishQueryResults) {
                val mailDto = MailMapper.toMailDto(m)
                if (mailDto != null) {
                    mails.add(mailDto)
                }
            }
            // The value named awaitingSyncMails is the mail_error count from countErrorMails; the
            // awaiting-sync count is taken separately with countAwaitingSyncMails.
            val awaitingSyncMails = countErrorMails()
            if (onEmptyFilterCall) {
                // In the error branch, a null error type emits nothing and returns.
                if (errorType == null) return
                try {
                    mailMailListData.updateMailListErrorDto(errorType)
                    // -1 means there is no mapped mail to take a sync time from.
                    var oldestSyncTime: Long = -1

                    if (mails.isNotEmpty()) {

                        // Takes the first mail_synced mail in query order, or the first mail when
                        // none is synced. For example, with mails [A awaiting, B synced] the time
                        // comes from B.
                        val firstMail =
                            mails.asSequence().toList().filter { it.syncStatus == "mail_synced" }
                            .let { synedList ->
                                synedList.ifEmpty {
                                    mails
                                }
                            }[0]

                        oldestSyncTime = firstMail.lastUpdatedTime
                    }
                    // An online list whose error says the filter matched nothing is published with
                    // an empty list, even when local mails were found.
                    if (mailMailListData.mailListParams.isOnline == true && errorType.isFromFilterAndListEmpty()) {
                        mails.clear()
                    }
                    state.value = Holder(
                        ErrorHandler.Filtered(
                            mails,
                            errorType,
                            oldestSyncTime,
                            awaitingSyncMails,
                            countAwaitingSyncMails()
                        )
                    )
                } catch (t: Exception) {
                    return
                }
            } else {
                try {
                    val mailListErrorDtoType = MailListErrorDto()
                    if (mails.isNotEmpty()) {
                        mailMailListData.updateMailListErrorDto(mailListErrorDtoType)
                        // onEmptyFilterCall is false on this branch, so offline and task lists
                        // publish every mapped mail, while an online mail list publishes at most
                        // the first 100. For example, with 250 mapped mails only mails 0 to 99 are
                        // sent.
                        if (onEmptyFilterCall || mailMailListData.mailListParams.isOnline != true || mailMailListData.mailListParams.isFromTask) {
                            publishList(awaitingSyncMails, mails)
                        } else {
                            if (mails.size > 100) {
                                val concatenatedList = ArrayList<MailDto>()
                                for ((index, mail) in mails.withIndex()) {
                                    if (index < 100) {
                                        concatenatedList.add(mail)
                                    }
                                }
                                publishList(awaitingSyncMails, concatenatedList)
                            } else {
                                publishList(awaitingSyncMails, mails)
                            }

                        }
                    } else {
                        // With no mapped mails, the empty-list error is recorded and emitted as
                        // Filtered with sync time -1.
                        val errorData = createEmptyListError()
                        mailMailListData.updateMailListErrorDto(errorData)
                        state.value = Holder(
                            ErrorHandler.Filtered(
                                mails,
                                errorData,
                                -1,
                                awaitingSyncMails,
                                countAwaitingSyncMails()
                            )
                        )
                    }
                } catch (t: Exception) {
                    return
                }
            }
        } catch (t: Exception) {
            // An exception from the query or the mapping ends the load with no state emitted.
            return
        }
    }

    /**
     * Chooses and runs the Realm query for the current list, sorted by the stored sort settings or
     * else by sentDate descending, and re-attaches the listeners to its results. onRefresh is
     * passed to the query builders; when true, it also sets the publish flag and launches a
     * publish of an empty list in the stored scope. Any exception while reading the settings,
     * building the query or running it ends the call silently.
     */
    private fun subscribeToRealm(onRefresh: Boolean, mailBoxType: String) {
        val sortParam: MailSortParamsDto?
        try {
            // The soltaLio getter can throw from the builder; in that case the method returns
            // without changing the results.
            sortParam = soltaLio.mailSortParamsDto
        } catch (t: Exception) {
            return
        }
        val mailsQuery: RealmQuery<Mail>
        try {
            if (sortParam != null) {
                val sortField = soltaLio.mailSortParamsDto?.sortParam
                // Only a known API key replaces mailListData.sortParam. An unknown or null key
                // leaves the previous sort field in place, and the query sorts on that field.
                if (sortField != null) {
                    val label = toRealmSortField(sortField)
                    if (label != null) {
                        mailListData.sortParam = label
                    }
                }
                // sortOrder 0 means descending; any other value, null included, means ascending.
                val sort =
                    if (soltaLio.mailSortParamsDto?.sortOrder == 0) Sort.DESCENDING else Sort.ASCENDING
                // With stored sort settings, attachment lists use buildAttachmentMailQuery when
                // isMe is true and queryMailAttachments otherwise; other lists use
                // buildMailQueryByBox when isMe is true and queryMails otherwise.
                mailsQuery = if (mailListData.mailListParams.isFromMailAttachment) {
                    if (mailListData.mailListParams.isMe == true) {
                        requestBuilder.buildAttachmentMailQuery(
                            realm, sort, mailListData.sortParam,
                            mailListData.mailListParams, onRefresh, soltaLio.mailSortParamsDto?.sortParam
                        )
                    } else {
                        requestBuilder.queryMailAttachments(
                            realm, sort, mailListData.sortParam,
                            mailListData.mailListParams, onRefresh, soltaLio.mailSortParamsDto?.sortParam
                        )
                    }
                } else if (mailListData.mailListParams.isMe == true) {
                    requestBuilder.buildMailQueryByBox(
                        realm,
                        sort,
                        mailListData.sortParam,
                        mailListData.mailListParams,
                        mailBoxType,
                        onRefresh,
                        soltaLio.mailSortParamsDto?.sortParam
                    )
                } else {
                    requestBuilder.queryMails(
                        realm, sort, mailListData.sortParam,
                        mailListData.mailListParams, onRefresh, soltaLio.mailSortParamsDto?.sortParam
                    )
                }
            } else {
                // Without sort settings, task lists use the static buildMailListQuery, which takes
                // no sort field. The other cases mirror the branch above with sentDate descending.
                if (mailListData.mailListParams.isFromTask) {
                    mailsQuery = SoltaLioRequestBuilder.buildMailListQuery(
                        realm,
                        Sort.DESCENDING,
                        mailListData.mailListParams
                    )
                } else {
                    if (mailListData.mailListParams.isFromMailAttachment) {
                        if (mailListData.mailListParams.isMe == true) {
                            mailsQuery = requestBuilder.buildAttachmentMailQuery(
                                realm,
                                Sort.DESCENDING,
                                "sentDate",
                                mailListData.mailListParams, onRefresh,
                                soltaLio.mailSortParamsDto?.sortParam
                            )
                        } else {
                            mailsQuery = requestBuilder.queryMailAttachments(
                                realm,
                                Sort.DESCENDING,
                                "sentDate",
                                mailListData.mailListParams, onRefresh,
                                soltaLio.mailSortParamsDto?.sortParam
                            )
                        }
                    } else {
                        if (mailListData.mailListParams.isMe == true) {
                            mailsQuery = requestBuilder.buildMailQueryByBox(
                                realm,
                                Sort.DESCENDING,
                                "sentDate",
                                mailListData.mailListParams, mailBoxType, onRefresh, soltaLio.mailSortParamsDto?.sortParam
                            )
                        } else {
                            // rfi lists where isMe is not true use queryInboxMails, which takes
                            // neither a sort field nor a sort key.
                            if (mailListData.mailListParams.mailBoxType == "rfi") {
                                mailsQuery =
                                    requestBuilder.queryInboxMails(
                                        realm,
                                        Sort.DESCENDING,
                                        mailListData.mailListParams,
                                        onRefresh
                                    )
                            } else {
                                mailsQuery = requestBuilder.queryMails(
                                    realm,
                                    Sort.DESCENDING,
                                    "sentDate",
                                    mailListData.mailListParams, onRefresh, soltaLio.mailSortParamsDto?.sortParam
                                )
                            }
                        }
                    }
                }
            }
        } catch (t: Exception) {
            return
        }
        try {
            // Unlike loadMailList, this runs the query synchronously, so the results are complete
            // when the listener is attached.
            publishQueryResults = mailsQuery.findAll()
            closeResults()
            closeErrorResults()
            updateErrorResults()
            if (changeListener == null) {
                changeListener = MailListChangeListener(this)
            }
            removeChangeListener()
            publishQueryResults.addChangeListener(SubscribedMailsChangeListener(this))
            // On refresh, the list published here is always empty and carries the mail_error
            // count. It is launched in coroutineScope, so nothing is published when no scope is
            // set.
            if (onRefresh) {
                mailListData.setPublishResponse(onRefresh)
                val mails = ArrayList<MailDto>()
                coroutineScope?.launch {
                    publishList(countErrorMails(), mails)
                }
            }
        } catch (t: Exception) {
        }
    }

    // Maps the API sort key to the Realm field that is sorted on
    private fun toRealmSortField(sortParam: String): String? {
        // Returns null for any key not listed, which subscribeToRealm treats as keeping the
        // previous sort field. prepareMailsForSave fills the lowercase fields named here.
        return when (sortParam) {
            "inreftomailno" -> "referenceNumberLowerCase"
            "docno" -> "mailNoLowerCase"
            "sentDate", "sentdate" -> "sentDate"
            "reasonforissueid" -> "reasonForIssueLowerCase"
            "responsedate" -> "responseRequired.responseRequiredDate"
            "corrtypeid" -> "corrTypeId"
            else -> null
        }
    }

    /**
     * Counts the stored mails of the params' project whose syncStatus is mail_error, reopening
     * realm first if it is closed; the results are kept in publishQueryResults.
     */
    fun countErrorMails(): Int {
        if (realm.isClosed()) {
            ensureRealmOpen()
        }
        val mailsQuery1 = realm.where(Mail::class.java)
        mailsQuery1.equalTo(
            "projectId",
            mailListData.mailListParams.projectId,
            Case.SENSITIVE
        )
        mailsQuery1.equalTo(
            "syncStatus",
            "mail_error",
            Case.SENSITIVE
        )
        publishQueryResults = mailsQuery1.findAll()
        return publishQueryResults.size
    }

    val soltaLio: SoltaLioDto
        get() {
            val data = mailListData
            // Recomputed on every read, so it follows changes to the mailbox type, project and
            // attachment flag in the params.
            return requestBuilder.getSoltaLioFromList(
                data.mailListParams.mailBoxType,
                data.mailListParams.projectId,
                data.mailListParams.isFromMailAttachment
            )
        }

    /**
     * Picks the flag that describes an empty list. Offline with the default filter and sort gives
     * no-internet. Online, a task list gives task-empty with its module and task type, and
     * defaults give refresh or empty-list depending on isFromRefresh. Every other case, including
     * offline with a custom filter, gives filter-and-list-empty.
     */
    fun createEmptyListError(): MailListErrorDto {
        val mailListErrorDto = MailListErrorDto()
        val data = mailListData
        // Only isOnline false counts as offline here; null falls into the online branch.
        if (data.mailListParams.isOnline == false) {
            if (isDefaultFilterAndSort(data.mailListParams.isFromMailAttachment)) {
                mailListErrorDto.setInternetAvailable(false)
                return mailListErrorDto
            }
        } else {
            if (data.mailListParams.isFromTask) {
                mailListErrorDto.setFromTaskAndListEmpty(true)
                mailListErrorDto.setModuleType(data.mailListParams.moduleType)
                mailListErrorDto.setTaskType(data.mailListParams.taskType)
                return mailListErrorDto
            }
            if (isDefaultFilterAndSort(data.mailListParams.isFromMailAttachment)) {
                if (data.mailListParams.isFromRefresh) {
                    mailListErrorDto.setFromRefresh(true)
                } else {
                    mailListErrorDto.setFromEmptyList(true)
                }
                return mailListErrorDto
            }
        }
        mailListErrorDto.setFromFilterAndListEmpty(true)
        return mailListErrorDto
    }

    /**
     * Picks the flag for a failed request. Task lists get the task API error; otherwise a
     * non-default filter or sort gives fromFilter, a refresh gives fromRefresh, and anything else
     * gives fromList. The attachment and plain branches differ only in which filter
     * isDefaultFilterAndSort reads.
     */
    private fun createApiErrorDto(): MailListErrorDto {
        val mailListErrorDto = MailListErrorDto()
        val data = mailListData
        if (data.mailListParams.isFromTask) {
            mailListErrorDto.setFromTaskApiError(true)
        } else {
            if (data.mailListParams.isFromMailAttachment) {
                if (!isDefaultFilterAndSort(true)) {
                    mailListErrorDto.setFromFilter(true)
                    return mailListErrorDto
                }
                if (data.mailListParams.isFromRefresh) {
                    mailListErrorDto.setFromRefresh(true)
                    return mailListErrorDto
                }
            } else {
                val isSorted = isDefaultFilterAndSort(data.mailListParams.isFromMailAttachment)
                if (!isSorted) {
                    mailListErrorDto.setFromFilter(true)
                    return mailListErrorDto
                }
                if (data.mailListParams.isFromRefresh) {
                    mailListErrorDto.setFromRefresh(true)
                    return mailListErrorDto
                }
            }
            mailListErrorDto.setFromList(true)
        }
        return mailListErrorDto
    }

    /**
     * The same count for mail_awaiting_sync. It queries realm without reopening it, so realm must
     * already be open.
     */
    fun countAwaitingSyncMails(): Int {
        val mailsQuery2 = realm.where(Mail::class.java)
        mailsQuery2.equalTo(
            "projectId",
            mailListData.mailListParams.projectId,
            Case.SENSITIVE
        )
        mailsQuery2.equalTo(
            "syncStatus",
            "mail_awaiting_sync",
            Case.SENSITIVE
        )
        publishQueryResults = mailsQuery2.findAll()
        return publishQueryResults.size
    }

    /**
     * Rebuilds the project's mail_error results that changeListener watches. errorMailResults is
     * left unchanged when realm is closed or the params carry no project id.
     */
    private fun updateErrorResults() {
        val mailsQuery1: RealmQuery<Mail>
        if (::realm.isInitialized && !realm.isClosed()) {
            val projectId = mailListData.mailListParams.projectId
            if (projectId != null) {
                mailsQuery1 = realm.where(Mail::class.java)
                mailsQuery1.equalTo(
                    "projectId",
                    projectId,
                    Case.SENSITIVE
                )
                mailsQuery1.equalTo(
                    "syncStatus",
                    "mail_error",
                    Case.SENSITIVE
                )
                errorMailResults = mailsQuery1.findAll()
            }
        }
    }

    private fun ensureRealmOpen() {
        if (realm.isClosed()) {
            realm = Realm.getDefaultInstance()
        }
    }

    /**
     * Returns true only when the filter params are not known to be non-empty and the sort params
     * are the default selection. Trace: isSoltaLioParamsEmpty false returns false at once; true or
     * null falls through to the sort check, where a null filter or null sort params give false.
     */
    fun isDefaultFilterAndSort(isMailAttachment: Boolean): Boolean {
        val mailsFilter: SoltaLioDto?
        if (isMailAttachment) {
            mailsFilter = mailListData.mailListParams.soltaLioForAttachment
            // Being neither true nor null means the value is exactly false, that is, a filter is
            // set.
            if (mailsFilter?.soltaLioParamsDto?.isSoltaLioParamsEmpty != true) {
                if (mailsFilter?.soltaLioParamsDto?.isSoltaLioParamsEmpty != null) {
                    return false
                }
            }
            if (mailsFilter?.mailSortParamsDto?.isDefaultSortParamsSelected() == true) {
                return true
            }
        } else {
            mailsFilter = soltaLio
            if (mailsFilter.soltaLioParamsDto?.isSoltaLioParamsEmpty != true) {
                if (mailsFilter.soltaLioParamsDto?.isSoltaLioParamsEmpty != null) {
                    return false
                }
            }
            if (mailsFilter.mailSortParamsDto?.isDefaultSortParamsSelected() == true) {
                return true
            }
        }
        return false
    }

    /**
     * Stamps each mail before it is stored: project id, oldMailId copied from mailId, the current
     * time, parsed response and closed-out dates, lowercase sort copies, and server and task
     * flags. MailMapper then prepares it as mail_synced, its primary key is updated for the
     * project and its detail is saved. Every step except saveMailDetail skips null entries, and
     * saveMailDetail ignores them.
     */
    private fun prepareMailsForSave(mails: List<Mail?>) {
        val mailsIterator = mails.iterator()
        while (mailsIterator.hasNext()) {
            val mail = mailsIterator.next()
            if (mail != null) {
                mail.projectId = mailListData.mailListParams.projectId
            }
            if (mail != null) {
                // oldMailId keeps the server id before updatePrimaryKey runs below.
                mail.oldMailId = mail.mailId
            }
            if (mail != null) {
                // For the first synced mail, loadMailList reports this lastUpdatedTime as the sync
                // time in its Filtered state.
                mail.lastUpdatedTime = System.currentTimeMillis()
                val responseRequired = mail.responseRequired
                if (responseRequired != null) responseRequired.responseDate =
                    MailMapper.parseDate(mail.responseRequired?.responseRequiredDate)
                val closedOutDetails = mail.closedOutDetails
                if (closedOutDetails != null) closedOutDetails.closedDate =
                    MailMapper.parseDate(mail.closedOutDetails?.closedOutDate)
                // These lowercase copies are the fields that toRealmSortField maps the docno,
                // reasonforissueid and inreftomailno keys to.
                mail.mailNoLowerCase = mail.mailNo?.lowercase()
                mail.reasonForIssueLowerCase = mail.reasonForIssue?.lowercase()
                mail.correspondenceTypeLowerCase = mail.correspondenceType?.lowercase()
                mail.referenceNumberLowerCase = mail.referenceNumber?.lowercase()
                mail.isFromServer = true
                mail.status = mail.status
                if (mailListData.mailListParams.userId != null && mailListData.mailListParams.userOrgId != null) {
                    mail.mailBoxType = mail.mailBoxType
                }
                // save information on Mail that it's fetched from attachmentSource or Not
                mail.isFromAttachmentSource = mail.isFromAttachmentSource
                // check if user fetched mails from ModuleTasks
                if (mailListData.mailListParams.isFromTask) {
                    // Task mails carry the module and task type from the params, the same values
                    // fetchTaskList passes to deleteTaskMails.
                    mail.isFromServer = true
                    mail.isFromTask = true
                    mail.moduleType = mailListData.mailListParams.moduleType
                    mail.taskType = mailListData.mailListParams.taskType
                }
            }
            val projectId = mailListData.mailListParams.projectId
            if (projectId != null && mail != null) {
                // Runs only when the params carry a project id; it marks the mail mail_synced and
                // passes the attachment flag from the params.
                MailMapper.prepareMail(
                    mail,
                    projectId,
                    "mail_synced",
                    true,
                    mailListData.mailListParams.isFromMailAttachment
                )
            }
            val primaryKeyProjectId = mailListData.mailListParams.projectId
            if (primaryKeyProjectId != null && mail != null) {
                // Runs after prepareMail and is skipped when the params carry no project id.
                mail.updatePrimaryKey(primaryKeyProjectId)
            }
            saveMailDetail(mail)
        }
    }

    /**
     * Detaches every listener from the current list results but keeps the reference, so the
     * results can still be read afterwards.
     */
    private fun closeResults() {
        if (::publishQueryResults.isInitialized) {
            publishQueryResults.removeAllChangeListeners()
        }
    }
    /**
     * Live results of the project's mail_error mails, which changeListener is attached to; null
     * until updateErrorResults runs with an open realm and a project id.
     */
    private var errorMailResults: RealmResults<Mail>? = null

    /**
     * Also drops changeListener, so every caller that re-attaches creates a new
     * MailListChangeListener first.
     */
    private fun closeErrorResults() {
        if (errorMailResults != null) {
            errorMailResults!!.removeAllChangeListeners()
            errorMailResults = null
            changeListener = null
        }
    }

    /**
     * Online refreshes re-subscribe with onRefresh true, which publishes an empty list in the
     * stored scope. Offline refreshes publish the stored mails, with the given mailbox type used
     * only when the params have none.
     */
    fun refreshMailList(mailListParams: MailListParams, mailBoxType: String, coroutineScope: CoroutineScope) {
        mailListData.updateMailListParams(mailListParams)
        if (mailListData.mailListParams.isOnline == true) {
            ensureRealmOpen()
            // subscribeToRealm and show results from Local Database
            closeResults()
            subscribeToRealm(true, mailBoxType)
        } else {
            loadMailList(false, null, mailBoxType, coroutineScope)
        }
    }

    /**
     * Emits a Result with the given mails and count, plus pagination, error and refresh flag from
     * mailListData; the awaiting-sync count is queried again here.
     */
    fun publishList(awaitingSyncMails: Int, mails: ArrayList<MailDto>) {
        val mins = mailListData
        val successResponse = ErrorHandler.Result(
            mails, mins.totalPages, mins.currentPage,
            mins.mailListErrorDto, mins.mailListParams.isFromRefresh,
            awaitingSyncMails, countAwaitingSyncMails()
        )
        state.value = Holder(successResponse)
    }

    /**
     * Maps the mail to a MailDetail and upserts it as mail_synced with isCompleteDetailFetched
     * false; a null mail or a null mapping saves nothing.
     */
    private fun saveMailDetail(mail: Mail?) {
        var mailDetail: MailDetail? = null
        if (mail != null) {
            mailDetail = MailMapper.toMailDetail(mail)
        }
        if (mailDetail != null) {
            val mailListParamsImpl = mailListData.mailListParams
            val mailDetailParams = MailDetailParams()
            mailDetailParams.mailId = mailDetail.mailId
            mailDetailParams.projectId = mailListParamsImpl.projectId
            mailDetailParams.userId = mailListParamsImpl.userId
            mailDetailParams.isOnline = mailListParamsImpl.isOnline
            mailDetail.syncStatus = "mail_synced"
            mailDetail.isCompleteDetailFetched = false
            MailMapper.prepareMailDetail(
                mailDetailParams.projectId, mailDetailParams.userId, mailDetail
            )
            // myMailsOnly is set from the params' user id after the detail has been prepared.
            MailMapper.updateMyMailsOnly(mailDetail, mailDetailParams.userId)
        }
        if (mailDetail != null) {
            requestBuilder.dataSource.dbDataSource.upsertMailDetail(mailDetail, true)
        }
    }

}
