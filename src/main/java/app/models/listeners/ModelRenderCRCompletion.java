/*
 * Follows up on the main thread after a model is rendered in the detail fragment. It reads the
 * fragment's ModelDetailViewModel and launches a LoadModelPropertyJob on the IO dispatcher in that
 * view model's scope, without waiting for it. The job receives the model's title, ref, index and
 * revision. ModelRenderCRCoroutine starts this step after handing the model to the renderer.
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

import kotlin.jvm.functions.Function2;

import app.model.viewmodel.LoadModelPropertyJob;
import app.model.viewmodel.ModelDetailViewModel;

import app.di20.ViewModelScopes;

@DebugMetadata(c = "com.oracle.aconex.models.ModelDetailFragment$renderModelCR$1$1", f = "ModelDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelRenderCRCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelDetailFragment fragment;
    // These model values are passed on unchanged to LoadModelPropertyJob. That job takes title and
    // ref before index, unlike this constructor, which takes index between them.
    public final String modelTitle;
    public final int index;
    public final String modelRef;
    public final int modelRevision;

    public ModelRenderCRCompletion(ModelDetailFragment modelDetailFragment, String str, int i, String str2, int i2, Continuation<? super ModelRenderCRCompletion> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelDetailFragment;
        this.modelTitle = str;
        this.index = i;
        this.modelRef = str2;
        this.modelRevision = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the fragment and the four model values into a new instance for the given
        // continuation.
        return (Continuation) new ModelRenderCRCompletion(this.fragment, this.modelTitle, this.index, this.modelRef, this.modelRevision, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelRenderCRCompletion) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start result is rethrown, so no property load starts in that case.
        ResultKt.throwOnFailure(obj);
        ModelDetailViewModel viewModel = this.fragment.getViewModel();
        // Load the model's properties off the main thread.
        BuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadModelPropertyJob(viewModel, this.modelTitle, this.modelRef, this.index, this.modelRevision, null));
        return Unit.INSTANCE;
    }
}
