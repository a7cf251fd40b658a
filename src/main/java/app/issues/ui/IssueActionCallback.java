/*
 * Interface through which list code reports loading progress, issue clicks and status changes,
 * item counts, and errors given as an integer paired with a string.
 */
package app.issues.ui;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import kotlin.Pair;

public interface IssueActionCallback {
    void onCountChanged(int i);

    void onIssueClicked(Issue issue);

    void onIssueStatusChanged(Issue issue, int i);

    void onLoadFinished();

    void onLoadStarted();

    void showError(Pair<Integer, String> pair);
}
