/*
 * Coroutine body that calls clearCache on the appConfig of the fragment's drawings view model and
 * returns Unit without suspending. create clones the job for a new completion and invoke starts
 * that clone straight away.
 */
package app.drawings;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListFragment$clearSoltaLio$1", f = "DrawingsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListFragment fragment;

    public ClearSoltaLioJob(DrawingsListFragment fragment, kotlin.coroutines.Continuation<? super ClearSoltaLioJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearSoltaLioJob(this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClearSoltaLioJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the cache is touched.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.reflect.KProperty<?>[] delegatedProperties = DrawingsListFragment.propertyDelegates;
        // The view model is looked up when the coroutine runs, not when the job is built, so the
        // fragment must still be able to supply it at that point.
        this.fragment.getDrawingsViewModel().appConfig.clearCache();
        return kotlin.Unit.INSTANCE;
    }
}
