/*
 * Applies a network change to the model list. It enables or disables the fragment's
 * ModelListAdapter to match isOnline, then asks the adapter to rebind every row. The body never
 * suspends and returns Unit.
 */
package app.models.listeners;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.oracle.aconex.models.ModelListAdapter;
import com.oracle.aconex.models.ModelListFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.models.ModelListFragment$observeNetworkChanges$1$1$1", f = "ModelListFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelListNetworkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isOnline;
    public final ModelListFragment fragment;

    public ModelListNetworkCoroutine(ModelListFragment modelListFragment, boolean z, Continuation<? super ModelListNetworkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelListFragment;
        this.isOnline = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Creates a new instance for the given continuation with the same fragment and online
        // flag.
        return (Continuation) new ModelListNetworkCoroutine(this.fragment, this.isOnline, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelListNetworkCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        ModelListAdapter modelListAdapter = this.fragment.getModelListAdapter();
        modelListAdapter.setEnabled(isOnline);
        // A full refresh is signalled because no single row changed; RecyclerView expects this
        // call on the main thread.
        modelListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
