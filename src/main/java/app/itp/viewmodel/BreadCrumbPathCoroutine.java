/*
 * Runs once to look up the breadcrumb path for one area and report it to the list screen.
 * invokeSuspend asks the view model's root area repository for the path of areaId. When a path is
 * found, it posts a BreadCrumbFetched state wrapping that path as a message state to the view
 * model's UI state; a null path posts nothing. The body has no suspension point, so it always
 * finishes in a single call and returns Unit.
 */
package app.itp.viewmodel;

import app.documents2.ItpState;
import viewmodel.ItpListUiState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.itp.viewModel.ItpListViewModel$getBreadCrumbPathForAreaID$1", f = "ItpListViewModel.kt", l = {}, m = "invokeSuspend")
public final class BreadCrumbPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String areaId;
    public final ItpListViewModel viewModel;

    public BreadCrumbPathCoroutine(ItpListViewModel viewModel, String str, Continuation<? super BreadCrumbPathCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.areaId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance bound to the new continuation, carrying over the view model and
        // area id; the scope argument is not kept.
        return (Continuation) new BreadCrumbPathCoroutine(this.viewModel, this.areaId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BreadCrumbPathCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, so the path lookup never
        // runs in that case.
        ResultKt.throwOnFailure(obj);
        String s = this.viewModel.getRootAreaRepository().getPathForId(this.areaId);
        if (s != null) {
            ItpState.ItpLoadState.ItpMessageState itpMessageState = new ItpState.ItpLoadState.ItpMessageState(s);
            this.viewModel.getUiState().postValue(new ItpListUiState.BreadCrumbFetched(itpMessageState));
        }
        return Unit.INSTANCE;
    }
}
