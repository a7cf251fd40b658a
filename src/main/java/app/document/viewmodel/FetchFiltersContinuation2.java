/*
 * Coroutine body whose result is the filter values read from the documents list view model's
 * metadata repository, returned as they are rather than Unit. create copies the captured view
 * model into a new instance for each start, and invoke runs create and then invokeSuspend with
 * Unit.
 */
package app.document.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$fetchFiltersAndProceedCr$documentSortAndFilterDtoObj$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchFiltersContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsListViewModel viewModel;

    public FetchFiltersContinuation2(DocumentsListViewModel viewModel, Continuation<? super FetchFiltersContinuation2> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        FetchFiltersContinuation2 continuation = new FetchFiltersContinuation2(this.viewModel, (Continuation) completion);
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchFiltersContinuation2) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result before the repository is touched.
        ResultKt.throwOnFailure(result);
        // The repository is called directly with no suspension, so it runs on whatever dispatcher
        // started this block. Its return value, including null, reaches the awaiting caller
        // unchanged.
        return this.viewModel.getMetaDataRepository().getFilterValues();
    }
}
