/*
 * Loads one page of ITP activities for a section and pushes them to the view model. It fetches the
 * ITP and the current project, then resolves the section, the page and the task filter. It builds
 * the repository's task flow with start, error and completion handlers and collects it into
 * ItpActivityListEmitter, which writes the state. The call suspends until that flow finishes.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ItpActivityListLoader(
    private val viewModel: ItpDetailsViewModel,
    private val itpId: String,
    private val initialSectionId: String?,
    private val refreshRequested: Boolean,
    private val filterEnabled: Boolean
) {

    suspend operator fun invoke() {
        val itp = viewModel.itpRepository.fetchItpById(itpId)
        val currentProject = viewModel.projectProvider.getCurrentProject()
        // Without a given section, the ITP's first section is used; with no ITP or no sections,
        // the id is empty.
        val sectionId = initialSectionId ?: itp?.sections?.firstOrNull()?.id.orEmpty()
        // Page examples: cached 2 with refresh asks for 3; no cache with refresh asks for 2; no
        // cache without refresh asks for 1, the default below.
        var pageNumber = viewModel.cachedValues[sectionId]
        if (refreshRequested) {
            pageNumber = (pageNumber ?: 1) + 1
        }

        // A stored ITP filter for the project is preferred; otherwise the default ITP filter gets
        // the project id set on it.
        val filter = viewModel.itpRepository.fetchTaskFilter(
            ItpTaskFilter.Companion.Source.ITP.value,
            currentProject?.projectId.orEmpty()
        ) ?: ItpTaskFilter.getDefaultFilter(ItpTaskFilter.Companion.Source.ITP).also {
            it.projectId = currentProject?.projectId
        }

        // A missing project id or ITP ends the call here, before any flow is built, so itpDetails
        // is left unchanged.
        if (currentProject?.projectId == null || itp == null) return

        // flowOn(Dispatchers.IO) moves the repository flow and the start, catch and completion
        // handlers to IO, while the emitter runs in the caller's context. Because catch sits
        // before onCompletion, an upstream error caught there reaches completion as a normal end.
        val taskFlow = viewModel.itpRepository.observeTasks(
            itp.id.orEmpty(),
            sectionId,
            pageNumber ?: 1,
            itp.projectId.orEmpty(),
            filter,
            viewModel.sessionStore.isOnline(),
            filterEnabled
        )
            .onStart { ItpActivityListStartHandler(viewModel).invoke() }
            .catch { error -> ItpActivityListErrorHandler(viewModel).invoke(this, error) }
            .onCompletion { throwable -> ItpActivityListCompletionHandler(viewModel).invoke(this, throwable) }
            .flowOn(Dispatchers.IO)

        taskFlow.collect(
            ItpActivityListEmitter(viewModel, sectionId, refreshRequested)
        )
    }
}
