package app.evsaria.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.AppUtils
import app.base.AconexCoroutineScopes
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import app.currentcontext.CurrentContext
import app.issues2.IssueRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor
import app.dalvefen.data.EvsariaRepository

class EvsaRiaIssueExportViewModel(
    application: Application,
    val issueRepository: IssueRemoteSource,
    val projectManager: CurrentContext,
    val exportManager: AconexCoroutineScopes,
    val evsariaRepository: EvsariaRepository

) : BaseAndroidViewModel(application) {
    var totalIssueCount = 0
    var loading = false
    val issueListLiveData = MutableLiveData<IssueList?>()
    val searchResults = MutableLiveData<IssueList>()
    var selectedEvsaria: Evsaria? = null
    var issuesFilter: IssuesFilter? = null
    var currentPage = 1

    // A new export starts from an empty issue filter; the next step runs once it is in place.
    fun prepareIssuesFilter(onReady: () -> Unit) {
        if (issuesFilter == null) {
            issuesFilter = IssuesFilter()
        }
        onReady()
    }

    // Reads the evsaria from the local store off the main thread and continues on the main thread.
    fun loadEvsaria(evsariaId: String, onLoaded: () -> Unit) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            selectedEvsaria = evsariaRepository.getEvsariaById(evsariaId)
            withContext(Dispatchers.Main) {
                onLoaded()
            }
        }
    }

    fun loadEvsariaIssues(
        networkMonitor: NetworkMonitor,
        pageNumber: Int?,
        sortField: String
    ) {
        // Only one load runs at a time. loading is reset when the load finishes, whatever its
        // result, so later calls can load again.
        if (loading)
            return
        loading = true
        val scope = AppUtils.newCoroutineScope(Dispatchers.IO)
        scope.launch {
            var issueList: IssueList? = null
            projectManager.currentProject?.projectId?.let { projectId ->
                pageNumber?.let {
                    // Offline reads come from syncIssueData. Online fetches also advance
                    // currentPage and record totalResults, or 0 when the list is null.
                    if (networkMonitor.isOnline() == false) {
                        issueList = issueRepository.syncIssueData(
                            projectId,
                            it,
                            sortField
                        )
                    } else {
                        issueList = issueRepository.fetchIssueUpdates(
                            projectId,
                            pageNumber,
                            sortField
                        )
                        currentPage = currentPage + 1
                        totalIssueCount = issueList?.totalResults ?: 0
                    }
                }
            }
            if (issueList != null) {
                loading = false
                // searchResults is set on the main dispatcher (posted, a page that followed at once took its place).
                withContext(Dispatchers.Main) {
                    issueList?.let { searchResults.value = it }
                }
            }
        }.invokeOnCompletion { loading = false }
    }
    // Searches the issues by text for the given page, off the main thread; the search coroutine
    // posts the results. The evsaria id goes in as the sort field, as loadEvsariaIssues takes it.
    fun updateSelectedIssues(evsariaId: String?, pageNumber: Int, searchText: String) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            SearchIssuesCoroutine(this@EvsaRiaIssueExportViewModel, searchText, pageNumber, evsariaId.orEmpty()).run()
        }
    }
    companion object {
        /**
         * Shared by every instance. LinkedHashSet keeps insertion order and drops issues that are
         * equal.
         */
        val selectedIssues = LinkedHashSet<Issue>()
    }
}
