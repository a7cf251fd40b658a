/*
 * Carries the arguments for loading one page of on-device drawings as a Kotlin suspend lambda, and
 * runs that load on the presenter. create copies the captured values into a fresh instance for a
 * new continuation. invoke builds that instance and runs invokeSuspend at once. invokeSuspend
 * makes the call without ever suspending.
 */
package app.ondevice.drawings;

import app.common.NetworkMonitor;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.drawings.OnDeviceDrawingsListPresenter$callDrawingListRequest$1", f = "OnDeviceDrawingsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class CallDrawingListRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int requestType;
    public final boolean forceReload;
    public final OnDeviceDrawingsListPresenter presenter;
    public final NetworkMonitor requestParams;
    public final HashMap<String, Object> filters;
    public final int page;
    public final boolean clearCache;

    public CallDrawingListRequestCoroutine(int requestType, int page, OnDeviceDrawingsListPresenter presenter, NetworkMonitor
            requestParams, HashMap<String, Object> filters, kotlin.coroutines.Continuation continuation, boolean forceReload, boolean clearCache) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.requestType = requestType;
        this.forceReload = forceReload;
        this.presenter = presenter;
        this.requestParams = requestParams;
        this.filters = filters;
        this.page = page;
        this.clearCache = clearCache;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CallDrawingListRequestCoroutine(this.requestType, this.page, this.presenter, this.requestParams, this.filters, continuation, this.forceReload, this.clearCache);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallDrawingListRequestCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any load starts.
        kotlin.ResultKt.throwOnFailure(result);


        // For example, requestType 2 with forceReload false makes one call, and any exception from
        // it goes to the caller. requestType 1, or any type with forceReload true, goes through
        // the guarded path below.
        if (requestType != 1 && !forceReload) {
            presenter.loadDrawingsPage(requestType, page, requestParams, filters, false, clearCache);
        } else {
            try {
                // If this throws, the catch repeats the same call, and an exception from that
                // repeat propagates.
                presenter.loadDrawingsPage(requestType, page, requestParams, filters, forceReload, clearCache);
            } catch (Exception e) {
                // a failed first load is retried once
                presenter.loadDrawingsPage(requestType, page, requestParams, filters, forceReload, clearCache);
            }
        }

        // No suspension point is reached, so the result is always Unit and never
        // COROUTINE_SUSPENDED.
        return kotlin.Unit.INSTANCE;
    }
}
