/*
 * Sets the filter's assignee ids to the current user's id, or empty when there is none.
 */
package app.inspections

internal class FetchUserIdCoroutine(
    private val presenter: InspectionsFilterPresenter
) {
    suspend operator fun invoke() {
        val user = presenter.currentContext.getCurrentUser()
        presenter.filter.assigneeIds = user?.userId ?: ""
    }
}
