/*
 * A suspend lambda that applies a ModelPlacementResponse to one model inside a single transaction
 * on the default Realm and then returns Unit. invoke makes a fresh instance through create,
 * carrying modelId and placement, and runs it at once; the body does not suspend. The realm is
 * refreshed and closed on both the success and failure paths, and a failure is rethrown after the
 * close.
 */
package app.model.repository;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.models.model.ModelPlacementResponse;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.melnotec.DataTransaction;

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository$updateModelWithPlacementCR$2", f = "ModelRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateModelPlacementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelPlacementResponse placement;
    public final String modelId;

    // modelId comes before placement in the parameter list, so create and any caller must pass
    // them in that order.
    public UpdateModelPlacementCoroutine(String modelId, ModelPlacementResponse placement, Continuation<? super UpdateModelPlacementCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.modelId = modelId;
        this.placement = placement;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> c) {
        return (Continuation) (Object) new UpdateModelPlacementCoroutine(this.modelId, this.placement, (Continuation) c);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((UpdateModelPlacementCoroutine) (Object) this.create(((CoroutineScope) o1), (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result delivered on resume is rethrown here, before the realm is opened.
        ResultKt.throwOnFailure(obj);
        Realm realm = Realm.getDefaultInstance();
        try {
            String modelId = this.modelId;
            ModelPlacementResponse placement = this.placement;
            // The transaction receives the very realm instance that executeTransaction runs on,
            // together with the argument 5.
            realm.executeTransaction(new DataTransaction(modelId, realm, placement, 5));
        } catch (Throwable throwable) {
            RealmExtensionsKt.refreshAndClose(realm);
            throw throwable;
        }
        RealmExtensionsKt.refreshAndClose(realm);
        return Unit.INSTANCE;
    }
}
