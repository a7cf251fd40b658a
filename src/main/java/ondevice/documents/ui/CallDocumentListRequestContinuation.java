/*
 * Holds the state of a suspended fetchDocumentsPage call and resumes it. On resume it records the
 * result, marks labelState and calls fetchDocumentsPage again with itself as the continuation.
 */
package ondevice.documents.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter", f = "OnDeviceDocumentsListPresenter.kt", l = {532,
        546}, m = "callDocumentListRequestForDocumentAttachment")
public final class CallDocumentListRequestContinuation extends ContinuationImpl {
    // These fields are filled in while the call is suspended; result receives the value delivered
    // on resume.
    public OnDeviceDocumentsListPresenter presenter;
    public Object result;
    public int labelState;
    public final OnDeviceDocumentsListPresenter outerPresenter;

    public CallDocumentListRequestContinuation(OnDeviceDocumentsListPresenter outerPresenterr, Continuation<? super CallDocumentListRequestContinuation> continuation) {
        super((Continuation) continuation);
        this.outerPresenter = outerPresenterr;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit to flag this resumption, leaving the lower bits of labelState as
        // they were.
        this.labelState |= Integer.MIN_VALUE;
        return this.outerPresenter.fetchDocumentsPage(0, 0, this.outerPresenter, null, null, null, false, false, this);
    }
}
