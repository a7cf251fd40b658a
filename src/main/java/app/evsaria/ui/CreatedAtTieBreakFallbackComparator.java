/*
 * Orders issue list items by an assigned-issue comparator, then breaks ties on issue creation
 * date.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData;

import java.util.Comparator;
import java.util.Date;

import app.callbacks.ViewFinder;
import app.issues.ui.IssueListItem;

public final class CreatedAtTieBreakFallbackComparator<T> implements Comparator {
    public final Comparator delegate;

    public CreatedAtTieBreakFallbackComparator(IssueAssignedComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        // A nonzero delegate result wins; only ties reach the date check.
        if (result == 0) {
            IssueMetaData metaData;
            // Items must be IssueListItem or the casts throw ClassCastException.
            Issue issue = ((IssueListItem) second).getIssue();
            // Stays null when the issue or its metadata is absent.
            Date createdAt = null;
            if (issue != null && (metaData = issue.getMetaData()) != null) {
                createdAt = metaData.getCreatedAt();
            }
            Issue issue2 = ((IssueListItem) first).getIssue();
            Date date = null;
            if (issue2 != null) {
                IssueMetaData metaData2 = issue2.getMetaData();
                if (metaData2 != null) {
                    date = metaData2.getCreatedAt();
                }
            }
            // Arguments go second then first, so dates sort in the reverse of the order
            // compareValues gives for first against second.
            return ViewFinder.compareValues(createdAt, date);
        }
        return result;
    }
}
