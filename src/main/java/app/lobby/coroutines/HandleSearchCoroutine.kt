/*
 * Rebuilds the project list for a search query and hands it to the view model as a loaded state. A
 * non-empty query keeps the pending items whose short name or name contains the query, ignoring
 * case and surrounding spaces, and no match yields one list item titled with the query. An empty
 * query restores the full pending list with the stored selected project marked. Both paths copy
 * selection states from currentItems by code and mark the in-progress project as IN_PROGRESS
 * before updateState is called.
 */
package app.lobby.coroutines

import app.lobby.sorting.ProjectSorting
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel
import app.projects.ProjectItem
import app.scp.selection.ItemSelectionState
import app.scp.selection.ListType
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListModel
import app.scp.selection.ViewType
import java.util.Locale

class HandleSearchCoroutine(
    private val listType: ListType,
    private val query: String,
    private val viewModel: ProjectLobbyUserSelectionViewModel,
    private val currentItems: List<ProjectEntry>,
) {
    suspend operator fun invoke() {
        // Only the project list types are searchable
        when (listType) {
            // Other list types return without calling updateState, so the screen keeps its current
            // state.
            ListType.INIT_PROJECT_LIST_TYPE, ListType.INIT_ONLY_PROJECT_LIST_TAB -> Unit
            else -> return
        }

        val matchingProjects: ArrayList<ProjectItem>
        val projectListState = if (query.isNotEmpty()) {
            matchingProjects = ArrayList()
            for (projectItem in viewModel.itemFactory.pendingItems) {
                // A null short name counts as no match; e.g. query " AB " matches short name
                // "xabc", since both sides are trimmed and lowercased with the default locale.
                val codeMatches = projectItem.projectShortName?.let {
                    it.trim().lowercase(Locale.getDefault())
                        .contains(query.trim().lowercase(Locale.getDefault()), false)
                } == true
                if (codeMatches || projectItem.projectName?.let { projectName ->
                        val lowerCase = projectName.trim().lowercase(Locale.getDefault())
                        val lowerCase2 = query.trim().lowercase(Locale.getDefault())
                        lowerCase.contains(lowerCase2, false)
                    } == true) {
                    matchingProjects.add(projectItem)
                }
            }

            val projectListModel = if (matchingProjects.isNotEmpty()) {
                // Matches are mapped to list entries and sorted with the shared project comparator
                // before any selection state is applied.
                val sortedEntries = viewModel.mapToListItems(
                    matchingProjects
                ).sortedWith(ProjectSorting.comparator())
                val arrayList5 = ArrayList<ProjectEntry>(sortedEntries.size)
                for (projectEntry in sortedEntries) {
                    // Carries over the selection state of the first current item with the same
                    // code, so a search does not reset what the user had chosen.
                    for (projectEntry2 in currentItems) {
                        if (projectEntry2.code == projectEntry.code) {
                            projectEntry.selectionState = projectEntry2.selectionState
                            break
                        }
                    }
                    val projectEntry3 = viewModel.itemFactory.selectedProject
                    // The project being selected overrides any copied state with IN_PROGRESS.
                    if (projectEntry3 != null && projectEntry.code == projectEntry3.code) {
                        projectEntry.selectionState = ItemSelectionState.IN_PROGRESS
                    }
                    arrayList5.add(projectEntry)
                }

                ProjectListModel.ProjectListModelLoaded(arrayList5, listType)
            } else {
                // No match: show the query itself as a single list item
                val arrayList3 = ArrayList<ProjectEntry>()
                arrayList3.add(
                    viewModel.buildItemWithTitle(
                        query,
                        ViewType.LIST_ITEM_TYPE,
                        ItemSelectionState.DEFAULT
                    )
                )
                ProjectListModel.ProjectListModelLoaded(arrayList3, listType)
            }

            projectListModel
        } else {
            // Only the second element of the metadata pair, the stored selected project, is used
            // on this path.
            val metaData = viewModel.lobbyUseCase.loadMetaDataList()
            val list = viewModel.itemFactory.pendingItems
            val entryListDetails = viewModel.mapToListItems(list)
            val selectedProject = metaData.second

            // States set here can still be overwritten by the copy from currentItems and by the
            // IN_PROGRESS mark below.
            val modifyFavoritesList = viewModel.markSelectedItems(
                entryListDetails,
                selectedProject?.projectId,
                ItemSelectionState.SELECTED
            )
            val arrayList = java.util.ArrayList<ProjectEntry>(modifyFavoritesList.size)
            for (entry in modifyFavoritesList) {
                for (projectEntry5 in currentItems) {
                    if (projectEntry5.code == entry.code) {
                        entry.selectionState = projectEntry5.selectionState
                        break
                    }
                }

                val projectEntry6 = viewModel.itemFactory.selectedProject
                if (projectEntry6 != null && entry.code == projectEntry6.code) {
                    entry.selectionState = ItemSelectionState.IN_PROGRESS
                }

                arrayList.add(entry)
            }
            // Unlike the search path, this path sorts after the selection states are applied.
            ProjectListModel.ProjectListModelLoaded(
                arrayList.sortedWith(ProjectSorting.comparator()), listType
            )
        }

        viewModel.updateState(projectListState)
    }
}
