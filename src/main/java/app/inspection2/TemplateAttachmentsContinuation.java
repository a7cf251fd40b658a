/*
 * Continuation for fetching template attachments from a checklist. It saves the resumed result and
 * the resume label, then re-enters getTemplateAttachments with itself.
 */
package app.inspection2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository", f = "InspectionRepository.kt", l = {1499}, m = "fetchTemplateAttachmentsFromChecklist")
public final class TemplateAttachmentsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final InspectionRepository repository;

    public TemplateAttachmentsContinuation(InspectionRepository inspectionRepository, Continuation<? super TemplateAttachmentsContinuation> continuation) {
        super((Continuation) continuation);
        repository = inspectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so the repository method reuses this object instead
        // of allocating a new one.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // The first argument is null; only this continuation carries state.
        return this.repository.getTemplateAttachments(null, this);
    }
}
