/*
 * Orders issue list rows by the organization each issue is assigned to, compared as lower-cased
 * text in the default locale. A row's key is the assigned organization's trading name when there
 * is one, otherwise the trading name of the assigned user's organization. The key is the empty
 * string when the row has no issue or the issue has neither assignee. Both keys then go to
 * ViewFinder.compareValues, which decides the final order.
 */
package app.issues.ui;

import app.callbacks.ViewFinder;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;
import java.util.Locale;

public final class AssignedToComparator<T> implements Comparator {
    // Compares by the trading name of the assigned organization, or of the assigned user's organization
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        String lowerCase;
        // Stays empty when the second row has no issue or no assignee, so all unassigned rows
        // share the same key.
        String lowerCase2 = "";
        // Both arguments must be IssueListItem rows; any other type throws ClassCastException
        // here.
        Issue issue = ((IssueListItem) t).getIssue();
        if (issue == null || (issue.getAssignedOrganization() == null && issue.getAssignedToUser() == null)) {
            lowerCase = "";
        } else if (issue.getAssignedOrganization() != null) {
            OrganizationDto assignedOrganization = issue.getAssignedOrganization();
            lowerCase = String.valueOf(assignedOrganization != null ? assignedOrganization.tradingName : null).toLowerCase(Locale.getDefault());
        } else if (issue.getAssignedToUser() == null) {
            lowerCase = "";
        } else {
            UserDto assignedToUser = issue.getAssignedToUser();
            OrganizationDto organization = assignedToUser != null ? assignedToUser.getOrganization() : null;
            lowerCase = String.valueOf(organization != null ? organization.tradingName : null).toLowerCase(Locale.getDefault());
        }
        Issue issue2 = ((IssueListItem) t2).getIssue();
        if (issue2 == null || (issue2.getAssignedOrganization() == null && issue2.getAssignedToUser() == null)) {
            return ViewFinder.compareValues(lowerCase, lowerCase2);
        }
        if (issue2.getAssignedOrganization() != null) {
            OrganizationDto assignedOrganization2 = issue2.getAssignedOrganization();
            lowerCase2 = String.valueOf(assignedOrganization2 != null ? assignedOrganization2.tradingName : null).toLowerCase(Locale.getDefault());
        } else if (issue2.getAssignedToUser() != null) {
            UserDto assignedToUser2 = issue2.getAssignedToUser();
            OrganizationDto organization2 = assignedToUser2 != null ? assignedToUser2.getOrganization() : null;
            lowerCase2 = String.valueOf(organization2 != null ? organization2.tradingName : null).toLowerCase(Locale.getDefault());
        }
        return ViewFinder.compareValues(lowerCase, lowerCase2);
    }
}
