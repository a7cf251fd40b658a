/*
 * Runs as a coroutine step that fetches one drawings page by handing its stored page size, offset,
 * view model, network monitor, params and flags to DrawingsListContinuation. create builds a copy
 * bound to a new completion, invoke starts that copy, and invokeSuspend drives the call, using
 * label to tell a first run from a resume.
 */
package app.drawings;

import java.util.HashMap;

import app.common.NetworkMonitor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Once the field metadata is there, fetches the drawings page through the list request, with the
 * same page values the metadata step was given.
 */
public final class ProceedDrawingListJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int pageSize;
    public final int offset;
    public final DrawingsListViewModel viewModel;
    public final NetworkMonitor networkMonitor;
    public final HashMap<String, Object> params;
    public final boolean ready;
    public final boolean forceRefresh;
    /**
     * 0 means the fetch has not started yet; 1 means it was started, so a resume only finishes.
     */
    public int label;

    public ProceedDrawingListJob(int pageSize, int offset, DrawingsListViewModel viewModel, NetworkMonitor networkMonitor, HashMap<String, Object> params, Continuation<? super ProceedDrawingListJob> continuation, boolean ready, boolean forceRefresh) {
        super(2, (Continuation) continuation);
        this.pageSize = pageSize;
        this.offset = offset;
        this.viewModel = viewModel;
        this.networkMonitor = networkMonitor;
        this.params = params;
        this.ready = ready;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy carries the same page values, so each launch keeps its own label.
        return (Continuation<Unit>) (Continuation) new ProceedDrawingListJob(pageSize, offset, viewModel, networkMonitor, params, (Continuation) completion, ready, forceRefresh);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ProceedDrawingListJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure handed in on resume is rethrown here before any step runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call so that, if the fetch suspends, the resume skips it and
            // returns Unit.
            label = 1;
            if (DrawingsListContinuationKt.DrawingsListContinuation(pageSize, offset, viewModel, networkMonitor, params, ready, forceRefresh, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
