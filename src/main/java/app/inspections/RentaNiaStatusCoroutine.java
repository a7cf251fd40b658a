/*
 * Suspend block that passes an int and a string, both fixed at construction, to saveAvScanStatus
 * on the loader returned by the adapter's getCallbacks. create copies the block with a new
 * continuation and the same three values, invoke creates and runs that copy, and invokeSuspend
 * finishes in one step without suspending.
 */
package app.inspections;

import app.preview3.PhotoPreviewLoader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionPhotoAdapter$addAttachmentAVScanStatusToDB$1",
               f = "InspectionPhotoAdapter.kt", l = {}, m = "invokeSuspend")
public final class RentaNiaStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoAdapter adapter;

    public final String status;

    public final int itemId;

    public RentaNiaStatusCoroutine(final PhotoAdapter adapter, final String status, final int itemId,
                                         final Continuation<? super RentaNiaStatusCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.status = status;
        this.itemId = itemId;
    }

    @Override
	public final Continuation<Unit> create(Object value,
			final Continuation<?> continuation) {
		// The incoming value is not used; the fresh instance keeps the same adapter, status and
		// itemId.
		RentaNiaStatusCoroutine continuation2 = new RentaNiaStatusCoroutine(
				adapter, status, itemId, (Continuation) continuation);
		return (Continuation<Unit>) (Continuation) continuation2;
	}

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RentaNiaStatusCoroutine) (Object) RentaNiaStatusCoroutine.this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so nothing is saved.
        ResultKt.throwOnFailure(o);
        // The loader is fetched when the block runs, not at construction, so it reflects the
        // adapter's callbacks at that moment.
        final PhotoPreviewLoader databaseRepository = RentaNiaStatusCoroutine.this.adapter.getCallbacks();
        // The photo previews store the scan code (itemId) for the attachment id (status) exactly as
        // given, with no check on either value.
        databaseRepository.saveAvScanStatus(RentaNiaStatusCoroutine.this.itemId, RentaNiaStatusCoroutine.this.status);
        return Unit.INSTANCE;
    }
}
