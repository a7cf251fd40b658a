package homescreen2

import android.os.Bundle
import android.app.Application
import android.content.Context
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.dalvefen.data.EvsariaRepository
import app.di17.AconexQueueFacade
import app.di18.LoginTask
import app.di18.UserDataFetcher
import app.drawings.coroutines.DrawingTask
import app.factory4.ProviderFactory
import app.instances.InstancesTask
import app.issues2.IssueRemoteSource
import app.mail.MailFormDbTask
import app.mail.SoltaLioRequestBuilder
import app.mail.repository.MailMetaDataStore
import app.projects.usecase.ProjectsTask
import app.qrcodescan.ShortcutManagerImpl
import app.repository.DailyReportRepository
import com.oracle.aconex.utils.FileUtils
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import app.base.OneShot
import app.scp.selection.SelectionOrigin
import app.state.SyncState
import app.state.ViewModelState
import app.modules2.ModuleType
import app.state.PageRequest
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.yield
import kotlinx.coroutines.withContext
import model.SessionCache
import app.projects.ProjectItem
import app.state.MigrationAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import androidx.work.WorkManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.HomeEvent
import com.oracle.aconex.data.auth.model.LoginType
import androidx.lifecycle.map
import app.state.FeaturesEnabled
import document.dto.DocumentsListDto
import app.dto.DataPage
import dailyreports.DailyReportSummaryFlow
import dailyreports.wiring.DisabledFeatureFlag

/**
 * Coordinates the home screen data refresh flow: loads user and project metadata via the repository,
 * stores them in the home state and posts the resulting states to the UI.
 */
class HomeScreenViewModel @Inject constructor(
    @JvmField val app: Application,
    @JvmField val userSessionSource: UserDataFetcher,
    @JvmField val reportRepository: ProjectsTask,
    @JvmField val fieldMetaDataTask: FieldMetaDataTask,
    @JvmField val providerFactory: ProviderFactory,
    @JvmField val userInfoRepository: SoltaLioRequestBuilder,
    @JvmField val syncService: DrawingTask,
    @JvmField val fileUtils: FileUtils,
    @JvmField val workspaceCleaner: IssueRemoteSource,
    @JvmField val issueRepository: InspectionListTask,
    @JvmField val loginTask: LoginTask,
    @JvmField val dailyReportsRepository: DailyReportRepository,
    @JvmField val sharedPreferenceManager: AconexSharedPreferenceManager,
    @JvmField val connectivityChecker: NetworkMonitor,
    @JvmField val instanceRepository: InstancesTask,
    @JvmField val shortcutManager: ShortcutManagerImpl,
    @JvmField val taskRepository: EvsariaRepository,
    @JvmField val mailDraftStore: MailFormDbTask,
    @JvmField val queueFacade: AconexQueueFacade
) : ViewModelState() {

    /**
     * The mail metadata store is the same request builder that loads the user and project lists.
     */
    val mailMetaDataStore: MailMetaDataStore
        get() = userInfoRepository

    val context: Context
        get() = app

    /**
     * The projects task also finds stored projects and stores their mail flag.
     */
    val projectRepository: ProjectsTask
        get() = reportRepository

    /**
     * Load state of one project row or request: not started, in progress, done or failed.
     */
    enum class LoadState {
        NONE, LOADING, LOADED, ERROR
    }

    /**
     * The home state: user, project and the per-module counts.
     */
    @JvmField
    val homeState = ViewModelState()

    // The home redesign flag holder as the DI graph builds it: always off.
    val projectHomeRedesignFlag = DisabledFeatureFlag()

    /**
     * Drops the unsaved records rows of one module from the home state.
     */
    fun removeUnsavedRecords(moduleType: ModuleType) {
        homeState.unsavedRecords.removeAll { it.moduleType == moduleType }
    }

    /**
     * Refreshes the per-module unpublished and errored counts on IO and returns their totals.
     */
    suspend fun getUnpublishedCount(): PageRequest =
        withContext(Dispatchers.IO, GetUnpublishedCountContinuation(this, null) as suspend CoroutineScope.() -> PageRequest)

    /**
     * Fetches the project's permissions on IO, then stores them on the project and the home state.
     */
    suspend fun fetchAndUpdateProjectPermissions(projectId: String) {
        val permissions = withContext(
            Dispatchers.IO,
            FetchProjectPermissionsContinuation(this, projectId, null) as suspend CoroutineScope.() -> ProjectPermissionsResponse?
        )
        withContext(
            Dispatchers.Main,
            UpdateProjectPermissionsAction(permissions, projectId, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * One-shot events for the home activity (the lobby migration banner).
     */
    val events = MutableLiveData<OneShot<HomeEvent>>()

    /**
     * The unsaved records rows and the unsynced total, as the unpublished records collector last built them.
     */
    val unpublishedFieldItems = MutableStateFlow<List<UnsavedRecordAdapterDto>>(emptyList())
    val fieldItemCount = MutableStateFlow(0)

    /**
     * The projects task also loads a project's metadata.
     */
    val projectMetaDataRepository: ProjectsTask
        get() = reportRepository

    /**
     * Pairs the unpublished field items with the latest field item count.
     */
    val combinedUnpublishedFieldItemCount = combine(unpublishedFieldItems, fieldItemCount) { items, count ->
        Pair(items, count)
    }

    /**
     * The selected project and its enabled modules, from each home tiles update.
     */
    val registersResult: LiveData<Pair<ProjectItem?, FeaturesEnabled>> = homeScreenTilesEvent.map { event ->
        val tiles = event.value as SyncState.UpdateHomeScreenTiles
        Pair(tiles.project, tiles.enabledFeatures)
    }

    /**
     * The selected project and its recent drawings, from each home tiles update.
     */
    val recentDrawings: LiveData<Pair<ProjectItem?, DocumentsListDto?>> = homeScreenTilesEvent.map { event ->
        val tiles = event.value as SyncState.UpdateHomeScreenTiles
        Pair(tiles.project, tiles.recentDrawingList)
    }

    /**
     * Loads and processes home screen metadata.
     * Fetches user and project info and the project details, then posts a resume state.
     * A multi lobby user without a project is sent to the project selection.
     */
    fun loadMetaDataList() {
        scope.launch(dispatchers.io) {
            val (user, project) = userInfoRepository.loadMetaDataList()
            homeState.user = user
            homeState.project = project
            // This is null when there is no project or it has no id. It is fetched before
            // branching, so every posted state carries it.
            val projectDetails = project?.projectId?.let { getRecentDrawingsList() }
            getUnpublishedCount()
            refreshCounts()
            if (project != null) {
                // Multi lobby users with a project skip the home config. They post null for it and
                // true for the flag.
                if (SessionCache.isRelatedInfoAvailable()) {
                    project.projectId?.let { fetchAndUpdateProjectPermissions(it) }
                    // homeState.project is posted rather than the local project, so the posted
                    // value is whatever homeState holds after refreshProject.
                    postSecondaryState(
                        OneShot(SyncState.SendProjectInfo(
                            homeState.project,
                            homeState.user,
                            homeState.isProjectUpdated,
                            buildFeatureFlags(),
                            projectDetails,
                            null,
                            true,
                            null
                        ))
                    )
                } else {
                    // The config is loaded before refreshProject runs.
                    val homeConfig = instanceRepository.getUserSelectedInstance()
                    project.projectId?.let { fetchAndUpdateProjectPermissions(it) }
                    postSecondaryState(
                        OneShot(SyncState.SendProjectInfo(
                            homeState.project,
                            homeState.user,
                            homeState.isProjectUpdated,
                            buildFeatureFlags(),
                            projectDetails,
                            homeConfig,
                            false,
                            null
                        ))
                    )
                }
            } else if (SessionCache.isRelatedInfoAvailable()) {
                // Only a multi lobby user without a project gets a bundle. It tags the project
                // selection with its origin.
                val bundle = Bundle()
                bundle.putSerializable(
                    "project_selection_ui_source_key",
                    SelectionOrigin.FROM_HOME_MULTI_LOBBY_USER_PROJECT_SELECTION_ON_RESUME
                )
                postSecondaryState(
                    OneShot(SyncState.SendProjectInfo(
                        homeState.project,
                        homeState.user,
                        homeState.isProjectUpdated,
                        buildFeatureFlags(),
                        projectDetails,
                        null,
                        true,
                        bundle
                    ))
                )
            } else {
                // Without a project or multi lobby access, the home config is still loaded and the
                // flag is false.
                val homeConfig = instanceRepository.getUserSelectedInstance()
                postSecondaryState(
                    OneShot(SyncState.SendProjectInfo(
                        homeState.project,
                        homeState.user,
                        homeState.isProjectUpdated,
                        buildFeatureFlags(),
                        projectDetails,
                        homeConfig,
                        false,
                        null
                    ))
                )
            }
        }
    }

    /**
     * Loads the metadata of the current project and posts its load state.
     * Without a current project the state is posted as loaded right away.
     */
    private fun fetchLatestCounts2(selectedProjectId: String?) {
        // The project is read once, before the coroutine starts. The error branch posts this
        // snapshot, while the loaded branches re-read homeState.project on the main thread.
        val project = homeState.project
        scope.launch(dispatchers.io) {
            val metaDataResult = project?.let { currentProject ->
                val projectId = currentProject.projectId
                when {
                    // A selected project id takes precedence over the current project's own id.
                    // Multi lobby users load through userInfoRepository, the others through
                    // projectMetaDataRepository.
                    selectedProjectId != null && SessionCache.isRelatedInfoAvailable() -> withContext(Dispatchers.IO) {
                        userInfoRepository.loadProjectMetaData(selectedProjectId, connectivityChecker.isConnected())
                    }
                    selectedProjectId != null -> withContext(Dispatchers.IO) {
                        projectMetaDataRepository.loadMetaData(selectedProjectId, connectivityChecker.isConnected())
                    }
                    // Without an id the whole project object is passed to projectRepository
                    // instead.
                    projectId == null -> withContext(Dispatchers.IO) {
                        projectRepository.loadMetaData(currentProject, connectivityChecker.isConnected())
                    }
                    SessionCache.isRelatedInfoAvailable() -> withContext(Dispatchers.IO) {
                        userInfoRepository.loadProjectMetaData(projectId, connectivityChecker.isConnected())
                    }
                    else -> withContext(Dispatchers.IO) {
                        projectMetaDataRepository.loadMetaData(projectId, connectivityChecker.isConnected())
                    }
                }
            }
            // Null only when there was no current project at call time. That case is still posted
            // as LOADED.
            if (metaDataResult == null) {
                withContext(Dispatchers.Main) {
                    val currentProject = homeState.project
                    buildFeatureFlags()
                    postSecondaryEmptyState(OneShot(SyncState.Resume(LoadState.LOADED, currentProject)))
                }
            } else {
                metaDataResult.fold(
                    {
                        withContext(Dispatchers.Main) {
                            buildFeatureFlags()
                            // The first fold branch is the failure case and posts ERROR.
                            postSecondaryEmptyState(OneShot(SyncState.Resume(LoadState.ERROR, project)))
                        }
                    },
                    { updatedProject ->
                        withContext(Dispatchers.Main) {
                            // projectLoadState is updated only when the loaded project carries an
                            // id.
                            updatedProject?.projectId?.let {
                                homeState.projectLoadState = Pair(it, LoadState.LOADED)
                            }
                            val currentProject = homeState.project
                            buildFeatureFlags()
                            postSecondaryEmptyState(OneShot(SyncState.Resume(LoadState.LOADED, currentProject)))
                        }
                    }
                )
            }
        }
    }
    /**
     * The enabled modules of the current project, from its permission flags and its mail metadata.
     */
    fun buildFeatureFlags(): FeaturesEnabled {
        val project = homeState.currentProject
        return FeaturesEnabled(
            project?.viewIssues == true,
            project?.grantedViewChecklist == true,
            project?.viewDailyReports == true,
            project?.enableDocumentModule == true,
            homeState.isMailEnabled,
            project?.viewDalvefen == true,
            project?.viewInspectionTestPlan == true
        )
    }

    /**
     * Deletes the session user's local data, cancels the queued work and posts the logged-out state
     * (no user) that stops the queue and sends the screen to sign-in.
     */
    suspend fun logout() {
        val sessionToken = userSessionSource.fetchUserSession().userId ?: ""
        loginTask.deleteAllDbData(sessionToken)
        WorkManager.getInstance(context).cancelAllWork()
        postContentState(OneShot(SyncState.Placeholder()))
    }

    /**
     * The recently accessed drawings of the current project, read on IO.
     */
    suspend fun getRecentDrawingsList(): DocumentsListDto? =
        withContext(Dispatchers.IO) { syncService.getRecentlyAccessedDrawings() }

    /**
     * Reads the selected project's recently accessed drawings again and posts them for the home page.
     */
    fun reloadRecentDrawings() {
        scope.launch {
            val project = homeState.project ?: return@launch
            getRecentDrawingsList()?.let { postContentState(OneShot(SyncState.Attach(it, project))) }
        }
    }

    /**
     * Loads the user, projects and selected project, then refreshes the unsynced counts.
     */
    suspend fun fetchProjectsData() {
        handleProjectDataFetch(this)
        refreshCounts()
    }

    /**
     * Combines the mails, issues, daily reports, field items and documents of the selected
     * project and collects them into the counts (publishUpdates false) or the unsaved records
     * list (publishUpdates true).
     */
    suspend fun getAllUnpublishedRecords(publishUpdates: Boolean) {
        val projectId = homeState.selectedProject?.projectId ?: return
        val firstFlow = mailDraftStore.observeMails()
        // the issues saved on the device and not yet uploaded, or whose upload failed, with the inspections not yet
        // published (an empty page until the device store answers)
        val unsyncedIssues = workspaceCleaner.fetchIssuesBySyncStatus(SyncStatus.AWAITING_SYNC, null) +
            workspaceCleaner.fetchIssuesBySyncStatus(SyncStatus.NON_TRANSIENT_ERROR, null)
        val secondFlow = issueRepository.getUnpublishedChecklists().onStart { emit(DataPage()) }.map { Pair(unsyncedIssues, it) }
        val thirdFlow = DailyReportSummaryFlow(
            dailyReportsRepository.subscribeToDRListUpdatesForErrorAndAwaitingSyncUpdates(projectId),
            dailyReportsRepository as dailyreports.DailyReportsTask
        )
        val evsariaCounts = taskRepository.getEvsariaCounts(projectId)
        val documentCounts = syncService.getErroredAndUnpublishedDocumentsFlowable(projectId)
        combine(firstFlow, secondFlow, thirdFlow, evsariaCounts, documentCounts) { mails, issues, page, evsaria, documents ->
            RecordsCountsCombiner(null).invoke(mails, issues, page, evsaria, documents, null)
        }.collect(AwaitingSyncCollector(this, publishUpdates))
    }

    /**
     * The user's projects, as the metadata list loads them.
     */
    suspend fun loadAppConfig(): List<ProjectItem> =
        userInfoRepository.loadMetaDataList().first?.projects ?: emptyList()

    private var countsJob: Job? = null

    /**
     * Starts collecting the unsynced records into the posted counts. The collection follows the
     * stores' updates and does not end, so it runs in its own coroutine, which replaces the one
     * an earlier call started.
     */
    @Synchronized
    fun refreshCounts() {
        countsJob?.cancel()
        countsJob = viewModelScope.launch { getAllUnpublishedRecords(false) }
    }

    /**
     * Rebuilds the unsaved records list when visible, else posts the counts.
     */
    suspend fun refreshData(visible: Boolean) {
        getAllUnpublishedRecords(visible)
    }

    /**
     * Posts the launch state without extras on Main, which closes the open dialogs of the screen.
     */
    suspend fun processShowProjectListRequest() {
        withContext(
            Dispatchers.Main,
            ProcessShowProjectListRequestAction(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Runs the work a home screen action asks for.
     */
    fun processRequest(action: MigrationAction) {
        when (action) {
            // The settings screen's logout confirmations (and the lobby logout's teardown) send Collapse.
            is MigrationAction.Collapse -> scope.launch { ProcessRequestCoroutine(this@HomeScreenViewModel)() }
            // Sent by the settings page once its view is made: the signed-in user and project for its
            // profile row, then the gallery switch state with the rows' listeners. Each state is its own
            // post (yield lets the first reach the observer before the second is posted).
            is MigrationAction.Save -> scope.launch {
                val (user, project) = userInfoRepository.loadMetaDataList()
                postContentState(OneShot(SyncState.SendUserInfo(user, project)))
                yield()
                postContentState(OneShot(SyncState.Flag(sharedPreferenceManager.isSaveToGalleryEnabled(context))))
            }
            // Sent on each resume of the home screen: a session the old lobby signed in (its schema migration stores
            // the user as LoginType.LOBBY) is offered the lobby migration banner until the banner has been shown (the
            // banner screen sets IS_LOBBY_UPGRADE_BANNER_SHOWN when it opens; its logout clears it).
            is MigrationAction.CheckLobbyMigrationBannerStatus -> scope.launch {
                sharedPreferenceManager.init(context)
                val shown = sharedPreferenceManager.preferenceManager.getBoolean("IS_LOBBY_UPGRADE_BANNER_SHOWN", false)
                if (!shown && userInfoRepository.loadMetaDataList().first?.loginType == LoginType.LOBBY.loginType) {
                    events.postValue(OneShot(HomeEvent.ShowLobbyMigration))
                }
            }
            // Sent once on a fresh launch of the home screen.
            is MigrationAction.Reset -> scope.launch(dispatchers.io) { fetchProjectsData() }
            // Sent by the home page once its view is made: the user, project and modules for its tiles.
            is MigrationAction.Submit -> loadMetaDataList()
            is MigrationAction.Show -> scope.launch {
                flowOf(action.visible).collect(LoadingFlagCollector(this@HomeScreenViewModel, action))
            }
            // The Tasks tab's pull to refresh, its project lookup and its offline retry send SetVisible, Show's twin.
            is MigrationAction.SetVisible -> processRequest(MigrationAction.Show(action.visible))
            // Sent on every tab selection and on each resume of the home page: the counts, and the
            // recently accessed drawings again (a drawing opened meanwhile comes first).
            is MigrationAction.Refresh -> { refreshCounts(); reloadRecentDrawings() }
            // The settings page's online-only row (HomeActionClickListener's other case) sends Ignore; the
            // home page's project header (the views that open the project picker) sends Confirm.
            is MigrationAction.Ignore, is MigrationAction.Confirm -> scope.launch { processShowProjectListRequest() }
            // The selection dialog asks for the project list on each resume.
            is MigrationAction.Select, is MigrationAction.Back -> scope.launch(dispatchers.io) { SortedRequestCoroutine(this@HomeScreenViewModel)() }
            // The settings page's switch-user confirmation sends Hide: the page then starts the hat switch.
            is MigrationAction.Hide -> postContentState(OneShot(SyncState.Cancel))
            // The project picked in the selection dialog (or the selected one on a fresh load):
            // its metadata is fetched and its load state posted.
            is MigrationAction.Apply -> {
                val user = homeState.user ?: return
                val project = homeState.items.firstOrNull { it.projectId == action.itemId } ?: homeState.project
                scope.launch(dispatchers.io) { fetchProjectMetadata(this@HomeScreenViewModel, Pair(user, project), action.flag) }
            }
            else -> {}
        }
    }

    private class SortedRequestCoroutine(
        private val viewModel: HomeScreenViewModel
    ) {
        suspend operator fun invoke() {
            val allItems = viewModel.loadAppConfig()
            // Only the stored items are sorted by short name; the batch below is built from the
            // list in load order.
            viewModel.homeState.items = ArrayList(allItems.sortedWith(compareBy(
                ProjectItem::projectShortName
            )))

            val batch = SyncState.Batch(allItems, viewModel.homeState.currentProject)
            viewModel.postSecondaryState(OneShot(batch))
        }
    }

    private class LoadingFlagCollector(
        private val viewModel: HomeScreenViewModel,
        private val action: MigrationAction
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The cache is emptied before the refresh starts; the refresh uses the visible flag of
            // the action.
            viewModel.homeState.mailCache.clear()
            // Throws ClassCastException unless action is a MigrationAction.Show.
            viewModel.refreshData((action as MigrationAction.Show).visible)
        }
    }

    private class ProcessRequestCoroutine(
        private val viewModel: HomeScreenViewModel
    ) {
        suspend operator fun invoke() {
            viewModel.logout()
        }
    }
}
