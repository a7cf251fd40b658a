/*
 * Continuation for a suspending DrawingTask call. documents, query, found and state hold values
 * kept between suspension points, and invokeSuspend resumes by passing this object back into
 * task.getDocumentsByIds.
 */
package app.drawings.coroutines;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask",
        f = "DrawingTask.kt",
        l = {206, 209, 213},
        m = "getLatestDocumentUsingSearchApiCr"
)
public final class GetLatestDocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DrawingTask task;

    public ArrayList documents;
    public String query;
    public boolean found;
    public Object result;
    public int label;
    public Object state;

    public GetLatestDocumentContinuation(final DrawingTask task, final kotlin.coroutines.Continuation<? super GetLatestDocumentContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.task = task;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as being resumed, not newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.task.getDocumentsByIds(null, this);
    }
}
