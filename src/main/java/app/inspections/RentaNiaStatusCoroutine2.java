/*
 * Suspend lambda that asks the photo adapter's callbacks for one attachment's AV scan status and
 * returns that answer. It never suspends, because invokeSuspend runs straight through. For each
 * launch, create and invoke build a fresh instance that carries the same adapter and attachment
 * id.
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

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPhotoAdapter$getAttachmentAVScanStatusFromDB$2", f = "InspectionPhotoAdapter.kt", l = {}, m = "invokeSuspend")
public final class RentaNiaStatusCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PhotoAdapter adapter;

  public final String attachmentId;

  public RentaNiaStatusCoroutine2(PhotoAdapter inspectionPhotoAdapter, String str, Continuation<? super RentaNiaStatusCoroutine2> continuation) {
    super(2, (Continuation) continuation);
    this.adapter = inspectionPhotoAdapter;
    this.attachmentId = str;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new RentaNiaStatusCoroutine2(this.adapter, this.attachmentId, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RentaNiaStatusCoroutine2) (Object) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in as the resume value before the lookup is made.
    ResultKt.throwOnFailure(obj);
    // The result is returned as is, so its type and any null come from the callbacks.
    return this.adapter.getCallbacks().getAvScanStatus(this.attachmentId);
  }
}
