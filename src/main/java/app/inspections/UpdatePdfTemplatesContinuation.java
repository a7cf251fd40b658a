/*
 * Resume state for the suspending enqueueTemplatePdfs call: it stores the resume result and a
 * label, and on resumption calls enqueueTemplatePdfs again with itself so the call continues from
 * the saved point.
 */
package app.inspections;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.ChecklistTemplateFragmentPresenter", f = "ChecklistTemplateFragmentPresenter.kt", l = {41}, m = "updatePdfTemplatesOnRefresh")
public final class UpdatePdfTemplatesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ChecklistTemplatePdfEnqueuer L$0;
    public Object result;
    public int label;
    public final ChecklistTemplatePdfEnqueuer this$0;

    public UpdatePdfTemplatesContinuation(ChecklistTemplatePdfEnqueuer checklistTemplatePdfEnqueuer, kotlin.coroutines.Continuation<? super UpdatePdfTemplatesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = checklistTemplatePdfEnqueuer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; state for the resumed call is carried in this object's
        // fields.
        return this.this$0.enqueueTemplatePdfs(null, this);
    }
}
