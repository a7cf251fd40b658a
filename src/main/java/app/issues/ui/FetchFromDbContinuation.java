/*
 * Suspension frame for the source selection dialog's fetchFromDb coroutine: it holds the owning
 * dialog, a saved dialog reference, the resume label and the last result, and on resume calls
 * fetchFromDb again with itself.
 */
package app.issues.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueFilterSourceSelectionDialog", f = "IssueFilterSourceSelectionDialog.kt", l = {100}, m = "fetchFromDb")
public final class FetchFromDbContinuation extends ContinuationImpl {
    public SourceSelectorDialog L$0;
    public int label;
    public final SourceSelectorDialog owner;
    public Object result;

    public FetchFromDbContinuation(SourceSelectorDialog issueFilterSourceSelectionDialog, Continuation<? super FetchFromDbContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = issueFilterSourceSelectionDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so fetchFromDb reuses it instead of making a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFromDb(this);
    }
}
