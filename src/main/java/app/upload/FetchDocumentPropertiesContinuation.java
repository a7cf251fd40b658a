/*
 * Holds the saved state of the view model's suspending property fetch so that it can resume after
 * a suspension. Its fields keep the locals that must survive the suspension, and label records
 * where to continue. invokeSuspend hands control back to the view model's prepareSupersedeFields,
 * passing itself as the continuation.
 */
package app.upload;

import com.oracle.aconex.data.documents.model.DocumentResponse;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.document.uploadAndUpdate.UploadAndUpdateFormViewModel", f = "UploadAndUpdateFormViewModel.kt", l = 868, m = "fetchDocumentPropertiesFromServer")
public final class FetchDocumentPropertiesContinuation extends ContinuationImpl {
    public boolean flag;
    public DocumentMetaDataDto metaData;
    /**
     * The value or failure that the awaited call resumed with, read back by the resumed function.
     */
    public Object result;
    public DocumentResponse documentResponse;
    public UploadAndUpdateFormViewModel viewModel;
    public List documentProperties;
    /**
     * Index of the next suspension point to resume at; its sign bit doubles as the resumption
     * flag.
     */
    public int label;
    public final UploadAndUpdateFormViewModel outer;

    public FetchDocumentPropertiesContinuation(UploadAndUpdateFormViewModel uploadAndUpdateFormViewModel, Continuation<? super FetchDocumentPropertiesContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = uploadAndUpdateFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments carry nothing on this path; the resumed function takes its
        // inputs from this object's fields.
        return this.outer.prepareSupersedeFields(null, null, null, null, false, null, this);
    }
}
