/*
 * Keeps the lobby's project-selection list as LiveData and turns incoming ProjectListAction values
 * into work and state updates. setValue launches handleRequest in viewModelScope, which sends each
 * action variant to a helper on Dispatchers.Default or Dispatchers.IO and waits for it to finish.
 * postState writes the state directly and so belongs on the main thread, while updateState posts
 * from any thread. The remaining methods build ProjectEntry rows: converting ProjectItem data into
 * list rows, marking rows whose code matches with a selection state, and creating header, button
 * and option rows.
 */
package app.lobby.coroutines

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.LobbyAuthService
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.di18.LoginTask
import app.issues.callbacks.IssueLoader
import app.livedata.ValueSource
import app.mail.repository.MailMetaDataStore
import app.projects.ProjectItem
import app.projects.usecase.FetchProjectsCoroutine
import app.projects.usecase.ProjectsTask
import app.provider.AppConfigTask
import app.qrcodescan.ShortcutManagerImpl
import app.repository.DailyReportRepository
import app.scp.selection.ItemSelectionState
import app.scp.selection.ListSelectionState
import app.scp.selection.ListType
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListAction
import app.scp.selection.ProjectListModel
import app.scp.selection.ViewType
import com.oracle.aconex.R
import com.oracle.aconex.domain.auth.dtos.LobbyTaskResponse
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SessionCache
import app.lobby.sorting.ProjectSorting

class ProjectLobbyUserSelectionViewModel(application: Application,
                                         val projectRepository: LoginTask,
                                         val permissionsRepository: LobbyAuthService,
                                         val projectsTask: ProjectsTask,
                                         val fetchFieldMetaUseCase: IssueLoader,
                                         val lobbyUseCase: MailMetaDataStore,
                                         val lobbyConfigProvider: DailyReportRepository,
                                         val networkMonitor: NetworkMonitor,
                                         val featureFlags: ShortcutManagerImpl,
                                         val navigationHelper: AppConfigTask)
    : BaseAndroidViewModel(application), ValueSource {

    /**
     * Its resolveListType supplies the ListType of the list that showProjectSelectionError
     * publishes.
     */
    val itemFactory: ListSelectionState = ListSelectionState()
    /**
     * Exposed read-only through getValue; it is seeded with the empty model so observers never
     * start from a null value.
     */
    private val mutableState = MutableLiveData<ProjectListModel>()

    init {
        mutableState.value = ProjectListModel.ProjectListModelEmpty.INSTANCE
    }

    /**
     * Delegates to mapMetaDataItems, so a null list gives an empty result rather than an error.
     */
    fun mapToListItems(metaDataList: List<ProjectItem>?): ArrayList<ProjectEntry> {
        return mapMetaDataItems(metaDataList)
    }

    /**
     * The row starts in the loading state, and the icon path is stored in the colour field.
     */
    fun buildItemWithTitle(iconPath: String, type: ViewType, state: ItemSelectionState): ProjectEntry {
        return ProjectEntry().apply {
            viewType = type
            selectionState = state
            colour = iconPath
            loading = true
        }
    }

    /**
     * Delegates to markSelectedItems, which changes the matching entries themselves as well as
     * copying them into a new list.
     */
    private fun updateItemStatus(list: ArrayList<ProjectEntry>, matchKey: String?, targetState: ItemSelectionState): ArrayList<ProjectEntry> {
        return markSelectedItems(list, matchKey, targetState)
    }

    /**
     * A row built here always starts unselected.
     */
    fun buildItemWithMultiSelect(instance: ViewType, pinned: Boolean): ProjectEntry {
        return ProjectEntry().apply { viewType = instance
            this.pinned = pinned
            selected = false
        }
    }

    /**
     * Suspends the caller until the chosen branch finishes; the search branch runs on Default and
     * every other branch that does work runs on IO.
     */
    suspend fun handleRequest(action: ProjectListAction) {
        when (action) {
            is ProjectListAction.ProjectListActionWithList -> {
                withContext(Dispatchers.Default) {
                    HandleSearchCoroutine(action.listType, action.name, this@ProjectLobbyUserSelectionViewModel, action.projects)()
                }
            }

            is ProjectListAction.ProjectListActionWithName -> {
                withContext(Dispatchers.IO) {
                    this@ProjectLobbyUserSelectionViewModel.pullToRefreshProjectSelection(this, action.name)
                }
            }

            is ProjectListAction.ProjectListActionWithBundle -> {
                withContext(Dispatchers.IO) {
                    AttachmentDetailEvent(this@ProjectLobbyUserSelectionViewModel, action).invokeSuspend()
                }
            }

            is ProjectListAction.ProjectListActionWithProject -> {
                withContext(Dispatchers.IO) {
                    this@ProjectLobbyUserSelectionViewModel.handleConfiguredProjectSelection(action.project, action.name)
                }
            }

            is ProjectListAction.ProjectListActionEmpty -> {
                // Logout runs on IO first, and postState only runs once it returns, back on the
                // caller's dispatcher, which for setValue is the main thread that
                // LiveData.setValue requires.
                withContext(Dispatchers.IO) {
                    HandleLogoutRequestCoroutine(this@ProjectLobbyUserSelectionViewModel)()
                }
                postState(ProjectListModel.ProjectListModelLoaded(emptyList(), ListType.NAVIGATE_TO_LOGIN_SCREEN))
            }

            is ProjectListAction.ProjectListActionWithIndex -> {}
            is ProjectListAction.ProjectListActionSingleton -> {}
            is ProjectListAction.ProjectListActionWithRange -> {
                // The continuation object is cast to a suspend block so that withContext runs it
                // on IO.
                withContext(Dispatchers.IO, SwitchUserCaseContinuation(action, this@ProjectLobbyUserSelectionViewModel, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    /**
     * The permissions are fetched on IO, and only a non-null response is passed to
     * ProjectPermissionsUpdate, so a null fetch result skips the update.
     */
    suspend fun checkPermissions(projectId: String) {
            withContext(
                Dispatchers.IO,
                FetchProjectPermissionsContinuation(this@ProjectLobbyUserSelectionViewModel, projectId, null)
                    as suspend CoroutineScope.() -> ProjectPermissionsResponse?
            )?.let { response ->
                withContext(
                    Dispatchers.IO,
                    ProjectPermissionsUpdate(response, projectId, null) as suspend CoroutineScope.() -> Unit?
                )
            }
    }

    /**
     * Returns a new list in every case. An unsuccessful user-list call, a missing first entry or a
     * missing userName each yield an empty list instead of throwing.
     */
    suspend fun fetchProjects(): ArrayList<ProjectItem> {
        val emptyList = ArrayList<ProjectItem>()
        val userListResponse = permissionsRepository.fetchUserList()

        if (!userListResponse.isSuccess()) return emptyList
        val userDto = userListResponse.data?.first ?: return emptyList
        val userName = userDto.userName ?: return emptyList
        // A null result from FetchProjectsCoroutine adds nothing, so the list stays empty.
        val rawProjects = withContext(Dispatchers.IO, FetchProjectsCoroutine(projectsTask, userName))
        rawProjects?.let { emptyList.addAll(it) }
        return emptyList
    }

    /**
     * Rebuilds the list after a project selection fails. The project matching previousItem is
     * marked ERROR with the failure text, the rows are sorted, and the active project is marked
     * SELECTED. The list is then framed by the accounts button at the top and armCommand at the
     * bottom.
     */
    fun showProjectSelectionError(response: LobbyTaskResponse<List<ProjectItem>>, previousItem: ProjectEntry, activeProject: ProjectItem?, armCommand: ProjectEntry) {
        val dataList = response.data
        val builtList = ArrayList<ProjectEntry>()

        val markedItems = markMatchingItems(dataList, previousItem, ItemSelectionState.ERROR, app.getString(R.string.field_meta_data_failed))
        val filteredList = markedItems.sortedWith(ProjectSorting.comparator())

        val finalList = markSelectedItems(filteredList, activeProject?.projectId, ItemSelectionState.SELECTED)
        val userSession = SessionCache.getRelatedInfo()
        // With no session the count defaults to 1, so the button gets accountSelected false. With
        // 2 or more hats it gets true.
        val hatCount = userSession?.getHatCount() ?: 1

        builtList += createAccountsButton(hatCount > 1, true)
        builtList += finalList
        builtList += armCommand

        postState(ProjectListModel.ProjectListModelLoaded(builtList, itemFactory.resolveListType()))
    }

    /**
     * The flags reuse general ProjectEntry fields: showChevron is stored in pinned and
     * accountSelected in archived.
     */
    fun createAccountsButton(accountSelected: Boolean, showChevron: Boolean): ProjectEntry {
        return ProjectEntry().apply {
            viewType = ViewType.ACCOUNTS_BUTTON
            pinned = showChevron
            archived = accountSelected
        }
    }

    /**
     * Each argument goes into a differently named field: selected to visible, pinned to region,
     * archived to owner, subtitle to category, colour to notes, type to enabled, and loading to
     * label.
     */
    fun buildItemWithOptions(
        instance: ViewType, selected: Boolean, pinned: String, archived: String, subtitle: String, colour: String, type: Boolean = true, loading: String? = ""): ProjectEntry {
        return ProjectEntry().apply {
            viewType = instance
            visible = selected
            region = pinned
            owner = archived
            category = subtitle
            notes = colour
            enabled = type
            label = loading
        } }

    /**
     * Note the mapping: cached is stored in pinned and pinned in hidden, while locked and expanded
     * are always false.
     */
    fun buildItemWithFlags(selectionState: ViewType, cached: Boolean = true, pinned: Boolean = false): ProjectEntry {
        return ProjectEntry().apply { viewType = selectionState
            this.locked = false
            this.pinned = cached
            hidden = pinned
            expanded = false
        }
    }

    /**
     * haltOnError is stored in pinned, and archived is always set to true.
     */
    fun buildNavigableItem(cursorStart: ViewType, haltOnError: Boolean): ProjectEntry {
        return ProjectEntry().apply {
            viewType = cursorStart
            pinned = haltOnError
            archived = true
        } }

    /**
     * Missing values become empty strings. For example, an item with projectShortName "Tower", a
     * null projectCity and projectId "42" becomes a row with title "Tower", subtitle "" and code
     * "42", in the DEFAULT state.
     */
    fun mapMetaDataItems(metaDataList: List<ProjectItem>?): ArrayList<ProjectEntry> {
        val resultList = ArrayList<ProjectEntry>()
        metaDataList?.forEach { lobbyItem ->
            resultList += ProjectEntry().apply {
                viewType = ViewType.LIST_ITEM_TYPE
                listType = ListType.DEFAULT_LIST_TYPE
                title = lobbyItem.projectShortName ?: ""
                subtitle = lobbyItem.projectCity ?: ""
                code = lobbyItem.projectId ?: ""
                selectionState = ItemSelectionState.DEFAULT
            }
        }
        return resultList
    }

    /**
     * Every entry whose code equals targetCode is changed, not only the first, and its status is
     * cleared. Because the same entry objects are returned, the caller's list sees the change too.
     */
    fun markSelectedItems(entries: List<ProjectEntry>, targetCode: String?, targetState: ItemSelectionState): ArrayList<ProjectEntry> {
        return entries.mapTo(ArrayList<ProjectEntry>()) { entry ->
            if (entry.code == targetCode) {
                entry.selectionState = targetState
                entry.status = ""
            }
            entry
        }
    }

    /**
     * Converts the items and sorts them with ProjectSorting.comparator, then gives every row whose
     * code equals reference.code the new state and status text.
     */
    fun markMatchingItems(metaDataList: List<ProjectItem>?, reference: ProjectEntry, newState: ItemSelectionState, newStatus: String): ArrayList<ProjectEntry> {
        val convertedList = mapMetaDataItems(metaDataList)
        val filtered = convertedList.sortedWith(ProjectSorting.comparator())

        return filtered.mapTo(ArrayList<ProjectEntry>()) { projectEntry ->
            if (projectEntry.code == reference.code) {
                projectEntry.selectionState = newState
                projectEntry.status = newStatus
            }
            projectEntry
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, and active observers are notified
     * before it returns.
     */
    fun postState(nextState: ProjectListModel) {
        mutableState.value = nextState
    }

    /**
     * Posts the state from any thread; the pieces that build the list on IO call this.
     */
    fun updateState(nextState: ProjectListModel) {
        mutableState.postValue(nextState)
    }

    /**
     * Callers receive the read-only LiveData type, so only this class can change the state.
     */
    override fun getValue(): LiveData<ProjectListModel> = mutableState

    /**
     * Each action runs in its own coroutine in viewModelScope, so it is cancelled when the view
     * model is cleared, and the work of two actions can interleave while either is suspended.
     */
    override fun setValue(action: ProjectListAction) {
        viewModelScope.launch { handleRequest(action) }
    }
}
