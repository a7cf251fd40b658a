/*
 * Loads the issue list for one folder: it resolves the user's area, picks the issue source from
 * the view's list type, then collects the repository flow on the presenter's coroutine scope and
 * hands each result to the presenter on the main thread. The shared isFromOffline flag is set once
 * server data arrives, so that later database results are dropped.
 */
package app.issues.ui

import account.model.Area
import app.common.IssueListType
import app.common.NetworkMonitor
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IssuesListCoroutine(
    private val presenter: IssuesListPresenter,
    private val folderId: Int?,
    private val noNetworkReceiver: NetworkMonitor,
    private val isRefreshAction: Boolean,
    private val forceReload: Boolean,
    private val isFromOffline: AtomicBoolean,
    private val isPullToRefresh: Boolean
) {
    /**
     * Returns early when no area can be resolved; otherwise it returns right after launching
     * collection, so results are handled later on presenter.coroutineScope.
     */
    suspend fun load() {
        IssuesListPresenter.loadCreateIssuePermission(presenter)

        val currentUserArea: Area?
        val user = (presenter.projectRepository.fetchUser())
        // Open or overdue lists use the account's issue area; all other lists parse the user's
        // selectedLocation JSON into an Area.
        currentUserArea = when {
            presenter.view?.isOpenOrOverdueIssue == true -> {
                val area = presenter.accountRepository.getIssueArea()
                Area(area.id, area.name, "", null)
            }

            else -> GsonParser.getInstance().retrofit
                .fromJson(user?.selectedLocation, Area::class.java)
        }

        presenter.currentUserInfo = currentUserArea
        // A null area leaves currentUserInfo null and stops the load before any fetch.
        if (currentUserArea == null) return

        withContext(Dispatchers.Main.immediate) {
            // The loading state is reset only when the presenter reports this folder as the first
            // page.
            presenter.isFirstPage(folderId).takeIf { it }?.let { presenter.view?.resetLoadingState() }
        }
        val source = when (presenter.view?.issueVariantType) {
            IssueListType.OVERDUE_ISSUE -> IssuesFilter.Source.OVERDUE_ISSUE
            IssueListType.OPEN_ISSUE -> IssuesFilter.Source.OPEN_ISSUE
            else -> IssuesFilter.Source.ISSUE
        }
        val isConnectedToNetwork = noNetworkReceiver.isOnline()
        // A refresh action forces offline mode even when connected: connected true with
        // isRefreshAction true gives false.
        val isOnline = isConnectedToNetwork && !isRefreshAction
        val areaId = currentUserArea.areaId.toString()
        val areaName = currentUserArea.areaName.toString()
        val issuesFlow =
            presenter.issueRepository.fetchFilteredIssues(
                areaId,
                areaName,
                folderId,
                isOnline,
                forceReload,
                source,
            )

        issuesFlow.onEach { result ->

            withContext(Dispatchers.Main.immediate) {
                when (result.isFailure) {
                    true -> presenter.handleLoadError(result.aconexException)
                    false -> {

                        // A success with no value is treated as an empty list.
                        val response = result.getOrNull() ?: IssueList(emptyList())
                        if (response.dataSourceType == DataSourceType.SERVER) {
                            // The flag is passed in, so it is shared with whoever created this
                            // loader and stays set after this call.
                            isFromOffline.set(true)
                        } else if (response.dataSourceType == DataSourceType.DATABASE && isFromOffline.get()) {
                            // Server data has already arrived, so cached data is ignored
                            return@withContext
                        }
                        presenter.handleIssuesLoaded(response, isPullToRefresh, false, isRefreshAction)
                    }
                }
            }
        }.launchIn(scope = presenter.coroutineScope)
    }
}
