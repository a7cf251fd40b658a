/*
 * Loads issues from the local database for the presenter's current search query and shows them on
 * the main thread. run queries the repository on the caller's dispatcher, then switches to
 * Dispatchers.Main and hands the list to the nested display step. That step either shows the empty
 * state or reloads the fragment's list. Both paths act only when the presenter currently holds an
 * IssuesListFragment.
 */
package app.issues.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 缓存问题加载协程
 * 从数据库加载缓存的问题列表
 */
class CachedIssuesLoadCoroutine(
    private val presenter: IssuesListPresenter,
    private val isOnline: Boolean,
    private val includeDeleted: Boolean
) {
    suspend fun run() {
        // The query runs on whatever dispatcher called run; only the display step below is moved
        // to the main thread.
        val cachedIssues = presenter.issueRepository.getIssuesFromDb(
            isOnline,
            includeDeleted = includeDeleted,
            searchQuery = presenter.searchQuery
        )
        withContext(Dispatchers.Main) {
            CachedIssuesDisplayCoroutine(cachedIssues, presenter).run()
        }
    }

    internal class CachedIssuesDisplayCoroutine(
        private val cachedIssues: List<com.oracle.aconex.domain.issues.issuesmodel.Issue>,
        private val presenter: IssuesListPresenter
    ) {
        fun run() {
            // An empty list goes to updateEmptyState with a null second argument instead of
            // reloadIssues; if presenter.value is null, neither branch does anything.
            if (cachedIssues.isEmpty()) {
                val fragment = presenter.value as IssuesListFragment?
                if (fragment != null) {
                    fragment.updateEmptyState(cachedIssues, null)
                }
            } else {
                val fragment = presenter.value as IssuesListFragment?
                if (fragment != null) {
                    // Cached data counts as the initial load with no fetch in progress. It keeps
                    // the fragment's current evsaria flag.
                    IssuesListFragment.reloadIssues(
                        fragment,
                        cachedIssues,
                        isInitialLoading = true,
                        isFetchingData = false,
                        isEvsariaLoaded = fragment.isEvsariaLoaded
                    )
                }
            }
        }
    }
}
