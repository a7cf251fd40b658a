/*
 * Suspension frame for IssuesFilterLoader.loadFilter: on resume it stores the result, flags itself
 * and calls loadFilter again with itself so the loader can continue from its saved label.
 */
package app.issues.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesExportPresenter", f = "IssuesExportPresenter.kt", l = {26}, m = "getIssueFilterCR")
public final class GetIssueFilterCRContinuation extends ContinuationImpl {
    public int label;
    public IssuesFilterLoader presenter;
    public final IssuesFilterLoader owner;
    public Object result;

    public GetIssueFilterCRContinuation(IssuesFilterLoader issuesExportPresenter, Continuation<? super GetIssueFilterCRContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = issuesExportPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets loadFilter tell this resumed frame apart from a fresh caller
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFilter(this);
    }
}
