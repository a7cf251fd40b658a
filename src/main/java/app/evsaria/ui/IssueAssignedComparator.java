/*
 * Compares IssueListItem entries by the lower-cased trading name of the assignee, passing the two
 * names to ViewFinder.compare. The name comes from the assigned organization when one is set, and
 * otherwise from the organization of the assigned user. An item with no issue or no assignment
 * counts as the empty string.
 */
package app.evsaria.ui;

import java.util.Comparator;
import java.util.Locale;

import app.callbacks.ViewFinder;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.issues.ui.IssueListItem;

public final class IssueAssignedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        IssueListItem firstItem = (IssueListItem) o1;
        String firstName;
        // A null issue makes both lookups null, so that item counts as unassigned.
        if ((firstItem.getIssue() != null ? firstItem.getIssue().getAssignedOrganization() : null) == null
                && (firstItem.getIssue() != null ? firstItem.getIssue().getAssignedToUser() : null) == null) {
            firstName = "";
        } else if ((firstItem.getIssue() != null ? firstItem.getIssue().getAssignedOrganization() : null) != null) {
            OrganizationDto organization = firstItem.getIssue() != null ? firstItem.getIssue().getAssignedOrganization() : null;
            // Lower-casing uses the device default locale, so the order can differ between
            // locales.
            firstName = String.valueOf(organization != null ? organization.tradingName : null).toLowerCase(Locale.getDefault());
        } else if ((firstItem.getIssue() != null ? firstItem.getIssue().getAssignedToUser() : null) == null) {
            firstName = "";
        } else {
            UserDto user = firstItem.getIssue() != null ? firstItem.getIssue().getAssignedToUser() : null;
            OrganizationDto organization = user != null ? user.getOrganization() : null;
            // A user with no organization, or a null trading name, yields the text "null" through
            // String.valueOf, not the empty string.
            firstName = String.valueOf(organization != null ? organization.tradingName : null).toLowerCase(Locale.getDefault());
        }

        IssueListItem secondItem = (IssueListItem) o2;
        String secondName = "";
        if ((secondItem.getIssue() != null ? secondItem.getIssue().getAssignedOrganization() : null) == null
                && (secondItem.getIssue() != null ? secondItem.getIssue().getAssignedToUser() : null) == null) {
            // An unassigned second item compares firstName with "", so two unassigned items
            // compare equal. Example: "alpha" against an unassigned item compares "alpha" with "".
            return ViewFinder.compare(firstName, secondName);
        }

        if ((secondItem.getIssue() != null ? secondItem.getIssue().getAssignedOrganization() : null) != null) {
            OrganizationDto organization = secondItem.getIssue() != null ? secondItem.getIssue().getAssignedOrganization() : null;
            secondName = String.valueOf(organization != null ? organization.tradingName : null).toLowerCase(Locale.getDefault());
        } else if ((secondItem.getIssue() != null ? secondItem.getIssue().getAssignedToUser() : null) != null) {
            UserDto user = secondItem.getIssue() != null ? secondItem.getIssue().getAssignedToUser() : null;
            OrganizationDto organization = user != null ? user.getOrganization() : null;
            secondName = String.valueOf(organization != null ? organization.tradingName : null).toLowerCase(Locale.getDefault());
        }

        return ViewFinder.compare(firstName, secondName);
    }
}
