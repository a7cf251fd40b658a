/*
 * Coroutine body that removes one document's stored data from the default Realm database and
 * finishes with Unit, never suspending. The view model and document id are fixed at construction.
 * create copies both into a new instance for each start, and invoke chains create with
 * invokeSuspend, passing Unit as the input.
 */
package app.document.viewmodel;

import app.mail.realm.RealmDeleteTransaction;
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

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentDetailViewModel$doCancelWorkerTaskAndDeleteData$1", f = "DocumentDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentDetailViewModel viewModel;
    public final String documentId;

    public DeleteDataContinuation(DocumentDetailViewModel viewModel, String documentId, Continuation<? super DeleteDataContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.documentId = documentId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DeleteDataContinuation continuation = new DeleteDataContinuation(this.viewModel, this.documentId, (Continuation) completion);
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeleteDataContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the coroutine was resumed with a failed result, so nothing is
        // deleted in that case.
        ResultKt.throwOnFailure(result);
        String documentId = this.documentId;
        // Each run opens its own Realm instance, and the finally block below has to release it.
        Realm realm = Realm.getDefaultInstance();
        try {
            // The delete runs synchronously inside one transaction. If it throws, Realm cancels
            // the transaction and the exception leaves this method after the finally block.
            realm.executeTransaction(new RealmDeleteTransaction(documentId, 4));
        } finally {
            // refreshAndClose runs whether or not the delete succeeded, so the instance opened
            // above is released on both paths.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
}
