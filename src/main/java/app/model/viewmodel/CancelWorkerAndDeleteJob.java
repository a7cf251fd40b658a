/*
 * Coroutine body that deletes one model's locally stored data by running ModelTaskHandler inside a
 * Realm transaction on the default Realm. create copies the captured view model and model id into
 * a fresh instance. invoke calls create and then runs invokeSuspend, which does all the work
 * without suspending and returns Unit.
 */
package app.model.viewmodel;

import app.model.repository.ModelTaskHandler;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.models.viewModel.ModelListViewModel$doCancelWorkerTaskAndDeleteData$1", f = "ModelListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerAndDeleteJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Model id captured at launch; fixed for the job's life and copied into every instance made by
    // create.
    public final int $modelId;
    public final ModelListViewModel this$0;

    public CancelWorkerAndDeleteJob(ModelListViewModel viewModel, int i, Continuation<? super CancelWorkerAndDeleteJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$modelId = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CancelWorkerAndDeleteJob(this.this$0, this.$modelId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CancelWorkerAndDeleteJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the job was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        this.this$0.getModelTask();
        int modelId = this.$modelId;
        // Deletes the model's stored data in a Realm transaction, always releasing the instance.
        Realm realm = Realm.getDefaultInstance();
        // The try opens only after getDefaultInstance succeeds, so the finally always has an
        // opened instance; executeTransaction commits when the handler returns and cancels the
        // transaction if it throws.
        try {
            realm.executeTransaction(new ModelTaskHandler(modelId));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
}
