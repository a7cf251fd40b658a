/*
 * Handles a project-list action that carries a flag and a bundle. It stores the flag and the
 * bundle's selection origin on the view model's shared selection state, then builds the lobby list
 * for that origin. Most branches fetch lobby tasks, copy them into the state's pending items, map
 * and sort them with ProjectSorting's comparator, and append pinned non-project entries such as
 * logos and buttons. Each branch publishes its list through updateState. Because the selection
 * state belongs to the view model, the listType and pendingItems set here are visible to its other
 * users.
 */
package app.lobby.coroutines

import app.projects.ProjectItem
import app.scp.selection.ItemSelectionState
import app.scp.selection.ListType
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListAction
import app.scp.selection.ProjectListModel
import app.scp.selection.SelectionOrigin
import app.scp.selection.ViewType
import com.oracle.aconex.R
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel
import model.SessionCache
import app.lobby.sorting.ProjectSorting

class AttachmentDetailEvent(
    private val viewModel: ProjectLobbyUserSelectionViewModel,
    private val clickEvent: ProjectListAction.ProjectListActionWithBundle
) {
    /**
     * The flag is stored before the bundle check, so a null bundle still updates active but
     * returns with nothing published; an origin whose ordinal matches no branch also publishes
     * nothing.
     */
    suspend fun invokeSuspend() {
        val listSelectionState = viewModel.itemFactory
        listSelectionState.active = clickEvent.flag
        val bundle = clickEvent.bundle ?: return
        val selectionSource = bundle.getSerializable("project_selection_ui_source_key")
        // The bundle must hold a SelectionOrigin under this key; the cast throws if the value is
        // missing or of another type.
        listSelectionState.origin = selectionSource as SelectionOrigin
        val origin = listSelectionState.origin
        val projects = listSelectionState.pendingItems
        val accountEndpoint = viewModel.permissionsRepository
        // Branches are chosen by the origin's ordinal position, so reordering SelectionOrigin's
        // constants changes which branch runs.
        when (origin.ordinal) {
            5 -> {
                val projectsListing = accountEndpoint.fetchLobbyTasks()
                listSelectionState.listType = ListType.PROJECT_LIST_TYPE
                // A failed fetch returns after listType is set but before pendingItems is touched,
                // leaving the previously published list in place.
                if (!projectsListing.isSuccess()) return
                val selectionItems = mutableListOf<ProjectEntry>()
                // A successful response with null data counts as empty and falls through to the
                // single-project path.
                val projectData = projectsListing.data ?: emptyList()
                projects.clear()
                projects.addAll(projectData)
                // With two or more projects, the sorted projects are followed by pinned entries in
                // this order: logo, accounts button, tablet entry (only when active), back button.
                if (projects.size > 1) {
                    selectionItems.addAll(
                        viewModel.mapMetaDataItems(projectData)
                            .sortedWith(ProjectSorting.comparator())
                    )
                    val selectAccountButton = ProjectEntry()
                    selectAccountButton.viewType = ViewType.CONSTRUCTION_ENGG_LOGO
                    selectAccountButton.pinned = true
                    selectionItems.add(selectAccountButton)
                    val userRelatedInfo = SessionCache.getRelatedInfo()
                    // With hatCount 2 the accounts button receives true; with 1, 0 or no session
                    // info it receives false.
                    val hatCount = userRelatedInfo?.hatCount ?: 0
                    val addAccounts =
                        viewModel.createAccountsButton(hatCount > 1, true)
                    selectionItems.add(addAccounts)
                    if (listSelectionState.active) {
                        val tabletSettings = ProjectEntry()
                        tabletSettings.viewType = ViewType.TABLET_RELATED_UI_CHANGES
                        tabletSettings.pinned = true
                        selectionItems.add(tabletSettings)
                    }
                    val backButton = ProjectEntry()
                    backButton.viewType = ViewType.HARDWARE_BACK_BUTTON
                    backButton.pinned = true
                    selectionItems.add(backButton)
                    // The list is published as INIT_PROJECT_LIST_TYPE, while the shared state
                    // keeps PROJECT_LIST_TYPE.
                    viewModel.updateState(
                        ProjectListModel.ProjectListModelLoaded(
                            selectionItems,
                            ListType.INIT_PROJECT_LIST_TYPE
                        )
                    )

                } else {
                    // At most one project: load its metadata, then go straight to the home screen
                    if (projects.isNotEmpty()) {
                        val projectId = projects[0].projectId
                        // Metadata is loaded only for a project with an id, but shortcuts are
                        // published and home navigation is sent in every case, including an empty
                        // list.
                        if (projectId != null) {
                            ProjectFieldMetaDataFetch(viewModel, projects[0]).invokeSuspend()
                        }
                    }
                    viewModel.featureFlags.publishShortcuts()
                    viewModel.updateState(
                        ProjectListModel.ProjectListModelLoaded(
                            emptyList(),
                            ListType.NAVIGATE_TO_HOME_SCREEN
                        )
                    )
                }
            }

            // These origins fetch nothing: they only switch the state to the project-list tab and
            // publish an empty list.
            4, 3, 2 -> {
                listSelectionState.listType = ListType.INIT_ONLY_PROJECT_LIST_TAB
                viewModel.updateState(
                    ProjectListModel.ProjectListModelLoaded(
                        emptyList(),
                        ListType.INIT_ONLY_PROJECT_LIST_TAB
                    )
                )
            }

            7, 9 -> {
                val selectionItems = mutableListOf<ProjectEntry>()
                // When active, a ROOT_LAYOUT entry is placed first, with its rank holding the
                // transparent colour value.
                if (listSelectionState.active) {
                    val rootPinned = viewModel.app.getColor(R.color.transparent)
                    val rootLayout = ProjectEntry()
                    rootLayout.viewType = ViewType.ROOT_LAYOUT
                    rootLayout.rank = rootPinned
                    selectionItems.add(rootLayout)
                }
                val aconexLogo = ProjectEntry()
                aconexLogo.viewType = ViewType.ACONEX_LOGO
                aconexLogo.pinned = true
                selectionItems.add(aconexLogo)
                // This logo-only list is published before the fetch, so it is what shows while
                // tasks load; buildSelectionList later replaces it with the full list.
                viewModel.updateState(
                    ProjectListModel.ProjectListModelLoaded(
                        selectionItems,
                        ListType.INIT_PROJECT_LIST_TYPE
                    )
                )
                listSelectionState.listType = ListType.PROJECT_LIST_TYPE
                val projects = accountEndpoint.fetchLobbyTasks().data
                // Null data leaves the logo-only list as the last published state; success is not
                // checked separately here.
                if (projects != null) {
                    listSelectionState.pendingItems.clear()
                    listSelectionState.pendingItems.addAll(projects)
                    val userTuple =
                        viewModel.lobbyUseCase.loadMetaDataList()
                    buildSelectionList(projects, userTuple)
                }
            }

            // Unlike ordinal 5, this branch builds the list even for a single project, with a back
            // button and then the logo pinned after the sorted projects.
            8 -> {
                listSelectionState.listType = ListType.PROJECT_LIST_TYPE
                val projectResponse = accountEndpoint.fetchLobbyTasks()
                val projects = projectResponse.data
                if (projects != null) {
                    listSelectionState.pendingItems.clear()
                    listSelectionState.pendingItems.addAll(projects)
                    val selectionItems = mutableListOf<ProjectEntry>()
                    selectionItems.addAll(
                        viewModel.mapMetaDataItems(projects)
                            .sortedWith(ProjectSorting.comparator())
                    )
                    val projectItem = viewModel.buildItemWithFlags(
                        ViewType.BACK_BUTTON_TYPE,
                        true,
                        true
                    )
                    selectionItems.add(projectItem)
                    val aconexLogo = ProjectEntry()
                    aconexLogo.viewType = ViewType.ACONEX_LOGO
                    aconexLogo.pinned = true
                    selectionItems.add(aconexLogo)
                    viewModel.updateState(
                        ProjectListModel.ProjectListModelLoaded(
                            selectionItems,
                            ListType.INIT_PROJECT_LIST_TYPE
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks as SELECTED the entry whose id matches the tuple's second project, sorts the result,
     * and appends the accounts button. A null second element passes a null id to
     * markSelectedItems.
     */
    private fun buildSelectionList(
        projects: List<ProjectItem>,
        userProjectTuple: Pair<*, ProjectItem?>
    ) {
        val selectionItems = mutableListOf<ProjectEntry>()
        selectionItems.addAll(
            viewModel.markSelectedItems(
                viewModel.mapMetaDataItems(projects),
                userProjectTuple.second?.projectId,
                ItemSelectionState.SELECTED
            )
                .sortedWith(ProjectSorting.comparator())
        )
        val userRelatedInfo = SessionCache.getRelatedInfo()
        selectionItems.add(
            viewModel.createAccountsButton(
                (userRelatedInfo?.hatCount ?: 1) > 1,
                true
            )
        )
        viewModel.updateState(
            ProjectListModel.ProjectListModelLoaded(
                selectionItems,
                ListType.INIT_PROJECT_LIST_TYPE
            )
        )
    }
}
