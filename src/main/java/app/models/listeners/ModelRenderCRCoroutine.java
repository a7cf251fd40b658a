/*
 * Starts showing one model in the detail fragment and chains the next step. It sets the renderer's
 * render mode to 1 and, when a model renderer exists, passes the model code and index to
 * ModelDetailFragment.addModel. It then launches ModelRenderCRCompletion on the main dispatcher in
 * the view model's scope. Only the title, ref, index and revision travel on to that step; the
 * model code is used only here.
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

@DebugMetadata(c = "com.oracle.aconex.models.ModelDetailFragment$renderModelCR$1", f = "ModelDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelRenderCRCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelDetailFragment fragment;
    public final int index;
    public final String modelCode;
    public final String modelTitle;
    public final String modelRef;
    public final int modelRevision;

    public ModelRenderCRCoroutine(ModelDetailFragment modelDetailFragment, int i, String str, String str2, String str3, int i2, Continuation<? super ModelRenderCRCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelDetailFragment;
        this.index = i;
        this.modelCode = str;
        this.modelTitle = str2;
        this.modelRef = str3;
        this.modelRevision = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the fragment and all five model values into a new instance for the given
        // continuation.
        return (Continuation) new ModelRenderCRCoroutine(this.fragment, this.index, this.modelCode, this.modelTitle, this.modelRef, this.modelRevision, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelRenderCRCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The render mode is set before the model renderer check, so it changes even when no model
        // is added.
        this.fragment.getRenderer().setRenderMode(1);
        if (this.fragment.getRenderer().getModelRenderer() != null) {
            ModelDetailFragment.Companion.getClass();
            ModelDetailFragment.addModel(this.modelCode, this.index);
        }
        // The next step is launched in any case, so property loading follows even when no model
        // renderer was there to receive the model; it belongs to the view model's scope, not to
        // this coroutine.
        CoroutineScope scope = ViewModelScopes.viewModelScope(this.fragment.getViewModel());
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModelRenderCRCompletion(this.fragment, this.modelTitle, this.index, this.modelRef, this.modelRevision, null));
        return Unit.INSTANCE;
    }
}
