/*
 * Suspend lambda that, when run in a coroutine scope, takes the documents list view model from its
 * fragment and starts a ClearMailFiltersJob on that view model's scope using the IO dispatcher.
 * create copies the captured fragment into a fresh instance, and invoke builds that instance and
 * runs invokeSuspend with Unit. invokeSuspend finishes in one pass without suspending, so the
 * launched job keeps running after this lambda has returned.
 */
package app.dashboard.documents;

import app.document.viewmodel.ClearMailFiltersJob;
import app.document.viewmodel.DocumentsListViewModel;
import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.documents.DocumentsListFragment;
import kotlinx.coroutines.Dispatchers;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.documents.DocumentsListFragment$clearSoltaLio$1", f = "DocumentsListFragment.kt", l = {}, m = "invokeSuspend")
public final class ClearSoltaLioCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DocumentsListFragment fragment;

    public ClearSoltaLioCoroutine(DocumentsListFragment fragment, kotlin.coroutines.Continuation<? super ClearSoltaLioCoroutine> continuation) {
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearSoltaLioCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSoltaLioCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view model is read when the body runs, not when the lambda is built.
        DocumentsListViewModel viewModel = this.fragment.getDocumentsListViewModel();
        // launch returns at once, so the clearing work's lifetime follows the view model's scope
        // rather than this lambda.
        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearMailFiltersJob(viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
