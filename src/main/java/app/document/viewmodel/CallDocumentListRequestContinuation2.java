/*
 * Holds the resume state for the suspended loadFilteredDocuments call on DocumentsListViewModel.
 * The value handed back on resumption is kept in result, and label records progress. invokeSuspend
 * re-enters loadFilteredDocuments with this object as its continuation, so the view model can read
 * that saved state.
 */
package app.document.viewmodel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel", f = "DocumentsListViewModel.kt", l = 792, m = "callDocumentListRequestForDocumentAttachmentCr")
public final class CallDocumentListRequestContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public final DocumentsListViewModel viewModel;

        public DocumentsListViewModel savedViewModel;
        public Object result;
        public int label;


        public CallDocumentListRequestContinuation2(DocumentsListViewModel viewModel, kotlin.coroutines.Continuation<? super CallDocumentListRequestContinuation2> completion) {
            super((kotlin.coroutines.Continuation) completion);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invokeSuspend(Object object) {
            this.result = object;
            // flag the call as a resumption of the suspended request
            this.label |= Integer.MIN_VALUE;
            // The callee locates its saved state through this last argument; the other arguments
            // are fixed literals on every resumption.
            return this.viewModel.loadFilteredDocuments(false, 0, null, false, null, 0, null, this);
        }
}
