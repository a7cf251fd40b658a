/*
 * Runs DiffUtil.calculateDiff on the held DocumentDiffCallback inside a coroutine and returns the
 * resulting DiffResult as the coroutine's value. The body never suspends, so the whole comparison
 * runs on the dispatcher that launches it. create and invoke give each launch a fresh instance
 * holding the same callback.
 */
package app.document.viewmodel;

import androidx.recyclerview.widget.DiffUtil;

import app.dashboard.documents.DocumentDiffCallback;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$setDocumentsListDto$diffResult$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class DiffResultJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentDiffCallback diffCallback;

    public DiffResultJob(DocumentDiffCallback diffCallback, kotlin.coroutines.Continuation<? super DiffResultJob> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.diffCallback = diffCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DiffResultJob(diffCallback, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument is only cast for type checking; the body does not use it.
        return ((DiffResultJob) (Object) create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, so no diff is computed.
        kotlin.ResultKt.throwOnFailure(object);
        // With this one-argument form, DiffUtil also detects moved items, and the returned result
        // can be dispatched to an adapter to animate the changes.
        return DiffUtil.calculateDiff(this.diffCallback);
    }
}
