/*
 * Suspend lambda that loads mail metadata for one project through the presenter's project-list
 * data provider. create builds a fresh copy holding the same presenter and project id. invoke
 * creates that copy and starts it with Unit. invokeSuspend makes one provider call with the
 * current connectivity flag and returns its result. Nothing inside suspends, so the block finishes
 * in a single step.
 */
package app.lobby.discovery;

import login.LegacyLoginPresenter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine state backing LegacyLoginPresenter coroutine work.
@DebugMetadata(f = "LegacyLoginPresenter.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.auth.login.legacy.LegacyLoginPresenter$fetchMailMetaDataWithStorage$2")
public final class MailMetaDataFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured at construction and passed unchanged to getMailMetaDataFor.
    public final /* synthetic */ String $projectId;
    public final /* synthetic */ LegacyLoginPresenter this$0;

    public MailMetaDataFetch(LegacyLoginPresenter obj, String str, Continuation<? super MailMetaDataFetch> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = obj;
        this.$projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MailMetaDataFetch(this.this$0, this.$projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments arrive untyped. The first must be a CoroutineScope and the second a
        // Continuation, or the casts throw before the fetch.
        return ((MailMetaDataFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so the provider is not called for it.
        ResultKt.throwOnFailure(obj);
        // isConnected is evaluated when the block runs, so the provider sees connectivity as of
        // that moment.
        return this.this$0.getProjectListDataProvider().getMailMetaDataFor(this.$projectId, this.this$0.getApplicationDataProvider().isConnected());
    }
}
