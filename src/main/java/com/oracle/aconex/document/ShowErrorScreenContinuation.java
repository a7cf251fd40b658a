/*
 * Coroutine body, tied by its debug metadata to DocumentDetailFragment's showErrorScreen block,
 * that asks the fragment's view model to remove the fragment's current document from the device.
 * It is a two-argument suspend lambda: invoke builds a fresh copy through create and runs it with
 * Unit, and invokeSuspend finishes in one step without suspending.
 */
package com.oracle.aconex.document;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.document.DocumentDetailFragment$showErrorScreen$3$2$1",
        f = "DocumentDetailFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class ShowErrorScreenContinuation extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> {

    // Fragment whose view model and document are used when the body runs; copied into every
    // instance create makes.
    public final DocumentDetailFragment fragment;

    public ShowErrorScreenContinuation(DocumentDetailFragment fragment, kotlin.coroutines.Continuation<? super ShowErrorScreenContinuation> completion) {
        // Arity 2 matches the CoroutineScope and continuation parameters of Function2.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope p1, kotlin.coroutines.Continuation<? super Unit> p2) {
        return ((ShowErrorScreenContinuation) (Object) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument is ignored; only the fragment and completion carry over, so each
        // invocation starts from fresh state.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ShowErrorScreenContinuation(fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so removal never runs after an error.
        ResultKt.throwOnFailure(result);
        // Document and view model are read when the body runs, not when the lambda was made, so
        // they reflect the fragment's state at that moment.
        this.fragment.getViewModel().removeDocumentFromDevice(this.fragment.getDocument());
        // Returning Unit marks the body as complete.
        return Unit.INSTANCE;
    }

}
