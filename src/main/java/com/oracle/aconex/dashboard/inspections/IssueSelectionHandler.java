/*
 * Reacts to issue actions from the line item issue list, and only error reports change anything.
 * showError takes the message from the pair's second element and has the fragment scroll to it. It
 * notifies the fragment's listener with the checklist and item ids. It then looks the same string
 * up as an issue in the view model's repository and updates any issue found with null. Clicks,
 * status changes and count changes are ignored.
 */
package com.oracle.aconex.dashboard.inspections;

import app.issues2.IssueDataSource;
import app.issues.ui.IssueActionCallback;

import kotlin.NotImplementedError;
import kotlin.Pair;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

public final class IssueSelectionHandler implements IssueActionCallback {
    public final LineItemIssueListFragment host;

    public IssueSelectionHandler(LineItemIssueListFragment host) {
        this.host = host;
    }

    @Override
    public void onLoadStarted() {
        throw new NotImplementedError(null);
    }

    @Override
    public void onLoadFinished() {
        throw new NotImplementedError(null);
    }

    @Override
    public void onIssueClicked(Issue issue) {
    }

    @Override
    public void onIssueStatusChanged(Issue issue, int oldStatus) {
    }

    @Override
    public void showError(Pair<Integer, String> pair) {
        String message = pair.getSecond();
        LineItemIssueListFragment.Companion.scrollToIssue(host, message);
        LineItemIssueListFragment.Callbacks callbacks = this.host.getListener();
        if (callbacks != null) {
            callbacks.onIssueError(message, this.host.getChecklistId(), this.host.getItemId());
        }
        LineItemIssueViewModel dataSource = this.host.getViewModel();
        IssueDataSource repository = dataSource.getRepository();
        // The message string serves as the issue key for both the scroll and this lookup; with no
        // match nothing is updated.
        Issue issue = repository.findIssue(message);
        if (issue != null) {
            IssueDataSource repository2 = dataSource.getRepository();
            repository2.updateIssue(issue, null);
        }
    }

    @Override
    public void onCountChanged(int count) {
    }
}
