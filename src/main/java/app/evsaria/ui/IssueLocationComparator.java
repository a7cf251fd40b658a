/*
 * Compares IssueListItem entries by their location detail text and hands the two strings to the
 * delegate comparator given at construction. An item with no issue, a null detail, an empty detail
 * or a detail that StringUtils.isBlank reports blank becomes the empty string.
 */
package app.evsaria.ui;

import java.util.Comparator;

import app.issues.ui.IssueListItem;
import app.text.StringUtils;

public final class IssueLocationComparator<T> implements Comparator<T> {
    /**
     * Receives Strings, never items, so it must accept String arguments; it alone decides where ""
     * sorts.
     */
    public final Comparator delegate;

    public IssueLocationComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(T o1, T o2) {
        IssueListItem firstItem = (IssueListItem) o1;
        String firstLocation = "";
        // The conditions run left to right, so a null detail stops the check before String.valueOf
        // would turn it into the text "null". Example: a detail of "   " becomes "".
        if ((firstItem.getIssue() != null ? firstItem.getIssue().getLocationDetail() : null) != null
                && String.valueOf(firstItem.getIssue() != null ? firstItem.getIssue().getLocationDetail() : null).length() != 0
                && (firstItem.getIssue() != null ? firstItem.getIssue().getLocationDetail() : null) != null
                && !StringUtils.isBlank(String.valueOf(firstItem.getIssue() != null ? firstItem.getIssue().getLocationDetail() : null))) {
            firstLocation = String.valueOf(firstItem.getIssue() != null ? firstItem.getIssue().getLocationDetail() : null);
        }

        IssueListItem secondItem = (IssueListItem) o2;
        String secondLocation = "";
        if ((secondItem.getIssue() != null ? secondItem.getIssue().getLocationDetail() : null) != null
                && String.valueOf(secondItem.getIssue() != null ? secondItem.getIssue().getLocationDetail() : null).length() != 0
                && (secondItem.getIssue() != null ? secondItem.getIssue().getLocationDetail() : null) != null
                && !StringUtils.isBlank(String.valueOf(secondItem.getIssue() != null ? secondItem.getIssue().getLocationDetail() : null))) {
            secondLocation = String.valueOf(secondItem.getIssue() != null ? secondItem.getIssue().getLocationDetail() : null);
        }

        return this.delegate.compare(firstLocation, secondLocation);
    }
}
