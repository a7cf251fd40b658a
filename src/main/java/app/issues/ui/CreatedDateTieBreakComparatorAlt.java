/*
 * Wraps another comparator of issue list items and, only when it returns zero, breaks the tie on
 * the creation date in each item's issue metadata.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueMetaData;

import java.util.Comparator;
import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

/* On a tie of the delegate, the most recently created issue comes first. */
public final class CreatedDateTieBreakComparatorAlt<T> implements Comparator {
    public final Comparator $delegate;

    public CreatedDateTieBreakComparatorAlt(Comparator comparator) {
        this.$delegate = comparator;
    }

    @Override
    public final int compare(Object t10, Object t11) {
        // A non-zero delegate result is returned as is, so the dates are read only for ties.
        int iCompare = this.$delegate.compare(t10, t11);
        if (iCompare != 0) {
            return iCompare;
        }
        Issue issue;
        Issue issue2;
        IssueMetaData metaData;
        IssueMetaData metaData2;
        IssueListItem issueListItem = (IssueListItem) t11;
        Date createdAt = null;
        // A null item, issue or metadata gives a null date instead of throwing.
        Date createdAt2 = (issueListItem == null || (issue2 = issueListItem.getIssue()) == null || (metaData2 = issue2.getMetaData()) == null) ? null : metaData2.getCreatedAt();
        IssueListItem issueListItem2 = (IssueListItem) t10;
        if (issueListItem2 != null && (issue = issueListItem2.getIssue()) != null && (metaData = issue.getMetaData()) != null) {
            createdAt = metaData.getCreatedAt();
        }
        // Arguments are swapped for descending order; a dateless first item against a dated one
        // gets 1, so undated items sort after dated ones.
        return ComparisonsKt.compareValues(createdAt2, createdAt);
    }
}
