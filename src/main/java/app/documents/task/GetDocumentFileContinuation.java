/*
 * Continuation object that holds the saved state of DocumentTask.getDocumentFile across
 * suspensions. The fields download, the three strings and task2 carry values between resumptions.
 * label records the resume point.
 */
package app.documents.task;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.domain.documents.usecase.DocumentTask", f = "DocumentTask.kt", l = {888, 890}, m = "getDocumentFile")
public final class GetDocumentFileContinuation extends ContinuationImpl {
    public boolean download;
    public int label;
    public Object result;
    public final DocumentTask task;
    public DocumentTask task2;
    public String firstString;
    public String secondString;
    public String thirdString;

    // task is fixed at construction and is the object whose getDocumentFile is re-entered on
    // resume.
    public GetDocumentFileContinuation(DocumentTask documentTask, Continuation<? super GetDocumentFileContinuation> continuation) {
        super((Continuation) continuation);
        this.task = documentTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.getDocumentFile(null, this);
    }
}
