/*
 * Orders issue list items by their issue's path as text, case-sensitively.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PathComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        Issue issue = ((IssueListItem) t10).getIssue();
        // String.valueOf makes a missing issue or path the text "null", which sorts as ordinary
        // text rather than first.
        String path = String.valueOf(issue != null ? issue.getPath() : null);
        Issue issue2 = ((IssueListItem) t11).getIssue();
        return ComparisonsKt.compareValues(path, String.valueOf(issue2 != null ? issue2.getPath() : null));
    }
}
