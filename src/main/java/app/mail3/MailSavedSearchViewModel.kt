/*
 * Loads a project's saved mail searches and its recent or filtered mails off the main thread, and
 * publishes each outcome as a MailListState. sendRequest picks the loader from the action. Both
 * loaders first read the user and project from the service and stop quietly if that fails.
 * addSearchSection flattens the saved searches into header, item and trailing rows, and
 * resultCache keeps each section's full list by id. Every result reaches observers through
 * emitState.
 */
package app.mail3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.SearchCache
import app.common.NetworkMonitor
import app.mail.SoltaLioRequestBuilder
import app.mail.form.MailListSearchState
import com.oracle.aconex.data.mail.dtos.MailSavedSearch
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MailSavedSearchViewModel(
    val service: SoltaLioRequestBuilder,
    val session: NetworkMonitor,
) : ViewModel() {
    /**
     * In this class it is set only by emitState, so its updates happen on the main dispatcher.
     */
    val state = MutableLiveData<MailListState>()
    /**
     * items holds the flattened saved-search rows and is replaced on each load; groups keeps each
     * section's full list under its id, overwritten section by section.
     */
    val resultCache = SearchCache<SavedSearchItem>()
    fun sendRequest(action: MailSearchActionState) {
        viewModelScope.launch {
            // Each action runs on the IO dispatcher; emitState hands its results to the main thread.
            withContext<Unit>(Dispatchers.IO) {
                // Loading and Refresh run the mail search. Failed always reloads saved searches.
                // Empty reloads them only when online, and otherwise reports empty at once.
                when (action) {
                    is MailSearchActionState.MailSearchLoading -> loadMailList()
                    is MailSearchActionState.MailSearchFailed -> loadSavedSearches()
                    is MailSearchActionState.MailSearchEmpty -> {
                        if (session.isOnline()) loadSavedSearches()
                        else emitState(MailListState.MailListEmpty.instance)
                    }
                    is MailSearchActionState.MailSearchRefresh -> loadMailList(action.filter, action.query)
                }
            }
        }
    }

    suspend fun loadMailList() = loadMailList(null, null)

    /** The recent-mail search; with a filter it asks the server, for the filter and the search box's text. */
    suspend fun loadMailList(filter: SoltaLioDto?, searchText: CharSequence?) {
        // If reading the user and project throws, the load ends without emitting any state.
        val userAndProject = runCatching { service.loadUserAndProject() }.getOrElse {
            return
        }
        val state = MailListSearchState()
        state.loaded = true
        val params = state.params

        // User fields are filled only when a project id is known; otherwise the search runs with
        // just the filter and query set below.
        userAndProject?.let {
            val projectId = it.second?.projectId
            if (projectId != null) {
                state.userProject = it
                state.projectId = projectId
                params.user = "${it.first!!.firstName} ${it.first!!.lastName}"
                params.userId = it.first!!.userId
                params.userOrgId = it.first!!.organizationId
                params.projectId = projectId
                params.mailBoxType = state.mailBoxType
            }
        }
        params.soltaLio = filter
        params.searchQuery = searchText?.toString()

        val recentMailList = arrayListOf<MailDto>()
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // With a filter the versioned search is used and a null response becomes an empty
                // list; without one, searchRecentMails runs instead.
                if (filter != null) service.searchMailsWithVersion(params, 1)?.mailList.orEmpty()
                else service.searchRecentMails(params, 10L, recentMailList)
            }
        }
        // Metadata is fetched even when the search failed, with an empty project id if none was
        // found.
        val metadataResult = withContext(Dispatchers.IO) {
            service.getMailMetaData(params.projectId.orEmpty(), session.isOnline())
        }
        // A failed or empty search emits nothing, so observers keep their previous state.
        if (result.isSuccess && !(result.getOrNull().isNullOrEmpty())) {
            val mailList = result.getOrNull().orEmpty().toList()
            val query = userAndProject?.first?.userId
            emitState(MailListState.MailListMailLoaded(mailList, metadataResult))
        }
    }

    suspend fun loadSavedSearches() {
        val userAndProject = runCatching { service.loadUserAndProject() }.getOrElse { return }
        val projectId = userAndProject?.second?.projectId
        // Without a project id nothing is emitted.
        if (projectId.isNullOrEmpty()) return
        val apiResult = runCatching { service.getSavedSearches(projectId, session.isOnline()) }
        // A thrown error emits Refreshing, and a null result emits Retry.
        if (apiResult.isSuccess) {
            val result = apiResult.getOrNull()
            if (result != null) {
                var mergedResult = arrayListOf<SavedSearchItem>()
                with(result) {
                    // Sections are appended in a fixed order: user, org-wide, project-wide, then
                    // standard searches.
                    addSearchSection(
                        userSearches?.label,
                        userSearches?.id,
                        mergedResult,
                        userSearches?.searches,
                    )
                    addSearchSection(
                        orgWideSearches?.label,
                        orgWideSearches?.id,
                        mergedResult,
                        orgWideSearches?.searches,
                    )
                    addSearchSection(
                        projectWideSearches?.label,
                        projectWideSearches?.id,
                        mergedResult,
                        projectWideSearches?.searches,
                    )
                    addSearchSection(
                        standardSearches?.label,
                        standardSearches?.id,
                        mergedResult,
                        standardSearches?.searches,
                    )
                }
                // The cache is replaced rather than merged, so no row from an earlier load
                // remains.
                resultCache.items.clear()
                resultCache.items.addAll(mergedResult)
                if (resultCache.items.isNotEmpty()) {
                    emitState(MailListState.MailListLoaded(-1, resultCache.items))
                } else {
                    // When no section yields a row, the online case emits Cancelled and the
                    // offline case emits Empty.
                    if (session.isOnline()) emitState(MailListState.MailListCancelled.instance)
                    else emitState(MailListState.MailListEmpty.instance)
                }

            } else {
                emitState(MailListState.MailListRetry.instance)
            }
        } else {
            emitState(MailListState.MailListRefreshing.instance)
        }
    }

    /** A picked saved search: looks it up and emits it with its filter (see ItemClickedCoroutine). */
    suspend fun loadSavedSearch(savedSearch: SavedSearchItem) {
        ItemClickedCoroutine(this, savedSearch)()
    }

    /**
     * Set on the main thread, in the order emitted: the saved searches and the recent mails load
     * side by side, and neither state may take the other's place.
     */
    fun emitState(newState: MailListState) {
        viewModelScope.launch(Dispatchers.Main) { state.value = newState }
    }

    fun addSearchSection(
        label: String?,
        id: String?,
        mergedResult: ArrayList<SavedSearchItem>,
        searches: RealmList<MailSavedSearch>?,
    ) {
        // A missing mailbox falls back to the AllMail name, and a missing page size falls back to
        // 100.
        val searchList = searches?.map {
            SavedSearchItem(
                searchId = it.searchId.orEmpty(),
                label = it.searchName.orEmpty(),
                groupId = id.orEmpty(),
                groupLabel = label.orEmpty(),
                mailBox = it.mailBox ?: DefaultFunction.AllMail.name,
                searchQuery = it.searchQuery.orEmpty(),
                pageSize = it.pageSize ?: 100,
            )
        }.orEmpty()
        // A section without searches adds no rows at all.
        if (searchList.isNotEmpty()) {
            // Section header row carrying the section id and label
            mergedResult.add(
                SavedSearchItem(
                    type = 0,
                    searchId = id.orEmpty(),
                    label = label.orEmpty()))
        }
        // The full unsorted list is stored under the section id even when it is empty; a section
        // with a null id is not stored.
        id?.let {
            resultCache.groups[id] = ArrayList(searchList)
        }
        // Seven searches give a header, the first five in their given order and a type 2 row,
        // eight rows in all. Three searches give a header plus all three sorted by
        // DirectoryEntryComparator.
        if (searchList.size > 5) {
            mergedResult.addAll(searchList.subList(0, 5))
            // Trailing row that opens the full section
            mergedResult.add(
                SavedSearchItem(
                    type = 2,
                    searchId = id.orEmpty()))
        } else {
            mergedResult.addAll(searchList.sortedWith(DirectoryEntryComparator<SavedSearchItem>()))
        }
    }
}
