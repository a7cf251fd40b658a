/*
 * Compares IssueListItem entries by path text with ViewFinder.compare; a missing issue or a null
 * path becomes the text "null" through String.valueOf.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.issues.ui.IssueListItem;

public final class IssuePathComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        Issue firstIssue = ((IssueListItem) o1).getIssue();
        String firstPath = String.valueOf(firstIssue != null ? firstIssue.getPath() : null);
        Issue secondIssue = ((IssueListItem) o2).getIssue();
        return ViewFinder.compare(firstPath, String.valueOf(secondIssue != null ? secondIssue.getPath() : null));
    }
}
