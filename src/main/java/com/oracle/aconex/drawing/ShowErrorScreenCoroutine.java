/*
 * Suspend lambda that, when run, has the drawing fragment's view model remove a document from the
 * device on a background thread. It captures the fragment and a DocumentDto. create copies both
 * into a fresh instance, and invoke builds that instance and runs its invokeSuspend. invokeSuspend
 * launches the removal in the view model's scope on the IO dispatcher and does not wait for it,
 * and a null document skips the launch.
 */
package com.oracle.aconex.drawing;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import document.dto.DocumentDto;

import app.drawing.DrawingPdfViewModel;
import app.drawing.RemoveDocumentFromDeviceCoroutine;

import app.di20.ViewModelScopes;

@DebugMetadata(c = "com.oracle.aconex.drawing.DrawingPdfFragment$showErrorScreen$1$1$2$1", f = "DrawingPdfFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawingPdfFragment fragment;
    public final DocumentDto errorInfo;
    public ShowErrorScreenCoroutine(DrawingPdfFragment drawingPdfFragment, DocumentDto documentDto, Continuation<? super ShowErrorScreenCoroutine> continuation) {
        // Arity 2 matches the Function2 signature of scope plus continuation.
        super(2, (Continuation) continuation);
        this.fragment = drawingPdfFragment;
        this.errorInfo = documentDto;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance that carries the same fragment and document, leaving this
        // one unchanged.
        return (Continuation<Unit>) (Continuation) new ShowErrorScreenCoroutine(this.fragment, this.errorInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorScreenCoroutine) (Object) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any work
        // starts.
        ResultKt.throwOnFailure(object);
        DrawingPdfFragment drawingPdfFragment = this.fragment;
        DrawingPdfViewModel drawingPdfViewModel = drawingPdfFragment.getDrawingPdfViewModel();
        DocumentDto documentDto = this.errorInfo;
        if (documentDto != null) {
            // The job is launched in the view model's scope rather than the fragment's, so it is
            // not bound to this lambda and runs on an IO thread.
            BuildersKt.launch(ViewModelScopes.getViewModelScope(drawingPdfViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveDocumentFromDeviceCoroutine(documentDto, drawingPdfViewModel).invoke(continuation));
        }
        // Completes at once with Unit, because the removal runs in its own job.
        return Unit.INSTANCE;
    }
}
