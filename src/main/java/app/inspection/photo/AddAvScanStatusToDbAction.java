/*
 * Coroutine body that saves an attachment's AV scan status through the presenter's attachment
 * repository. The constructor captures the presenter, attachment id and status. create copies
 * those values into a fresh instance bound to a new continuation, invoke creates that instance and
 * then runs it, and invokeSuspend performs the save. The body has no suspension point, so a single
 * invokeSuspend call finishes the work and returns Unit.
 */
package app.inspection.photo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.photo.InspectionPhotoPageFragmentPresenter$addAttachmentAVScanStatusToDB$1", f = "InspectionPhotoPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class AddAvScanStatusToDbAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String attachmentId;
    public final InspectionPhotoPageFragmentPresenter presenter;
    public final int scanStatus;

    public AddAvScanStatusToDbAction(InspectionPhotoPageFragmentPresenter presenter, String attachmentId, int scanStatus, Continuation<? super AddAvScanStatusToDbAction> continuation) {
        // The arity of 2 matches the Function2 interface this lambda implements.
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.attachmentId = attachmentId;
        this.scanStatus = scanStatus;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String attachmentId = this.attachmentId;
        int scanStatus = this.scanStatus;
        // Each start gets its own instance, so every run has a separate continuation while reusing
        // the same captured id and status.
        return (Continuation<Unit>) (Continuation) new AddAvScanStatusToDbAction(this.presenter, attachmentId, scanStatus, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is used only to build the instance; the body then starts with Unit as
        // its input.
        return ((AddAvScanStatusToDbAction) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the incoming result carries a failure, so nothing is written
        // in that case.
        ResultKt.throwOnFailure(result);
        this.presenter.getAttachmentRepository().saveAvScanStatus(this.scanStatus, this.attachmentId);
        return Unit.INSTANCE;
    }
}
