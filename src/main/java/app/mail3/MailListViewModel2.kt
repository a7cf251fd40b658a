/*
 * Runs a paged mail list: each UI request arrives as a MailListAction in processRequest, which
 * updates the shared RequestState, builds MailListParams and drives MailListObservableDataSource.
 * What the data source publishes is collected once at init, and showPublished turns it into
 * ShowMailPage updates. All updates reach the UI through postUpdate on uiUpdates, which must be
 * called on the main thread. A list must be observed through observeMailDataSource before
 * fetchFirstPage or refreshMailList can serve it. clearMailList clears the listInitialized flag,
 * so the next fetch observes the data source again with fresh params. User, project and mail
 * metadata are read on IO into state before a list is fetched.
 */
package app.mail3

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.work.WorkInfo
import app.base.BaseAndroidViewModel
import app.common.DateUtils
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.di20.ViewModelScopes
import app.mail.SoltaLioRequestBuilder
import app.mail.datasource.Holder
import app.mail.datasource.MailListObservableDataSource
import app.mail.datasource.PublishState
import app.mail.repository.ProjectDirectorySource
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailListObservableDataDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailListWorkMangerUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the list's state across configuration changes. projectContext supplies the current
 * project, the signed-in user and the preferences; mailRepository supplies the task data and the
 * project directory; mailDataSource loads and publishes the pages.
 */
class MailListViewModel2(
    app: Application,
    val projectContext: SoltaLioRequestBuilder,
    val mailRepository: ProjectDirectorySource,
    val networkStatus: NetworkMonitor,
    val mailDataSource: MailListObservableDataSource,
    val workRepository: AconexQueueFacade
) : BaseAndroidViewModel(app) {

    /* ---------------- UI + STATE ---------------- */

    val uiUpdates = MutableLiveData<MailListUpdate>()
    val taskResponse = MediatorLiveData<List<MailListWorkMangerUpdateDto>>()

    /**
     * Single mutable holder that every action handler and coroutine reads and writes.
     * handleFetchMail also writes it from inside its IO block, not only from the main thread.
     */
    val state = RequestState()

    /**
     * The coroutine that collects the data source's events. observeMailDataSource cancels it
     * before starting another, so at most one collection started here runs at a time.
     */
    private var collectJob: Job? = null

    init {
        // executeOnClear is a property of BaseAndroidViewModel; it is set here so that it resets
        // the data source's state. clearMailList also invokes it.
        executeOnClear = {
            mailDataSource.resetState()
        }
        // Starting update, assigned directly before any action has run.
        uiUpdates.value = MailListUpdate.Idle
        // The data source publishes each page it loads, or the list's error, on its state; the
        // list shows what it publishes.
        ViewModelScopes.viewModelScope(this).launch {
            mailDataSource.state.collect { published -> showPublished(published.value) }
        }
    }

    /** Posts the page (or the error with the stored mails) that the data source published. */
    private fun showPublished(published: PublishState?) {
        // Published states other than Result and Filtered post nothing. One such state is the
        // Params request that observeMailDataSource emits.
        when (published) {
            is PublishState.Result -> {
                state.replaceMails(published.items)
                // totalCount is kept as the last page number. LoadNextPage compares against it:
                // with totalCount 3 and pageNumber 3, it posts LoadMore and fetches nothing.
                state.maxPageNumber = published.totalCount
                // A page shows its mails only: its error is the one an earlier load stored (each
                // error is published as Filtered, and a page's own load clears it first). Shown again,
                // a stored refresh error on the empty page a refresh publishes at once reloaded the
                // list, whose refresh published that page again, without end.
                postUpdate(MailListUpdate.ShowMailPage(published.hasMore, state.mails.toList(), null, false,
                    published.pageOffset, published.totalCount, "", 0, "", null))
            }
            is PublishState.Filtered -> {
                state.replaceMails(published.items)
                // The error's message fields are filled in place before posting. The number of
                // stored items decides which message is used, and a missing lastId is passed as
                // -1.
                published.error?.let { updateErrorMessage(it, published.items.size, published.lastId ?: -1) }
                // A Filtered page is never a refresh and keeps the page numbers already held in
                // state.
                postUpdate(MailListUpdate.ShowMailPage(false, state.mails.toList(), published.error, false,
                    state.pageNumber, state.maxPageNumber, "", 0, "", null))
            }
            else -> Unit
        }
    }

    /* ---------------- STATE ---------------- */

    class RequestState {
        var fromAttachment: Boolean = false
        var source: String? = null
        var soltaLio: SoltaLioDto? = null
        var me: Boolean = false
        var isTask: Boolean = false
        /**
         * Saved per project by SetFunction and SaveCurrentFunction.
         */
        var currentFunction = DefaultFunction.InboxMail
        /**
         * The params last handed to the data source. FetchTaskMail and handleFetchMail replace
         * them, and the other actions edit them in place.
         */
        var listParams = MailListParams()
        /**
         * Set by refreshMailList and copied into the isFromRefresh flag of every later fetch.
         */
        var fromRefresh: Boolean = false
        /**
         * True once observeMailDataSource has run; cleared by clearMailList. Fetches use it to
         * choose between observing anew and calling fetchFirstPage.
         */
        var listInitialized: Boolean = false
        var pageNumber = 1
        /**
         * Zero until a page is published. While it stays zero, LoadNextPage with pageNumber 1 only
         * posts LoadMore.
         */
        var maxPageNumber = 0
        val mails = ArrayList<MailDto>()
        /**
         * Replaced wholesale by SetSelectedMailIds; its size drives ShowMailCount.
         */
        val selectedMailIds: ArrayList<String> = arrayListOf()
        var searchText = ""
        /**
         * A value of "rfi" makes handleFetchMail add mail type "10" to the params.
         */
        var mailBoxType = "inbox"
        var taskType: String? = null
        var mailMetaData: MailMetaDataDto? = null

        var mailId: String? = null
        var moduleType: String? = null

        var userId: String? = null
        var orgId: String? = null
        var userName: String? = null
        var orgName: String? = null
        var projectId: String? = null

        /**
         * Keeps the same list instance and swaps its contents, so anything holding state.mails
         * sees the change. Posted pages therefore take a copy with toList.
         */
        fun replaceMails(list: List<MailDto>) {
            mails.clear()
            mails.addAll(list)
        }
    }

    /**
     * Everything the UI is told. Each value is set on uiUpdates through postUpdate.
     */
    sealed class MailListUpdate {
        data object Idle : MailListUpdate()
        class ShowEmpty : MailListUpdate()

        // Posted when the last page has already been loaded
        data object LoadMore : MailListUpdate()

        /**
         * Carries a fixed empty list and the fixed id "defaultMailId"; posted by clearMailList.
         */
        class ResetMails : MailListUpdate() {
            val mails: List<MailDto> = emptyList()
            val mailId = "defaultMailId"
        }

        /**
         * message is a plain constructor parameter, not a property, so observers cannot read it.
         * showPublished passes null for diff.
         */
        class ShowMailPage(
            val isRefresh: Boolean,
            val mails: List<MailDto>,
            val error: MailListErrorDto?,
            val isLoadMore: Boolean,
            val pageNumber: Int,
            val maxPageNumber: Int,
            val emptyText: String,
            val filteredEmptyText: Int,
            message: String,
            val diff: DiffUtil.DiffResult?
        ) : MailListUpdate()

        data class ShowMailList(
            val diff: DiffUtil.DiffResult?,
            val pageNumber: Int,
            val maxPageNumber: Int,
            val mails: List<MailDto>,
            val error: MailListErrorDto?,
            val isRefresh: Boolean,
            val count: Int,
            val emptyText: String?,
            val isFiltered: Boolean,
            val mailId: String?,
            val filteredEmptyText: Int,
            val source: String?
        ) : MailListUpdate()

        data class ShowUpdatedMails(
            val diff: DiffUtil.DiffResult?,
            val error: MailListErrorDto?,
            val emptyText: String?,
            val mails: List<MailDto>,
            val count: Int,
            val isFiltered: Boolean,
            val filteredEmptyText: Int
        ) : MailListUpdate()

        data class ShowMailListState(
            val isTask: Boolean,
            val moduleType: String?,
            val fromAttachment: Boolean,
            val me: Boolean,
            val selectedMailIds: ArrayList<String>,
            val isOnline: Boolean,
            val mailBoxType: String?,
            val metaData: MailMetaDataDto?,
            val source: String?,
            val isRefresh: Boolean
        ) : MailListUpdate()

        /**
         * Posted by OpenMailDetails for a mail that has an id.
         */
        data class UpdateIsReadAtIndex(val index: Int, val mail: MailDto) : MailListUpdate()
        data class ShowCreateMail(
            val mailBoxType: String?,
            val userId: String?,
            val orgId: String?,
            val createMail: Boolean,
            val me: Boolean
        ) : MailListUpdate()
        /**
         * isFiltered is true when at least one mail is selected, for example ShowMailCount(2,
         * true).
         */
        data class ShowMailCount(val count: Int, val isFiltered: Boolean) : MailListUpdate()

        data class ShowMailTypeSelection(val showMailTypeSelection: Boolean) : MailListUpdate()

        data class ShowFilterApplied(val filterApplied: Boolean) : MailListUpdate()

        data class ShowListCount(val count: Int, val isFiltered: Boolean) : MailListUpdate()

        data class ShowTaskTitle(val title: String) : MailListUpdate()

        data class ShowDefaultFunction(val function: DefaultFunction) : MailListUpdate()
        data class ShowMailMetaData(val data: MailMetaDataDto?) : MailListUpdate()
        data class ShowMailAtIndex(val index: Int, val mail: MailDto?) : MailListUpdate()

        /**
         * Posted after a refresh with the fixed id "defaultMailId".
         */
        class SelectDefaultMail : MailListUpdate() {
            val mailId = "defaultMailId"
        }

        data class ShowTaskMail(
            val isTask: Boolean,
            val metaData: MailMetaDataDto,
            val fromAttachment: Boolean,
            val userId: String?,
            val source: String?
        ) : MailListUpdate() {
            /**
             * Declared in the body, so it is not part of this data class's equals, hashCode or
             * copy.
             */
            val moduleType = "task"
        }

        data class OpenMail(val mailDto: MailDto) : MailListUpdate()

        data class SetFromAttachment(val fromAttachment: Boolean) : MailListUpdate()
    }

    /**
     * Requests handled by processRequest. Several only forward: ResumeList to ResetList to
     * ReloadList, All and MyOrg to FetchMail, Me to FetchMailWithReset, BoxChange to
     * FromAttachment, and SuppressFab to ShowCreateMailRequest.
     */
    sealed class MailListAction {
        class FromAttachment : MailListAction() {
            val source = "from_attachment"
        }
        class ClearFilter : MailListAction()
        data object SetAttachmentMode : MailListAction()
        data class FetchMail(val me: Boolean) : MailListAction()
        /**
         * Always fetches with me = true; FetchMailFromRefresh below does the same.
         */
        class FetchMailWithReset : MailListAction() {
            val me = true
        }
        class FetchMailFromRefresh : MailListAction() {
            val me = true
        }
        data object LoadNextPage : MailListAction()
        data object LoadTaskTitle : MailListAction()
        class FetchTaskMail : MailListAction()
        data class ApplyFilter(val soltaLioDto: SoltaLioDto?) : MailListAction()
        data class InitFromIntent(val bundle: Bundle?) : MailListAction()
        data object ShowCreateMailRequest : MailListAction()
        data object RefreshRequest : MailListAction()
        data object LoadMailMetaData : MailListAction()
        data class NetworkChange(val shouldInitialiseList: Boolean, val fromNetworkChange: Boolean) : MailListAction()
        data class ResetList(val reset: Boolean) : MailListAction()
        data class ReloadList(val reset: Boolean) : MailListAction()
        data object ShowIdle : MailListAction()
        data class SetSearchText(val text: String) : MailListAction()
        data class SetFunction(val function: DefaultFunction) : MailListAction()
        data object ShowMailTypeRequest : MailListAction()

        /**
         * Fixed index 0 and a null mail, so the ShowMailAtIndex it leads to carries those values.
         */
        class OpenMailAt : MailListAction() {
            val index = 0
            val mail: MailDto? = null
        }

        /**
         * An empty id selects the first mail in the list.
         */
        data class SelectMail(val defaultMailId: String = "") : MailListAction()
        data object SaveCurrentFunction : MailListAction()
        data class SetSelectedMailIds(val mailIds: ArrayList<String>) : MailListAction()
        data class OpenMailDetails(val index: Int, val mail: MailDto) : MailListAction()
        data class ResumeList(val isTablet: Boolean, val reset: Boolean) : MailListAction()
        data object BoxChange : MailListAction()
        data class All(val me: Boolean) : MailListAction()
        class Me : MailListAction()
        class MyOrg : MailListAction()
        data object SuppressFab : MailListAction()
    }

    /**
     * Runs on the caller's thread. Many branches post synchronously, and postUpdate throws off the
     * main thread, so this must be called from the main thread. Coroutines launched here run later
     * in the view model's scope.
     */
    fun processRequest(action: MailListAction) {
        when (action) {
            is MailListAction.InitFromIntent -> {
                val bundle = action.bundle
                // isTask and fromAttachment are set only when the bundle has a Source. Without one
                // they keep their earlier values.
                bundle?.getString("Source")?.let {
                    state.source = it
                    state.isTask = state.source == "task"
                    state.fromAttachment = isFromAttachment()
                }
                bundle?.getString("mailBoxKey")?.let { state.mailBoxType = it }
                bundle?.getString("mail_id_intent_key")?.let { state.mailId = it }
                // Task lists take the user, project and metadata from the task data. Every other
                // source loads the signed-in user's mail metadata instead.
                if (state.source == "task") {
                    bundle?.getString("module_type")?.let { state.moduleType = it }
                    bundle?.getString("task_type")?.let { state.taskType = it }
                    ViewModelScopes.viewModelScope(this).launch {
                        val result = runCatching {
                            withContext(Dispatchers.IO) {
                                mailRepository.getTaskMailData()
                            }
                        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                        if (result.isSuccess) {
                            // first is the metadata; second pairs the user with the project. Any
                            // of these levels may be null.
                            val data: Pair<MailMetaDataDto?, Pair<User?, Project?>?>? = result.getOrNull()
                            state.mailMetaData = data?.first
                            state.projectId = data?.second?.second?.projectId
                            val firstName = data?.second?.first?.firstName
                            val lastName = data?.second?.first?.lastName
                            // With no user both parts are null, and the template yields "null
                            // null".
                            state.userName = "$firstName $lastName"
                            state.userId = data?.second?.first?.userId
                            state.orgName = data?.second?.first?.organizationName
                            state.orgId = data?.second?.first?.organizationId
                            // ShowTaskMail is posted only when metadata came back. A failed load
                            // posts nothing.
                            state.mailMetaData?.let {
                                postUpdate(
                                    MailListUpdate.ShowTaskMail(
                                        state.isTask,
                                        it,
                                        state.fromAttachment,
                                        state.userId,
                                        state.source
                                    )
                                )
                            }
                        }
                    }
                } else {
                    ViewModelScopes.viewModelScope(this).launch {
                        val result = runCatching {
                            withContext(Dispatchers.IO) {
                                LoggedInMailMetaLoader(this@MailListViewModel2).load()
                            }
                        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                        if (result.isSuccess) {
                            val data = result.getOrNull()
                            // The project directory is refreshed from the server only while online,
                            // in a separate coroutine, so the metadata update does not wait for it.
                            if (networkStatus.isOnline()) {
                                ViewModelScopes.viewModelScope(this@MailListViewModel2).launch {
                                    mailRepository.getProjectDirectoryAsync()
                                }
                            }
                            // Only the metadata is taken from the loaded pair.
                            state.mailMetaData = data?.first
                            // Queued on the main thread: run at once (the IO read done before the
                            // coroutine suspended) it was set in the list's onViewCreated, before the
                            // list's observer started, and the list's next updates replaced it.
                            ViewModelScopes.viewModelScope(this@MailListViewModel2).launch(Dispatchers.Main) {
                                postUpdate(MailListUpdate.ShowMailMetaData(state.mailMetaData))
                            }
                        } else {
                            val exception = result.exception
                            val metaData = state.mailMetaData
                            // On failure, metadata held from an earlier load is shown again. With
                            // none, nothing is posted.
                            if (metaData != null) {
                                state.mailMetaData = metaData
                                ViewModelScopes.viewModelScope(this@MailListViewModel2).launch(Dispatchers.Main) {
                                    postUpdate(MailListUpdate.ShowMailMetaData(state.mailMetaData))
                                }
                            } else {
                                exception?.localizedMessage
                            }
                        }
                    }
                }
            }
            is MailListAction.FetchMail -> {
                // Every fetch variant first clears the list, which drops the loaded mails and
                // forces a new observation.
                clearMailList()
                handleFetchMail(action.me)
            }
            is MailListAction.FetchMailWithReset -> {
                clearMailList()
                handleFetchMail(action.me)
            }
            is MailListAction.FetchTaskMail -> {
                clearMailList()
                // A task list restarts at page 1 with no known last page. Its params carry the
                // task's module and type instead of a mailbox.
                state.pageNumber = 1
                state.maxPageNumber = 0
                val params = MailListParams().apply {
                    isOnline = networkStatus.isOnline()
                    pageNumber = state.pageNumber
                    shouldStore = true
                    user = state.userName
                    userId = state.userId
                    userOrgId = state.orgId
                    userOrgName = state.orgName
                    projectId = state.projectId
                    isFromRefresh = state.fromRefresh
                    isFromTask = state.isTask
                    moduleType = state.moduleType
                    taskType = state.taskType
                }
                state.listParams = params
                // clearMailList has just cleared the flag, so the list is observed again.
                // observeMailDataSource then sends the first request with these params.
                if (!state.listInitialized) {
                    observeMailDataSource()
                    return
                }
                ViewModelScopes.viewModelScope(this).launch {
                    mailDataSource.fetchFirstPage(state.listParams, ViewModelScopes.viewModelScope(this@MailListViewModel2))
                }
            }
            is MailListAction.FetchMailFromRefresh -> {
                clearMailList()
                handleFetchMail(action.me)
            }
            is MailListAction.LoadMailMetaData -> {
                // Without a project id, nothing is loaded and nothing is posted.
                val projectId = state.projectId ?: return
                ViewModelScopes.viewModelScope(this).launch {
                    val result = runCatching {
                        withContext(Dispatchers.IO) {
                            MailMetaDataFetcher(this@MailListViewModel2, projectId).fetch()
                        }
                    }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
                    if (result.isSuccess) {
                        val metaData = result.getOrNull()
                        state.mailMetaData = metaData
                        postUpdate(MailListUpdate.ShowMailMetaData(metaData))
                    } else {
                        // A failed metadata load falls back to refreshing the whole list.
                        refreshMailList()
                    }
                }
            }
            is MailListAction.ShowCreateMailRequest -> {
                // Creation is offered only when the metadata has a creation schema.
                val createMail = state.mailMetaData?.creationSchemaDto != null
                postUpdate(
                    MailListUpdate.ShowCreateMail(
                        state.mailBoxType,
                        state.userId,
                        state.orgId,
                        createMail,
                        state.me
                    )
                )
            }
            is MailListAction.ClearFilter -> { }
            is MailListAction.SetSelectedMailIds -> {
                // The selection is replaced, not merged. An empty list posts ShowMailCount(0,
                // false).
                state.selectedMailIds.clear()
                state.selectedMailIds.addAll(action.mailIds)
                postUpdate(
                    MailListUpdate.ShowMailCount(
                        state.selectedMailIds.size,
                        state.selectedMailIds.size > 0
                    )
                )
            }
            is MailListAction.ApplyFilter -> {
                clearMailList()
                // In attachment mode the filter lives on the list params; otherwise it is kept in
                // state.soltaLio.
                if (isFromAttachment()) {
                    state.listParams.soltaLioForAttachment = action.soltaLioDto
                } else {
                    state.soltaLio = action.soltaLioDto
                }
                // A missing filter counts as empty, so ShowFilterApplied(false) is posted.
                val filterEmpty = if (state.fromAttachment) {
                    state.listParams.soltaLioForAttachment?.checkSoltaLioEmpty() ?: true
                } else {
                    state.soltaLio?.checkSoltaLioEmpty() ?: true
                }
                val update = MailListUpdate.ShowFilterApplied(!filterEmpty)
                // A new filter restarts paging in both counters.
                state.pageNumber = 1
                state.listParams.pageNumber = 1
                state.listParams.isOnline = networkStatus.isOnline()
                ViewModelScopes.viewModelScope(this).launch {
                    // Stored mails are cleared on IO first, and the observation starts once that
                    // is done.
                    withContext(Dispatchers.IO) {
                        mailDataSource.clearStoredMails()
                    }
                    observeMailDataSource()
                }
                // Posted at once, before the clearing coroutine has run.
                postUpdate(update)
            }
            is MailListAction.LoadNextPage -> {
                // For example, with pageNumber 2 and maxPageNumber 5, both counters move to 3 and
                // page 3 is requested. The params counter is bumped from its own value, so the two
                // must already agree.
                val pageNumber = state.pageNumber
                if (pageNumber >= state.maxPageNumber) {
                    postUpdate(MailListUpdate.LoadMore)
                    return
                }
                state.pageNumber = pageNumber + 1
                state.listParams.apply { this.pageNumber = this.pageNumber + 1 }
                ViewModelScopes.viewModelScope(this).launch {
                    mailDataSource.fetchNextPage(state.listParams)
                }
            }
            is MailListAction.SetSearchText -> state.searchText = action.text
            is MailListAction.LoadTaskTitle -> postUpdate(MailListUpdate.ShowTaskTitle(state.searchText))
            is MailListAction.SetFunction -> {
                // The function is posted even when no project is current, in which case it is not
                // saved.
                state.currentFunction = action.function
                val functionName = state.currentFunction.name
                val projectId = projectContext.service.currentProject?.projectId
                if (projectId != null) {
                    projectContext.preferences.projectPreferences.saveDefaultFunction(projectId, functionName)
                }
                postUpdate(MailListUpdate.ShowDefaultFunction(state.currentFunction))
            }
            is MailListAction.SelectMail -> {
                // Attachment mode never opens a mail from the list.
                if (state.source == "from_attachment") return
                val mailId = action.defaultMailId
                val mails = state.mails
                // With an id, only a matching loaded mail is opened; an unknown id posts nothing.
                // Without an id, the first mail is opened if it has a mailId.
                val update = if (mailId.isNotEmpty()) {
                    if (mails.isEmpty()) return
                    val mail = mails.firstOrNull { it.mailId == mailId } ?: return
                    MailListUpdate.OpenMail(mail)
                } else {
                    if (mails.isEmpty() || mails[0].mailId == null) return
                    MailListUpdate.OpenMail(mails[0])
                }
                postUpdate(update)
            }
            is MailListAction.NetworkChange -> {
                // The current online status and the caller's flags are written into the params
                // before the data source refreshes.
                state.listParams.isOnline = networkStatus.isOnline()
                state.listParams.fromNetworkChange = action.fromNetworkChange
                state.listParams.shouldIntialiseList = action.shouldInitialiseList
                // A mailbox type already on the params is kept; only an unset one is filled from
                // state.
                if (state.listParams.mailBoxType == null) {
                    state.listParams.mailBoxType = state.mailBoxType
                }
                ViewModelScopes.viewModelScope(this).launch {
                    mailDataSource.refreshMailList(
                        state.listParams,
                        state.mailBoxType,
                        ViewModelScopes.viewModelScope(this@MailListViewModel2)
                    )
                }
            }
            is MailListAction.ReloadList -> {
                // Ignored until metadata is loaded and the list has been observed. The ReloadList
                // that handleFetchMail queues is therefore dropped while metadata is still
                // missing.
                if (state.mailMetaData == null || !state.listInitialized) return
                state.listParams.shouldIntialiseList = action.reset
                ViewModelScopes.viewModelScope(this).launch {
                    mailDataSource.refreshMailList(
                        state.listParams,
                        state.mailBoxType,
                        ViewModelScopes.viewModelScope(this@MailListViewModel2)
                    )
                }
            }
            is MailListAction.ResetList -> processRequest(MailListAction.ReloadList(action.reset))
            is MailListAction.OpenMailAt -> {
                if (!isFromAttachment()) {
                    postUpdate(MailListUpdate.ShowMailAtIndex(action.index, action.mail))
                }
            }
            is MailListAction.OpenMailDetails -> {
                // Mails without an id are not marked.
                if (!isFromAttachment() && action.mail.mailId != null) {
                    postUpdate(MailListUpdate.UpdateIsReadAtIndex(action.index, action.mail))
                }
            }
            is MailListAction.SetAttachmentMode -> postUpdate(MailListUpdate.SetFromAttachment(isFromAttachment()))
            is MailListAction.ShowMailTypeRequest -> {
                // Mail type "10" has to be offered by the creation schema
                val mailType = state.mailMetaData?.creationSchemaDto?.multiValueFieldsDtos
                    ?.firstOrNull { it.identifier == "MailTypeId" }
                    ?.selectValuesDtos
                    ?.firstOrNull { it.id == "10" }
                postUpdate(MailListUpdate.ShowMailTypeSelection(mailType != null))
            }
            is MailListAction.RefreshRequest -> refreshMailList()
            is MailListAction.ShowIdle -> postUpdate(MailListUpdate.Idle)
            is MailListAction.SaveCurrentFunction -> {
                val functionName = state.currentFunction.name
                val projectId = projectContext.service.currentProject?.projectId ?: return
                // This saves the last function, whereas SetFunction saves the default function.
                projectContext.preferences.projectPreferences.saveLastFunction(app, projectId, functionName)
            }
            is MailListAction.ResumeList -> processRequest(MailListAction.ResetList(action.reset))
            is MailListAction.BoxChange -> processRequest(MailListAction.FromAttachment())
            is MailListAction.All -> processRequest(MailListAction.FetchMail(action.me))
            is MailListAction.Me -> processRequest(MailListAction.FetchMailWithReset())
            is MailListAction.MyOrg -> processRequest(MailListAction.FetchMail(false))
            is MailListAction.SuppressFab -> processRequest(MailListAction.ShowCreateMailRequest)
            is MailListAction.FromAttachment -> {
                // Unlike SaveCurrentFunction, this still saves when there is no current project,
                // passing a null project id.
                val projectId = projectContext.service.currentProject?.projectId
                projectContext.preferences.projectPreferences.saveSource(app, projectId, action.source)
            }
        }
    }

    // Drops the loaded mails and the data source state before a new list is requested
    private fun clearMailList() {
        state.replaceMails(emptyList())
        mailDataSource.resetState()
        executeOnClear()
        // With the flag cleared, the next fetch calls observeMailDataSource instead of
        // fetchFirstPage.
        state.listInitialized = false
        // Posts synchronously, so clearMailList must also run on the main thread.
        postUpdate(MailListUpdate.ResetMails())
    }

    /**
     * Reads the signed-in user and project on IO, builds first-page params from state, and starts
     * the list. If the list is not yet observed, it observes the data source; otherwise it
     * requests the first page. It then queues ReloadList(true). Only an exception thrown in the IO
     * block stops the fetch.
     */
    fun handleFetchMail(me: Boolean) {
        ViewModelScopes.viewModelScope(this).launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // The signed-in user and the selected project the list is fetched for, as the
                    // task path takes them from the task data.
                    projectContext.service.getLoggedInUserAndProject()?.let { (user, project) ->
                        state.projectId = project?.projectId
                        // A null user yields the text "null null" here.
                        state.userName = "${user?.firstName} ${user?.lastName}"
                        state.userId = user?.userId
                        state.orgName = user?.organizationName
                        state.orgId = user?.organizationId
                    }
                    true
                }
            }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }
            // The IO block returns true, so this stops the fetch only if the block throws.
            if (!result.isSuccess) return@launch

            // me and the page counters change only after the user read succeeded.
            state.me = me
            state.pageNumber = 1
            state.maxPageNumber = 0

            val params = MailListParams().apply {
                isMe = state.me
                mailBoxType = state.mailBoxType
                // Only the "rfi" mailbox adds a mail type filter to the params.
                if (state.mailBoxType == "rfi") {
                    mailTypeId = "10"
                }
                isOnline = networkStatus.isOnline()
                pageNumber = state.pageNumber
                shouldStore = true
                user = state.userName
                userId = state.userId
                userOrgId = state.orgId
                userOrgName = state.orgName
                projectId = state.projectId
            }

            // The project directory is requested in parallel, with no online check, unlike
            // refreshMailList.
            ViewModelScopes.viewModelScope(this@MailListViewModel2).launch {
                mailRepository.getProjectDirectoryAsync()
            }

            params.apply {
                isFromRefresh = state.fromRefresh
                isFromMailAttachment = isFromAttachment()
                // Cleared so the params describe a list whose first online call has not been sent.
                isMailListCallInitialized = false
            }
            state.listParams = params

            if (!state.listInitialized) {
                observeMailDataSource()
            } else {
                mailDataSource.fetchFirstPage(params, ViewModelScopes.viewModelScope(this@MailListViewModel2))
            }
            // Launched as its own coroutine, so it runs after this fetch has started the list.
            ViewModelScopes.viewModelScope(this@MailListViewModel2).launch {
                processRequest(MailListAction.ReloadList(true))
            }
        }
    }

    fun isFromAttachment() = state.source == "from_attachment"

    /**
     * Order matters: cancel the old collection, give the data source the view model's scope and
     * current params, and prepare the list. Then start loading, from the database when offline or
     * by emitting the first request once when online. Last, collect events. The flag is set
     * outside the coroutine, so callers see the list as initialized immediately.
     */
    fun observeMailDataSource() {
        collectJob?.cancel()
        collectJob = ViewModelScopes.viewModelScope(this).launch {
            val dataSource = mailDataSource
            val listParams = state.listParams
            val scope = ViewModelScopes.viewModelScope(this@MailListViewModel2)
            dataSource.coroutineScope = scope
            val listObservableDataDto: MailListObservableDataDto = dataSource.dataDto
            listObservableDataDto.updateMailListParams(listParams)
            dataSource.prepareList()

            val mailListEvents = dataSource.mailListEvents
            // Only an explicit false selects the database path; any other value takes the online
            // path.
            val offlineFlow = listObservableDataDto.mailListParams.isOnline == false
            if (offlineFlow) {
                dataSource.loadFromDatabase(false)
            } else if (!listObservableDataDto.mailListCallInitialized) {
                // The first online request is only sent once per list
                listObservableDataDto.mailListCallInitialized = true
                mailListEvents.tryEmit(Holder(PublishState.Params(listObservableDataDto.mailListParams)))
            }

            // collectLatest cancels the handling of an event when a newer one arrives. This
            // collection lasts until the next observation replaces it, so it is the only path from
            // list requests to the data source.
            mailListEvents.collectLatest { event ->
                dataSource.handleEvent(event)
            }
        }
        // Set before the launched coroutine has necessarily run its body.
        state.listInitialized = true
    }

    /**
     * Refreshes the directory when online and the project settings on IO. It then clears the
     * mails, marks later fetches as refreshes, and refetches the task list or the mail list with
     * the current me flag.
     */
    fun refreshMailList() {
        if (networkStatus.isOnline()) {
            ViewModelScopes.viewModelScope(this).launch {
                mailRepository.getProjectDirectoryAsync()
            }
        }
        val preferences = projectContext.preferences
        // A standalone scope, so this settings refresh is not cancelled with the view model.
        CoroutineScope(Dispatchers.IO).launch {
            projectContext.refreshProjectSettings(preferences, app)
        }
        state.fromRefresh = true
        state.replaceMails(emptyList())
        processRequest(if (state.isTask) MailListAction.FetchTaskMail() else MailListAction.FetchMail(state.me))
        // Posted after the fetch request, asking the UI to select its default mail.
        postUpdate(MailListUpdate.SelectDefaultMail())
    }

    /**
     * Fills the error in place, taking one of three paths. An empty error gets only a last-updated
     * snackbar text. A non-refresh error, where a task API error counts only with no records, gets
     * a message chosen below. Everything else, including refresh errors and task API errors that
     * still have records, gets a last-updated message, a description and a details action.
     */
    fun updateErrorMessage(errorDto: MailListErrorDto, recordCount: Int, lastUpdated: Long) {
        if (errorDto.isMailListErrorDtoEmpty) {
            errorDto.setSnackBarUpdatedMessage(
                if (!networkStatus.isOnline()) {
                    "${app.applicationContext.getString(R.string.offline_text)} ${formatLastUpdated(lastUpdated)}"
                } else {
                    formatLastUpdated(lastUpdated)
                }
            )
        } else if (!errorDto.isFromRefresh && (!errorDto.isFromTaskApiError || recordCount == 0)) {
            // Order decides: a task API error with zero records takes the task text before the
            // list cases are tried. For example, a filter error with 4 stored records reaches the
            // database branch.
            val message = when {
                errorDto.isFromTaskApiError && recordCount == 0 -> taskTypeMessage()
                errorDto.isFromList || errorDto.isFromEmptyList ||
                        (errorDto.isFromTaskAndListEmpty && recordCount != 0) -> {
                    if (!networkStatus.isOnline()) {
                        "${app.applicationContext.getString(R.string.offline_text)} ${formatLastUpdated(lastUpdated)}"
                    } else {
                        formatLastUpdated(lastUpdated)
                    }
                }
                errorDto.isFromTaskAndListEmpty && recordCount == 0 -> taskTypeMessage()
                // The filter failed but stored mails exist. The error is marked as a database
                // error with a reset button, and the method returns without setting another
                // message.
                errorDto.isFromFilter && recordCount != 0 -> {
                    errorDto.setErrorSource("database")
                    errorDto.setErrorMessage(app.applicationContext.getString(R.string.mail_filter_fail_with_db_data))
                    errorDto.setErrorCancelButtonTitle(app.applicationContext.getString(R.string.reset))
                    return
                }
                else -> {
                    // No stored mails to show: the error is marked as an API error.
                    errorDto.setErrorSource("API")
                    app.applicationContext.getString(R.string.mail_filter_api_fail_with_no_db_data)
                }
            }
            errorDto.setErrorMessage(message)
        } else {
            val message: String
            val description: String
            // Task lists use the task strings; every other source uses the mail strings.
            if (state.source == "task") {
                message = app.applicationContext.getString(
                    R.string.task_api_error_last_updated_message,
                    formatLastUpdated(lastUpdated)
                )
                description = app.applicationContext.getString(R.string.task_api_error_message)
            } else {
                message = app.applicationContext.getString(
                    R.string.mail_last_updated_message,
                    formatLastUpdated(lastUpdated)
                )
                description = app.applicationContext.getString(R.string.cannot_get_mail_description)
            }
            errorDto.setErrorMessageDescription(description)
            // When offline, the offline text is put before the message.
            errorDto.setErrorMessage(
                if (!networkStatus.isOnline()) {
                    "${app.applicationContext.getString(R.string.offline_text)} $message"
                } else {
                    message
                }
            )
            errorDto.setErrorSnackBarActionText(app.applicationContext.getString(R.string.mail_snack_bar_details))
        }
    }

    // Message for an empty task list, chosen by module and task type
    private fun taskTypeMessage(): String = when (state.moduleType) {
        "mail" -> when (state.taskType) {
            "responseOverdue" -> app.applicationContext.getString(R.string.task_overdue_mail)
            "unreadTo" -> app.applicationContext.getString(R.string.task_unread_mail_to)
            "responseOutstanding" -> app.applicationContext.getString(R.string.task_outstanding_mail)
            else -> ""
        }
        "transmittal" -> when (state.taskType) {
            "responseOverdue" -> app.applicationContext.getString(R.string.task_overdue_transmittal)
            "unreadTo" -> app.applicationContext.getString(R.string.task_unread_transmittal_to)
            "responseOutstanding" -> app.applicationContext.getString(R.string.task_outstanding_transmittal)
            else -> ""
        }
        else -> ""
    }

    /**
     * A null time gives an empty string; otherwise, the relative time since it.
     */
    fun formatLastUpdated(at: Long?) = at?.let {
        DateUtils.relativeTimeAgo(app.applicationContext, it)
    }.orEmpty()

    /**
     * Throws unless called on the main looper's thread. It sets value rather than posting, so
     * observers see each update in call order, none merged.
     */
    fun postUpdate(update: MailListUpdate) {
        if (!Looper.getMainLooper().isCurrentThread) {
            throw Exception("Response has to be updated in the main thread")
        }
        uiUpdates.value = update
    }

    /**
     * Compares two mail lists for DiffUtil. Row identity and row contents are judged separately.
     */
    inner class MailDiffCallback(
        private val oldList: List<MailDto>,
        private val newList: List<MailDto>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        /**
         * The same mail if the mailIds are equal, where two nulls also count as equal, or if both
         * carry the same non-null oldMailId.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.mailId == newItem.mailId ||
                    (oldItem.oldMailId != null && oldItem.oldMailId == newItem.oldMailId)
        }

        /**
         * Text fields are compared trimmed, so whitespace alone does not count as a change. Nulls
         * on both sides compare equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.mailId == newItem.mailId &&
                    oldItem.oldMailId == newItem.oldMailId &&
                    oldItem.isReadByMe == newItem.isReadByMe &&
                    oldItem.syncStatus == newItem.syncStatus &&
                    oldItem.status?.trim() == newItem.status?.trim() &&
                    oldItem.mailNo?.trim() == newItem.mailNo?.trim() &&
                    oldItem.subject?.trim() == newItem.subject?.trim() &&
                    oldItem.confidential == newItem.confidential &&
                    oldItem.correspondenceType == newItem.correspondenceType &&
                    oldItem.isFromServer == newItem.isFromServer
        }
    }

}
