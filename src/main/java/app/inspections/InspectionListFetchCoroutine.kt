package app.inspections

import com.oracle.aconex.data.inspection.model.InspectionsFilter
import kotlinx.coroutines.withContext

internal class InspectionListFetchCoroutine(
    private val presenter: InspectionsFilterPresenter,
) {
    suspend operator fun invoke() {
        val (user, project) = presenter.currentContext.getUserAndProject()
        presenter.user = user
        presenter.label = project?.projectId
        // label holds the project id here; with no project the fetch stops before any filter
        // is read.
        val projectId = presenter.label ?: return
        val filter =
            InspectionsFilter.getCurrentInspectionsFilterSerially(projectId, null)
        if (filter != null) {
            // Applying the filter updates views, so it runs on the UI context.
            withContext(
                presenter.coroutineScopes.main.coroutineContext,
            ) {
                ApplyInspectionsFilterCoroutine(presenter, filter).invoke()
            }
        }
    }
}
