/*
 * Orders issue list items by their issue numbers parsed as longs.
 */
package app.evsaria.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import java.util.Comparator;

import app.callbacks.ViewFinder;
import app.issues.ui.IssueListItem;

public final class IssueNumberComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String issueNumber;
        String issueNumber2;
        IssueListItem issueListItem = (IssueListItem) second;
        Issue issue = issueListItem.getIssue();
        // Each stays null when its issue or issue number is missing, and that null is what gets
        // compared.
        Long firstNumber = null;
        Long secondNumber = null;
        if (issue != null) {
            issueNumber = issue.getIssueNumber();
        } else {
            issueNumber = null;
        }
        // Long.parseLong throws NumberFormatException when the number is not a plain decimal long,
        // such as "A12".
        if (issueNumber != null) {
            secondNumber = Long.parseLong(issueNumber);
        }
        Issue issue2 = ((IssueListItem) first).getIssue();
        if (issue2 != null) {
            issueNumber2 = issue2.getIssueNumber();
        } else {
            issueNumber2 = null;
        }
        if (issueNumber2 != null) {
            firstNumber = Long.parseLong(issueNumber2);
        }
        // With first 5 and second 12 this calls compareValues(12, 5), reversing a
        // first-against-second comparison.
        return ViewFinder.compareValues(secondNumber, firstNumber);
    }
}
