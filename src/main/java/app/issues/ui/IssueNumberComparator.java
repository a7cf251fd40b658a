/*
 * Compares issue list items or bare issues by issue number parsed as a long.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/* Orders issues by number, highest first. */
public final class IssueNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        Issue issue;
        Issue issue2;
        String str;
        String issueNumber;
        // List items are unwrapped to their issue; any other non-null type fails the Issue cast.
        issue = t11 instanceof IssueListItem ? ((IssueListItem) t11).getIssue() : (Issue) t11;
        Long l10 = null;
        // A number that is not a valid long makes parseLong throw NumberFormatException.
        Long valueOf = (issue == null || (issueNumber = issue.getIssueNumber()) == null) ? null : Long.valueOf(Long.parseLong(issueNumber));
        issue2 = t10 instanceof IssueListItem ? ((IssueListItem) t10).getIssue() : (Issue) t10;
        if (issue2 != null && (str = issue2.getIssueNumber()) != null) {
            l10 = Long.valueOf(Long.parseLong(str));
        }
        // Reversed arguments give descending order: 7 against 12 returns positive, and an issue
        // without a number sorts last.
        return ComparisonsKt.compareValues(valueOf, l10);
    }
}
