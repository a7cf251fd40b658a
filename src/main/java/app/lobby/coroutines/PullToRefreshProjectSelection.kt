/*
 * Rebuilds the project picker list on pull-to-refresh and publishes it through updateState as a
 * ProjectListModelLoaded model. The branch is picked from the ordinal of itemFactory.origin, and
 * inside most branches from networkMonitor.isStorageAvailable(). When that returns true, projects
 * come from fetchProjects, metadata from lobbyUseCase, and permissions may be checked depending on
 * the app version. When it returns false, fetchLobbyTasks and the metadata load run in parallel
 * and a no-internet alert row is added. Project rows are mapped, marked against the current
 * project, sorted with ProjectSorting.comparator(), optionally filtered by a case-insensitive
 * short-name match, and then followed by control rows such as swipe-to-refresh and a cross button.
 */
package app.lobby.coroutines

import app.projects.ProjectItem
import app.result.Result
import app.scp.selection.ItemSelectionState
import app.scp.selection.ListType
import app.scp.selection.ProjectListModel
import app.scp.selection.ProjectEntry
import app.scp.selection.ViewType
import app.lobby.sorting.ProjectSorting
import app.util.AppUtils
import com.oracle.aconex.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineModule

/**
 * Reloads the project list for the current selection flow. When online the projects are fetched
 * again; when offline the stored projects and the current user project are loaded in parallel.
 */
internal suspend fun ProjectLobbyUserSelectionViewModel.pullToRefreshProjectSelection(
    scope: CoroutineScope,
    query: String
) {
    // Branches are chosen by the ordinal of the selection origin
    when (itemFactory.origin.ordinal) {
        // Ordinals 2, 3, 4 and 9 share one path, and it is the only path that publishes
        // ListType.INIT_ONLY_PROJECT_LIST_TAB. Every other branch publishes
        // INIT_PROJECT_LIST_TYPE, and an ordinal with no branch leaves the state unchanged.
        2, 3, 4, 9 -> {
            lobbyUseCase.loadMetaDataList()
            // A false result from isStorageAvailable() selects the fetchLobbyTasks path, which
            // adds the no-internet alert. The method returns right after that path, so the
            // fetchProjects path below runs only when the result is true.
            if (!networkMonitor.isStorageAvailable()) {
                // Both loads start at once in the given scope, so their work overlaps. The awaits
                // below collect the results in order: projects first, then metadata.
                val projectsAsync = scope.async { permissionsRepository.fetchLobbyTasks() }
                val metaAsync = scope.async { lobbyUseCase.loadMetaDataList() }
                // await rethrows a failure from either task, and runCatching turns it into a
                // failed result. In that case, or when the projects response is not a success, no
                // state is published and the previous list stays on screen.
                val fetched = runCatching { Pair(projectsAsync.await(), metaAsync.await()) }
                val outcome = Result(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)
                if (fetched.isSuccess) {
                    val loaded = outcome.value
                    val projectsResponse = loaded?.first
                    if (loaded != null && projectsResponse != null && projectsResponse.isSuccess()) {
                        // The metadata load returns a pair whose second element is the current
                        // project. Its projectId is the id that markSelectedItems compares each
                        // row against.
                        val currentProject = loaded.second.second
                        val sortedItems = markSelectedItems(
                            mapToListItems(projectsResponse.data),
                            currentProject?.projectId,
                            ItemSelectionState.SELECTED
                        ).sortedWith(ProjectSorting.comparator())
                        // The control rows come after the project rows in a fixed order:
                        // swipe-to-refresh, then the cross button built with true, then the
                        // no-internet alert.
                        val finalItems = ArrayList<ProjectEntry>()
                        finalItems.addAll(sortedItems)
                        finalItems.add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                        finalItems.add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, true))
                        finalItems.add(buildNoInternetAlert())
                        updateState(
                            ProjectListModel.ProjectListModelLoaded(
                                finalItems,
                                ListType.INIT_ONLY_PROJECT_LIST_TAB
                            )
                        )
                    }
                }
                // The method returns whether or not a list was published, so this path never falls
                // through to fetchProjects.
                return
            }

            // The metadata must be loaded after the projects because
            // checkPermissionsForConfiguredVersion and the SELECTED mark both use its current
            // project.
            val projectList = fetchProjects()
            val mappedItems = ArrayList<ProjectEntry>()
            val metaData = lobbyUseCase.loadMetaDataList()
            checkPermissionsForConfiguredVersion(metaData.second)

            // The emptiness test is on the raw query. A query of only spaces therefore goes to the
            // filter, where trimming makes it match every project that has a non-null short name.
            if (query.isEmpty()) {
                val newList = mapToListItems(projectList)
                mappedItems.addAll(
                    markSelectedItems(newList, metaData.second?.projectId, ItemSelectionState.SELECTED)
                        .sortedWith(ProjectSorting.comparator())
                )
            } else {
                // Example: the query " Tower" matches the short name "North TOWER 2", because both
                // sides are trimmed and lowercased before the contains test.
                val filteredList = projectList.filter { projectItem -> projectItem.shortNameContains(query) }
                if (filteredList.isNotEmpty()) {
                    mappedItems.clear()
                    // In this branch, filtered rows are also passed through markSelectedItems with
                    // the current projectId. Branches 7, 8 and 5 only sort their filtered rows.
                    val sortedItems = markSelectedItems(
                        mapToListItems(filteredList),
                        metaData.second?.projectId,
                        ItemSelectionState.SELECTED
                    ).sortedWith(ProjectSorting.comparator())
                    val restoredItems = sortedItems.map { item ->
                        val existing = mappedItems.firstOrNull { it.code == item.code }
                        if (existing != null) {
                            item.selectionState = existing.selectionState
                        }
                        item
                    }
                    mappedItems.addAll(restoredItems)
                }
                // When nothing matches, the list is empty, so resolveListType() is called and a
                // single LIST_ITEM_TYPE row titled with the query, in DEFAULT state, is shown
                // instead of results.
                if (mappedItems.isEmpty()) {
                    itemFactory.resolveListType()
                    mappedItems.add(
                        buildItemWithTitle(query, ViewType.LIST_ITEM_TYPE, ItemSelectionState.DEFAULT)
                    )
                }
            }

            // The result list ends with swipe-to-refresh and the cross button built with true, and
            // it has no no-internet alert.
            val finalItems = ArrayList<ProjectEntry>().apply {
                addAll(mappedItems)
                add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, true))
            }
            updateState(
                ProjectListModel.ProjectListModelLoaded(
                    finalItems,
                    ListType.INIT_ONLY_PROJECT_LIST_TAB
                )
            )
        }

        // Ordinal 7 tests isStorageAvailable() first and returns after the fetchProjects path, so
        // the parallel fetchLobbyTasks path below runs only when the test is false.
        7 -> {
            if (networkMonitor.isStorageAvailable()) {
                val projectList = fetchProjects()
                // The metadata is loaded after fetchProjects. Its current project drives both the
                // version-gated permission check and the SELECTED mark for the unfiltered list.
                val metaData = lobbyUseCase.loadMetaDataList()
                checkPermissionsForConfiguredVersion(metaData.second)

                val mappedItems = ArrayList<ProjectEntry>()
                if (query.isEmpty()) {
                    val newList = mapToListItems(projectList)
                    mappedItems.addAll(
                        markSelectedItems(newList, metaData.second?.projectId, ItemSelectionState.SELECTED)
                            .sortedWith(ProjectSorting.comparator())
                    )
                } else {
                    val filteredList = projectList.filter { projectItem -> projectItem.shortNameContains(query) }
                    if (filteredList.isNotEmpty()) {
                        mappedItems.clear()
                        // While a query is active, filtered rows here are sorted but not passed
                        // through markSelectedItems.
                        val sortedItems = mapToListItems(filteredList).sortedWith(ProjectSorting.comparator())
                        val restoredItems = sortedItems.map { item ->
                            val existing = mappedItems.firstOrNull { it.code == item.code }
                            if (existing != null) {
                                item.selectionState = existing.selectionState
                            }
                            item
                        }
                        mappedItems.addAll(restoredItems)
                    }
                    if (mappedItems.isEmpty()) {
                        itemFactory.resolveListType()
                        mappedItems.add(
                            buildItemWithTitle(query, ViewType.LIST_ITEM_TYPE, ItemSelectionState.DEFAULT)
                        )
                    }
                }

                val finalItems = ArrayList<ProjectEntry>().apply {
                    addAll(mappedItems)
                    add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                    add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, true))
                }
                // Ordinal 7 publishes INIT_PROJECT_LIST_TYPE where the 2/3/4/9 branch publishes
                // INIT_ONLY_PROJECT_LIST_TAB. Apart from that, and from its unmarked filtered
                // rows, its online path matches that branch.
                updateState(
                    ProjectListModel.ProjectListModelLoaded(
                        finalItems,
                        ListType.INIT_PROJECT_LIST_TYPE
                    )
                )
                return
            }

            // This is the same parallel load as the offline path of ordinals 2, 3, 4 and 9. The
            // only difference is that it publishes INIT_PROJECT_LIST_TYPE.
            val projectsAsync = scope.async { permissionsRepository.fetchLobbyTasks() }
            val metaAsync = scope.async { lobbyUseCase.loadMetaDataList() }
            val fetched = runCatching { Pair(projectsAsync.await(), metaAsync.await()) }
            // The Result wrapper is built from the runCatching outcome. Only its value is read,
            // and only after fetched.isSuccess has been checked.
            val outcome = Result(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)
            if (fetched.isSuccess) {
                val loaded = outcome.value
                val projectsResponse = loaded?.first
                if (loaded != null && projectsResponse != null && projectsResponse.isSuccess()) {
                    val currentProject = loaded.second.second
                    val sortedItems = markSelectedItems(
                        mapToListItems(projectsResponse.data),
                        currentProject?.projectId,
                        ItemSelectionState.SELECTED
                    ).sortedWith(ProjectSorting.comparator())
                    val finalItems = ArrayList<ProjectEntry>()
                    finalItems.addAll(sortedItems)
                    finalItems.add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                    finalItems.add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, true))
                    finalItems.add(buildNoInternetAlert())
                    updateState(
                        ProjectListModel.ProjectListModelLoaded(
                            finalItems,
                            ListType.INIT_PROJECT_LIST_TYPE
                        )
                    )
                }
            }
        }

        // Ordinal 8 gathers projects from either source into one list and then runs the query and
        // control-row steps once, instead of returning from separate paths.
        8 -> {
            val projectList = ArrayList<ProjectItem>()
            val mappedItems = ArrayList<ProjectEntry>()
            // A true result uses fetchProjects and the version-gated permission check. A false
            // result uses fetchLobbyTasks and the no-internet alert.
            if (networkMonitor.isStorageAvailable()) {
                projectList.addAll(fetchProjects())
                val metaData = lobbyUseCase.loadMetaDataList()
                checkPermissionsForConfiguredVersion(metaData.second)
            } else {
                // This call has no runCatching, so a thrown error reaches the caller. A
                // non-success response or null data just leaves the project list empty.
                val response = permissionsRepository.fetchLobbyTasks()
                if (response.isSuccess()) {
                    response.data?.let { projectList.addAll(it) }
                }
                // The alert is added before any project rows, so with an empty query it appears at
                // the head of the list rather than at the end.
                mappedItems.add(buildNoInternetAlert())
            }

            if (query.isEmpty()) {
                // markSelectedItems receives a null id here, whereas the other branches use the
                // current project from the metadata.
                mappedItems.addAll(
                    markSelectedItems(mapToListItems(projectList), null, ItemSelectionState.SELECTED)
                        .sortedWith(ProjectSorting.comparator())
                )
            } else {
                val filteredList = projectList.filter { projectItem -> projectItem.shortNameContains(query) }
                if (filteredList.isNotEmpty()) {
                    mappedItems.clear()
                    val sortedItems = mapToListItems(filteredList).sortedWith(ProjectSorting.comparator())
                    val restoredItems = sortedItems.map { item ->
                        val existing = mappedItems.firstOrNull { it.code == item.code }
                        if (existing != null) {
                            item.selectionState = existing.selectionState
                        }
                        item
                    }
                    mappedItems.addAll(restoredItems)
                }
                if (mappedItems.isEmpty()) {
                    itemFactory.resolveListType()
                    mappedItems.add(
                        buildItemWithTitle(query, ViewType.LIST_ITEM_TYPE, ItemSelectionState.DEFAULT)
                    )
                }
            }

            // Ordinal 8 adds the cross button, built with false, before swipe-to-refresh. It adds
            // a back button only when isResumingMultiLobby() or isFromSplashLobby() returns true.
            mappedItems.add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, false))
            mappedItems.add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
            if (itemFactory.isResumingMultiLobby() || itemFactory.isFromSplashLobby()) {
                mappedItems.add(buildItemWithFlags(ViewType.BACK_BUTTON_TYPE, false, false))
            }
            updateState(
                ProjectListModel.ProjectListModelLoaded(
                    mappedItems,
                    ListType.INIT_PROJECT_LIST_TYPE
                )
            )
        }

        // Ordinal 5 mirrors ordinal 7, except that it builds its cross button with false, matches
        // queries by contains or starts-with, and marks the offline selection by itemId.
        5 -> {
            if (networkMonitor.isStorageAvailable()) {
                val projectList = fetchProjects()
                val metaData = lobbyUseCase.loadMetaDataList()
                checkPermissionsForConfiguredVersion(metaData.second)

                val mappedItems = ArrayList<ProjectEntry>()
                if (query.isEmpty()) {
                    val newList = mapToListItems(projectList)
                    mappedItems.addAll(
                        markSelectedItems(newList, metaData.second?.projectId, ItemSelectionState.SELECTED)
                            .sortedWith(ProjectSorting.comparator())
                    )
                } else {
                    // A project is kept when its short name contains or starts with the query.
                    // Both tests work on trimmed, default-locale lowercased text.
                    val filteredList = projectList.filter { projectItem ->
                        projectItem.shortNameContains(query) || projectItem.shortNameStartsWith(query)
                    }
                    if (filteredList.isNotEmpty()) {
                        mappedItems.clear()
                        val sortedItems = mapToListItems(filteredList).sortedWith(ProjectSorting.comparator())
                        val restoredItems = sortedItems.map { item ->
                            val existing = mappedItems.firstOrNull { it.code == item.code }
                            if (existing != null) {
                                item.selectionState = existing.selectionState
                            }
                            item
                        }
                        mappedItems.addAll(restoredItems)
                    }
                    if (mappedItems.isEmpty()) {
                        itemFactory.resolveListType()
                        mappedItems.add(
                            buildItemWithTitle(query, ViewType.LIST_ITEM_TYPE, ItemSelectionState.DEFAULT)
                        )
                    }
                }

                // These are the same control rows as ordinal 7's online path, except that the
                // cross button is built with false.
                val finalItems = ArrayList<ProjectEntry>().apply {
                    addAll(mappedItems)
                    add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                    add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, false))
                }
                updateState(
                    ProjectListModel.ProjectListModelLoaded(
                        finalItems,
                        ListType.INIT_PROJECT_LIST_TYPE
                    )
                )
                return
            }

            // This is the same parallel load as ordinal 7's offline path. The failure handling is
            // the same: a failed await or a non-success response publishes nothing.
            val projectsAsync = scope.async { permissionsRepository.fetchLobbyTasks() }
            val metaAsync = scope.async { lobbyUseCase.loadMetaDataList() }
            val fetched = runCatching { Pair(projectsAsync.await(), metaAsync.await()) }
            val outcome = Result(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)
            if (fetched.isSuccess) {
                val loaded = outcome.value
                val projectsResponse = loaded?.first
                if (loaded != null && projectsResponse != null && projectsResponse.isSuccess()) {
                    val currentProject = loaded.second.second
                    // Offline, this origin marks selection by the current project's selection
                    // (item) id, whereas its online path and the other origins use projectId.
                    val sortedItems = markSelectedItems(
                        mapToListItems(projectsResponse.data),
                        currentProject?.itemId,
                        ItemSelectionState.SELECTED
                    ).sortedWith(ProjectSorting.comparator())
                    val finalItems = ArrayList<ProjectEntry>()
                    finalItems.addAll(sortedItems)
                    finalItems.add(buildItemWithMultiSelect(ViewType.SWIPE_TO_REFRESH_LAYOUT, true))
                    // The cross button is built with false here as well, matching this ordinal's
                    // online path.
                    finalItems.add(buildNavigableItem(ViewType.CROSS_BUTTON_TYPE, false))
                    finalItems.add(buildNoInternetAlert())
                    updateState(
                        ProjectListModel.ProjectListModelLoaded(
                            finalItems,
                            ListType.INIT_PROJECT_LIST_TYPE
                        )
                    )
                }
            }
        }

        else -> Unit
    }
}

/**
 * Checks the permissions of the current project unless the configured app version passes the
 * comparison with 22.3.0.
 */
private suspend fun ProjectLobbyUserSelectionViewModel.checkPermissionsForConfiguredVersion(
    currentProject: ProjectItem?
) {
    // When the config or its version is missing, the value falls back to "0.0.0", which then goes
    // through the same parse and comparison against 22.3.0.
    val appVersionString = CoroutineModule.appConfig?.version ?: "0.0.0"
    val normalized = AppUtils.parseVersionPrefix(appVersionString)
    if (!AppUtils.compareVersionParts(normalized, AppUtils.splitVersion("22.3.0"))) {
        // When there is no current project, or its projectId is null, no permission check runs.
        currentProject?.projectId?.let { projectId ->
            checkPermissions(projectId)
        }
    }
}

/**
 * Builds the NO_INTERNET_ALERT row from the no-internet title, the check-message and the OK string
 * resources, passed in that order, with true and an empty final option.
 */
private fun ProjectLobbyUserSelectionViewModel.buildNoInternetAlert(): ProjectEntry =
    buildItemWithOptions(
        ViewType.NO_INTERNET_ALERT,
        true,
        app.getString(R.string.no_internet_connection),
        app.getString(R.string.mail_no_internet_check_message),
        app.getString(R.string.ok),
        ""
    )

/**
 * A null short name never matches. Both sides are trimmed and lowercased with the default locale,
 * so after trimming, a blank query matches any non-null name because every string contains the
 * empty string.
 */
private fun ProjectItem.shortNameContains(query: String): Boolean {
    val shortName = projectShortName ?: return false
    return shortName.trim().lowercase(Locale.getDefault())
        .contains(query.trim().lowercase(Locale.getDefault()))
}

/**
 * This uses the same normalization as shortNameContains. Example: the query "nor" matches "North
 * Tower" but not "Tower North".
 */
private fun ProjectItem.shortNameStartsWith(query: String): Boolean {
    val shortName = projectShortName ?: return false
    return shortName.trim().lowercase(Locale.getDefault())
        .startsWith(query.trim().lowercase(Locale.getDefault()))
}
