/*
 * Suspend block that snapshots a SoltaLioViewModel's filter state into a Loaded UI state and posts
 * it. invoke builds a fresh instance through create and runs invokeSuspend once; the block never
 * suspends.
 */
package app.mail.filter;

import app.base.OneShot;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.data.projects.model.DefaultFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SoltaLioParamViewModel.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.mail.filterandsort.viewmodel.SoltaLioParamViewModel$processViewModelRequest$2")
public final class ProcessViewModelRequestCoroutine extends ArityCoroutine implements Function2<Object, Object, Object> {
    public final SoltaLioViewModel viewModel;


    public ProcessViewModelRequestCoroutine(SoltaLioViewModel viewModel, Continuation<? super ProcessViewModelRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; a new instance bound to the given continuation carries
        // the captured view model.
        return (Continuation<Unit>) (Continuation) new ProcessViewModelRequestCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ProcessViewModelRequestCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        SoltaLioState soltaLioState = viewModel.filterState;
        // A null function is reported as DefaultFunction.InboxMail; the filter lists go in by
        // reference, so later edits to filterState also change this posted state.
        viewModel.postResult(new OneShot(new SearchUiState.Loaded(soltaLioState.filterParams, soltaLioState.dateFilters, soltaLioState.textFilters, soltaLioState.numberFilters, soltaLioState.listFilters, soltaLioState.userFilters, soltaLioState.groupFilters, soltaLioState.companyFilters, soltaLioState.statusFilters, soltaLioState.contactFilters, soltaLioState.searchText, soltaLioState.function == null ? DefaultFunction.InboxMail : soltaLioState.function, soltaLioState.selectedValue, soltaLioState.page, soltaLioState.sortField, soltaLioState.savedSearchName)));
        return Unit.INSTANCE;
    }
}
