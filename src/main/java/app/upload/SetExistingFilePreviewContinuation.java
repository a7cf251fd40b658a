/*
 * Resumable state for the view model's preview loading. It keeps the document id, the file name
 * and the resume value. invokeSuspend re-enters loadPreview with itself, so the function continues
 * from the step recorded in label.
 */
package app.upload;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps the locals of loadPreview (setExistingFilePreviewFromSupersede) across its suspension points.
 */
@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel", f = "UploadAndUpdateFormViewModel.kt", l = {273,
        275, 279}, m = "setExistingFilePreviewFromSupersede")
public final class SetExistingFilePreviewContinuation extends ContinuationImpl {
    public String documentId;
    public String fileName;
    // The resume value, which the resumed function reads to learn the outcome of the awaited call.
    public Object result;
    // Which suspension point to continue from; the sign bit is set on each resumption.
    public int label;
    public UploadAndUpdateFormViewModel viewModel;
    public final UploadAndUpdateFormViewModel outer;

    public SetExistingFilePreviewContinuation(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, Continuation<? super SetExistingFilePreviewContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = uploadAndUpdateFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // The two nulls carry nothing here; the document id and file name come from this object's
        // fields.
        return this.outer.loadPreview(null, null, this);
    }
}
