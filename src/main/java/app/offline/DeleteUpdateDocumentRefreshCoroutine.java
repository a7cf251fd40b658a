/*
 * Coroutine body that runs a Realm write transaction keyed by one document id. It opens the
 * default Realm and executes a KeyedRealmTransaction built from the id and the constant 3. It then
 * refreshes and closes the Realm whether or not the write succeeds. create() rebuilds the instance
 * around the same id, and invoke() runs it with Unit. There is no suspension point, so each run
 * finishes in one call and returns Unit.
 */
package app.offline;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import com.oracle.aconex.data.dailyReports.repository.KeyedRealmTransaction;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.data.offline.BaseOfflineRepository$deleteUpdateDocumentRefreshDownloadWorkerData$2", f = "BaseOfflineRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteUpdateDocumentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String documentId;

    public DeleteUpdateDocumentRefreshCoroutine(String documentId, Continuation<? super DeleteUpdateDocumentRefreshCoroutine> completion) {
        super(2, (Continuation) completion);
        this.documentId = documentId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteUpdateDocumentRefreshCoroutine(this.documentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteUpdateDocumentRefreshCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedOrNull = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Gets its own Realm instance for this run. The finally block below must close it on every
        // path.
        Realm realm = Realm.getDefaultInstance();
        try {
            String str = this.documentId;
            // Any exception thrown by the transaction still reaches the finally block and then
            // propagates to the caller.
            realm.executeTransaction(new KeyedRealmTransaction(str, 3));
        } finally {
            // Runs after both success and failure, so the instance opened above is always
            // released.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
}
