package app.evsaria.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class IssueFetchLambda(
    private val owner: IssueListFragment,
    private val query: String
) : Function2<UserDto?, OrganizationDto?, Unit> {
    /**
     * user takes precedence over organization. When both are null, assigned issues are fetched.
     * Each path passes its own result callback.
     */
    override fun invoke(user: UserDto?, organization: OrganizationDto?) {
        if (user != null) {
            owner.evsariaItemsPresenter.fetchIssues(user, null, query, owner.selectedIssueIds, owner::updateUserIssues)
        } else if (organization != null) {
            owner.evsariaItemsPresenter.fetchIssues(null, organization, query, owner.selectedIssueIds, owner::updateOrganizationIssues)
        } else {
            owner.evsariaItemsPresenter.fetchIssues(null, null, query, owner.selectedIssueIds, owner::updateAssignedIssues)
        }
    }
}
