/*
 * Clears the mail filters on the presenter of a drawings list fragment, as a Kotlin suspend
 * lambda. create makes a fresh instance bound to the same fragment for a new continuation. invoke
 * builds that instance and runs invokeSuspend straight away, with no suspension.
 */
package app.ondevice.drawings;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.drawings.OnDeviceDrawingsListFragment$clearSoltaLio$1", f = "OnDeviceDrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListFragment fragment;

    public ClearSoltaLioCoroutine(DrawingsListFragment fragment, kotlin.coroutines.Continuation<? super ClearSoltaLioCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets its own instance; only the fragment reference is shared.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearSoltaLioCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ClearSoltaLioCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, and in that case the filters are left
        // untouched.
        kotlin.ResultKt.throwOnFailure(result);

        // The presenter is fetched when the body runs, not when the lambda is built.
        fragment.getOnDeviceDrawingsListPresenter().clearMailFilters();
        return kotlin.Unit.INSTANCE;
    }
}
