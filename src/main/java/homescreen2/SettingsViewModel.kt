/*
 * Loads a project summary and its per-feature sync error and pending counts from an
 * InspectionDataSource, and publishes a Layout2 value wrapped in OneShot through a LiveData.
 * dispatchAction maps Undo, Dismiss and Redo to coroutines in the ViewModelScopes scope. All of
 * them share the settings object, which caches the project across commands, so a Redo or an
 * earlier load lets Dismiss skip reloading. refreshSettings and the Undo path both copy the loaded
 * counts into settings before summing them.
 */
package homescreen2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShot
import app.di20.ViewModelScopes
import app.inspections.sync.InspectionDataSource
import app.state.Command
import app.state.Layout2
import app.state.SettingsData
import app.mail.source.FilterStateSource
import kotlinx.coroutines.launch
import dalvefen.dto.AsyncErroredItemsDto

class SettingsViewModel(
    private val repository: InspectionDataSource,
) : ViewModel(), FilterStateSource {

    /**
     * Caches the current project and the ten counts written by applySyncResult.
     */
    private val settings = SettingsData()
    private val uiState: MutableLiveData<OneShot<Layout2>> = MutableLiveData()

    override fun getState(): LiveData<OneShot<Layout2>> {
        return uiState
    }

    override fun dispatchAction(command: Command) {
        when (command) {
            // If no project can be loaded, Undo posts FixedSize. If the project has no projectId,
            // it returns without posting anything.
            Command.Undo.INSTANCE -> ViewModelScopes.scopeOf(this)
                .launch {
                    val project = settings.project ?: repository.loadSummary()
                    if (project == null) {
                        postState(OneShot(Layout2.FixedSize.INSTANCE))
                        return@launch
                    }
                    settings.project = project
                    val projectId = project.projectId ?: return@launch
                    val stats = repository.loadItems(projectId)
                    applySyncResult(stats as AsyncErroredItemsDto)

                    val syncIssueAsyncCount = settings.run {
                        mailErrorCount + issueErrorCount + inspectionErrorCount + documentsErrorCount + dailyReportErrorItem
                    }

                    // Error counts are added on top of the pending counts. For example, all zeros
                    // except mailErrorCount 2 gives pendingCount 2, so the layout is
                    // Unspecified().
                    val pendingCount =
                        settings.run {
                            issueAsyncCount + inspectionAsyncCount + mailAsyncCount + documentsAsyncCount + dailyReportAsyncItem + syncIssueAsyncCount
                        }

                    val layout = if (pendingCount > 0) Layout2.Unspecified() else Layout2.FixedSize.INSTANCE
                    postState(OneShot(layout))
                }

            is Command.Dismiss -> ViewModelScopes.scopeOf(this)
                .launch {
                    if (settings.project != null) {
                        refreshSettings()
                        return@launch
                    }
                    settings.project = repository.loadSummary()
                    val project = settings.project
                    if (project == null && command.enabled) {
                        postState(OneShot(Layout2.Unsized()))
                    } else {
                        refreshSettings()
                    }
                }

            is Command.Redo -> ViewModelScopes.scopeOf(this)
                .launch {
                    settings.project = repository.loadSummary()
                }
        }
    }

    /**
     * Returns silently when there is no project or projectId, which covers the null-project case
     * reached from Dismiss. Unlike Undo, the second value excludes errors. For example, errors
     * 1+0+0+0+2 and async counts summing to 4 post Dimensions(3, 4).
     */
    suspend fun refreshSettings() {
        val project = settings.project ?: return
        val projectId = project.projectId ?: return
        val stats = repository.loadItems(projectId)
        applySyncResult(stats as AsyncErroredItemsDto)
        postState(
            OneShot(
                Layout2.Dimensions(
                    settings.run {
                        mailErrorCount + issueErrorCount + inspectionErrorCount + documentsErrorCount + dailyReportErrorItem
                    },
                    settings.run {
                        issueAsyncCount + inspectionAsyncCount + mailAsyncCount +
                            documentsAsyncCount + dailyReportAsyncItem
                    }
                )
            )
        )
    }

    /**
     * postValue may be called from any coroutine thread, and several posts made before the main
     * thread runs can collapse into the last one.
     */
    private fun postState(value: OneShot<Layout2>) {
        uiState.postValue(value)
    }

    /**
     * Overwrites every count in settings, so no stale value from an earlier project survives.
     */
    private fun applySyncResult(result: AsyncErroredItemsDto) {
        settings.run {
            dailyReportErrorItem = result.dailyReportErrorItem
            issueErrorCount = result.issueErrorCount
            inspectionErrorCount = result.inspectionErrorCount
            documentsErrorCount = result.documentsErrorCount

            mailAsyncCount = result.mailAsyncCount
            issueAsyncCount = result.issueAsyncCount
            inspectionAsyncCount = result.inspectionAsyncCount
            documentsAsyncCount = result.documentsAsyncCount
            dailyReportAsyncItem = result.dailyReportAsyncItem
            mailErrorCount = result.mailErrorCount
        }
    }
}
