/*
 * Holds the paused state of an IssueTaskHelper list fetch between resumptions: a saved helper,
 * string, boxed integer, serializable value and flag, plus the resume value and label; resuming
 * re-enters owner.fetchIssueByFilter.
 */
package app.issues2;

import java.io.Serializable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.domain.issues.usecase.IssueTaskHelper", f = "IssueTaskHelper.kt", l = {199, 200}, m = "getIssuesListCR")
public final class IssuesListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IssueTaskHelper L$0;
    public String L$1;
    public Integer L$2;
    public Serializable L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final IssueTaskHelper owner;

    public IssuesListContinuation(IssueTaskHelper owner, kotlin.coroutines.Continuation<? super IssuesListContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit keeps the lower label bits, so label 2 becomes 0x80000002 before
        // the owner is re-entered.
        label |= Integer.MIN_VALUE;
        return owner.fetchIssueByFilter(null, null, false, null, this);
    }
}
