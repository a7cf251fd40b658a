/*
 * Runs when a model in the list is clicked. It reads the fragment's ModelListViewModel and starts
 * UpdateModelStatusCr with the clicked model id and the selected flag. That job runs in the view
 * model's scope on the Default dispatcher. The launch does not wait, so this body finishes at once
 * while the status update runs on its own.
 */
package app.models.listeners;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.oracle.aconex.models.ModelListFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.model.viewmodel.ModelListViewModel;
import app.model.viewmodel.UpdateModelStatusCr;

import app.di20.ViewModelScopes;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.models.ModelListFragment$onModelClick$1", f = "ModelListFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelListClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelListFragment fragment;
    public final String modelId;
    public final boolean selected;

    public ModelListClickCoroutine(ModelListFragment modelListFragment, String str, boolean z, Continuation<? super ModelListClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelListFragment;
        this.modelId = str;
        this.selected = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the fragment, model id and selected flag into a new instance tied to the given
        // continuation; the scope argument is not kept.
        return (Continuation) new ModelListClickCoroutine(this.fragment, this.modelId, this.selected, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelListClickCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ModelListViewModel viewModel = this.fragment.getViewModel();
        // The job belongs to the view model's scope rather than to this coroutine, so its lifetime
        // and cancellation follow that scope, not this body.
        BuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateModelStatusCr(viewModel, this.modelId, this.selected, null));
        return Unit.INSTANCE;
    }
}
