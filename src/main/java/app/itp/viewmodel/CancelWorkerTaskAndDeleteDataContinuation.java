/*
 * Coroutine body that runs a RealmDeleteTransaction for one worker task id. invoke builds a fresh
 * copy through create and runs it with Unit. invokeSuspend reaches the documents repository
 * through the view model's storageChecker, then opens the default Realm on the current thread,
 * runs the transaction and closes the Realm whether or not the transaction throws.
 */
package app.itp.viewmodel;

import app.documents.task.DocumentTask;
import app.mail.realm.RealmDeleteTransaction;
import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.itp.viewModel.ITPLinkedDocumentViewModel$doCancelWorkerTaskAndDeleteData$1", f = "ITPLinkedDocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CancelWorkerTaskAndDeleteDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String workerTaskId;
    public final StorageViewModel viewModel;

    public CancelWorkerTaskAndDeleteDataContinuation(StorageViewModel viewModel, String workerTaskId, Continuation<? super CancelWorkerTaskAndDeleteDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.workerTaskId = workerTaskId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start needs a new instance bound to the same view model and id; the first argument
        // is ignored.
        return (Continuation<Unit>) (Continuation) new CancelWorkerTaskAndDeleteDataContinuation(this.viewModel, workerTaskId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CancelWorkerTaskAndDeleteDataContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result rethrows here, before any Realm is opened.
        ResultKt.throwOnFailure(obj);
        DocumentTask documentTask = this.viewModel.storageChecker;
        String str = this.workerTaskId;
        // The getClass call only forces a null check: a null repository throws
        // NullPointerException before Realm is touched.
        documentTask.getDocumentsRepository().getClass();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // An instance from getDefaultInstance must be closed on the thread that opened it. For
        // that reason the success path and the catch both call refreshAndClose, and the catch
        // rethrows afterwards.
        try {
            realm.executeTransaction(new RealmDeleteTransaction(str, 4));
            RealmExtensionsKt.refreshAndClose(realm);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            RealmExtensionsKt.refreshAndClose(realm);
            throw th;
        }
    }
}
