/*
 * Holds the saved locals of the view model's supersede upload request so the call can resume where
 * it stopped. The awaited value goes into resumeResult, and label tracks the state. The other
 * fields keep the request's inputs, such as project, document, title, headers and timestamp.
 * invokeSuspend re-enters uploadDocument with this object.
 */
package app.upload;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;
import java.util.Map;

@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel", f = "UploadAndUpdateFormViewModel.kt", l = {339,
        371, 376}, m = "getDocumentSupersedeResponseFromServer")
public final class GetDocumentSupersedeResponseContinuation extends ContinuationImpl {
    public Serializable firstSerializable;
    public String revision;
    public Serializable secondSerializable;
    public UploadAndUpdateFormViewModel viewModel;
    // Set from each resume before re-entry; it is a separate field from result below.
    public Object resumeResult;
    public Map headers;
    public Pair pair;
    public String fileName;
    public long timestamp;
    public String title;
    // Step to resume at; the sign bit set in invokeSuspend marks a resumed call.
    public int label;
    public String projectId;
    public String documentId;
    public Object result;
    public final UploadAndUpdateFormViewModel outer;

    public GetDocumentSupersedeResponseContinuation(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, Continuation<? super GetDocumentSupersedeResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = uploadAndUpdateFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeResult = obj;
        // The sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // The nulls and 0L carry nothing on this path; the resumed function reads its inputs back
        // from these fields.
        return this.outer.uploadDocument(null, null, null, null, null, null, null, null, null, null, 0L, this);
    }
}
