/*
 * Callbacks that report, by issue id, a selection or removal.
 */
package app.issues;

public interface IssueSelectionListener {
    void onIssueRemoved(String issueId);

    void onIssueSelected(String issueId);
}
