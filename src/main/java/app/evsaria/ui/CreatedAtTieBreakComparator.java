/*
 * Orders issue list items by an issue sort comparator and, when that comparator reports a tie,
 * breaks the tie on issue creation date.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData;

import java.util.Comparator;
import java.util.Date;

import app.callbacks.ViewFinder;
import app.issues.ui.IssueListItem;
import app.sorting.IssueSortComparator;

public final class CreatedAtTieBreakComparator<T> implements Comparator {
    public final Comparator delegate;

    public CreatedAtTieBreakComparator(IssueSortComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.delegate.compare(first, second);
        // Only a tie falls through to the date comparison; any nonzero delegate result is returned
        // as is.
        if (result == 0) {
            IssueMetaData metaData;
            // Both items must be IssueListItem or these casts throw ClassCastException.
            Issue issue = ((IssueListItem) second).getIssue();
            // A missing issue or missing metadata leaves the date null, and that null is what gets
            // compared.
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
            // Second is passed before first, which reverses the order compareValues would give for
            // first against second.
            return ViewFinder.compareValues(createdAt, date);
        }
        return result;
    }
}
