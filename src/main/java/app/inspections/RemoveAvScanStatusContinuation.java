/*
 * Coroutine body that removes the stored antivirus scan status of one attachment through the photo
 * adapter's callbacks. It carries the adapter and the attachment id, runs straight through without
 * suspending and yields Unit. create rebuilds it around the same pair for each run.
 */
package app.inspections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPhotoAdapter$removeAttachmentAVScanStatusFromDB$1", f = "InspectionPhotoAdapter.kt",

l = {}, m = "invokeSuspend")

/* compiled from: InspectionPhotoAdapter.kt */

public final class RemoveAvScanStatusContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override

    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once with Unit as the
        // resumed value.
        return ((RemoveAvScanStatusContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveAvScanStatusContinuation(this.adapter, this.attachmentId, (Continuation) continuation);
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed result is rethrown, so no deletion happens in that case.
        ResultKt.throwOnFailure(obj);
        // The scan status stored under attachmentId is deleted.
        this.adapter.getCallbacks().deleteAvScanStatus(this.attachmentId);
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation that invoke receives.
    public RemoveAvScanStatusContinuation(PhotoAdapter photoAdapter, String str, Continuation<? super RemoveAvScanStatusContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = photoAdapter;
        this.attachmentId = str;
    }

    public final PhotoAdapter adapter;
    public final String attachmentId;
}
