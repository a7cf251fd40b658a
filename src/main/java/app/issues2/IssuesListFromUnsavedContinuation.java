/*
 * Holds the paused state of an IssueTaskHelper page fetch between resumptions: a saved helper,
 * boxed integer, Project and flag, plus the resume value and label; resuming re-enters
 * owner.fetchIssuesPage.
 */
package app.issues2;

import com.oracle.aconex.data.projects.model.Project;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.domain.issues.usecase.IssueTaskHelper", f = "IssueTaskHelper.kt", l = {215, 216}, m = "getIssuesListFromUnsavedTaskCR")
public final class IssuesListFromUnsavedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IssueTaskHelper L$0;
    public Integer L$1;
    public Project L$2;
    public boolean Z$0;
    public Object result;
    public int label;
    public final IssueTaskHelper owner;

    public IssuesListFromUnsavedContinuation(IssueTaskHelper owner, kotlin.coroutines.Continuation<? super IssuesListFromUnsavedContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit is ORed in without clearing the lower bits; fetchIssuesPage then gets null
        // and false and this continuation last.
        label |= Integer.MIN_VALUE;
        return owner.fetchIssuesPage(null, false, this);
    }
}
