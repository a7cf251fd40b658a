/*
 * Coroutine body that saves a list of RealmObjects to the default Realm in one transaction.
 * create() copies the list and records the scope argument, and invoke() runs invokeSuspend with
 * Unit. A failed write is logged and then rethrown. The Realm is refreshed and closed on every
 * path, and success returns Unit.
 */
package app.offline;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.data.offline.BaseOfflineRepository$storeToLocalCR$2", f = "BaseOfflineRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreToLocalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<RealmObject> documents;
    // Set only by create(). invokeSuspend uses its class name as the log tag.
    public Object scope;

    public StoreToLocalCoroutine(List<? extends RealmObject> list, Continuation<? super StoreToLocalCoroutine> completion) {
        super(2, (Continuation) completion);
        this.documents = (List<RealmObject>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        StoreToLocalCoroutine createSyncedDocumentsRequest = new StoreToLocalCoroutine(this.documents, (Continuation) continuation);
        createSyncedDocumentsRequest.scope = obj;
        return (Continuation<Unit>) (Continuation) createSyncedDocumentsRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreToLocalCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedOrNull = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = (CoroutineScope) this.scope;
        Realm realm = Realm.getDefaultInstance();
        // Refreshes the shared Realm before writing, so the transaction starts from the latest
        // state.
        realm.sharedRealm.refresh();
        try {
            List<RealmObject> list = this.documents;
            // Mode 1 of ListInsertTransaction, which runs insertOrUpdate on the whole list inside
            // one transaction.
            realm.executeTransaction(new ListInsertTransaction(1, list));
            obj2 = Unit.INSTANCE;
        } catch (Exception exception) {
            // Logs only when the exception has a message. The tag is the simple class name of the
            // scope object. Because the exception is rethrown afterwards, the values assigned to
            // obj2 here never reach the return.
            String message = exception.getMessage();
            if (message != null) {
                int logResult = Log.e(obj2.getClass().getSimpleName(), message);
                obj2 = new Integer(logResult);
            } else {
                obj2 = null;
            }
            throw exception;
        } finally {
            // Always closes the Realm, including after the rethrow.
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return obj2;
    }
}
