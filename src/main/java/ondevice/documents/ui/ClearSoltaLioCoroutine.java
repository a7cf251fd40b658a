/*
 * Empties the fragment's filter map when run. It has no suspension point, so it completes in its
 * first invokeSuspend call. OnDeviceDocumentsClickListener launches it on the IO dispatcher in the
 * fragment's view lifecycle scope.
 */
package ondevice.documents.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListFragment$clearSoltaLio$1", f = "OnDeviceDocumentsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only the fragment's filter map is touched; nothing else about the fragment changes.
    public final OnDeviceDocumentsListFragment fragment;


    public ClearSoltaLioCoroutine(OnDeviceDocumentsListFragment fragment, Continuation<? super ClearSoltaLioCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    // Creates a new instance bound to the same fragment; the value argument is not used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearSoltaLioCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        return ((ClearSoltaLioCoroutine) (Object) create((CoroutineScope) value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in, so the map is left as it was in that case.
        ResultKt.throwOnFailure(obj);
        // Clears whatever map getFilterMap returns at the moment this runs.
        this.fragment.getFilterMap().clear();
        return Unit.INSTANCE;
    }
}
