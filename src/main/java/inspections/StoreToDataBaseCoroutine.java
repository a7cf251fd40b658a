/*
 * Saves an InspectionsFilter to the default Realm inside one write transaction, as a coroutine
 * body. create binds a copy with the same filter to a new continuation, and invoke runs that
 * copy's invokeSuspend at once. The body does not suspend. Unlike the count lambdas it has no
 * catch, so a failed write reaches the caller, while the finally block still hands the Realm to
 * refreshAndClose.
 */
package inspections;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.inspection.model.InspectionsFilter;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.documents.repository.CacheWriteTransaction;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.realm.Realm;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask$storeToDataBase$1", f = "InspectionListTask.kt", l = {}, m = "invokeSuspend")
public final class StoreToDataBaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionsFilter filter;

    public StoreToDataBaseCoroutine(InspectionsFilter inspectionsFilter, Continuation<? super StoreToDataBaseCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.filter = inspectionsFilter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StoreToDataBaseCoroutine(this.filter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so arguments of any other
        // type throw ClassCastException.
        return ((StoreToDataBaseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine is resumed with is thrown here, before the Realm is opened.
        ResultKt.throwOnFailure(obj);
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction commits when the transaction returns normally; when it throws,
            // the transaction is cancelled and the exception is rethrown, so the filter is either
            // saved in full or not at all.
            realm.executeTransaction(new CacheWriteTransaction(9, this.filter, realm));
            // Returning inside try still runs the finally block, so the instance is closed before
            // the caller receives Unit.
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so the instance opened above is never left open.
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
