/*
 * Suspend lambda that applies one RealmWriteTask, built from the captured DocumentRecord, in a
 * write transaction on the default Realm, and returns Unit without suspending. Unlike the remove
 * lambda it opens its own Realm on each run, so every instance made by create or invoke uses a
 * separate one, which is handed to refreshAndClose when the run ends.
 */
package drawings.repository;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask;

import document.model.DocumentRecord;
import io.realm.Realm;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.KeepOnDeviceRepository$updateLocalRealmCr$2", f = "KeepOnDeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateLocalRealmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentRecord item;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateLocalRealmLambda(item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLocalRealmLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdateLocalRealmLambda(DocumentRecord item, Continuation<? super UpdateLocalRealmLambda> continuation) {
        super(2, (Continuation) continuation);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrown before getDefaultInstance, so a failed Result never opens a realm.
        ResultKt.throwOnFailure(obj);
        // Realm instances are tied to the thread that opened them, which is why this one is opened
        // and released within the same call.
        Realm realm = Realm.getDefaultInstance();
        try {
            DocumentRecord item = this.item;
            // If the task throws, executeTransaction cancels the write and rethrows, and the
            // finally block still runs.
            realm.executeTransaction(new RealmWriteTask(item, 3));
            return Unit.INSTANCE;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
