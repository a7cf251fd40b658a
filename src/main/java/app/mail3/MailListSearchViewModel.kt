/*
 * Runs mail list searches and reports their progress as SolvaTroEvent values on viewState. Each UI
 * action goes through processViewRequest, which either changes searchState, posts an event, or
 * launches a coroutine for paging, local storage, filter lookup or network watching. startSearch
 * resets paging to page 1, then calls either initData or search. search fills the shared
 * searchState.mailListParams and hands the fetch to MailListPageFetcher. Results return as a
 * SearchResults action, which becomes an Updated, Ready or Toggle event.
 */
package app.mail3

import android.app.Application
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.di20.ViewModelScopes.viewModelScope
import app.mail.SoltaLioRequestBuilder
import app.mail.form.MailListSearchState
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailListParams
import com.oracle.aconex.domain.mail.dtos.MailMetaDataParams
import com.oracle.aconex.domain.mail.dtos.MailSearchResponseDataDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import mail.mapping.MailMapper
import app.mail3.SolvaTroEvent.Discard
import app.mail3.SolvaTroEvent.Draft
import app.mail3.SolvaTroEvent.Failure
import app.mail3.SolvaTroEvent.Fields
import app.mail3.SolvaTroEvent.Loading
import app.mail3.SolvaTroEvent.Ready
import app.mail3.SolvaTroEvent.Reset
import app.mail3.SolvaTroEvent.Toggle
import app.mail3.SolvaTroEvent.Updated
import app.mail3.SolvaTroEvent.Validation

/**
 * mailRepository supplies filter lookups, the service and the local database. networkStatus is
 * read only in startSearch.
 */
class MailListSearchViewModel(
    application: Application,
    val mailRepository : SoltaLioRequestBuilder,
    val networkStatus : NetworkMonitor
) : BaseAndroidViewModel(application) {

    /**
     * search writes to this with postValue, so it can be called from any thread. postState writes
     * with setValue and throws off the main thread.
     */
    val viewState = MediatorLiveData<SolvaTroEvent>()
    /**
     * Changed only by ToggleSelection. Through startSearch and SubmitSearch it reaches search as
     * withFilters, and so ends up in mailListParams.isMe.
     */
    var onlineSearch : Boolean = false
    /**
     * State shared by every branch: the current box and project, paging counters, the trimmed
     * search text, selected ids and the reused mailListParams object.
     */
    val searchState = MailListSearchState()

    companion object {


        // Launches a page fetch for the "allbox" type without waiting for it, so this returns
        // before any result exists.
        fun fetchAllBoxPage(viewModel: MailListSearchViewModel,
                            params: MailListParams,
                            page: Int)  {
            // A new holder is made on each call, so calls never share a result slot.
            val data = Ref.ObjectRef<MailSearchResponseDataDto>()
            viewModelScope(viewModel).launch { PublishAwaitingMailsCoroutine(
                viewModel,
                params,
                "allbox",
                data,
                "1",
                page
            ) }
        }

        // Maps a default mail function name to its mail box type
        fun toMailBoxType(type : String) : String {
            // The guard matches by substring, but the when matches exactly. A type equal to the
            // SentMail name maps to "SENTBOX". A type that only contains one of the names falls to
            // else and becomes "ALLBOX". A type containing none of them, such as "inbox", is
            // returned as "INBOX".
            if (type.contains(DefaultFunction.AllMail.name) || type.contains(
                    DefaultFunction.InboxMail.name
                )
                || type.contains(DefaultFunction.SentMail.name) || type.contains(DefaultFunction.DraftMail.name)
            ) {
                var keyword = type
                keyword = when (keyword) {
                    DefaultFunction.AllMail.name -> {
                        "allbox"
                    }
                    DefaultFunction.InboxMail.name -> {
                        "inbox"
                    }
                    DefaultFunction.SentMail.name -> {
                        "sentbox"
                    }
                    DefaultFunction.DraftMail.name -> {
                        "draftbox"
                    }
                    else -> {
                        "allbox"
                    }
                }
                // Both branches uppercase the result, so callers always get an uppercase box type.
                return keyword.uppercase()
            } else {
                return type.uppercase()
            }
        }
    }

    init {
        MutableLiveData<Any>()
    }

    /**
     * online becomes mailListParams.isOnline. withFilters becomes isMe and is also passed on to
     * the fetcher.
     */
    fun search(
        page: Int, max: Int, terms: String, filterId: String, online: Boolean, withFilters: Boolean
    ) {
        viewState.postValue(Reset.INSTANCE)
        viewState.postValue(Reset.INSTANCE)
        // Trimmed once here and reused below, so "  abc " is stored and sent as "abc".
        searchState.searchText = terms.trim()
        searchState.mailListParams.apply {
            isOnline = online

            // Only the params get the converted, uppercased box type. searchState.mailBoxType
            // keeps its original form for the filter lookup below.
            mailBoxType = toMailBoxType(searchState.mailBoxType)
            projectId = searchState.projectId
            pageNumber = page
            searchQuery = terms.trim()
            isMe = withFilters
            pageSize = max

        }

        // The lookup runs synchronously on the calling thread, before the coroutine is launched.
        val filter: SoltaLioDto? = if (filterId.isNotEmpty()) { mailRepository.getSoltaLioForBox(searchState.mailBoxType, filterId) } else null

        // mailListParams is reused across searches, so an empty filterId stores null and clears
        // any filter left by the last search.
        searchState.mailListParams.soltaLio = filter

        // The fetch runs in a coroutine, so search returns before any page arrives.
        viewModelScope(this).launch {  MailListPageFetcher(online, this@MailListSearchViewModel, withFilters, page).fetch() }
    }

    /**
     * Branches that call postState directly must run on the main thread. Coroutine branches post
     * their event only after their IO work finishes.
     */
    fun processViewRequest(viewRequest: MailListAction) {
        when (viewRequest) {

            is MailListAction.PageRequest -> {  startSearch(viewRequest.token, viewRequest.sort, viewRequest.pageSize, onlineSearch)}
            is MailListAction.LoadMore -> {  startSearch(searchState.searchText, viewRequest.term, viewRequest.count, onlineSearch)}
            is MailListAction.SearchResults -> {

                // Online and offline responses differ. Both first post Discard.
                if (viewRequest.response.isOnlineSearch) {
                    viewState.postValue(Discard())
                    if (viewRequest.response.errorDto == null) {
                        // Missing values default to 1 total page, page 0 and 0 results. totalPages
                        // is stored so that SubmitSearch knows where paging stops.
                        val totalPages = viewRequest.response.totalPages?.toInt() ?: 1
                        searchState.totalPages = totalPages
                        val page = viewRequest.response.currentPage?.toInt() ?: 0
                        val total = viewRequest.response.totalResults?.toInt() ?: 0
                        // A null mailList posts nothing beyond the Discard above.
                        viewRequest.response.mailList?.let {
                            postState(Updated(total, page, it.toList(), searchState.userAndProject.first!!.userId, totalPages, viewRequest.refreshing))
                        }
                    } else {

                        viewRequest.response.errorDto?.let {
                            // An empty-search error only toggles with hasMore and false.
                            if (it.isFromEmptySearch) {
                                postState (Toggle(viewRequest.hasMore, false) )
                            } else {
                                // For any other error, only a failed first page re-runs the
                                // search. It goes from page 1 with online false, no filter and
                                // cursor as the terms. Later pages post nothing more.
                                if (viewRequest.response.currentPage?.toInt() == 1) {
                                    search(1, 100, viewRequest.cursor, "", false, viewRequest.hasMore)
                                }
                            }
                        }
                    }
                } else {
                    viewState.postValue(Discard())
                    // An offline error produces Toggle only when no mails came back. An error with
                    // mails still reaches Ready below.
                    if (viewRequest.response.errorDto != null && (viewRequest.response.mailList.isNullOrEmpty())) {
                        postState (Toggle(viewRequest.hasMore, viewRequest.response.errorDto?.searchApiFailed?: false) )
                    } else {
                        // Lenient parsing: "3" gives 3 and "3a" gives 0. "" passes isDigitsOnly
                        // but fails toInt, so it gives 0 through the catch. An overflowing
                        // "99999999999" also gives 0.
                        val page = viewRequest.response.currentPage?.let {
                            try {
                                if (TextUtils.isDigitsOnly(it)) { it.toInt() } else 0
                            } catch (e : Exception) { 0 }
                        } ?: 0
                        viewRequest.response.mailList?.let {
                            // Starts as the list size. With 20 mails and totalResults "154" it
                            // becomes 154; with "abc" it stays 20.
                            var total = it.size
                            val totalResults = viewRequest.response.totalResults
                            if (totalResults != null && totalResults.isNotEmpty() && TextUtils.isDigitsOnly(totalResults)) {
                                try {
                                    total = totalResults.toInt()
                                } catch (_: Exception) {}
                            }

                            // searchApiFailed is passed through even when mails are present.
                            postState(Ready(page, total, searchState.userAndProject.first!!.userId, it, viewRequest.response.errorDto?.searchApiFailed?: false, viewRequest.refreshing) )
                        }

                    }
                }
            }
            is MailListAction.Clear -> {  throw NullPointerException()  }
            is MailListAction.IdsSelected -> {  searchState.selectedIds.run {
                // Clearing first makes the stored selection exactly viewRequest.ids, not a merge
                // with the previous selection.
                clear()
                addAll(viewRequest.ids)
            } }
            is MailListAction.Dismiss -> { viewModelScope(this).launch {
                // Any exception in the IO block is absorbed by runCatching, so no Fields event is
                // posted on failure.
                runCatching {
                    withContext(Dispatchers.IO) {
                        val loggedInUserAndProject = mailRepository.service.getLoggedInUserAndProject()
                        val params = MailMetaDataParams()
                        // With no project id, mailMetaData stays null, nothing is saved, and null
                        // is mapped.
                        params.projectId = loggedInUserAndProject?.second?.projectId
                        val localDataSource = mailRepository.dataSource.dbDataSource
                        val mailMetaData = params.projectId?.let { localDataSource.loadMailMetaData(it) }
                        val project = loggedInUserAndProject?.second
                        // The stored metadata is stamped with the current project id and saved
                        // before being mapped for the event.
                        if (mailMetaData != null && project != null) {
                            MailMapper.updateMetaDataProjectId(mailMetaData, project.projectId)
                            localDataSource.saveMailMetaData(mailMetaData, null)
                        }
                        MailMapper.toMailMetaDataDto(mailMetaData)
                    }
                }.onSuccess { mailList ->


                    postState(Fields(mailList?.searchSchemaDto?.mailStatusMap) )
                } } }
            is MailListAction.MailSelected -> {
                // A null mail ends the whole handling here, with nothing launched or posted.
                val mail = viewRequest.mail ?: return
                viewModelScope(this).launch {

                // Draft is posted only after this IO block returns.
                withContext(Dispatchers.IO) {
                    StoreSearchMailCoroutine(this@MailListSearchViewModel, mail) }

                postState(Draft(mail, searchState.mailBoxType) ) } }
            is MailListAction.MailsLoaded -> { viewModelScope(this).launch { withContext(Dispatchers.IO) {
                // The project id is read once and stamped on every mail DTO before it is mapped.
                val prjId = searchState.projectId
                if (viewRequest.mails != null && prjId != null) {
                    for (i in viewRequest.mails) {
                        i.projectId = prjId
                        MailMapper.toMail(i)?.let {
                            val syncStatus = it.syncStatus
                            // prepareMail runs only for mails that carry a sync status. Mails
                            // without one are still keyed and saved.
                            if (syncStatus != null) {
                                MailMapper.prepareMail(
                                    it, prjId, syncStatus, true, true
                                )
                            }
                            // The key is set from the project id before saving, after any
                            // preparation.
                            it.updatePrimaryKey(prjId)
                            mailRepository.dataSource.dbDataSource.saveMail(it)

                        }
                    }
                }
            } 
                // Loading is posted even when mails or the project id were null and nothing was
                // saved.
                postState(Loading()) }  }
            is MailListAction.SubmitSearch -> {
                // The counter is raised before the bound check. With currentPage 3 and totalPages
                // 3 it becomes 4, no search runs, and the counter stays at 4.
                searchState.currentPage++
                if (searchState.currentPage <= searchState.totalPages) {
                    // query becomes the terms, label the filter id, expanded the online flag and
                    // onlineSearch the withFilters flag.
                    search(searchState.currentPage, 100, viewRequest.query, viewRequest.label, viewRequest.expanded, onlineSearch)
                }
            }

            is MailListAction.ToggleSelection -> {
                // The flag is stored first, so the restarted search and later searches use the new
                // value.
                onlineSearch = viewRequest.selected
                startSearch(viewRequest.id, "", 100, onlineSearch)
            }
            is MailListAction.SearchQuery -> {
                // Runs synchronously on the calling thread. The lambda also runs when there is no
                // current project, and updateSearchQuery then receives null.
                val terms = viewRequest.query
                mailRepository.service.getCurrentProject()?.projectId.also {
                    prjId ->
                    mailRepository.dataSource.dbDataSource.updateSearchQuery(prjId, terms)
                }
            }
            is MailListAction.Refresh -> {
                postState(Validation(
                    searchState.mailBoxType,
                    searchState.fieldValue,
                    searchState.fieldHint
                ))
            }
            is MailListAction.SelectMail -> {
                postState(
                    Failure(toMailBoxType(searchState.mailBoxType), viewRequest.selectedId))
            }
            is MailListAction.FilterChange -> {
                // The two coroutines are launched independently, with no order between them.
                viewModelScope(this).launch { AwaitingSyncFetchCoroutine(this@MailListSearchViewModel, viewRequest.filter) }
                viewModelScope(this).launch { AwaitingMailCountCoroutine(this@MailListSearchViewModel) }
            }
            is MailListAction.Back -> { viewModelScope(this).launch { MailSearchNetworkObserveJob(this@MailListSearchViewModel)  } }
            is MailListAction.OpenMail -> { searchState.mailBoxType = viewRequest.mailId ?: "inbox" }
            is MailListAction.Navigate -> {
                // The box is set synchronously, before the IO coroutine, and falls back to "inbox"
                // for a null source.
                searchState.mailBoxType = viewRequest.source ?: "inbox"
                viewModelScope(this).launch(Dispatchers.IO) {
                    val source = viewRequest.source
                    // The looked-up filter is tagged with the source box and origin marker. Its
                    // params are tagged only when present and non-empty.
                    val mailBox = mailRepository.getSoltaLioForBox(viewRequest.source, viewRequest.origin).also {
                        filterParams ->
                        filterParams.selectedBox = source
                        filterParams.source = "from_mail_list_search"
                        if (filterParams.soltaLioParamsDto != null && !filterParams.soltaLioParamsDto!!.isSoltaLioParamsEmpty) {
                            filterParams.soltaLioParamsDto?.mailBox = source
                            filterParams.soltaLioParamsDto?.source = "from_mail_list_search"
                        }
                    }

                    // Primary keys are built only when the mapped filter has a project id. Params
                    // keys come before the filter's own key.
                    val soltaLioStored = MailMapper.toSoltaLio(mailBox)

                    soltaLioStored.projectId?.let { projectId ->
                        soltaLioStored.soltaLioParams?.updatePrimaryKey(projectId, source, "from_mail_list_search")
                        SoltaLioRequestBuilder.updateFilterPrimaryKeys(projectId, soltaLioStored.soltaLioParams, soltaLioStored.soltaLioParams?.source ?: "")
                        soltaLioStored.createPrimaryKey()
                    }

                    // A search starts only when the stored filter matches mail. It switches back
                    // to the main dispatcher to do so.
                    if (SoltaLioRequestBuilder.hasMatchingMail(soltaLioStored)) {
                        withContext(Dispatchers.Main) {
                            // Through startSearch, projectId becomes the search terms and source
                            // becomes the filter id.
                            startSearch(viewRequest.projectId, viewRequest.source, 100, onlineSearch)
                        }
                    }
                }
            }

        }
    }

    /**
     * Every start resets paging to page 1. Before searchState is ready, only initData runs and
     * pageView is not used. After that, search runs with pageView as withFilters.
     */
    fun startSearch(token: String, sort: String, searchLimit: Int, pageView: Boolean) {
        searchState.currentPage = 1

        if (!searchState.ready) { viewModelScope(this)
            .launch {
                initData(token, sort, searchLimit) } }
        else {
            // Connectivity is read at call time and becomes the online flag of this search.
            search(searchState.currentPage, searchLimit, token, sort,  networkStatus.isOnline(), pageView) }
    }




    /**
     * setValue delivers the event to active observers immediately, so calling from a background
     * thread is refused with an exception.
     */
    fun postState(formState: SolvaTroEvent) {
        if (!Looper.getMainLooper().isCurrentThread) {
            throw Exception("Response has to be updated in the main thread")
        }
        viewState.value = formState
    }

}
