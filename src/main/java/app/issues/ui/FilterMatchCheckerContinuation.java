/*
 * Holds the suspended state of a coroutine in IssueSyncHelper, which is the resume value and a
 * step label. On resume, invokeSuspend records the value and sets the sign bit of label to mark
 * the call as a resumption, while the lower bits keep the saved step. It then calls loadIssue
 * again with null and this continuation, so loadIssue can pick up from that step.
 */
package app.issues.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueHeadlessFragment", f = "IssueHeadlessFragment.kt", l = {345, 352}, m = "getFilterMatchCheckerCR")
public final class FilterMatchCheckerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IssueSyncHelper helper;

    public FilterMatchCheckerContinuation(IssueSyncHelper issueSyncHelper, Continuation<? super FilterMatchCheckerContinuation> continuation) {
        super((Continuation) continuation);
        this.helper = issueSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.helper.loadIssue(null, this);
    }
}
