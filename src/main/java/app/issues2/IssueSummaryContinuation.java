/*
 * Holds the paused state of IssuesTask.fetchIssueSummary between resumptions: a saved task, string
 * and flag, the value it resumes with, and the resume label.
 */
package app.issues2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.domain.issues.usecase.IssuesTask", f = "IssuesTask.kt", l = {302, 304}, m = "getIssueSummary")
public final class IssueSummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IssuesTask L$0;
    public String L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final IssuesTask owner;

    public IssueSummaryContinuation(IssuesTask owner, kotlin.coroutines.Continuation<? super IssueSummaryContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit keeps the lower bits, so label 1 becomes 0x80000001; the owner is
        // then re-entered with null and false.
        label |= Integer.MIN_VALUE;
        return owner.fetchIssueSummary(null, false, this);
    }
}
