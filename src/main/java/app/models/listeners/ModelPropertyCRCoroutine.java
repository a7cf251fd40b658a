/*
 * Hands one property model to the detail fragment's renderer, then queues the counting step. If
 * the renderer has a model renderer and the property name is not null, the name and property id go
 * to ModelDetailFragment.addPropertyModel. Either way, a ModelPropertyCRCompletion carrying
 * expectedCount is launched on the main dispatcher in the view model's scope.
 */
package app.models.listeners;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.oracle.aconex.models.ModelDetailFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import app.di20.ViewModelScopes;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.models.ModelDetailFragment$loadModelPropertyCR$1", f = "ModelDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelPropertyCRCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int expectedCount;
    public final ModelDetailFragment fragment;
    public final int propertyId;
    public final String propertyName;

    public ModelPropertyCRCoroutine(ModelDetailFragment modelDetailFragment, int i, String str, int i2, Continuation<? super ModelPropertyCRCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelDetailFragment;
        this.propertyId = i;
        this.propertyName = str;
        this.expectedCount = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the fragment, property id, name and expected count into a new instance for the
        // given continuation.
        return (Continuation) new ModelPropertyCRCoroutine(this.fragment, this.propertyId, this.propertyName, this.expectedCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelPropertyCRCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When there is no model renderer or no name, the add is skipped, yet the run still counts
        // toward expectedCount below, so a batch can finish even if some properties were not
        // added.
        if (this.fragment.getRenderer().getModelRenderer() != null) {
            String str = this.propertyName;
            if (str != null) {
                ModelDetailFragment.Companion.getClass();
                ModelDetailFragment.addPropertyModel(str, this.propertyId);
                Unit unit = Unit.INSTANCE;
            }
        }
        // The completion belongs to the view model's scope, so that scope, not this coroutine,
        // decides when it is cancelled.
        CoroutineScope scope = ViewModelScopes.viewModelScope(this.fragment.getViewModel());
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Finish on the main thread once the property model has been handed to the renderer.
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModelPropertyCRCompletion(this.fragment, this.expectedCount, null));
        return Unit.INSTANCE;
    }
}
