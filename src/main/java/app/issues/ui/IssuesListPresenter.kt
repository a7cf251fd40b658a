/*
 * Drives the issue list screen held as value. It loads pages of issues from the remote source,
 * routes each flow result through CoroutineResultCollector to handleIssuesLoaded or
 * handleLoadError on the main context, and updates the fragment, its binding and its activity.
 * Paging state (pageNumber, totalCount, filter, searchQuery, isFiltered) is shared by every
 * loading path. setValue binds the fragment and picks the repository source, and clear2 undoes
 * both. Photos go from addToRepository through AddToRepositoryTask to uploadFile, and count
 * reactions go from setPageNumber through NumberOfIssuesObserver to IssueCountUpdater.
 */
package app.issues.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.issues.issuesmodel.PhotosItem
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.exceptions.ServerException
import com.oracle.aconex.data.utils.exceptions.ServerExceptionType
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.utils.IdUtils
import app.base.AconexCoroutineScopes
import app.issues2.IssueListOrigin
import app.base.TimeUtils
import app.base.ValueHolder
import app.common.AconexSharedPreferenceManager
import app.common.IssueListType
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.di17.AconexQueueFacade
import fieldmetadata2.FieldMetaDataTask
import app.issues2.IssueRemoteSource
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.OrganizationDto
import account.model.Area
import account.model.Organization
import account.model.IssueConfig
import account.model.User2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * scope and settingsProvider are read only through the open getters getScope and
 * getSettingsProvider, so a subclass can replace them. projectRepository and issueRepository are
 * also used directly by AddToRepositoryTask.
 */
open class IssuesListPresenter(
    val issueRepository: IssueRemoteSource,
    val accountRepository: FieldMetaDataTask,
    val projectRepository: CurrentContext,
    private val settingsProvider: NetworkMonitor,
    private val navigationState: AconexSharedPreferenceManager,
    val analytics: AconexQueueFacade,
    private val scope: AconexCoroutineScopes
) : app.base.BasePresenter<IssuesListFragment>() {

    val logTag = "IssuesListPresenter"
    // Paging-related
    open var searchQuery: String? = null

    /**
     * loadFilteredIssues ORs this with its per-call isFiltered, so once this is true every refresh
     * requests filtered results.
     */
    var isFiltered = false
    var filter = IssuesFilter()
    /**
     * The setter gets another JVM name because a plain setter would clash with the
     * setPageNumber(Int) method below. Within this class pageNumber changes only through the
     * increment after a server page in handleIssuesLoaded.
     */
    @set:JvmName("assignPageNumber")
    var pageNumber = 1
    /**
     * Gates the fab in handleIssuesLoaded. loadCreateIssuePermission sets it to whether the user
     * may create issues.
     */
    var isFirstLoad = true

    // Syncing-related.
    var pendingIssue: Issue? = null
    val pendingIds = arrayListOf<String?>()

    // Selection
    var selectedIssue: Issue? = null
    /**
     * Insertion order is kept, and adding an item twice leaves one entry.
     */
    val selectedItems = LinkedHashSet<Any?>()

    // other flags
    var isRefreshing = false
    /**
     * getIssuesList loads nothing when this is null and isFiltered is false.
     */
    var currentUserInfo: Area? = null

    // The location stored for the current project, as last read or set here.
    private var storedLocation: Area? = null

    /**
     * Reflects only the last loadSelectedLocation or setSelectedLocation call. It is null until
     * one runs and is not re-read from storage.
     */
    val selectedLocation: Area?
        get() = storedLocation

    /** Reads the location stored for the current project. */
    suspend fun loadSelectedLocation(): Area? =
        accountRepository.getSelectedLocation(projectRepository.getCurrentProject()).also { storedLocation = it }

    /** Stores [area] as the current project's location. */
    fun setSelectedLocation(area: Area) {
        // The in-memory value changes first. The store call's callback is empty, so its outcome is
        // not observed here.
        storedLocation = area
        accountRepository.storeSelectedLocationWithProject(projectRepository.getCurrentProject(), area) {}
    }

    // Meta data
    var lastRefreshed: Date? = null
    /**
     * Taken from totalResults, with 0 when that is null or when the list is empty.
     */
    var totalCount = 0

    /**
     * Cancelled by clear2. Anything launched in it afterwards is cancelled at once, because a
     * cancelled scope cannot run new work.
     */
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    // The list screen this presenter serves (the holder's value).
    val view: IssuesListFragment?
        get() = value

    /**
     * True for null or 1 and false otherwise. For example, 2 gives false, so paging loads do not
     * show the full progress view.
     */
    fun isFirstPage(nextPage: Int?): Boolean = (nextPage != null && nextPage == 1) || nextPage == null

    /**
     * The fragment's issueVariantType selects the repository source. OVERDUE_ISSUE and OPEN_ISSUE
     * map to their filter sources, and any other type or a null value clears the source. A value
     * that is not an IssuesListFragment fails the cast.
     */
    override fun setValue(value: Any?) {
        this.value = value as IssuesListFragment?
        issueRepository.setSource(when (value?.issueVariantType) {
            IssueListType.OVERDUE_ISSUE -> IssuesFilter.Source.OVERDUE_ISSUE
            IssueListType.OPEN_ISSUE -> IssuesFilter.Source.OPEN_ISSUE
            else -> null
        })
    }

    /**
     * Detaches the view, clears the repository source and cancels coroutineScope. Work started in
     * the fresh scopes of addToRepository and setPageNumber is not cancelled.
     */
    override fun clear2() {
        value = null
        issueRepository.setSource(null)
        coroutineScope.cancel()
    }

    /**
     * Builds photo items authored by [user] for the given image metadata.
     */
    fun buildPhotosItems(user: User, status: String?, images: ArrayList<PhotoMetadata>): ArrayList<PhotosItem> {
        val photos = ArrayList<PhotosItem>()
        // Each image yields one PhotosItem, in input order, with its own new local attachment id.
        images.forEachIndexed { index, metadata ->
            // Each photo gets a distinct timestamp.
            val date = Date(TimeUtils.currentTimeMillis() + index)
            val author = User2()
            author.name = user.name
            author.firstName = user.firstName
            author.lastName = user.lastName
            author.orgTradingName = user.organizationName
            // Ensures an organization object exists, so the null-safe writes of tradingName and id
            // below are not skipped.
            if (author.organization == null) {
                author.organization = Organization()
            }
            author.organization?.tradingName = user.organizationName
            author.organization?.id = user.organizationId
            val localId = IdUtils.newId()
            val path = metadata.path
            // A missing MIME type defaults to image/jpg.
            val type = metadata.type ?: "image/jpg"
            val item = PhotosItem(
                fullImage = null,
                type = type,
                thumbnailImage = null,
                issueStatus = status,
                capturedAt = date,
                updatedAt = date,
                user = author,
                attachmentId = localId,
                absolutePath = path
            )
            // Without a metadata status the item keeps its default syncStatus.
            metadata.status?.let {
                item.syncStatus = it.status
            }
            photos.add(item)
        }
        return photos
    }

    /**
     * Marks the pending issue as waiting for sync (or failed when [hasError]) and queues one photo
     * request per path under an issue request.
     */
    suspend fun uploadFile(filePaths: List<String>, issueId: String, hasError: Boolean, origin: IssueListOrigin) {
        // Suspends the caller until UploadFileContinuation, run as the withContext block,
        // completes on the IO dispatcher.
        withContext(Dispatchers.IO, UploadFileContinuation(this, filePaths, issueId, hasError, origin, null) as suspend CoroutineScope.() -> Unit)
    }

    fun addToRepository(issueId: String, images: ArrayList<PhotoMetadata>?) {
        // Runs fire-and-forget in a new IO scope, so the caller returns at once and clear2 does
        // not cancel the task.
        CoroutineScope(Dispatchers.IO).launch {
            val addToRepositoryTask = AddToRepositoryTask(this@IssuesListPresenter, issueId, images)
            addToRepositoryTask()
        }
    }

    fun resetList() {
        // Does not reset pageNumber. setPageNumber(0) schedules IssueCountUpdater with zero, which
        // asks the activity to refresh about two seconds later.
        setPageNumber(0)
        (value?.activity as? IssuesListActivity)?.hasPendingRefresh = false
        // The empty state appears immediately, before that delayed refresh request.
        value?.showNoResultsState()
    }

    fun showError(e2: AconexException) {
        e2.localizedMessage
        value?.showNetworkError()
    }

    /**
     * Re-enables the location header unless a evsaria is loaded.
     */
    fun enableRefresh() {
        val valueNotNull = value ?: return

        // Only the location header's root layout is re-enabled. A missing binding or location
        // leaves it unchanged.
        if (valueNotNull.isEvsariaLoaded.not()) {
            valueNotNull.issuesListBinding?.location?.rootLayout?.isEnabled = true
        }
    }


    open fun getScope(): AconexCoroutineScopes {
        return scope
    }

    /**
     * Method returns list of issues filtered depending on some property of the view
     * .It can return open issues or from recents according to the condition.
     */
    fun getIssues(): List<Issue> {
        val valueNotNull = value
        // Checked in this order: recents, then search, then the evsaria lookup, then open
        // issues. The result is never null.
        if (valueNotNull?.isFromRecents == true) {
            return issueRepository.recentIssues ?: emptyList()
        } else if (valueNotNull?.isFromSearch == true) {
            return if (!getSettingsProvider().isOnline) {
                issueRepository.issues ?: emptyList()
            } else {
                issueRepository.issues ?: emptyList()
            }
        }
        // Without a view every flag reads false and the open issues are returned.
        val isFromDalvefen = valueNotNull?.isFromDalveFenArg == true
        val openIssues = issueRepository.openIssues
        // Evsaria ids are looked up only when openIssues is null. An empty openIssues list is
        // returned as it is.
        if (isFromDalvefen && openIssues == null) {
            // Uses the view's evsariaId and the current project, and a null result also becomes an
            // empty list.
            return issueRepository.getIssuesForProject(value?.evsariaId, projectRepository.currentProject) ?: emptyList()
        }
        return openIssues ?: emptyList()
    }

    /**
     * Needs a view: with value null, the non-null Fragment cast fails.
     */
    fun getContext2(): Context? = (value as Fragment).context

    /**
     * Each call creates its own flag, initially false, which the collector reads as its loading
     * state. The load runs on IO inside scopeImpl, so it stops with that lifecycle.
     * forceLoadContext also schedules the zero-count refresh through setPageNumber(0) and becomes
     * the collector's invalidate flag.
     */
    open fun refreshIssues(scopeImpl: LifecycleCoroutineScope, settingsProvider: NetworkMonitor, nextPage: Int? = null, forceLoadContext: Boolean = false, isFiltered: Boolean = false,
                      isScrolling: Boolean = false) {
        if (forceLoadContext) setPageNumber(0)
        val isRefreshing = AtomicBoolean(false)
        scopeImpl.launch(Dispatchers.IO) {
            loadFilteredIssues(settingsProvider, nextPage, isFiltered, isScrolling, isRefreshing, forceLoadContext)
        }
    }

    private suspend fun loadFilteredIssues(
        settingsProvider: NetworkMonitor,
        nextPage: Int?,
        isFiltered: Boolean,
        isScrolling: Boolean,
        isRefreshing: AtomicBoolean,
        forceLoadContext: Boolean
    ) {
        // The stored filter is read first; the request carries it while it differs from the default.
        FilterDataCoroutine(this, IssuesFilter.Source.ISSUE).invokeSuspend()
        // Each emitted result goes to the collector, which switches to the main context before
        // touching the view.
        issueRepository.getIssuesList(filter,
            nextPage,
            searchQuery,
            settingsProvider.isOnline,
            isFiltered || this.isFiltered,
            isScrolling)
            .collect(CoroutineResultCollector(this, isRefreshing, forceLoadContext))
    }

    /**
     * Loads the issues list for the given page. Should be used to load initial list or
     * via paging.
     *
     * @param isFiltered  -uses the first available area instead of the current user info.
     */
    fun getIssuesList(settingsProvider: NetworkMonitor, nextPage: Int?, query: String?, isFiltered: Boolean, isRefreshing: Boolean) {
        this.searchQuery = query
        val isLoading = AtomicBoolean(false)
        // Runs in the main scope, and the collector still switches to that scope's context for
        // each result.
        getScope().main.launch {
            try {
                val userInfo = currentUserInfo
                val userInfoNotNull = if (isFiltered) {
                    // Filtered loads use the first area. With no areas the index access throws,
                    // and the catch below ends the load without showing progress.
                    Area(accountRepository.getAreas()[0].areaId, accountRepository.getAreas()[0].areaName, "", null)
                } else {
                    // Unfiltered loads need currentUserInfo. When it is null, nothing is loaded
                    // and no progress is shown.
                    userInfo ?: return@launch
                }

                if (isFirstPage(nextPage)) {
                    value?.showProgress()
                }

                // Null in this class, so requests carry no type unless a subclass overrides
                // getRequestTypeQuery.
                val type = getRequestTypeQuery()
                val assignedTo = userInfoNotNull.id.toString()
                val isOnline = settingsProvider.isOnline
                val issueQuery = issueRepository.loadIssues(nextPage, type, assignedTo, query, isOnline)
                issueQuery.collect(CoroutineResultCollector(this@IssuesListPresenter, isLoading, isRefreshing))
            } catch (e: IndexOutOfBoundsException) {
                // No area available to filter by; nothing is loaded.
            }
        }
    }


    open fun getSettingsProvider(): NetworkMonitor {
        return settingsProvider
    }

    /**
     * Copies the organizations so that removeAll does not change the repository's list. When the
     * user's organization id is set, only matching entries stay: organizations A, B and C with
     * user organization B give [B], and no match gives an empty list. A null or empty id keeps all
     * entries, and no organizations gives null.
     */
    fun getFilteredUsers(): ArrayList<OrganizationDto>? {
        val userAndProject = projectRepository.getUserAndProject()
        val organizations = accountRepository.getPotentialAssignees()?.organizations

        val users = if (organizations != null) ArrayList(organizations) else null
        val orgNotNull = userAndProject.first?.organizationId


        if (orgNotNull.isNullOrEmpty().not() && users != null) {
            users.removeAll { it.id != orgNotNull }
        }


        return users
    }

    /** Every organisation the issues may be assigned to or shared with; null before they are fetched. */
    fun getOrganizations(): List<OrganizationDto>? = accountRepository.getPotentialAssignees()?.organizations

    /** The organisations the punch list's sharing is read against: those it may be shared with. */
    fun userOrganization(): List<OrganizationDto>? = getOrganizations()

    /** Punch lists may be edited where the project lets the user create them. */
    fun canEdit(): Boolean = canCreateDalvefen()

    fun canCreateDalvefen(): Boolean {
        // False when there is no current project or its flag is null.
        return projectRepository.currentProject?.createDalvefen ?: false
    }

    /**
     * Applies a loaded page to the view. A null or non-zero totalResults counts as results, while
     * zero clears the list in a way that depends on where the data came from.
     */
    fun handleIssuesLoaded(
        issues: IssueList,
        mShowLoadingContext: Boolean,
        invalidate: Boolean,
        isRefreshing: Boolean
    ) {
        val totalResults = issues.totalResults
        if (totalResults == null || totalResults != 0) {
            enableRefresh()
            // An errored list leaves refresh re-enabled but changes nothing else, including the
            // counts and the page number.
            if (issues.isErrored) return
            totalCount = issues.totalResults ?: 0
            // Passes the count, not a page. Two seconds later a non-zero count shows the export
            // action when online, and a null count, which becomes 0, requests an activity refresh.
            setPageNumber(issues.totalResults ?: 0)
            val view = value
            // Pull-to-refresh stays off for search results and is turned on for every other list.
            if ((view?.isFromSearch == true)) {
                view.setRefreshEnabled(false)
            } else view?.setRefreshEnabled(true)

            view?.issuesListBinding?.swipeRefresh?.isRefreshing = false
            // Only server data stamps lastRefreshed, and it is set on the fragment's own
            // presenter.
            if (issues.dataSourceType == DataSourceType.SERVER && view != null) {
                view.presenter.lastRefreshed = Date()
                // The sync time shows only while pageNumber is still 1, before the first server
                // page increments it below.
                if (view.presenter.pageNumber == 1) {
                    view.showLastSyncTime()
                }
            }
            view?.reloadIssues(issues.issues, mShowLoadingContext, issues.dataSourceType == DataSourceType.SERVER, invalidate)
            if (issues.dataSourceType == DataSourceType.SERVER) pageNumber++
            // The fab is hidden only when the loaded issues grant no permissions or issue creation is not allowed.
            var fabVisibility = View.GONE
            val loadedIssues = issues.issues
            // Only the first issue's permissions are examined. When it has permissions, the fab
            // shows only if isFirstLoad is also true.
            if (!loadedIssues.isNullOrEmpty()) {
                val permissions = loadedIssues[0].permissions
                if ((permissions?.size ?: 0) > 0 && isFirstLoad) {
                    fabVisibility = View.VISIBLE
                }
            } else {
                // A null or empty issue list shows the fab regardless of permissions or
                // isFirstLoad.
                fabVisibility = View.VISIBLE
            }
            value?.updateFabVisibility(fabVisibility)

        } else {
            // Zero results. An empty database result while online and not refreshing resets the
            // list only when invalidate is set, first hiding refresh, loading and the empty view.
            // Offline or while refreshing it resets at once. Through CoroutineResultCollector
            // isRefreshing is false, so when online the invalidate flag decides. An empty server
            // result always resets, and other sources change only totalCount.
            totalCount = 0
            when (issues.dataSourceType) {
                DataSourceType.DATABASE -> if (getSettingsProvider().isOnline && !isRefreshing) {
                    if (invalidate) {
                        value?.let {
                            it.setRefreshEnabled(false)
                            it.setLoadingVisibility(View.GONE)
                            it.issuesListBinding?.emptyView?.visibility = View.GONE
                        }
                        resetList()
                    }
                } else {
                    resetList()
                }
                DataSourceType.SERVER -> resetList()
                else -> {
                }
            }
        }
    }

    fun handleLoadError(e: AconexException?) {
        // Refresh is re-enabled for every error before the error is classified.
        enableRefresh()
        when (e) {
            is ServerException -> {
                when ((e as ServerException).type) {
                    // A network failure stops the spinner and re-enables refresh. With no issues
                    // shown, the full network error appears. Otherwise the rows stay, sentinel
                    // rows are removed and a snackbar reports the interruption.
                    ServerExceptionType.NETWORK_EXCEPTION -> {
                        value?.issuesListBinding?.swipeRefresh?.isRefreshing = false
                        value?.setRefreshEnabled(true)
                        value?.let {
                            if (it.adapter.getIssuesCount() == 0) {
                                it.showNetworkError()
                            } else {
                                it.adapter.removeSentinels()
                                it.adapter.notifyDataSetChanged()
                                it.view?.let { view1 ->
                                    Snackbar.make(view1, it.getString(R.string.a_network_problem_interrupted_this_action), Snackbar.LENGTH_LONG).show()
                                }
                            }
                        }
                        return
                    }
                    else -> showError(e)
                }
            }
            is DbException -> showError(e)
            else -> {
                e?.localizedMessage
                // Other errors, including null: with at most one item (0 or 1) the no-results
                // state shows. With more items, the loading and empty views are hidden and the
                // rows stay.
                if ((value?.adapter?.itemCount ?: 0) <= 1) {
                    value?.showNoResultsState()
                    return
                }
                value?.let {
                    it.setLoadingVisibility(View.GONE)
                    it.issuesListBinding?.emptyView?.visibility = View.GONE
                }
            }
        }
    }

    open fun getNavigationState(): AconexSharedPreferenceManager {
        return navigationState
    }

    open fun getRequestTypeQuery(): String? {
        return null
    }

    /**
     * New issues get a create type built with getRequestTypeQuery. Every other issue, including
     * null, gets the update type. The result is that type's int code.
     */
    fun getRequestType(issue: Issue?): Int {
        return (if (issue?.isNewIssue == true)
            IssueRequest.getIssueRequestTypeFor(IssueRequest.IssueRequestType.CREATE_ISSUE_ISSUE_MODULE, getRequestTypeQuery())
        else
            IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE)
            .type
    }

    open suspend fun refreshChangeRequests(settingsProvider: NetworkMonitor, forceLoadContext: Boolean) {

        loadChangeRequests(settingsProvider, forceLoadContext)

    }


    /**
     * Leaves pageNumber unchanged. number goes to NumberOfIssuesObserver in a new IO scope that
     * clear2 does not cancel, and the observer runs IssueCountUpdater on the main thread after two
     * seconds.
     */
    fun setPageNumber(number: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            NumberOfIssuesObserver(number, this@IssuesListPresenter)()
        }

    }


    /**
     * Disables refresh, and shows progress on the main dispatcher while pageNumber is 1. It then
     * loads the project's field metadata on IO in the view's lifecycle scope. Only non-null
     * metadata triggers refreshIssues for page 1 with forceLoadContext true, and this method's
     * forceLoadContext is passed as the isFiltered argument.
     */
    private suspend fun loadChangeRequests(settingsProvider: NetworkMonitor,
                                           forceLoadContext: Boolean) {
        var projectFilter: IssueConfig? = null
        value?.setRefreshEnabled(false)

        withContext(Dispatchers.Main) {
            if (isFirstPage(pageNumber)) {
                value?.showProgress()
            }
        }

        // Without a view nothing is fetched and no refresh follows.
        value?.let {
            it.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                val project = projectRepository.fetchUser()
                // No user or project id leaves projectFilter null, so no refresh starts and the
                // progress shown above is not cleared here.
                if (project?.projectId != null) {
                    projectFilter = accountRepository.loadFieldMetaData(project.projectId, settingsProvider.isOnline)
                }
                if (projectFilter != null) {
                    value?.let { view ->
                        refreshIssues(view.lifecycle.coroutineScope, settingsProvider, 1, true, forceLoadContext)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no view is held.
     */
    fun openWifiSettings() {
        val intent = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
        (value as Fragment?)?.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun canCloseIssue(currentIssue: Issue): Boolean {
            val isDone = SyncStatus.getResetStatusCode(currentIssue.syncStatus)
            return currentIssue.status != IssueStatus.CLOSED && currentIssue.permissions?.contains(IssueEditPermission.STATUS) == true &&
                    currentIssue.permissions?.contains(IssueEditPermission.STATUS_TO_CLOSED) == true && isDone != SyncStatus.AWAITING_SYNC && isDone != SyncStatus.NON_TRANSIENT_ERROR
        }


        suspend fun loadCreateIssuePermission(issuesListPresenter: IssuesListPresenter) {
            // isFirstLoad stays false during the fetch, so a page handled meanwhile keeps the fab
            // hidden unless its issue list is empty.
            issuesListPresenter.isFirstLoad = false
            val isCreateEnabled = try {
                issuesListPresenter.projectRepository.fetchUser()!!.grantedCreateIssue
            } catch (ex: Exception) {
                // Any failure counts as no create permission, including a null user from fetchUser
                // tripping the non-null assertion.
                false
            }
            issuesListPresenter.isFirstLoad = isCreateEnabled
        }
    }


}
