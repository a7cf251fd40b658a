/*
 * Loads the issues of one checklist item page by page and relays the results and UI commands
 * through LiveData. Callers send LineItemIssueCommand values to dispatchCommand, which stores the
 * arguments at once and runs each command's work on Dispatchers.IO. A Load fetches a page from the
 * repository using ids read from the stored Bundle and hands each result to IssueResultCollector.
 * SetArguments has to come before Load, since the project, area, checklist and item ids are read
 * only when the fetch runs. sendResponse posts a command to a LiveData on the main thread and then
 * sets Idle.
 */
package com.oracle.aconex.dashboard.inspections

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.callbacks.AppUtils
import app.common.NetworkMonitor
import app.issues2.IssueTaskGateway
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineItemIssueViewModel(
    application:  Application,
    val repository:  IssueTaskGateway,
    private val userSession:  NetworkMonitor
) : BaseAndroidViewModel(application) {

    var page: Int = 1
    /**
     * Set to true as soon as a load starts, before the fetch returns, and never cleared here.
     */
    var hasLoaded: Boolean = false
    /**
     * Read only in getNextPageIfNeeded; while it is true, no next page is requested.
     */
    var isLoading: Boolean = false
    var arguments: Bundle? = null
    var pageCount = 0
    /**
     * Compared with the shown row count: with pageOffset 40 and 25 rows shown, a load is
     * dispatched, but with 40 rows shown it is not.
     */
    var pageOffset = 0
    // Cleared by each server page; the list is then no longer only what the store held.
    var areDataSourceItemsLoaded = false

    val responses: MutableLiveData<LineItemIssueCommand> = MutableLiveData()

    /**
     * Target of sendResponse for the Loading flow; each posted command is followed by Idle.
     */
    val uiState: MutableLiveData<LineItemIssueCommand> = MutableLiveData()

    val events: MutableLiveData<Any> = MutableLiveData()
    val selectedItemIds: ArrayList<String?> =  ArrayList()
    /**
     * Holds the flow collection started by Loading, so a second Loading command cancels the first
     * collector before starting another.
     */
    private var loadingJob: Job? = null

    /**
     * Refresh sets page to 1 before the reset check, so the repository resets whenever page 1 is
     * fetched.
     */
    suspend fun loadIssues(refresh:  Boolean, forceReload:  Boolean) {
        if(refresh) {
            page = 1
        }
        // With refresh false and page above 1, the repository keeps its state.
        if (page == 1) {
            repository.reset()
        }

        hasLoaded = true

        // Passes the online state read now, the three ids from arguments (null if arguments is
        // unset or lacks the key), the item id, page and forceReload. collect suspends until the
        // flow completes.
        repository.fetchIssuesPage(
            userSession.isOnline(),
            arguments?.getString("project_id"),
            arguments?.getString("area_id"),
            arguments?.getString("checklist_id"),
            getItemId(),
            page,
            forceReload).collect(IssueResultCollector<CoroutineResult<IssueList>>(this))

    }

    /**
     * Asks for the next page while fewer rows are shown than the server reported (pageOffset) and
     * no load is running.
     */
    fun getNextPageIfNeeded(loadedCount: Int) {
        if (!isLoading && loadedCount < pageOffset) {
            // Load(false, false) keeps the current page and does not force a reload; page is not
            // advanced here.
            dispatchCommand(LineItemIssueCommand.LoadIssuesCommand.Load(false, false))
        }
    }

    fun getItemId() : String? {
        return arguments?.getString("item_id")
    }

    public fun dispatchCommand(command:LineItemIssueCommand) {
        // The arguments are kept at once, so a Load dispatched after SetArguments reads them; every command's work
        // runs on Dispatchers.IO.
        if (command is LineItemIssueCommand.SetArguments) arguments = command.arguments
        // Each dispatch starts its own coroutine, so two Load commands can run at the same time.
        viewModelScope.launch(Dispatchers.IO) {
            when (command) {
                is LineItemIssueCommand.SetArguments -> {
                    // Already stored before the launch.
                }

                is LineItemIssueCommand.IssueCreationFabCommand.InitIssueCreationFab -> {
                    // Runs in a scope from AppUtils rather than viewModelScope.
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        IssueCreationFabInit(this@LineItemIssueViewModel).run()
                    }
                }

                is LineItemIssueCommand.LoadIssuesCommand.Load -> {
                    loadIssues(command.refresh, command.forceReload)
                }

                is LineItemIssueCommand.SaveDraft -> {
                    repository.saveDraft(null)
                }

                is LineItemIssueCommand.Loading -> {

                    loadingJob?.cancel()
                    loadingJob = this@LineItemIssueViewModel.viewModelScope.launch(Dispatchers.IO) {
                        // collectLatest abandons the handler for an earlier value when a new one
                        // arrives. Each value is cast to Boolean and inverted, so a true from the
                        // flow posts Loading(false).
                        repository.getIssueFlow().collectLatest {
                            withContext(Dispatchers.Main) {

                                sendResponse(LineItemIssueCommand.Loading(!(it as Boolean)),uiState)

                            }
                        }
                    }

                }

                else -> Unit
            }
        }
    }


    /**
     * The Loading branch calls this with uiState, and _uiState lets a caller pick another
     * LiveData. Commands outside the list are not posted, but Idle still is.
     */
    fun sendResponse(command: LineItemIssueCommand, _uiState: MutableLiveData<LineItemIssueCommand>) {
        this@LineItemIssueViewModel.viewModelScope.launch(Dispatchers.Main) {
            when(command) {
                is LineItemIssueCommand.LoadIssuesCommand.LoadResult -> _uiState.value = command
                is LineItemIssueCommand.FlagIssue -> _uiState.value = command
                is LineItemIssueCommand.OpenIssue -> _uiState.value = command
                is LineItemIssueCommand.ViewIssue -> _uiState.value = command
                is LineItemIssueCommand.Loading -> _uiState.value = command
                is LineItemIssueCommand.IssueCreationFabCommand -> _uiState.value = command
                else -> Unit
            }
            // Set on the same main-thread coroutine right after the command, so an observer active
            // then receives the command and then Idle, while one that attaches later sees only
            // Idle.
            _uiState.value = LineItemIssueCommand.Idle
        }
    }


    /**
     * Sealed class for the commands sent to the view model and the responses it posts back.
     */
    sealed abstract class LineItemIssueCommand {
        class SaveDraft : LineItemIssueCommand()

        data class SetArguments(val arguments: Bundle?) : LineItemIssueCommand()

        data class OpenIssue(val issue: Issue) : LineItemIssueCommand()

        object Idle : LineItemIssueCommand()

        data class FlagIssue(val issue: Issue, val isFlagged: Boolean) : LineItemIssueCommand()

        data class ViewIssue(val issue: Issue) : LineItemIssueCommand()

        data class Loading(val loading: Boolean) : LineItemIssueCommand()


        sealed abstract class LoadIssuesCommand : LineItemIssueCommand() {
            /**
             * Both flags default to false, which is what getNextPageIfNeeded sends.
             */
            data class Load(val refresh: Boolean = false, val forceReload: Boolean = false) :
                LoadIssuesCommand()

            /**
             * LoadResult extends LineItemIssueCommand directly, not LoadIssuesCommand, so
             * sendResponse matches it through its own branch.
             */
            sealed abstract class LoadResult : LineItemIssueCommand() {
                data class Loaded(val issues: IssueList?) : LoadResult()

            }
        }

        sealed class IssueCreationFabCommand : LineItemIssueCommand() {
            class InitIssueCreationFab : IssueCreationFabCommand()

            data class IssueCreationFabResult(val enabled:  Boolean) : IssueCreationFabCommand()

        }
    }
}
