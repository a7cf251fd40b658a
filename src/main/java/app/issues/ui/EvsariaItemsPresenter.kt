/*
 * Shows the issues list for a single evsaria, building on IssuesListPresenter with the evsaria id
 * standing in as the search query. refreshChangeRequests switches refresh off and, on the first
 * page, resets the loading state on Main. It then loads field metadata for the current user's
 * project on IO. Only when that metadata comes back does it call refreshIssues from page 1.
 * refreshIssues starts a page-only load on Main and a networked load on IO.
 */
package app.issues.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.base.AconexCoroutineScopes
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.model.IssueConfig
import app.di17.AconexQueueFacade
import app.issues2.IssueRemoteSource

class EvsariaItemsPresenter(
    private val issueApi: IssueRemoteSource,
    private val issueDb: FieldMetaDataTask,
    private val currentContext: CurrentContext,
    private val networkMonitor: NetworkMonitor,
    private val sharedPreferences: AconexSharedPreferenceManager,
    persistedQueueUseCase: AconexQueueFacade,
    private val aconexCoroutineScopes: AconexCoroutineScopes
) : IssuesListPresenter(
    issueApi,
    issueDb,
    currentContext,
    networkMonitor,
    sharedPreferences,
    persistedQueueUseCase,
    aconexCoroutineScopes
) {
    val tag: String = EvsariaItemsPresenter::class.java.name
    /**
     * Must be assigned before searchQuery is read, because the getter returns it and reading an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var evsariaId: String

    override fun getScope(): AconexCoroutineScopes {
        return aconexCoroutineScopes
    }

    override fun refreshIssues(
        scope: LifecycleCoroutineScope,
        networkMonitor: NetworkMonitor,
        pageNumber: Int?,
        isFirstRequest: Boolean,
        switchLocation: Boolean,
        isTriggeredFromNotifications: Boolean
    ) {
        // Only a first request resets the page counter to 0, so later pages keep counting from the
        // stored value.
        if (isFirstRequest) {
            setPageNumber(0)
        }

        // These two launches run on separate dispatchers, so their order is not fixed: the page-only
        // load runs on Main and the networked load on IO.
        scope.launch(Dispatchers.Main, block = GetIssuesListCoroutine(this, pageNumber, null) as suspend CoroutineScope.() -> Unit)

        // A null pageNumber becomes 1 here, while the Main launch above receives it as null.
        scope.launch(Dispatchers.IO) {
            GetIssuesListContinuation(
                this@EvsariaItemsPresenter,
                pageNumber ?: 1,
                networkMonitor,
                isTriggeredFromNotifications,
                isFirstRequest
            )()
        }
    }

    override fun getSettingsProvider(): NetworkMonitor {
        return networkMonitor
    }

    /**
     * The evsaria id serves as the search query.
     */
    override var searchQuery: String?
        get() = evsariaId
        set(value) { super.searchQuery = value }

    override fun getNavigationState(): AconexSharedPreferenceManager {
        return sharedPreferences
    }

    override suspend fun refreshChangeRequests(
        networkMonitor: NetworkMonitor,
        performCleanup: Boolean
    ) {
        var issueConfiguration: IssueConfig? = null
        // Refresh is switched off before any loading starts, and nothing in this method switches
        // it back on.
        view?.setRefreshEnabled(false)

        // The loading state is reset only when the current page is the first one, and that reset
        // runs on the Main dispatcher.
        withContext(Dispatchers.Main) {
            if (isFirstPage(pageNumber)) {
                view?.resetLoadingState()
            }
        }

        // The work is launched on the view's lifecycle scope and not awaited, so this method
        // returns before it finishes. If there is no view, nothing is loaded at all.
        view?.lifecycle?.coroutineScope?.launch(Dispatchers.IO) {
            val project = currentContext.fetchUser()
            // Without a project id the configuration stays null and no refresh follows.
            if (project?.projectId != null) {
                issueConfiguration =
                    issueDb.loadFieldMetaData(project.projectId, networkMonitor.isOnline())
            }
            // Refreshes from page 1 as a first request, with performCleanup passed in the
            // switchLocation position.
            if (issueConfiguration != null) {
                view?.let { view ->
                    refreshIssues(
                        view.lifecycle.coroutineScope,
                        networkMonitor,
                        1,
                        true,
                        performCleanup
                    )
                }
            }
        }
    }
}
