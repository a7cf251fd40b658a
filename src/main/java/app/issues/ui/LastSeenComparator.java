/*
 * Orders issue list rows by their issue's last-seen value, passing null for a row without an issue
 * and leaving null ordering to ViewFinder.compareValues.
 */
package app.issues.ui;

import app.callbacks.ViewFinder;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

public final class LastSeenComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Issue issue = ((IssueListItem) t).getIssue();
        Long lastSeen = issue != null ? issue.getLastSeen() : null;
        Issue issue2 = ((IssueListItem) t2).getIssue();
        return ViewFinder.compareValues(lastSeen, issue2 != null ? issue2.getLastSeen() : null);
    }
}
