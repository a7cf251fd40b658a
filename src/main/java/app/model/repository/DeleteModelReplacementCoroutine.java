/*
 * A suspend lambda that runs one Realm transaction for a single model id on the default Realm
 * instance and then returns Unit. invoke builds a fresh instance through create, which carries
 * only modelId, and runs invokeSuspend on it straight away. The body never suspends, so each call
 * completes in one step.
 */
package app.model.repository;

import app.mail.realm.RealmMailDeleteTransaction;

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

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository$deleteModelReplacementForModelCR$2", f = "ModelRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteModelReplacementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String modelId;

    public DeleteModelReplacementCoroutine(String modelId, Continuation<? super DeleteModelReplacementCoroutine> continuation) {
        // The arity is 2 because the lambda takes a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.modelId = modelId;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> c) {
        return (Continuation) (Object) new DeleteModelReplacementCoroutine(this.modelId, (Continuation) c);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The scope argument is cast but not kept, because the body does not use it.
        return ((DeleteModelReplacementCoroutine) (Object) this.create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any database
        // work starts.
        ResultKt.throwOnFailure(obj);
        // Each run opens its own Realm instance, which must be closed on the same thread; this is
        // why both paths below close it.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new RealmMailDeleteTransaction(this.modelId, 2));
        } catch (Throwable throwable) {
            RealmExtensionsKt.refreshAndClose(realm);
            throw throwable;
        }
        RealmExtensionsKt.refreshAndClose(realm);
        return Unit.INSTANCE;
    }
}
