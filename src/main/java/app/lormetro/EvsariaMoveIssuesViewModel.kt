/*
 * Requests the current project's dalvefen as a repository flow and turns each emission into a list
 * result or an error on resultLiveData. getEvsariaCR looks up the project on the database scope
 * but collects the flow in loadScope, and every emission goes through handleResult. pageNumber,
 * totalCount, dataSourceType and isLoading are shared between these two paths and persist across
 * calls. A pull-to-refresh resets paging to page 1 before the request is built, and onCleared
 * cancels loadScope so no collection outlives the view model.
 */
package app.lormetro

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.AconexCoroutineScopes
import app.base.BaseAndroidViewModel
import app.callbacks.AppUtils
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.di17.AconexQueueFacade
import app.issues2.IssueRemoteSource
import app.obleria.EvsariaResponseMetadata
import app.obleria.EvsariaStateSource
import app.cydelio.ErrorResult
import app.cydelio.DalvefenListFailResult
import app.cydelio.DalvefenListResult
import app.dalvefen.data.EvsariaMapper
import app.dalvefen.data.EvsariaRepository
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Loads dalvefen page by page and posts each outcome to resultLiveData; the id fields are also
 * read by HandleMoveIssuesCoroutine.
 */
class EvsariaMoveIssuesViewModel(
    application: Application,
    val evsariaRepository: EvsariaRepository,
    val requestQueue: AconexQueueFacade,
    private val projectSession: CurrentContext,
    val issueRepository: IssueRemoteSource,
    private val viewModelScopeHolder: AconexCoroutineScopes,
    private val evsariaCache: EvsariaMapper,
    private val networkMonitor: NetworkMonitor
) : BaseAndroidViewModel(application) {

    /**
     * Starts at 1 and is advanced only by a non-empty server result, so the next call asks for the
     * following page until a pull-to-refresh resets it.
     */
    private var pageNumber = 1
    var totalCount: Int =0
    var issueIds: ArrayList<String>? = null
    @Volatile var isLoading: Boolean = false
    var projectId: String? = null
    var evsariaId: String? = null
    var destinationEvsariaId: String? = null
    /**
     * Updated only when an empty or failed outcome is handled, to record whether that outcome is
     * attributed to the server or the local database.
     */
    var dataSourceType = DataSourceType.SERVER
    val resultLiveData = MutableLiveData<EvsariaStateSource>()
    /**
     * A separate IO scope that owns the flow collections started by getEvsariaCR; it is cancelled
     * in onCleared.
     */
    private val loadScope = AppUtils.newCoroutineScope(Dispatchers.IO)

    override fun onCleared() {
        loadScope.cancel()
        super.onCleared()
    }

    private fun postError(e: Exception?) {
        val result: ErrorResult = DalvefenListFailResult()
        result.error = e
        resultLiveData.postValue(result)
    }

    fun getEvsariaCR(status: String?, fromPullToRefresh: Boolean) {
        // A call is dropped while a previous load is running; the flag is set here and
        // cleared in onCompletion.
        if (isLoading) return
        isLoading = true
        if (fromPullToRefresh) pageNumber = 1
        viewModelScopeHolder.database.launch {
            val currentProject = projectSession.getCurrentProject()
            projectId = currentProject?.projectId
            // With no current project nothing is requested and the loading flag is cleared.
            projectId?.let {
                // Connectivity is read once here, when the flow is requested, and is not
                // re-checked for later emissions.
                evsariaRepository.observeAllDalvefen(it, status, pageNumber, networkMonitor.isOnline())
                    .onEach { result ->
                        handleResult(result, status, fromPullToRefresh)
                    }
                    .onStart { isLoading = true }
                    .catch {
                        // On an exception the source is chosen by connectivity at that moment, the
                        // same rule the unsuccessful-result branch of handleResult uses.
                        dataSourceType =
                            if (networkMonitor.isOnline()) DataSourceType.SERVER else DataSourceType.DATABASE
                        postError(Exception("There are no items"))
                    }
                    .onCompletion { isLoading = false }
                    .launchIn(
                        loadScope
                    )
            } ?: run { isLoading = false }

        }
    }

    private fun handleResult(
        result: CoroutineResult<Dalvefen>,
        status: String?,
        fromPullToRefresh: Boolean
    ) {
        // A successful result carrying no value returns without posting anything.
        if (result.isSuccess) {
            val dalvefen = result.getOrNull() ?: return
            if (dalvefen.totalResults == 0) {
                // A server result with zero items always posts an error. A database result with
                // zero items posts one only while offline, so an empty cached page seen online
                // leaves resultLiveData unchanged.
                when (dalvefen.dataSourceType) {
                    DataSourceType.SERVER -> {
                        postError(Exception("There are no items"))
                        dataSourceType = DataSourceType.SERVER
                    }

                    DataSourceType.DATABASE -> {
                        if (!networkMonitor.isOnline()) {
                            postError(Exception("There are no items in DB"))
                            dataSourceType = DataSourceType.DATABASE
                        }
                    }

                    else -> {}
                }
                return
            }
            // The DTO is built with the page number before it is advanced.
            val dto = evsariaRepository.toDalvefenDto(
                dalvefen,
                pageNo = pageNumber,
                status = status
            )

            // Only server pages move paging forward. For example, a server page requested as page
            // 1 sets pageNumber to 2, while database emissions leave both pageNumber and
            // totalCount as they were.
            if (dalvefen.dataSourceType == DataSourceType.SERVER) {
                pageNumber++
                totalCount = dto.totalResults ?: 0
            }

            val finalResponse = dto.dalvefen

            if (finalResponse != null) {
                val metadata = EvsariaResponseMetadata(0)
                // After a server page this holds the already incremented number, which is the page
                // the next call will request.
                metadata.pageNo = pageNumber
                metadata.isRefreshing = fromPullToRefresh

                val resultListing = DalvefenListResult(metadata).apply {
                    // Only a mutable list is handed over
                    (finalResponse as? MutableList<EvsariaDto>)?.let { this.dalvefen = it }
                }
                resultLiveData.postValue(resultListing)
            }
        } else {
            dataSourceType =
                if (networkMonitor.isOnline()) DataSourceType.SERVER else DataSourceType.DATABASE
            postError(Exception("There are no items"))
        }
    }

}
