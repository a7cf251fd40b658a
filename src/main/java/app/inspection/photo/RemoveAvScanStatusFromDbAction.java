/*
 * Coroutine body that deletes the stored AV scan status for one attachment id through the
 * presenter's attachment repository. The constructor captures the presenter and id. create copies
 * them into a fresh instance for a new continuation, and invoke creates it and then runs
 * invokeSuspend. The body never suspends, so a single invokeSuspend call performs the delete and
 * returns Unit.
 */
package app.inspection.photo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.photo.InspectionPhotoPageFragmentPresenter$removeAttachmentAVScanStatusFromDB$1", f = "InspectionPhotoPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class RemoveAvScanStatusFromDbAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String attachmentId;
    public final InspectionPhotoPageFragmentPresenter presenter;

    public RemoveAvScanStatusFromDbAction(InspectionPhotoPageFragmentPresenter presenter, String attachmentId, Continuation<? super RemoveAvScanStatusFromDbAction> continuation) {
        // The arity of 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.attachmentId = attachmentId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveAvScanStatusFromDbAction(this.presenter, this.attachmentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body starts with Unit; the scope argument only reaches create.
        return ((RemoveAvScanStatusFromDbAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result holds a failure, so nothing is deleted in
        // that case.
        ResultKt.throwOnFailure(result);
        this.presenter.getAttachmentRepository().deleteAvScanStatus(this.attachmentId);
        return Unit.INSTANCE;
    }
}
