/*
 * Callback contract that receives the issue-updated state produced by an issue update.
 */
package issues.ui;

import issues.state.IssueUpdate;

public interface IssueActionHandler {
    void onItemAction(IssueUpdate.IssueUpdateState.IssueUpdated issueUpdateState);
}
