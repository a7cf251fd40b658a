package app.document.viewmodel;

import androidx.recyclerview.widget.DiffUtil;

import app.dashboard.documents.DocumentDiffCallback;
import kotlinx.coroutines.CoroutineScope;

/**
 * Computes a DiffUtil result from the callback. The one-argument calculateDiff also detects moves,
 * and its cost grows with list size and edit count. The dispatcher that launches this job
 * therefore decides which thread does the work.
 */
@go.e_2(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$setDocumentsListDto$diffResult$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiffResultJob extends go.i_2 implements mo.p_2 {
    public final DocumentDiffCallback diffCallback;

    public DiffResultJob(DocumentDiffCallback diffCallback, eo.d<? super DiffResultJob> completion) {
        super(2, (eo.d) completion);
        this.diffCallback = diffCallback;
    }

    @Override
    public final eo.d<ao.k_2> create(Object object, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new DiffResultJob(diffCallback, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope; anything else fails the cast with
        // ClassCastException.
        return ((DiffResultJob) (Object) create((CoroutineScope) object, (eo.d) object2)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        fo.a_2 coroutineSuspended = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(object);
        return DiffUtil.calculateDiff(this.diffCallback);
    }
}
