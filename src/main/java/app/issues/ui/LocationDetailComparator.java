/*
 * Adapts a string comparator to issue list items by handing it each item's location detail, so the
 * delegate sets the order and always receives non-null strings.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import app.text.StringUtils;

/* Missing, empty or blank location details are compared as empty strings. */
public final class LocationDetailComparator<T> implements Comparator {
    public final Comparator delegate;

    public LocationDetailComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object t10, Object t11) {
        // The items themselves must be non-null; only a missing issue or detail is tolerated.
        IssueListItem issueListItem = (IssueListItem) t10;
        Issue issue = issueListItem.getIssue();
        String locationDetail = issue != null ? issue.getLocationDetail() : null;
        String str = "";
        if (locationDetail != null && locationDetail.length() != 0 && !StringUtils.isBlank(locationDetail)) {
            str = locationDetail;
        }
        IssueListItem issueListItem2 = (IssueListItem) t11;
        Issue issue2 = issueListItem2.getIssue();
        String locationDetail2 = issue2 != null ? issue2.getLocationDetail() : null;
        String str2 = "";
        if (locationDetail2 != null && locationDetail2.length() != 0 && !StringUtils.isBlank(locationDetail2)) {
            str2 = locationDetail2;
        }
        // For example, details "  " and "B" reach the delegate as "" and "B".
        return this.delegate.compare(str, str2);
    }
}
