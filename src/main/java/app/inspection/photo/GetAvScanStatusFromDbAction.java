/*
 * Coroutine body that reads the stored AV scan status for one attachment id from the presenter's
 * attachment repository and returns it as the coroutine result. The constructor captures the
 * presenter and id. create rebuilds the lambda with those same values for a new continuation, and
 * invoke creates it and then runs invokeSuspend. There is no suspension point, so the lookup
 * completes inside a single invokeSuspend call.
 */
package app.inspection.photo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.photo.InspectionPhotoPageFragmentPresenter$getAttachmentAVScanStatusFromDB$2", f = "InspectionPhotoPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class GetAvScanStatusFromDbAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String attachmentId;
    public final InspectionPhotoPageFragmentPresenter presenter;

    public GetAvScanStatusFromDbAction(InspectionPhotoPageFragmentPresenter presenter, String attachmentId, Continuation<? super GetAvScanStatusFromDbAction> continuation) {
        // The arity of 2 matches Function2.
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.attachmentId = attachmentId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAvScanStatusFromDbAction(this.presenter, this.attachmentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body starts with Unit; the scope argument only goes to create.
        return ((GetAvScanStatusFromDbAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result holds a failure, before the repository is
        // queried.
        ResultKt.throwOnFailure(result);
        return this.presenter.getAttachmentRepository().getAvScanStatus(this.attachmentId);
    }
}
