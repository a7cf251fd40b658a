/*
 * Issue comparator that parses each issue number as a long and hands the second one to
 * ViewFinder.compareValues first. A null issue or number is passed as null.
 */
package app.state;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import app.callbacks.ViewFinder;

// Orders issues by descending numeric issue number.
public final class IssueNumberComparatorAlt<T> implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Text that is not a long throws NumberFormatException, and a non-Issue argument throws
        // ClassCastException.
        return ViewFinder.compareValues(second != null && (((Issue) second).getIssueNumber()) != null ? Long.parseLong((((Issue) second).getIssueNumber())) : null, (first != null && (((Issue) first).getIssueNumber()) != null) ? Long.parseLong((((Issue) first).getIssueNumber())) : null);
    }
}
