/*
 * Applies an assignee choice (a user, an organization or neither) to the fragment's issue, then
 * refreshes the assignee row and the fragment's create and edit state. As a function object it can
 * be passed wherever a (UserDto?, OrganizationDto?) callback is expected, and a non-null user wins
 * over the organization.
 */
package issues.ui

import com.oracle.aconex.R
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.common.IssueField

class AssigneeSelectedHandler(private val fragment: IssueDetailBaseFragment<*>) : (UserDto?, OrganizationDto?) -> Unit {

        override fun invoke(user: UserDto?, org: OrganizationDto?) {
            fragment.apply {
                if (user != null) {
                    issue?.assignedToUser = user
                    // The chosen user gets the issue creator's organization object, and the next
                    // line overwrites that object's trading name with the user's own.
                    issue?.assignedToUser?.organization = issue?.metaData?.createdBy?.organization
                    issue?.assignedToUser?.organization?.tradingName = user.orgTradingName
                } else {
                    if (org != null) {
                        issue?.assignedOrganization = org
                        issue?.assignedToUser = null
                    } else {
                        issue?.assignedToUser = null
                        issue?.assignedOrganization = OrganizationDto("null", null, null, null)
                    }
                }
                updateFieldTextView(R.id.issue_assignedto_value, issue?.assignedTo, IssueField.ASSIGNEE, R.id.arrow_assigned_to)
                updateCreateState()
                updateEditState(false)
            }
        }
    }
