/*
 * Coroutine body that opens a Realm, runs one transaction keyed by the worker task id, and closes
 * the Realm again in a single pass without suspending. create rebuilds the job with the same view
 * model and id for each new completion, and invoke starts that copy at once.
 */
package app.drawings;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.mail.realm.RealmDeleteTransaction;
import io.realm.Realm;
import app.drawings.coroutines.DrawingTask;

/**
 * Runs a RealmDeleteTransaction for workerTaskId on the instance from Realm.getDefaultInstance(). A null
 * workerTaskId is passed through unchecked.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.drawings.DrawingsListViewModel$doCancelWorkerTaskAndDeleteData$1", f = "DrawingsListViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DrawingsListViewModel viewModel;
    public final String workerTaskId;

    public CancelWorkerTaskJob(DrawingsListViewModel viewModel, String workerTaskId, kotlin.coroutines.Continuation<? super CancelWorkerTaskJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.workerTaskId = workerTaskId;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CancelWorkerTaskJob(this.viewModel, this.workerTaskId, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancelWorkerTaskJob) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the default Realm instance is opened, so
        // that path never opens an instance.
        kotlin.ResultKt.throwOnFailure(result);
        DrawingTask drawingRepository = this.viewModel.drawingRepository;
        String workerTaskId = this.workerTaskId;
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction runs the transaction synchronously on the current thread. The
            // value 4 is handed to RealmDeleteTransaction as it stands.
            realm.executeTransaction(new RealmDeleteTransaction(workerTaskId, 4));
        } finally {
            // In finally so the instance from getDefaultInstance is closed even when the
            // transaction throws; each opened instance needs its own close.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return kotlin.Unit.INSTANCE;
    }
}
