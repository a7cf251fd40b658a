/*
 * Callback contract for refreshing and for loading a project's issue configuration through a
 * suspend-style call with a force flag.
 */
package app.issues.callbacks;

import account.model.IssueConfig;
import app.projects.ProjectItem;
import kotlin.coroutines.Continuation;

public interface IssueLoader {
    void onRefresh();

    Object loadIssue(ProjectItem project, boolean isForce, Continuation<? super IssueConfig> continuation);
}
