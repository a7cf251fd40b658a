/*
 * Suspending lambda that removes the current document from the device through the detail
 * fragment's view model, launched from the detail screen's popup menu. A launch calls invoke,
 * which calls create to get a fresh instance bound to the completion, then calls invokeSuspend on
 * it. invokeSuspend does the removal in one step without suspending and returns Unit.
 */
package app.document.background;

import com.oracle.aconex.document.DocumentDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.document.DocumentDetailFragment$showMoreMenu$1$1", f = "DocumentDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The fragment whose view model and current document are used when the lambda runs.
    public final DocumentDetailFragment document;

    public RemoveFromDeviceCoroutine(DocumentDetailFragment document, Continuation<? super RemoveFromDeviceCoroutine> completion) {
        // Arity 2 matches the Function2 signature of (scope, continuation).
        super(2, (Continuation) completion);
        this.document = document;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance for each start so every launch gets its own continuation; the
        // incoming value is ignored.
        return (Continuation<Unit>) (Continuation) new RemoveFromDeviceCoroutine(document, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveFromDeviceCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure, before any removal is attempted.
        ResultKt.throwOnFailure(result);
        DocumentDetailFragment documentDetailFragment = document;
        // Reads the document when the coroutine runs, not when it was created, so a document that
        // changed in between is the one removed.
        documentDetailFragment.getViewModel().removeDocumentFromDevice(documentDetailFragment.getDocument());
        return Unit.INSTANCE;
    }
}
