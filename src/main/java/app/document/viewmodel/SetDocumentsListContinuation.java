/*
 * Continuation object for a suspending method of the documents list view model. On resume it
 * records the result, sets the top bit of label and calls filterDocumentList again with a null
 * first argument and itself as the continuation.
 */
package app.document.viewmodel;

import document.dto.DocumentsListDto;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Set;

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel", f = "DocumentsListViewModel.kt", l = 1081, m = "setDocumentsListDto")
public final class SetDocumentsListContinuation extends ContinuationImpl
{
    public final DocumentsListViewModel viewModel;
    public DocumentsListViewModel savedViewModel;

    public DocumentsListDto documentItem;

    public Set selected;

    public Object current;

    public Set items;

    public Object result;

    public int label;

    public SetDocumentsListContinuation(DocumentsListViewModel viewModel, Continuation<? super SetDocumentsListContinuation> completion)
    {
        super((Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= 0x80000000;
        // Whatever that call returns, a value or the coroutine suspension marker, goes back
        // unchanged to the code that resumed this continuation.
        return this.viewModel.filterDocumentList(null, this);
    }
}
