/*
 * Continuation object for a suspending DrawingTask call. Its public fields hold the state carried
 * across suspension, and invokeSuspend resumes by calling outerTask.fetchDocumentForProject again
 * with this object.
 */
package app.drawings.coroutines;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.oracle.aconex.domain.drawings.usecase.DrawingTask",
        f = "DrawingTask.kt",
        l = 527,
        m = "getDocumentPropertiesDataFromDbCr"
)
public final class GetDocumentPropertiesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public DrawingTask task;
    public Object result;
    public int label;
    public String documentId;
    public String revision;

    public final DrawingTask outerTask;

    public GetDocumentPropertiesContinuation(final DrawingTask outerTask, final kotlin.coroutines.Continuation<? super GetDocumentPropertiesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.outerTask = outerTask;
    }

    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label, by OR with Integer.MIN_VALUE, marks this call as a resume
        // of an existing continuation rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return outerTask.fetchDocumentForProject(null, null, this);
    }
}
