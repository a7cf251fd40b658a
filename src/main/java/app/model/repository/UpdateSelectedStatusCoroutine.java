/*
 * A suspend lambda that sets the selected flag of one model in a single transaction on the default
 * Realm and returns Unit. invoke builds a fresh instance through create, passing modelId, the new
 * continuation and selected, and runs it at once without suspending.
 */
package app.model.repository;

import app.mail.realm.RealmMailFlagTransaction;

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

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository$updateModelWithSelectedStatusCR$2", f = "ModelRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateSelectedStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String modelId;
    public final boolean selected;

    // The continuation sits between modelId and selected in the parameter list, so create and
    // callers must keep that order.
    public UpdateSelectedStatusCoroutine(String modelId, Continuation continuation, boolean selected) {
        super(2, continuation);
        this.modelId = modelId;
        this.selected = selected;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> c) {
        return (Continuation) (Object) new UpdateSelectedStatusCoroutine(this.modelId, c, this.selected);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((UpdateSelectedStatusCoroutine) (Object) this.create(((CoroutineScope) o1), (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result from resumption is rethrown before the realm is opened, so no instance
        // is left unclosed.
        ResultKt.throwOnFailure(obj);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmMailFlagTransaction(this.modelId, 1, this.selected));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return Unit.INSTANCE;
    }
}
