/*
 * A coroutine body that clears the cache of the view model's metadata repository and then
 * completes with Unit, with no suspension point in between. Each launch goes through create, which
 * builds a fresh instance bound to the same view model, and invoke chains create into
 * invokeSuspend so every call runs on its own object.
 */
package app.document.viewmodel;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentsListViewModel$clearMailFilters$1", f = "DocumentsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearMailFiltersJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public final DocumentsListViewModel viewModel;

        public ClearMailFiltersJob(DocumentsListViewModel viewModel, kotlin.coroutines.Continuation<? super ClearMailFiltersJob> completion) {
            // Arity 2 matches the Function2 contract of a scope plus a continuation.
            super(2, (kotlin.coroutines.Continuation) completion);
            this.viewModel = viewModel;
        }

        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ClearMailFiltersJob(viewModel, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object object, Object object2) {
            // The first argument is cast to CoroutineScope, so passing any other type fails with
            // ClassCastException before the body runs.
            return ((ClearMailFiltersJob) (Object) create((CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object object) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // When resumed with a failure this rethrows it, so clearCache is skipped.
            kotlin.ResultKt.throwOnFailure(object);
            // clearCache is the only effect; nothing is returned beyond Unit.
            this.viewModel.getMetaDataRepository().clearCache();
            return kotlin.Unit.INSTANCE;
        }
    }
