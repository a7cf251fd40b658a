/*
 * Compares two Issue objects by issue number parsed as a long, passing the second issue's value
 * first to ViewFinder.compareValues. A null issue or null number becomes a null value.
 */
package app.state;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import app.callbacks.ViewFinder;

// Orders issues by descending numeric issue number.
public final class IssueNumberComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Non-numeric number text makes Long.parseLong throw NumberFormatException, and an
        // argument that is not an Issue fails the cast.
        return ViewFinder.compareValues(second != null && (((Issue) second).getIssueNumber()) != null ? Long.parseLong((((Issue) second).getIssueNumber())) : null, ((first != null && (((Issue) first).getIssueNumber()) != null) ? Long.parseLong(((Issue) first).getIssueNumber()) : null));
    }
}
