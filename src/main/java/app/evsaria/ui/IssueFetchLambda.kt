/*
 * Forwards the chosen user or organization, the query and the owner's selected issue ids to the
 * presenter's assignee call, with finishWithResult as the callback. A user wins if both are given;
 * with neither, both go as null.
 */
package app.evsaria.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class IssueFetchLambda(
    private val owner: EvsariaSelectedIssuesExportFragment,
    private val query: String
) : Function2<UserDto?, OrganizationDto?, Unit> {
    override fun invoke(user: UserDto?, organization: OrganizationDto?) {
        if (user != null) {
            owner.evsariaItemsPresenter.setAssigneeToSelectedIssues(user, null, query, owner.selectedIssueIds, owner::finishWithResult)
        } else if (organization != null) {
            owner.evsariaItemsPresenter.setAssigneeToSelectedIssues(null, organization, query, owner.selectedIssueIds, owner::finishWithResult)
        } else {
            owner.evsariaItemsPresenter.setAssigneeToSelectedIssues(null, null, query, owner.selectedIssueIds, owner::finishWithResult)
        }
    }
}
