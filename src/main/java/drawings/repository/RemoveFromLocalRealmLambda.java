/*
 * Suspend lambda that runs one write transaction on a Realm instance supplied by its creator,
 * using a RealmWriteTask built from the captured DocumentRecord and KeepOnDeviceRepository, and
 * returns Unit without suspending. create copies the same realm, item and repository into a new
 * instance for the given continuation, and invoke creates one and runs it at once. Once the
 * transaction ends, whether it commits or throws, the realm is passed to refreshAndClose.
 */
package drawings.repository;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import app.data.realm.RealmWriteTask;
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

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.KeepOnDeviceRepository$removeFromLocalRealmCr$2", f = "KeepOnDeviceRepository.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromLocalRealmLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Realm realm;
    public final DocumentRecord item;
    public final KeepOnDeviceRepository repository;

    // The copy shares the same Realm object, so the run of each copy hands that one instance to
    // refreshAndClose.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveFromLocalRealmLambda(realm, item, repository, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveFromLocalRealmLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public RemoveFromLocalRealmLambda(Realm realm, DocumentRecord item, KeepOnDeviceRepository repository, Continuation<? super RemoveFromLocalRealmLambda> continuation) {
        super(2, (Continuation) continuation);
        this.realm = realm;
        this.item = item;
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = this.realm;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the try, so in that case
        // refreshAndClose is not called.
        ResultKt.throwOnFailure(obj);
        try {
            DocumentRecord item = this.item;
            KeepOnDeviceRepository repository = this.repository;
            // executeTransaction runs the task synchronously and commits it, or cancels the write
            // and rethrows if the task throws.
            realm.executeTransaction(new RealmWriteTask(1, item, repository));
            return Unit.INSTANCE;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
