/*
 * Saved state for InspectionRepository's suspending attachment fetch. cachedRepository,
 * inspectionId and result are held across a suspension, and label records where execution resumes.
 * When the coroutine resumes, invokeSuspend hands control back to getInspectionAttachments,
 * passing this same object.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {1458}, m = "fetchLorleTiaListCR")
public final class AttachmentListContinuation extends ContinuationImpl{

    public InspectionRepository cachedRepository;
    public String inspectionId;
    public Object result;
    public int label;
    public final InspectionRepository repository;

    public AttachmentListContinuation(InspectionRepository inspectionRepository, Continuation<? super AttachmentListContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so the repository method
        // reuses it rather than creating a new one.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Passes null and false for the ordinary arguments, so this object is the only argument
        // carrying saved state into the call.
        return this.repository.getInspectionAttachments(null, null, false, this);
    }
}
