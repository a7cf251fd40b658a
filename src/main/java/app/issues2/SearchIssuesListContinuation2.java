/*
 * Holds the paused state of an IssueTaskHelper search list between resumptions: a saved helper,
 * two strings, a boxed integer and a flag, plus the resume value and label.
 */
package app.issues2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.domain.issues.usecase.IssueTaskHelper", f = "IssueTaskHelper.kt", l = 230, m = "getSearchIssuesListCR")
public final class SearchIssuesListContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public IssueTaskHelper L$0;
    public String L$1;
    public Integer L$2;
    public String L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final IssueTaskHelper owner;

    public SearchIssuesListContinuation2(IssueTaskHelper owner, kotlin.coroutines.Continuation<? super SearchIssuesListContinuation2> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in the sign bit keeps the lower label bits; syncIssuesPage is re-entered with
        // nulls, false and this continuation last.
        label |= Integer.MIN_VALUE;
        return owner.syncIssuesPage(null, null, null, false, this);
    }
}
